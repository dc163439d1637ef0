/*
 * Keeps the app's persisted flags and ad-scene config in one SharedPreferences file, "sp_config",
 * opened from the application context the first time getInstance is called. Each getter falls back
 * to a fixed default (false, 0 or "") when its key was never written, and each setter writes with
 * apply, so a read right after a write in the same process already sees the new value while the
 * disk write happens later. The market-comment timing keys work together: one setter records when
 * the user left for the store, another how long they must stay, and getMarketCommentTime compares
 * the two against the current clock.
 */
package com.dorvatia.hfszbbb.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvatia.hfszbbb.MyApplication;

/**
 * Persistent settings: the review-for-reward scene config and the comment state.
 */
public class SPUtils {
    /**
     * Created lazily on first use; MyApplication.getContext() must already return a context when
     * that first call comes.
     */
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = MyApplication.getContext().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two threads calling at once cannot both see null and build two instances
     * over the same file.
     */
    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /** The advertising id; nothing here supplies one, so it stays empty. */
    public String getOaid() {
        return sp.getString("oaid", "");
    }

    public boolean getMarketCommented() {
        return sp.getBoolean("marketCommented", false);
    }

    public void setMarketCommented(boolean commented) {
        sp.edit().putBoolean("marketCommented", commented).apply();
    }

    public boolean getMarketCommentShowing() {
        return sp.getBoolean("marketCommentShowing", false);
    }

    public void setMarketCommentShowing(boolean showing) {
        sp.edit().putBoolean("marketCommentShowing", showing).apply();
    }

    public String getMarketCommentPraise() {
        return sp.getString("marketCommentPraise", "");
    }

    public void setMarketCommentPraise(String praise) {
        sp.edit().putString("marketCommentPraise", praise).apply();
    }

    public int getMarketCommentBenefit() {
        return sp.getInt("marketCommentBenefit", 0);
    }

    public void setMarketCommentBenefit(int benefit) {
        sp.edit().putInt("marketCommentBenefit", benefit).apply();
    }

    public int getMarketCommentShowCount() {
        return sp.getInt("marketCommentShowCount", 0);
    }

    public void setMarketCommentShowCount(int count) {
        sp.edit().putInt("marketCommentShowCount", count).apply();
    }

    /** Seconds the user has to stay in the store for the comment to count. */
    public void setMarketCommentDisTime(int seconds) {
        sp.edit().putInt("marketCommentDisTime", seconds).apply();
    }

    /**
     * Expected to be a System.currentTimeMillis() value, because getMarketCommentTime subtracts it
     * from the current wall-clock time.
     */
    public void setMarketCommentJumpTime(long time) {
        sp.edit().putLong("marketCommentJumpTime", time).apply();
    }

    /**
     * Whether the user stayed in the store long enough since the last jump.
     */
    public boolean getMarketCommentTime() {
        // With no jump time stored the base is 0, so stayed is the whole epoch time and the check
        // below passes whatever the required seconds are.
        long stayed = System.currentTimeMillis() - sp.getLong("marketCommentJumpTime", 0);
        // The stored duration is in seconds, so it is scaled to milliseconds in long arithmetic: a
        // jump 12000 ms ago against 15 s needs 15000 ms and gives false; after 15000 ms it gives
        // true.
        return stayed >= sp.getInt("marketCommentDisTime", 0) * 1000L;
    }

    public int getAdSceneLooperSecond() {
        return sp.getInt("adSceneLooperSecond", 0);
    }

    public void setAdSceneLooperSecond(int seconds) {
        sp.edit().putInt("adSceneLooperSecond", seconds).apply();
    }

    /**
     * The status and id pairs below default to 0 and "", so a scene never configured reads as
     * status 0 with no id.
     */
    public int getAdSceneStatus() {
        return sp.getInt("adSceneStatus", 0);
    }

    public void setAdSceneStatus(int status) {
        sp.edit().putInt("adSceneStatus", status).apply();
    }

    public String getAdSceneConfigId() {
        return sp.getString("adSceneConfigId", "");
    }

    public void setAdSceneConfigId(String id) {
        sp.edit().putString("adSceneConfigId", id).apply();
    }

    public int getAdSceneFloatStatus() {
        return sp.getInt("adSceneFloatStatus", 0);
    }

    public void setAdSceneFloatStatus(int status) {
        sp.edit().putInt("adSceneFloatStatus", status).apply();
    }

    public String getAdSceneFloatId() {
        return sp.getString("adSceneFloatId", "");
    }

    public void setAdSceneFloatId(String id) {
        sp.edit().putString("adSceneFloatId", id).apply();
    }

    public int getAdSceneFixedStatus() {
        return sp.getInt("adSceneFixedStatus", 0);
    }

    public void setAdSceneFixedStatus(int status) {
        sp.edit().putInt("adSceneFixedStatus", status).apply();
    }

    public String getAdSceneFixedId() {
        return sp.getString("adSceneFixedId", "");
    }

    public void setAdSceneFixedId(String id) {
        sp.edit().putString("adSceneFixedId", id).apply();
    }

    public String getVipDialogId() {
        return sp.getString("vipDialogId", "");
    }

    public void setVipDialogId(String id) {
        sp.edit().putString("vipDialogId", id).apply();
    }

    public int getVipDialogStatus() {
        return sp.getInt("vipDialogStatus", 0);
    }

    public void setVipDialogStatus(int status) {
        sp.edit().putInt("vipDialogStatus", status).apply();
    }
}
