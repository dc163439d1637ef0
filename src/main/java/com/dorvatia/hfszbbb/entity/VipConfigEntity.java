package com.dorvatia.hfszbbb.entity;

import java.util.List;

/**
 * Answer of getAppConfigMembersPricePackage: {code, msg, data}, data = the member price packages.
 * Prices are yuan as text (fed to BigDecimal).
 */
public class VipConfigEntity {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /** "1" = recommended (chosen at first). */
        private String isRecommend;
        private String originalPrice;
        /** Package label, also matched against the coupon's priceType. */
        private String permanent;
        private String viewPrice;
        private String viewUnit;
        /** Pay price. */
        private String annual;

        public int getId() {
            return id;
        }

        public String getIsRecommend() {
            return isRecommend;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPermanent() {
            return permanent;
        }

        public String getViewPrice() {
            return viewPrice;
        }

        public String getViewUnit() {
            return viewUnit;
        }

        public String getAnnual() {
            return annual;
        }
    }
}
