/*
 * Holds one ad config answer; the nested Data pairs each on/off flag with the id of the same
 * suffix (2, Draw, Exit, Reward, 7, DrawSee) and adds popupTimesDraw as an int. Only getters
 * exist, so the values are fixed once filled.
 */
package com.dorvatia.hfszbbb.entity_internet;

/**
 * Ad config answer: {code, msg, data}. Each data field fills the MyApplication field of the same
 * meaning (adBoo* = that ad is on, showAdId* = its code id, popupTimesDraw = seconds).
 */
public class ADConfigInfoEntity {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * Fields left unset keep their Java defaults: a missing adBoo* flag reads false, a missing
     * showAdId* null and a missing popupTimesDraw 0.
     */
    public static class Data {
        private boolean adBoo2;
        private boolean adBooDraw;
        private boolean adBooExit;
        private boolean adBooReward;
        private boolean adBoo7;
        private boolean adBooDrawSee;
        /**
         * Each id is independent of its flag here: adBooDraw may be true while showAdIdDraw is
         * null.
         */
        private String showAdId2;
        private String showAdIdDraw;
        private String showAdIdExit;
        private String showAdIdReward;
        private String showAdId7;
        private String showAdIdDrawSee;
        private int popupTimesDraw;

        public boolean isAdBoo2() {
            return adBoo2;
        }

        public boolean isAdBooDraw() {
            return adBooDraw;
        }

        public boolean isAdBooExit() {
            return adBooExit;
        }

        public boolean isAdBooReward() {
            return adBooReward;
        }

        public boolean isAdBoo7() {
            return adBoo7;
        }

        public boolean isAdBooDrawSee() {
            return adBooDrawSee;
        }

        public String getShowAdId2() {
            return showAdId2;
        }

        public String getShowAdIdDraw() {
            return showAdIdDraw;
        }

        public String getShowAdIdExit() {
            return showAdIdExit;
        }

        public String getShowAdIdReward() {
            return showAdIdReward;
        }

        public String getShowAdId7() {
            return showAdId7;
        }

        public String getShowAdIdDrawSee() {
            return showAdIdDrawSee;
        }

        public int getPopupTimesDraw() {
            return popupTimesDraw;
        }
    }
}
