package com.dorvatia.hfszbbb.marketUtil;

/**
 * One scene of scene/info. type 1 = ad-free comment reward, 3 = VIP; sceneType 1 = dialog,
 * 2 = float, 3 = fixed menu. benefit is hours, intervalTime and remainTime are seconds.
 */
public class SceneConfig {
    private int type;
    private int sceneType;
    private String id;
    private int status;
    private int benefit;
    private int frequency;
    private int intervalTime;
    private int remainTime;

    public int getType() {
        return type;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getBenefit() {
        return benefit;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getRemainTime() {
        return remainTime;
    }
}
