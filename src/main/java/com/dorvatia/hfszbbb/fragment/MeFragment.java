/*
 * Runs the profile tab: it shows the avatar, nickname, membership card and an info-feed ad slot,
 * and it drives WeChat login, logout and account cancellation against the backend through
 * EasyHttp. In the login path, the popup's WeChat button sends an auth request, the returned code
 * arrives as a LiveEventBus event, and OwnLogin trades it for a token. That token goes into the
 * MyApplication singleton, the EasyHttp common headers, and MMKV under "loginInfo", after which
 * getVipTime loads the membership state. Login flag, VIP flag, token and login entity all live in
 * MyApplication, and several handlers here reset them on logout. Ads go into rlAd through
 * MyApplication.initInfoAd whenever ad_boo7 is set.
 */
package com.dorvatia.hfszbbb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.activity.AboutActivity;
import com.dorvatia.hfszbbb.activity.MemberCenterActivity;
import com.dorvatia.hfszbbb.activity.MessageActivity;
import com.dorvatia.hfszbbb.activity.MySetCenterActivity;
import com.dorvatia.hfszbbb.activity.WebActivity;
import com.dorvatia.hfszbbb.custom.ExSimpleCallBack;
import com.dorvatia.hfszbbb.databinding.FragmentMeBinding;
import com.dorvatia.hfszbbb.databinding.PopPersonInfoBinding;
import com.dorvatia.hfszbbb.databinding.PopWxLoginBinding;
import com.dorvatia.hfszbbb.dialog.DialogLogout;
import com.dorvatia.hfszbbb.entity.WXUserInfoBean;
import com.dorvatia.hfszbbb.entity_internet.ADConfigInfoEntity;
import com.dorvatia.hfszbbb.entity_internet.BaseEntity;
import com.dorvatia.hfszbbb.entity_internet.VipEntity;
import com.dorvatia.hfszbbb.entity_internet.WXLoginEntity;
import com.dorvatia.hfszbbb.pop.PopPersonInfo;
import com.dorvatia.hfszbbb.pop.PopWxLogin;
import com.dorvatia.hfszbbb.setting.Interface;
import com.dorvatia.hfszbbb.util.DeviceIdUtil;
import com.dorvatia.hfszbbb.util.FeedAdUtils;
import com.dorvatia.hfszbbb.util.MarketUtils;
import com.dorvatia.hfszbbb.util.NoFastClickListener;
import com.dorvatia.hfszbbb.util.PUtil;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.dorvatia.hfszbbb.util.StatusBarUtil;
import com.dorvatia.hfszbbb.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

public class MeFragment extends Fragment {

    /**
     * View binding for fragment_me, assigned in onCreateView. Every click handler, observer and
     * network callback writes to it, so they all assume the view still exists.
     */
    FragmentMeBinding binding;
    /**
     * Profile-menu popup and its binding. popupinit rebuilds them on each tap of the info icon, so
     * these fields always point at the most recent instance.
     */
    PopPersonInfo popPersonInfo;
    PopPersonInfoBinding popPersonInfoBinding;
    /**
     * Login popup whose WeChat button starts the auth flow. It is also replaced whenever popupinit
     * runs again.
     */
    PopWxLogin popWxLogin;
    PopWxLoginBinding popWxLoginBinding;
    /**
     * Auth code received on the "wxcode_me" event. OwnLogin reads it and sends it as the code
     * field of the login request.
     */
    String wxCode;
    /**
     * Confirmation dialog for account cancellation and the builder it came from. The builder is
     * kept so that its two buttons can be wired in dialoginit.
     */
    DialogLogout dialogLogout;
    DialogLogout.Builder dialogLogoutbuilder;
    TextView dialog_btn_refuse;
    TextView dialog_btn_agree;
    /**
     * Raw-typed launcher for MemberCenterActivity. Only the ivTobeVip tap uses it, so only that
     * route reports back through the result callback.
     */
    ActivityResultLauncher launcher;
    /**
     * Default MMKV instance. The key "loginInfo" holds the login entity as Gson JSON after a
     * login, and an empty string after logout or cancellation.
     */
    private MMKV mmkv;

    //信息流广告
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    /**
     * Last feed ad loaded by initInfoAd. The express render callback reads this field rather than
     * its view argument, so a newer load replaces what gets attached.
     */
    TTFeedAd mTTFeedAd;
    private TTAdNative.FeedAdListener mFeedAdListener;
    public String mMediaId;
    private FrameLayout mFeedContainer;
    private MediationExpressRenderListener mExpressAdInteractionListener;

    /**
     * Returns a fragment with an empty argument bundle. Nothing here reads arguments back, so the
     * bundle only satisfies the usual factory pattern.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();

        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout without attaching it, then binds it with DataBindingUtil. The call order
     * matters: popups first, then views and observers, then the dialog, then the optional ad, and
     * last the result launcher.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_me, container, false);
        binding = DataBindingUtil.bind(rootView);
        // Makes the status bar immersive and transparent so the header art draws behind it.
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        mmkv = MMKV.defaultMMKV();

        // popupinit must run before initview: the avatar and name click handlers show popWxLogin,
        // and a tap could arrive as soon as the view is attached.
        popupinit();
        initview();
        dialoginit();

        // ad_boo7 and showAdId7 come from MyApplication's ad configuration. When the flag is false
        // at creation, the slot stays empty until a later refresh or an onHiddenChanged call.
        if (MyApplication.getInstance().ad_boo7) {
            MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId7);
        }

        // AndroidX only allows registering a result launcher before the fragment is started, and
        // onCreateView runs early enough for that.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Results other than RESULT_OK, such as the user backing out, leave the screen
                // untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Log.d("data_return", result.getData().getStringExtra("data_return"));
                    // The user data is read from MyApplication rather than from the returned
                    // intent. The intent's "data_return" extra is only logged.
                    WXLoginEntity entity = MyApplication.getInstance().getWxLoginEntity();
                    if (entity != null) {
                        if (entity.getData() != null) {
                            Glide.with(getActivity()).load(entity.getData().getHeadImgUrl()).into(binding.rivAvatar);
                            binding.tvName.setText(entity.getData().getNickname());
                            // Saves the current entity again so the stored copy matches what the
                            // member screen left in MyApplication, then re-queries membership.
                            mmkv.putString("loginInfo", new Gson().toJson(entity));
                            getVipTime();
                        }
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Sizes the VIP card, fills in the logged-in identity from stored state, wires every click
     * target, and subscribes to the five bus events that change login or membership state. The
     * subscriptions use the view lifecycle owner, so they stop when the view is destroyed.
     */
    private void initview() {
        // Card width is the screen width minus the dp_30 dimension, which leaves a side margin.
        int width = (int) (PUtil.getScreenW(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_30));
        // Height keeps a 345:109 aspect ratio with integer division. For a width of 1000 px, 1000
        // * 109 = 109000, and 109000 / 345 = 315 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width * 109 / 345);
        layoutParams.topMargin = (int) getActivity().getResources().getDimension(R.dimen.dp_22);
        binding.rlVip.setLayoutParams(layoutParams);
        // Only a logged-in user gets a membership query. Otherwise the level badge is hidden until
        // getVipTime's success handler shows it again.
        if (MyApplication.getInstance().isLogin()) {
            getVipTime();
        } else {
            binding.ivPersonLevel.setVisibility(View.GONE);
        }

        // Draws the avatar and name from the stored login entity right away, before the membership
        // reply arrives. This assumes the entity and its data are present whenever isLogin is
        // true.
        if (MyApplication.getInstance().isLogin()) {
            Glide.with(getActivity()).load(MyApplication.getInstance().getWxLoginEntity().getData().getHeadImgUrl()).into(binding.rivAvatar);
            binding.tvName.setText(MyApplication.getInstance().getWxLoginEntity().getData().getNickname());
        }
        // Tapping the avatar opens the login popup when logged out, and the settings screen when
        // logged in.
        binding.rlAvatar.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!MyApplication.getInstance().isLogin()) {
                    popWxLogin.show(getActivity().getWindow().getDecorView());
                } else {
                    MySetCenterActivity.launch(getActivity());
                }
            }
        });

        // The name is only clickable as a login shortcut. Once logged in, tapping it does nothing.
        binding.tvName.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!MyApplication.getInstance().isLogin()) {
                    popWxLogin.show(getActivity().getWindow().getDecorView());
                }
            }
        });
        binding.ivInfo.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Rebuilds both popups on every tap, which also replaces popWxLogin and rebinds
                // all popup listeners before the info popup is anchored to the icon.
                popupinit();
                popPersonInfo.show(binding.ivInfo);
            }
        });
        binding.ivTobeVip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Goes through the launcher so the result callback can refresh the avatar, name
                // and membership when the member screen returns RESULT_OK.
                Intent intent = new Intent(getActivity(), MemberCenterActivity.class);
                launcher.launch(intent);
            }
        });
        binding.openVipNow.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // This entry starts the member screen directly, so no result comes back here. Any
                // refresh has to arrive through the "reflashVip" event instead.
                MemberCenterActivity.start(getActivity());
            }
        });

        binding.llPrivacy.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The privacy and user-agreement URLs are read from MyApplication at tap time, so
                // any values loaded after startup are used.
                WebActivity.start(getActivity(), MyApplication.getInstance().getmPrivacyUrl());
            }
        });
        binding.llUser.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getActivity(), MyApplication.getInstance().getmUserUrl());
            }
        });

        binding.llMessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MessageActivity.start(getActivity());
            }
        });


        binding.llEvaluate.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MarketUtils.getTools().startMarket(getContext());
            }
        });

        // Opens the fixed ICP filing page inside the app's WebActivity.
        binding.icNum.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getContext(),"https://beian.miit.gov.cn/");
            }
        });

        // Observers are bound to this fragment's view. The code arrives after WXLogin() has
        // sent the auth request and is exchanged for a token in OwnLogin().
        LiveEventBus.get("wxcode_me",String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String wxcode) {
                // Stores the code before calling OwnLogin, because OwnLogin reads the field rather
                // than taking a parameter.
                Log.i("Dev", "wxcode: " + wxcode);
                wxCode = wxcode;
                OwnLogin();
            }
        });

        LiveEventBus.get("wxinfo", WXUserInfoBean.class).observe(getViewLifecycleOwner(), new Observer<WXUserInfoBean>() {
            @Override
            public void onChanged(WXUserInfoBean wxUserInfoBean) {
                // Only updates the avatar and name shown on screen. Login flags, token and stored
                // info are left as they are.
                Glide.with(getActivity()).load(wxUserInfoBean.getHeadimgurl()).into(binding.rivAvatar);
                binding.tvName.setText(wxUserInfoBean.getNickname());
            }
        });

        LiveEventBus.get("reflashVip", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
               // Lets other screens ask for a fresh membership query after a purchase or a status
               // change.
               getVipTime();
            }
        });

        LiveEventBus.get("loginout", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Resets to the logged-out look and clears the token, the login and VIP flags and
                // the login entity in MyApplication.
                Glide.with(getActivity()).load(R.mipmap.ic_default_avatar).into(binding.rivAvatar);
                binding.tvName.setText("未登录");
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().setVip(false);
                MyApplication.getInstance().setWxLoginEntity(null);
                // Pushes a header set with the same JSON content type and an empty token into
                // EasyHttp's common headers, so later requests stop carrying the old token value.
                HttpHeaders headers = new HttpHeaders();
                headers.put("Content-Type", "application/json");
                headers.put("token", "");
                EasyHttp.getInstance().addCommonHeaders(headers);
                binding.rlNotVip.setVisibility(View.VISIBLE);
                binding.rlVip.setVisibility(View.GONE);
                binding.ivPersonLevel.setImageResource(R.mipmap.ic_person_normal);
                mmkv.putString("loginInfo", "");
                // Refetches the ad configuration. Because isLogin is now false, the feed ad is
                // placed back into rlAd whenever ad_boo7 allows it.
                MyApplication.getInstance().getADConfigInfo(getActivity(), getActivity(), new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity ad) {
                        if (!MyApplication.getInstance().isLogin()) {
                            if (MyApplication.getInstance().ad_boo7) {
                                MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId7);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });

        // Same reset as "loginout", except the level badge image is left as it was and no ad
        // configuration is refetched.
        LiveEventBus.get("cancelAccount", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Glide.with(getActivity()).load(R.mipmap.ic_default_avatar).into(binding.rivAvatar);
                binding.tvName.setText("未登录");
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().setVip(false);
                MyApplication.getInstance().setWxLoginEntity(null);
                HttpHeaders headers = new HttpHeaders();
                headers.put("Content-Type", "application/json");
                headers.put("token", "");
                EasyHttp.getInstance().addCommonHeaders(headers);
                binding.rlNotVip.setVisibility(View.VISIBLE);
                binding.rlVip.setVisibility(View.GONE);
                mmkv.putString("loginInfo", "");
            }
        });
    }

    /**
     * Runs only when the fragment is hidden or shown through a fragment transaction. Each time it
     * becomes visible again, a new feed ad is requested into rlAd while ad_boo7 is set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (MyApplication.getInstance().ad_boo7) {
                MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId7);
            }
        }

    }

    /**
     * Checks that the WeChat app is installed and, if so, sends an auth request for user-info
     * scope. The code it yields is consumed later by the "wxcode_me" observer, not returned here.
     */
    private void WXLogin() {
        if (!MyApplication.getInstance().getIwxapi().isWXAppInstalled()) {
            // Without the WeChat client the request cannot be sent, so the user only sees a toast
            // and nothing else changes.
            ToastUtils.showToast(getActivity(), "您还未安装微信客户端！");
            return;
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            MyApplication.getInstance().getIwxapi().sendReq(req);
            // Records "me" as the origin in MyApplication right after the request is sent.
            MyApplication.getInstance().setFromActivity("me");
        }
    }


    /**
     * Creates both popups and wires their buttons. It runs once from onCreateView and again on
     * every info-icon tap, each time with fresh instances.
     */
    private void popupinit() {
        popPersonInfo = new PopPersonInfo(getActivity());
        popPersonInfoBinding = popPersonInfo.getPopPersonInfoBinding();
        popPersonInfoBinding.tvAbout.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //跳转关于页
                AboutActivity.start(getActivity());
                // Closes the menu after starting the about screen so it is not left open on
                // return.
                popPersonInfo.getPopupWindow().dismiss();
            }
        });
        popWxLogin = new PopWxLogin(getActivity());
        popWxLoginBinding = popWxLogin.getPopWxLoginBinding();
        popWxLoginBinding.ivWechat.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The consent checkbox gates login. Without it, only a toast is shown and the
                // popup stays open.
                if (popWxLoginBinding.ckb.isChecked()) {
                    //点击微信
                    WXLogin();
                    popWxLogin.getPopupWindow().dismiss();
                } else {
                    ToastUtils.showToast(getActivity(), "请阅读并同意隐私政策和服务条款!");
                }
            }
        });
        popWxLoginBinding.tvPovicy.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getActivity(), MyApplication.getInstance().getmPrivacyUrl());
            }
        });
        popWxLoginBinding.tvUser.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(getActivity(), MyApplication.getInstance().getmUserUrl());
            }
        });
    }

    /**
     * Builds the cancellation dialog once and wires its buttons. Cancel dismisses the dialog;
     * confirm calls geCancelAccount.
     */
    private void dialoginit() {
        dialogLogoutbuilder = new DialogLogout.Builder(getActivity());
        dialogLogout = dialogLogoutbuilder.create();
        // Touching outside the dialog closes it, just like the cancel button.
        dialogLogout.setCanceledOnTouchOutside(true);
        dialog_btn_refuse = dialogLogoutbuilder.getTv_cancel_dialog();
        dialog_btn_agree = dialogLogoutbuilder.getTv_ensure_dialog();
        dialog_btn_refuse.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogLogout.dismiss();
            }
        });
        dialog_btn_agree.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                geCancelAccount();
            }
        });
    }


    /**
     * Posts the WeChat code with package name, SDK level, device id, app version, channel name and
     * OAID to the login endpoint. On success it records the session in MyApplication, headers and
     * MMKV, then checks membership.
     */
    private void OwnLogin() {
        try {
            // The version name is looked up for this app's own package name. The checked exception
            // that lookup can throw is rethrown below as a RuntimeException.
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            DeviceIdUtil.getAndroidId(getActivity());
            String imeiorandroid_id = DeviceUtils.getUniqueDeviceId();
            // bindLife ties the request to this fragment so the callback is not delivered after
            // the fragment goes away.
            EasyHttp.post("/renren-api/api/weChatLogin").bindLife(this)
                    .json(Interface.WXLogin.packageName, getActivity().getPackageName())
                    .json(Interface.WXLogin.code, wxCode)
                    .json(Interface.WXLogin.deviceVersion, Build.VERSION.SDK_INT)
                    .json(Interface.WXLogin.deviceId, imeiorandroid_id)
                    .json(Interface.WXLogin.versionNumber, version)
                    .json(Interface.WXLogin.agentId, Utils.getChannelName())
                    .json(Interface.WXLogin.fileId, SPUtils.getInstance().getOaid())
                    .execute(new ExSimpleCallBack<WXLoginEntity>(getActivity()) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("Dev", "onError: " + e.getMessage());
                            // Shows the server or network error message and leaves every login
                            // state unchanged.
                            ToastUtils.showToast(getActivity(), e.getMessage());
                        }

                        @Override
                        public void onSuccess(WXLoginEntity entity) {
                            Log.i("Dev", "wx登录onSuccess");
                            // Updates the screen first, then stores the token, the login flag and
                            // the entity. getVipTime, called at the end, depends on the stored
                            // entity.
                            Glide.with(getActivity()).load(entity.getData().getHeadImgUrl()).into(binding.rivAvatar);
                            binding.tvName.setText(entity.getData().getNickname());
                            MyApplication.getInstance().setToken(entity.getData().getToken());
                            MyApplication.getInstance().setLogin(true);
                            MyApplication.getInstance().setWxLoginEntity(entity);
                            // The token is added to the shared headers only when non-empty. The
                            // login flag is still set to true even without a token.
                            if (!TextUtils.isEmpty(entity.getData().getToken())) {
                                MyApplication.getInstance().getEasyhttpHeaders().put("token", entity.getData().getToken());
                                EasyHttp.getInstance().addCommonHeaders(MyApplication.getInstance().getEasyhttpHeaders());
                            }
                            mmkv.putString("loginInfo", new Gson().toJson(entity));
                            getVipTime();
                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    //获取vip时间到期时间
    private void getVipTime() {
        // Posts to the VIP endpoint and updates the badge, card, expiry text and ad slot. On error
        // codes 10020 or 10021 it asks for a new token and calls itself again once that call
        // returns a non-empty body.
        EasyHttp.post("/renren-api/api/vipInfo").bindLife(this)
                .execute(new ExSimpleCallBack<VipEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "getVipTime onError: " + e.getMessage());
                        // Any other error code is only logged, and the badge stays in whatever
                        // state it had.
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
                            //token失效重新申请
                            EasyHttp.post("/renren-api/api/refreshToken")
                                    .json(Interface.reflashToken.packageName, getActivity().getPackageName())
                                    .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Log.i("Dev", "reflashToken onError: " + e.getMessage());
                                        }

                                        @Override
                                        public void onSuccess(String entity) {
                                            Log.i("Dev", "reflashToken onSuccess");

                                            if (!TextUtils.isEmpty(entity)) {
                                                // The refresh reply is parsed as a WXLoginEntity.
                                                // Its token goes only into a new header set, not
                                                // into MyApplication, before the query is retried.
                                                WXLoginEntity reflashTokenentity = new Gson().fromJson(entity, WXLoginEntity.class);
                                                String newtoken = reflashTokenentity.getData().getToken();
                                                HttpHeaders headers = new HttpHeaders();
                                                headers.put("Content-Type", "application/json");
                                                headers.put("token", newtoken);
                                                EasyHttp.getInstance().addCommonHeaders(headers);

                                                getVipTime();
                                            }

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSuccess(VipEntity entity) {
                        Log.i("Dev", "getVipTime onSuccess: " + new Gson().toJson(entity));
                        // Stores the membership flag before updating the screen, so other screens
                        // reading MyApplication see the new value.
                        MyApplication.getInstance().setVip(entity.getData().isIsMember());
                        binding.ivPersonLevel.setVisibility(View.VISIBLE);
                        WXLoginEntity wxLoginEntity = MyApplication.getInstance().getWxLoginEntity();
                        // Redraws the avatar and name from the stored login entity. This requires
                        // the entity to be set, which OwnLogin and the launcher path do before
                        // calling this method.
                        Glide.with(getActivity()).load(wxLoginEntity.getData().getHeadImgUrl()).into(binding.rivAvatar);
                        binding.tvName.setText(wxLoginEntity.getData().getNickname());
                        // Members get the high badge, the VIP card with the expiry time, and an
                        // empty ad slot. Non-members get the normal badge and the upsell card.
                        if (entity.getData().isIsMember()) {
                            binding.ivPersonLevel.setImageResource(R.mipmap.ic_person_high);
                            binding.rlVip.setVisibility(View.VISIBLE);
                            binding.rlNotVip.setVisibility(View.GONE);
                            binding.tvDayNum.setText("会员到期时间：" + entity.getData().getTime());
                            binding.rlAd.removeAllViews();
                        } else {
                            binding.ivPersonLevel.setImageResource(R.mipmap.ic_person_normal);
                            binding.rlVip.setVisibility(View.GONE);
                            binding.rlNotVip.setVisibility(View.VISIBLE);
                        }
                        // The ad is put back only when isLogin is false. After a membership check
                        // made while logged in, this refetch adds no ad.
                        MyApplication.getInstance().getADConfigInfo(getActivity(), getActivity(), new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity ad) {
                                if (!MyApplication.getInstance().isLogin()) {
                                    if (MyApplication.getInstance().ad_boo7) {
                                        MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId7);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                });
    }



    /**
     * Fetches a new token for the stored user id, installs it in the common headers, and then
     * retries LoginOut. LoginOut calls back here on error codes 10020 or 10021, so the two methods
     * alternate until logout succeeds or a different error occurs.
     */
    private void refreshToken() {
        EasyHttp.post("/renren-api/api/refreshToken")
                .json(Interface.reflashToken.packageName, getActivity().getPackageName())
                .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "reflashToken onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String entity) {
                        Log.i("Dev", "reflashToken onSuccess");

                        if (!TextUtils.isEmpty(entity)) {
                            WXLoginEntity reflashTokenentity = new Gson().fromJson(entity, WXLoginEntity.class);
                            String newtoken = reflashTokenentity.getData().getToken();
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("Content-Type", "application/json");
                            headers.put("token", newtoken);
                            EasyHttp.getInstance().addCommonHeaders(headers);
                            // Logout is retried only after a non-empty refresh reply. An empty
                            // body or an error ends the chain with just a log line.
                            LoginOut();
                        }
                    }
                });

    }



    //退出登录
    private void LoginOut() {
        // Posts the stored user id to the logout endpoint, which requires the login entity to be
        // present. On success it runs the same reset as the "loginout" event and then refetches
        // the ad configuration.
        EasyHttp.post("/renren-api/api/logout").bindLife(this)
                .json(Interface.getLoginOut.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "LoginOut onError: " + e.getMessage());
                        // Only these two codes lead to a token refresh and retry. Any other
                        // failure leaves the user logged in on this screen.
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
                            refreshToken();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("Dev", "LoginOut onSuccess: " + new Gson().toJson(entity));
                        Glide.with(getActivity()).load(R.mipmap.ic_default_avatar).into(binding.rivAvatar);
                        binding.tvName.setText("未登录");
                        MyApplication.getInstance().setToken("");
                        MyApplication.getInstance().setLogin(false);
                        MyApplication.getInstance().setVip(false);
                        MyApplication.getInstance().setWxLoginEntity(null);
                        HttpHeaders headers = new HttpHeaders();
                        headers.put("Content-Type", "application/json");
                        headers.put("token", "");
                        EasyHttp.getInstance().addCommonHeaders(headers);
                        binding.rlNotVip.setVisibility(View.VISIBLE);
                        binding.rlVip.setVisibility(View.GONE);
                        binding.ivPersonLevel.setImageResource(R.mipmap.ic_person_normal);
                        // Clears the stored login info so it holds an empty string rather than the
                        // last entity.
                        mmkv.putString("loginInfo", "");
                        MyApplication.getInstance().getADConfigInfo(getActivity(), getActivity(), new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity ad) {
                                if (!MyApplication.getInstance().isLogin()) {
                                    if (MyApplication.getInstance().ad_boo7) {
                                        MyApplication.getInstance().initInfoAd(getActivity(), binding.rlAd, MyApplication.getInstance().showAdId7);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                });
    }

    //注销账号
    private void geCancelAccount() {
        // Posts to the logoff endpoint with no body; the server identifies the user from the
        // common token header. The reset on success matches the "cancelAccount" event, including
        // leaving the badge image untouched.
        EasyHttp.post("/renren-api/api/logoff").bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Dev", "geCancelAccount onError: " + e.getMessage());
                        // Failure shows the message as a toast, and the dialog stays as it was.
                        ToastUtils.showToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("Dev", "geCancelAccount onSuccess: " + new Gson().toJson(entity));
                        Glide.with(getActivity()).load(R.mipmap.ic_default_avatar).into(binding.rivAvatar);
                        binding.tvName.setText("未登录");
                        MyApplication.getInstance().setToken("");
                        MyApplication.getInstance().setLogin(false);
                        MyApplication.getInstance().setVip(false);
                        MyApplication.getInstance().setWxLoginEntity(null);
                        HttpHeaders headers = new HttpHeaders();
                        headers.put("Content-Type", "application/json");
                        headers.put("token", "");
                        EasyHttp.getInstance().addCommonHeaders(headers);
                        binding.rlNotVip.setVisibility(View.VISIBLE);
                        binding.rlVip.setVisibility(View.GONE);
                        mmkv.putString("loginInfo", "");
                    }
                });
    }







    /**
     * Requests one feed ad for slot showAdId7 directly from the ad SDK, sized to the full screen
     * width, with mediation extras for the Tencent video options. The first ad returned is kept in
     * mTTFeedAd and handed to showFeedAd.
     */
    private void initInfoAd() {
        // Creates a native loader tied to the hosting activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        DisplayMetrics dm = getContext().getApplicationContext().getResources().getDisplayMetrics();
        // The extras object passed to the mediation slot carries the video settings: muted
        // autoplay, Wi-Fi-only caching, a duration range, and no confirmation prompt for downloads
        // on mobile data.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getInstance().showAdId7)
                .setExpressViewAcceptedSize(dm.widthPixels, 0)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        //设置 腾讯的视频参数（按需传入想要设置的参数）
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                //初始化视频静音状态
                                .setAutoPlayMuted(true)
                                //播放视频的自动播放策略
                                .setAutoPlayPolicy(1)
                                .build())
//可选项。
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
//可选项。广点通支持视频广告的最小视频时长
                        .setExtraObject("key_gdt_min_video_duration", 1000)
//可选项。广点通支持视频广告的最大视频时长
                        .setExtraObject("key_gdt_max_video_duration", 2000)
//可选项。广点通控制询问"是否使用移动网络播放或者下载 "弹框的情况，此处不询问
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();

        // The listener is anonymous and not stored, so only the callbacks below see the result.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                //此处返回的错误码为穿山甲sdk内部错误码
                Log.d("Dev", "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ad) {
                // A null or empty list is treated as no fill: it is logged, and nothing changes.
                if (ad == null || ad.size() <= 0) {
                    Log.d("Dev", "feed load success, but list is null");
                    return;
                }
                Log.d("Dev", "feed load success");
                mTTFeedAd = ad.get(0);
                showFeedAd(mTTFeedAd);
            }
        });

    }

    /**
     * Attaches the ad to rlAd in one of two ways, chosen by the mediation manager. An ad with no
     * mediation manager is silently not shown.
     */
    private void showFeedAd(TTFeedAd ad) {
        if (ad == null) {
            Log.i("Dev", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The dislike callback is set before rendering, so the dislike menu works for both
        // rendering paths.
        ad.setDislikeCallback(getActivity(), getDislikeCallback());
        MediationNativeManager manager = ad.getMediationManager();
        if (manager != null) {
            if (manager.isExpress()) {
                //模板渲染广告
                ad.setExpressRenderListener(getExpressAdInteractionListener());
                // Express ads are rendered asynchronously, and their view is attached in
                // onRenderSuccess, not here.
                ad.render();
            } else {
                //自渲染广告
                View feedView = FeedAdUtils.getFeedAdFromFeedInfo(ad, getActivity(), getAdInteractionListener());
                // Self-rendered ads are built by FeedAdUtils. If no view comes back, the slot
                // keeps its current content.
                if (feedView != null) {
                    binding.rlAd.removeAllViews();
                    binding.rlAd.addView(feedView);
                }
            }
        }
    }

    /**
     * Listener for express rendering. Only a successful render changes the screen; clicks, shows
     * and failures are just logged.
     */
    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d("Dev", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("Dev", "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("Dev", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height,boolean isExpress) {
                Log.d("Dev", "feed express render success");
                View expressView = null;
                    if (mTTFeedAd != null) {
                        expressView = mTTFeedAd.getAdView();
                        // Clears the slot before adding the view, so the container holds exactly
                        // one ad after each render.
                        binding.rlAd.removeAllViews();
                        binding.rlAd.addView(expressView);
                    }
            }
        };
    }

    /**
     * Listener for self-rendered ads. All three callbacks only log, so clicks and impressions do
     * not change this screen.
     */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("Dev", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("Dev", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("Dev", "feed show");
            }
        };
    }

    /**
     * All three callbacks are empty, so choosing a dislike reason or cancelling does not remove
     * the ad view from rlAd.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String value, boolean b) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }


}
