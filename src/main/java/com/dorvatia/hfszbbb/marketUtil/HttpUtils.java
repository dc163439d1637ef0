/*
 * Sends this app's requests to one backend: device registration, fetching and saving scene
 * configuration, fetching review text, a coupon lookup, and ad request, return and show reports.
 * Most methods build an xUtils RequestParams against the server address. They attach the device
 * id, the stored OAID (sent as fileId) and the channel, then post JSON or send a GET. Results
 * arrive later on xUtils callbacks and go to an optional listener. sceneConfig and scenePraise
 * also write parsed fields into SPUtils, where MarketCommentActivity later reads the scene ids and
 * praise text. The three ad-report methods send nothing when no OAID is stored.
 */
package com.dorvatia.hfszbbb.marketUtil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.custom.ExSimpleCallBack;
import com.dorvatia.hfszbbb.setting.Interface;
import com.dorvatia.hfszbbb.util.GsonUtils;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.dorvatia.hfszbbb.util.Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    private static HttpUtils utils;
    // The backend's address, from the server-address setting.
    private final String server = MyApplication.getContext().getString(R.string.server_address);

    /**
     * Returns the shared instance, creating it when utils is still null.
     */
    public static HttpUtils getInstance() {
        if (utils == null) {
            synchronized (HttpUtils.class) {
                utils = new HttpUtils();
            }
        }
        return utils;
    }

    /**
     * Posts a device record as JSON and returns at once; the raw response string later goes to
     * onHttpListener.onSuccess and failures to onError, and a null listener is allowed.
     */
    public void screenRecordPost(String type, OnHttpListener onHttpListener) {
        RequestParams requestParams = new RequestParams(server + "/renren-api/api/equipment/create");
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("channel", Utils.getChannelName());
        // fileId is left out of the body entirely when the stored OAID is null or empty, so the
        // server gets only channel, deviceId and type.
        if (SPUtils.getInstance().getOaid() != null && !TextUtils.isEmpty(SPUtils.getInstance().getOaid())) {
            stringMap.put("fileId", SPUtils.getInstance().getOaid());
        }
        stringMap.put("deviceId", DeviceUtils.getUniqueDeviceId());
        stringMap.put("type", type);
        // Gson turns the map into a flat JSON object, e.g.
        // {"channel":"c","deviceId":"d","type":"1"}; HashMap gives no fixed key order.
        String params = GsonUtils.objectToString(stringMap);
        requestParams.setBodyContent(params);
        // The body is set as raw text, so this header is what marks it as JSON for the server.
        requestParams.addHeader("Content-Type", "application/json");
        Log.d("screenRecordPost", "入参 " + params);
        // xUtils runs the request off the calling thread, so this method returns before any
        // callback; cancel and finish need no action here.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("screenRecordPost", result);
                if (onHttpListener != null) {
                    onHttpListener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("screenRecordPost", ex.toString());
                if (onHttpListener != null) {
                    onHttpListener.onError(ex);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 获取场景配置
     *
     * @param context
     */
    public void sceneConfig(Context context, OnHttpListener onHttpListener) {
        // userId stays an empty string unless a login entity exists and its id is non-empty, and
        // it is sent either way.
        String userId = "";
        if (MyApplication.getInstance().getWxLoginEntity() != null) {
            if (!TextUtils.isEmpty(MyApplication.getInstance().getWxLoginEntity().getData().getId())) {
                userId = MyApplication.getInstance().getWxLoginEntity().getData().getId();
            }
        }
        // GET request; each addParameter below becomes a query parameter.
        RequestParams requestParams = new RequestParams(server + "/renren-api/api/scene/info");
        requestParams.addParameter("deviceId", DeviceUtils.getUniqueDeviceId());
        // Unlike screenRecordPost, fileId is added here without checking whether an OAID is
        // stored.
        requestParams.addParameter("fileId", SPUtils.getInstance().getOaid());
        requestParams.addParameter("packageName", context.getPackageName());
        requestParams.addParameter("channel", Utils.getChannelName());
        requestParams.addParameter("userId", userId);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_info", result);
                // A response that doesn't parse, or whose code isn't 0, skips all storage below,
                // but the listener still gets the raw string at the end.
                SceneConfigResult sceneConfigResult = GsonUtils.stringToObject(result, SceneConfigResult.class);
                if (sceneConfigResult != null && sceneConfigResult.getCode() == 0) {
                    List<SceneConfig> sceneConfigList = sceneConfigResult.getData();
                    // Each entry is routed by type, then sceneType. Type 1 fills the ad scene,
                    // float and fixed settings, and type 3 with sceneType 1 fills the VIP dialog
                    // settings. Every other pair only logs. Setters replace stored values, so a
                    // later entry with the same pair overwrites an earlier one.
                    for (SceneConfig sceneConfig : sceneConfigList) {
                        switch (sceneConfig.getType()) {
                            case 1:
                                if (sceneConfig.getSceneType() == 1) {
                                    // This id is what MarketCommentActivity.sceneSave sends back
                                    // when the dialog type isn't "vip".
                                    SPUtils.getInstance().setAdSceneConfigId(sceneConfig.getId());
                                    SPUtils.getInstance().setAdSceneStatus(sceneConfig.getStatus());
                                    /**
                                     * 配置的好评权益
                                     */
                                    SPUtils.getInstance().setMarketCommentBenefit(sceneConfig.getBenefit());
                                    /**
                                     * 配置的好评显示次数
                                     */
                                    SPUtils.getInstance().setMarketCommentShowCount(sceneConfig.getFrequency());
                                    /**
                                     * 广告轮询时间间隔
                                     */
                                    SPUtils.getInstance().setAdSceneLooperSecond(sceneConfig.getIntervalTime());
                                    // The entry's remain time is stored as the comment display
                                    // time.
                                    SPUtils.getInstance().setMarketCommentDisTime(sceneConfig.getRemainTime());
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");
                                    // Float scene id and status, kept apart from the sceneType 1
                                    // settings.
                                    SPUtils.getInstance().setAdSceneFloatId(sceneConfig.getId());
                                    SPUtils.getInstance().setAdSceneFloatStatus(sceneConfig.getStatus());
                                    Log.d("getAdSceneFloatStatus",
                                            "onSuccess: " + SPUtils.getInstance().getAdSceneFloatStatus());
                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");
                                    // Fixed scene id and status.
                                    SPUtils.getInstance().setAdSceneFixedId(sceneConfig.getId());
                                    SPUtils.getInstance().setAdSceneFixedStatus(sceneConfig.getStatus());
                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                            // Type 2 entries store nothing; each branch only logs.
                            case 2:
                                if (sceneConfig.getSceneType() == 1) {
                                    Log.d("1弹窗", "1");
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");
                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");
                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                            case 3:
                                if (sceneConfig.getSceneType() == 1) {
                                    Log.d("1弹窗", "");
                                    // VIP dialog id, which MarketCommentActivity.sceneSave sends
                                    // when the dialog type is "vip".
                                    SPUtils.getInstance().setVipDialogId(sceneConfig.getId());
                                    SPUtils.getInstance().setVipDialogStatus(sceneConfig.getStatus());
                                }
                                if (sceneConfig.getSceneType() == 2) {
                                    Log.d("2浮标", "");
                                }
                                if (sceneConfig.getSceneType() == 3) {
                                    Log.d("3固定菜单", "");

                                }
                                if (sceneConfig.getSceneType() == 4) {
                                    Log.d("4无类型", "");
                                }
                                break;
                            // Unknown types are skipped without storing or logging.
                            default:

                                break;
                        }
                    }
                }
                // Reached for every parsed or unparsed response, so callers must check the code
                // themselves.
                if (onHttpListener != null) {
                    onHttpListener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_info", ex.toString());
                if (onHttpListener != null) {
                    onHttpListener.onError(ex);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 提交 sceneGuideId
     *
     * @param context
     * @param config_id
     * @param onHttpListener
     */
    public void sceneSave(Context context, String config_id, OnHttpListener onHttpListener) {
        // Posts deviceId, fileId and sceneGuideId (the config_id argument) as JSON. The raw
        // response goes to the listener unparsed; MarketCommentActivity reads it as a BaseResult.
        RequestParams requestParams = new RequestParams(server + "/renren-api/api/scene/data");
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("deviceId", DeviceUtils.getUniqueDeviceId());
        // The OAID is put in as read, even when null or empty.
        stringMap.put("fileId", SPUtils.getInstance().getOaid());
        stringMap.put("sceneGuideId", config_id);
        String params = GsonUtils.objectToString(stringMap);
        requestParams.setBodyContent(params);
        requestParams.addHeader("Content-Type", "application/json");
        Log.d("scene_save", "入参 " + params);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_save", result);
                if (onHttpListener != null) {
                    onHttpListener.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("scene_save", ex.toString());
                if (onHttpListener != null) {
                    onHttpListener.onError(ex);
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 获取 市场好评文案
     *
     * @param context
     */
    public void scenePraise(Context context) {
        // The package name is appended as the final path segment, e.g.
        // ".../scene/praise/com.example.app" for that package.
        RequestParams requestParams = new RequestParams(server + "/renren-api/api/scene/praise/" + context.getPackageName());
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("scene_praise", result);
                // Only a parsed response with code 0 replaces the stored praise text; otherwise
                // the previous value stays. MarketCommentActivity copies that text to the
                // clipboard.
                ScenePraiseResult scenePraiseResult = GsonUtils.stringToObject(result, ScenePraiseResult.class);
                if (scenePraiseResult != null && scenePraiseResult.getCode() == 0) {
                    SPUtils.getInstance().setMarketCommentPraise(scenePraiseResult.getData());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // No listener here, so failures are only logged and the stored praise text is left
                // unchanged.
                Log.e("scene_praise", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Callback for the xUtils methods: onSuccess gets the raw response string and onError the
     * thrown failure.
     */
    public interface OnHttpListener {
        void onSuccess(String result);

        void onError(Throwable ex);
    }

    /**
     * Callback for getCoupon, which hands over an already parsed CouponEntity instead of a string.
     */
    public interface OnADListener {
        void onSuccess(CouponEntity entity);

        void onError(Throwable e);
    }


    /**
     * Uses EasyHttp with only a path, so the host comes from EasyHttp's own configuration, not
     * from the server field. Parameter names come from Interface.getCoupon. ExSimpleCallBack,
     * built with the activity, parses the response into a CouponEntity, and the listener may be
     * null.
     */
    public void getCoupon(Activity mActivity, OnADListener listener) {
        EasyHttp.get("/renren-api/api/scene/coupon")
                .params(Interface.getCoupon.packageName, mActivity.getPackageName())
                .params(Interface.getCoupon.channel, Utils.getChannelName())
                .params(Interface.getCoupon.fileId, SPUtils.getInstance().getOaid())
                .params(Interface.getCoupon.deviceId, DeviceUtils.getUniqueDeviceId())
                .execute(new ExSimpleCallBack<CouponEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("dev", "getADConfigInfo onError: " + e.getMessage());
                        if (listener != null)
                            listener.onError(e);
                    }

                    @Override
                    public void onSuccess(CouponEntity couponEntity) {
                        if (listener != null)
                            listener.onSuccess(couponEntity);

                    }
                });

    }


    /**
     * 请求
     */
    public void adRequestPost(String spaceId, String spaceType) {
        // A report without an OAID is dropped before any request is built.
        if (SPUtils.getInstance().getOaid() == null || SPUtils.getInstance().getOaid().isEmpty()) {
            return;
        }
        // Body carries spaceId, spaceType, productId, fileId and channel, all as JSON strings.
        RequestParams requestParams = new RequestParams(server + "/gather/request/data");
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("spaceId", spaceId);
        stringMap.put("spaceType", spaceType);
        stringMap.put("productId", MyApplication.PRODUCT_ID);
        stringMap.put("fileId", SPUtils.getInstance().getOaid());
        stringMap.put("channel", Utils.getChannelName());
        String params = GsonUtils.objectToString(stringMap);
        requestParams.setBodyContent(params);
        // The current time in milliseconds goes in a timestamp header, so every call carries a
        // fresh value.
        requestParams.addHeader("timestamp", String.valueOf(System.currentTimeMillis()));
        Log.d("adRequestPost", "入参 " + params);
        // Fire and forget: the response and any error are only logged, and the caller gets no
        // callback.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("adRequestPost", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("adRequestPost", ex.toString());

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * 返回
     */
    public void adBackPost(String spaceId, String spaceType) {
        // Same OAID rule and same body fields as adRequestPost, posted to a different path.
        if (SPUtils.getInstance().getOaid() == null || SPUtils.getInstance().getOaid().isEmpty()) {
            return;
        }
        RequestParams requestParams = new RequestParams(server + "/gather/back/data");
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("spaceId", spaceId);
        stringMap.put("spaceType", spaceType);
        stringMap.put("productId", MyApplication.PRODUCT_ID);
        stringMap.put("fileId", SPUtils.getInstance().getOaid());
        stringMap.put("channel", Utils.getChannelName());
        String params = GsonUtils.objectToString(stringMap);
        requestParams.setBodyContent(params);
        requestParams.addHeader("timestamp", String.valueOf(System.currentTimeMillis()));
        Log.d("adRequestPost", "入参 " + params);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("adRequestPost", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("adRequestPost", ex.toString());

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    /**
     * 曝光
     */
    public void adShowPost(String spaceId, String spaceType, String spaceCodeId, int spaceCodeType, String eCpm) {
        // Same OAID rule as the other ad reports; it adds the ad code id, code type and eCpm to
        // the body.
        if (SPUtils.getInstance().getOaid() == null || SPUtils.getInstance().getOaid().isEmpty()) {
            return;
        }
        RequestParams requestParams = new RequestParams(server + "/gather/show/data");
        // Values are Objects so spaceCodeType stays an int, which Gson writes as a JSON number,
        // e.g. "spaceCodeType":2, while eCpm stays a quoted string.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("spaceId", spaceId);
        stringMap.put("spaceType", spaceType);
        stringMap.put("spaceCodeId", spaceCodeId);
        stringMap.put("spaceCodeType", spaceCodeType);
        stringMap.put("productId", MyApplication.PRODUCT_ID);
        stringMap.put("fileId", SPUtils.getInstance().getOaid());
        stringMap.put("channel", Utils.getChannelName());
        stringMap.put("eCpm", eCpm);
        String params = GsonUtils.objectToString(stringMap);
        requestParams.setBodyContent(params);
        requestParams.addHeader("timestamp", String.valueOf(System.currentTimeMillis()));
        Log.d("adRequestPost", "入参 " + params);
        // The response and any error are only logged, and the caller gets no callback.
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("adRequestPost", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("adRequestPost", ex.toString());

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }
}
