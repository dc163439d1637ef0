/*
 * Sets up process-wide state in onCreate: it records itself and the application context in static
 * fields, initialises MMKV, xUtils, the WeChat API, the ad SDK and AppLog, restores a saved login
 * from MMKV, and configures EasyHttp with the server address and common headers. Screens reach the
 * shared fields through getInstance(), which returns null until onCreate has run. getADConfigInfo
 * copies the server's ad switches and code ids into the public fields before calling back. Each of
 * the three ad loaders builds a new ad request from TTAdSdk for the given activity, and the page
 * URL getters append a path to the server address read from resources.
 */
package com.dorvatia.hfszbbb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dorvatia.hfszbbb.custom.ExSimpleCallBack;
import com.dorvatia.hfszbbb.entity_internet.ADConfigInfoEntity;
import com.dorvatia.hfszbbb.entity_internet.WXLoginEntity;
import com.dorvatia.hfszbbb.marketUtil.HttpUtils;
import com.dorvatia.hfszbbb.marketUtil.IsDelayEntity;
import com.dorvatia.hfszbbb.util.GsonUtils;
import com.dorvatia.hfszbbb.util.OnAdKaiPingExitAppListener;
import com.dorvatia.hfszbbb.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The app: initialises the libraries, restores the login saved under MMKV "loginInfo", and holds
 * the state that the screens share (login, VIP, ad switches, the picker's last choice).
 */
public class MyApplication extends Application {
    public static String umeng_App_Key = "umeng_app_key";
    public static String PRODUCT_ID = "hfszbbb";
    public static String AD_App_id = "ad_app_id";
    /**
     * Used both to create and to register the WeChat API in onCreate, and returned by
     * getWX_APP_ID.
     */
    private static final String WX_APP_ID = "wx_app_id";

    /**
     * Assigned as the first step of onCreate; until then getInstance returns null.
     */
    private static MyApplication instance;
    private static Context context;

    // Ad switches and code ids, filled from the server's ad config.
    public boolean ad_boo2, ad_boo_draw, ad_boo_exit, ad_boo_reward, ad_boo7, ad_boo_draw_see;
    public String showAdId2 = "", showAdIdDraw = "", showAdIdExit = "", showAdIdReward = "", showAdId7 = "", showAdIdDrawSee = "";
    /**
     * Copied from the ad config's popup count; it stays 0 until getADConfigInfo succeeds.
     */
    public int popupTimes_draw;
    /** "bd_id" means the device id is unknown, so the pay calls use AppLog.getDid(). */
    public String bd_id = "bd_id";
    /** "vip" or "dialog": which face MarketCommentActivity shows. */
    public String dialogType = "dialog";

    /**
     * getAllActivityList returns this list itself; nothing in this class adds to it or reads it.
     */
    private final List<Activity> allActivityList = new ArrayList<>();
    private final List<View> allRootViewList = new ArrayList<>();
    /**
     * Receives Content-Type and the start-up token in onCreate before it is passed to EasyHttp as
     * common headers; getEasyhttpHeaders returns this same object.
     */
    private final HttpHeaders easyhttpHeaders = new HttpHeaders();
    private IWXAPI iwxapi;
    private WXLoginEntity wxLoginEntity;
    private boolean login;
    private boolean vip;
    /**
     * Empty unless a saved login was restored; setToken changes only this field.
     */
    private String token = "";
    private boolean paying;
    private boolean appRunning;
    private String fromActivity = "";
    private int marketType;
    private String materialType;
    private String materialUrl;
    private Drawable bgDrawable;
    /**
     * Read from R.string.server_address; it is EasyHttp's base URL and the prefix of every page
     * URL getter below.
     */
    private String serverAddress;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any library starts, so code those libraries call back into can already use
        // getInstance and getContext.
        instance = this;
        context = getApplicationContext();
        serverAddress = getString(R.string.server_address);
        // MMKV must be initialised before defaultMMKV is read below.
        MMKV.initialize(this);
        x.Ext.init(this);
        // The API object is created first, then registered under the same id.
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
        TTAdSdk.init(this);
        AppLog.init(this);

        // An empty string when nothing was saved.
        String loginInfo = MMKV.defaultMMKV().getString("loginInfo", "");
        WXLoginEntity saved = GsonUtils.stringToObject(loginInfo, WXLoginEntity.class);
        // Login counts as restored only when the JSON parsed and carries a data part; with nothing
        // saved, login stays false and token stays empty.
        if (saved != null && saved.getData() != null) {
            wxLoginEntity = saved;
            login = true;
            token = saved.getData().getToken();
        }
        easyhttpHeaders.put("Content-Type", "application/json");
        // With no restored login, the token header is the empty string.
        easyhttpHeaders.put("token", token);
        EasyHttp.init(this);
        // Relative paths such as "/renren-api/api/getAdConfig" resolve against serverAddress, and
        // every request carries the headers set above.
        EasyHttp.getInstance().setBaseUrl(serverAddress).addCommonHeaders(easyhttpHeaders);

        // These calls run last, after the base URL and headers are in place.
        HttpUtils.getInstance().sceneConfig(this, null);
        HttpUtils.getInstance().scenePraise(this);
    }

    /**
     * Receives the result of getADConfigInfo.
     */
    public interface OnHttpListener {
        void onSuccess(ADConfigInfoEntity adConfigInfoEntity);

        void onError(Throwable ex);
    }

    /**
     * Receives the result of getIsDelay.
     */
    public interface OnADListener {
        void onSuccess(IsDelayEntity isDelayEntity);

        void onError(Throwable ex);
    }

    /**
     * Asks the server for the ad switches and code ids, stores them, then calls back.
     */
    public void getADConfigInfo(Context context, LifecycleOwner owner, OnHttpListener listener) {
        // bindLife ties the request to the owner's lifecycle; the JSON body carries the package
        // name and the channel name from Utils.
        EasyHttp.post("/renren-api/api/getAdConfig").bindLife(owner)
                .json("packageName", getPackageName())
                .json("channel", Utils.getChannelName())
                .execute(new ExSimpleCallBack<ADConfigInfoEntity>(context) {
                    @Override
                    public void onError(ApiException e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onSuccess(ADConfigInfoEntity entity) {
                        // Every switch and id is copied into the public fields before the listener
                        // runs, so the listener and later readers see the new values.
                        ADConfigInfoEntity.Data data = entity.getData();
                        ad_boo2 = data.isAdBoo2();
                        ad_boo_draw = data.isAdBooDraw();
                        ad_boo_exit = data.isAdBooExit();
                        ad_boo_reward = data.isAdBooReward();
                        ad_boo7 = data.isAdBoo7();
                        ad_boo_draw_see = data.isAdBooDrawSee();
                        showAdId2 = data.getShowAdId2();
                        showAdIdDraw = data.getShowAdIdDraw();
                        showAdIdExit = data.getShowAdIdExit();
                        showAdIdReward = data.getShowAdIdReward();
                        showAdId7 = data.getShowAdId7();
                        showAdIdDrawSee = data.getShowAdIdDrawSee();
                        popupTimes_draw = data.getPopupTimesDraw();
                        listener.onSuccess(entity);
                    }
                });
    }

    /**
     * Asks the server whether this device has already commented (data true).
     */
    public void getIsDelay(Activity activity, OnADListener listener) {
        // A GET request whose query carries the unique device id and the package name.
        EasyHttp.get("/renren-api/api/scene/isDelay")
                .params("deviceId", DeviceUtils.getUniqueDeviceId())
                .params("packageName", getPackageName())
                .execute(new ExSimpleCallBack<IsDelayEntity>(activity) {
                    @Override
                    public void onError(ApiException e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onSuccess(IsDelayEntity entity) {
                        listener.onSuccess(entity);
                    }
                });
    }

    /**
     * Loads one interstitial and shows it. May be called off the main thread.
     */
    public void initInsertAD(String adId, Activity activity, View rootView, int type) {
        // Loading starts on the activity's UI thread, so callers on other threads can use this
        // method; each call creates a new ad native object.
        activity.runOnUiThread(() -> TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                new AdSlot.Builder().setCodeId(adId).build(), new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed load is only logged, and nothing is shown.
                        Log.e("insert_ad", code + " " + message);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        // The ad is shown as soon as it loads, without waiting for the cache
                        // callback below.
                        ad.showFullScreenVideoAd(activity);
                    }

                    @Override
                    public void onFullScreenVideoVideoCached() {
                    }
                }));
    }

    /**
     * Shows the exit splash ad over rootView; listener.onAdClose runs when it is gone, or at once
     * when no ad comes.
     */
    public void initOpenADExit(String adId, Activity activity, ViewGroup rootView, OnAdKaiPingExitAppListener listener) {
        // The final 3000 is the load timeout in milliseconds passed to the SDK.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(new AdSlot.Builder().setCodeId(adId).build(),
                new TTAdNative.SplashAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Calling onAdClose here lets the exit flow continue when the ad fails or
                        // times out.
                        listener.onAdClose();
                    }

                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        // The ad view is added to rootView and removed after 3000 ms, and only
                        // then is onAdClose called, so a load that succeeds delays onAdClose by
                        // three seconds.
                        View splashView = ad.getSplashView();
                        rootView.addView(splashView);
                        splashView.postDelayed(() -> {
                            rootView.removeView(splashView);
                            listener.onAdClose();
                        }, 3000);
                    }
                }, 3000);
    }

    /**
     * Loads one feed ad into the container; the container is emptied when none comes.
     */
    public void initInfoAd(Activity activity, ViewGroup container, String codeId) {
        // Only one ad is requested.
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(new AdSlot.Builder().setCodeId(codeId).setAdCount(1).build(),
                new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // The container is emptied on error too, so an earlier ad does not stay on
                        // screen.
                        container.removeAllViews();
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        container.removeAllViews();
                        // Only the first ad is added, and only when it has a view.
                        if (ads != null && !ads.isEmpty() && ads.get(0).getAdView() != null) {
                            container.addView(ads.get(0).getAdView());
                        }
                    }
                });
    }

    public List<Activity> getAllActivityList() {
        return allActivityList;
    }

    public List<View> getAllRootViewList() {
        return allRootViewList;
    }

    public HttpHeaders getEasyhttpHeaders() {
        return easyhttpHeaders;
    }

    public IWXAPI getIwxapi() {
        return iwxapi;
    }

    public String getWX_APP_ID() {
        return WX_APP_ID;
    }

    public WXLoginEntity getWxLoginEntity() {
        return wxLoginEntity;
    }

    public void setWxLoginEntity(WXLoginEntity wxLoginEntity) {
        this.wxLoginEntity = wxLoginEntity;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /** True while the user is out in WeChat or Alipay, or on the member page. */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void setAPPRunning(boolean appRunning) {
        this.appRunning = appRunning;
    }

    /** "me" or "center": where the WeChat auth code goes. */
    public String getFromActivity() {
        return fromActivity;
    }

    public void setFromActivity(String fromActivity) {
        this.fromActivity = fromActivity;
    }

    /** 1 the comment dialog, 2 the float button, 3 the fixed menu entry. */
    public int getMarketType() {
        return marketType;
    }

    public void setMarketType(int marketType) {
        this.marketType = marketType;
    }

    /** "material" or "picture": what the material picker chose last. */
    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public Drawable getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(Drawable bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public String getmPrivacyUrl() {
        // Built from serverAddress on each call, as serverAddress followed by "/page/privacy"; the
        // other page getters differ only in their path.
        return serverAddress + "/page/privacy";
    }

    public String getmUserUrl() {
        return serverAddress + "/page/user";
    }

    public String getmPayUrl() {
        return serverAddress + "/page/pay";
    }

    public String getmPersonalUrl() {
        return serverAddress + "/page/personal";
    }

    public String getmThirdUrl() {
        return serverAddress + "/page/third";
    }
}
