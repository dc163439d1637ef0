/*
 * Runs the profile screen: login state, avatar and nickname, membership card, menu entries and a
 * feed-ad slot in rlAd. Login goes through WeChat auth: WXLogin sends the auth request, the
 * "wxcode_me" event brings back a code, and OwnLogin exchanges it with the backend. On success,
 * OwnLogin stores the token in MyApplication, the EasyHttp common headers and MMKV "loginInfo",
 * then calls getVipTime. getVipTime switches between the member and non-member cards, and on two
 * error codes goes through reflashToken, which sets a new token header and calls getVipTime again.
 * Logout and account cancellation post to the server, then broadcast an event whose observer
 * resets all of that shared state to logged out.
 */
package com.dorvatia.hfszbbb.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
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
import com.dorvatia.hfszbbb.custom.ExSimpleCallBack;
import com.dorvatia.hfszbbb.databinding.AcMeBinding;
import com.dorvatia.hfszbbb.databinding.DlLogoutBinding;
import com.dorvatia.hfszbbb.databinding.DlZhuxiaoBinding;
import com.dorvatia.hfszbbb.databinding.PopWxLoginBinding;
import com.dorvatia.hfszbbb.entity.WXUserInfoBean;
import com.dorvatia.hfszbbb.entity_internet.ADConfigInfoEntity;
import com.dorvatia.hfszbbb.entity_internet.BaseEntity;
import com.dorvatia.hfszbbb.entity_internet.VipEntity;
import com.dorvatia.hfszbbb.entity_internet.WXLoginEntity;
import com.dorvatia.hfszbbb.marketUtil.IsDelayEntity;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentUtils;
import com.dorvatia.hfszbbb.mydialog.MyDialogLogout;
import com.dorvatia.hfszbbb.mydialog.MyDialogZhuxiao;
import com.dorvatia.hfszbbb.pop.PopWxLogin;
import com.dorvatia.hfszbbb.setting.Interface;
import com.dorvatia.hfszbbb.util.FeedAdUtils;
import com.dorvatia.hfszbbb.util.MarketUtils;
import com.dorvatia.hfszbbb.util.NoFastClickListener;
import com.dorvatia.hfszbbb.util.PUtil;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.dorvatia.hfszbbb.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.util.List;

/**
 * Also acts as the click listener for the back button wired in initView and for the logout and
 * cancel-account ids handled in onClick.
 */
public class MeActivity extends BaseActivity implements View.OnClickListener {

    private AcMeBinding acMeBinding;
    PopWxLogin popWxLogin;
    PopWxLoginBinding popWxLoginBinding;
    /**
     * Each dialog is kept together with its builder and binding, because the OK and cancel buttons
     * are reached through the binding the builder exposes.
     */
    MyDialogLogout.Builder myDialogLogoutbuilder;
    MyDialogLogout myDialogLogout;
    DlLogoutBinding dlLogoutBinding;
    MyDialogZhuxiao.Builder myDialogZhuxiaobuilder;
    MyDialogZhuxiao myDialogZhuxiao;
    DlZhuxiaoBinding dlZhuxiaoBinding;
    /**
     * Opens MemberCenterActivity for the two VIP buttons; its callback, registered in onCreate,
     * refreshes the evaluate row, profile and VIP state whatever result comes back.
     */
    ActivityResultLauncher launcher;
    /**
     * Holds the last feed ad loaded by initInfoAd, so the express render callback can pull its
     * view after rendering finishes.
     */
    TTFeedAd mTTFeedAd;
    /**
     * Default MMKV store; key "loginInfo" holds the WXLoginEntity serialized by Gson while logged
     * in, and an empty string after logout or account cancellation.
     */
    private MMKV mmkv;

    /**
     * Written by the "wxcode_me" observer just before OwnLogin runs, and sent by OwnLogin as the
     * code field of the login request.
     */
    String wxCode;

    public static void launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, MeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and rootView assigned before super.onCreate runs, so rootView is
        // already set by the time the base class's onCreate executes.
        acMeBinding = DataBindingUtil.setContentView(this, R.layout.ac_me);
        rootView = acMeBinding.myRoot;
        super.onCreate(savedInstanceState);
        mmkv = MMKV.defaultMMKV();
        // The login popup and both dialogs are built before initView, so the listeners and
        // observers registered there find these fields already filled.
        wxLoginPoPupInit();
        dialoginit();

        initView();

        // Both branches show the info ad when ad_boo7 is set, so a failed config request still
        // falls back to whatever value the flag currently holds in MyApplication.
        MyApplication.getInstance().getADConfigInfo(this, this, new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity entity) {
                if (MyApplication.getInstance().ad_boo7) {
                    MyApplication.getInstance().initInfoAd(MeActivity.this, acMeBinding.rlAd, MyApplication.getInstance().showAdId7);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (MyApplication.getInstance().ad_boo7) {
                    MyApplication.getInstance().initInfoAd(MeActivity.this, acMeBinding.rlAd, MyApplication.getInstance().showAdId7);
                }
            }
        });
        // Registration happens in onCreate, as the activity result API requires, before the
        // activity is started; launching it after that point would throw.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Returning from the member center can change VIP status, so the market-comment
                // flag is fetched again and the evaluate row recomputed with the current isVip
                // value.
                MyApplication.getInstance().getIsDelay(MeActivity.this, new MyApplication.OnADListener() {
                    @Override
                    public void onSuccess(IsDelayEntity entity) {
                        SPUtils.getInstance().setMarketCommented(entity.getData());

                        // The evaluate row shows only when all three hold: the user has not
                        // commented, the ad scene status is nonzero, and the user is not VIP; any
                        // one failing hides it.
                        if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneFixedStatus() != 0 && !MyApplication.getInstance().isVip()) {
                            acMeBinding.llEvaluate.setVisibility(View.VISIBLE);
                        } else {
                            acMeBinding.llEvaluate.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
                WXLoginEntity wxLoginEntity = MyApplication.getInstance().getWxLoginEntity();
                // A null entity or null data means the user is logged out, so the profile refresh
                // and VIP request are skipped; otherwise the entity is saved again and the VIP
                // card refreshed.
                if (wxLoginEntity != null && wxLoginEntity.getData() != null) {
                    Glide.with(MeActivity.this).load(wxLoginEntity.getData().getHeadImgUrl()).into(acMeBinding.rivAvatar);
                    acMeBinding.tvName.setText(wxLoginEntity.getData().getNickname());
                    mmkv.putString("loginInfo", new Gson().toJson(wxLoginEntity));
                    getVipTime();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The ad config is requested again on each resume; unlike onCreate, a disabled ad flag
        // here also empties rlAd, so an ad shown earlier is taken down once the flag turns off.
        MyApplication.getInstance().getADConfigInfo(MeActivity.this, MeActivity.this, new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity entity) {
                if (MyApplication.getInstance().ad_boo7) {
                    MyApplication.getInstance().initInfoAd(MeActivity.this, acMeBinding.rlAd, MyApplication.getInstance().showAdId7);
                } else {
                    acMeBinding.rlAd.removeAllViews();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (MyApplication.getInstance().ad_boo7) {
                    MyApplication.getInstance().initInfoAd(MeActivity.this, acMeBinding.rlAd, MyApplication.getInstance().showAdId7);
                } else {
                    acMeBinding.rlAd.removeAllViews();
                }
            }
        });
        super.onResume();

    }

    private void initView() {
        acMeBinding.pcBack.setOnClickListener(this);

        Utils.getChannelName();

        // The screen starts in the non-member layout and only switches to the VIP card after
        // getVipTime reports membership.
        acMeBinding.rlNotVip.setVisibility(View.VISIBLE);
        acMeBinding.rlVip.setVisibility(View.GONE);
        // The VIP card spans the screen width minus dp_30 and keeps a 345:109 ratio; for a width
        // of 1050 px the height is 1050 * 109 / 345 = 331 after integer division.
        int width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * 109 / 345);
        params.topMargin = (int) getResources().getDimension(R.dimen.dp_22);
        acMeBinding.rlVip.setLayoutParams(params);

        // Guests never reach the VIP endpoint; their card stays in the non-member state set above.
        if (MyApplication.getInstance().isLogin()) {
            getVipTime();
        }

        // Same rule as in the activity-result callback: the row shows only when not yet commented,
        // ad scene status is nonzero and the user is not VIP; on error the row keeps its layout
        // visibility.
        MyApplication.getInstance().getIsDelay(this, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity entity) {
                SPUtils.getInstance().setMarketCommented(entity.getData());
                if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneFixedStatus() != 0 && !MyApplication.getInstance().isVip()) {
                    acMeBinding.llEvaluate.setVisibility(View.VISIBLE);
                } else {
                    acMeBinding.llEvaluate.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // Dereferences getWxLoginEntity().getData() with no null check, so it relies on isLogin()
        // being true only while a login entity with data is held.
        if (MyApplication.getInstance().isLogin()) {
            Glide.with(this).load(MyApplication.getInstance().getWxLoginEntity().getData().getHeadImgUrl()).into(acMeBinding.rivAvatar);
            acMeBinding.tvName.setText(MyApplication.getInstance().getWxLoginEntity().getData().getNickname());
            // The logout and cancel-account entries are looked up by id instead of through the
            // binding and only become visible for a logged-in user.
            findViewById(R.id.tv_loginout).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
        }

        // The avatar and the settings icon behave the same: guests get the WeChat login popup
        // anchored on the decor view, and logged-in users open the settings center.
        acMeBinding.rlAvatar.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!MyApplication.getInstance().isLogin()) {
                    popWxLogin.show(getWindow().getDecorView());
                } else {
                    MySetCenterActivity.launch(MeActivity.this);
                }
            }
        });

        acMeBinding.imgSetting.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!MyApplication.getInstance().isLogin()) {
                    popWxLogin.show(getWindow().getDecorView());
                } else {
                    MySetCenterActivity.launch(MeActivity.this);
                }
            }
        });


        // Tapping the name only matters for guests; for a logged-in user the click does nothing.
        acMeBinding.tvName.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!MyApplication.getInstance().isLogin()) {
                    popWxLogin.show(getWindow().getDecorView());
                }
            }
        });

        acMeBinding.llMyWork.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WorksActivity.start(MeActivity.this);
            }
        });
        acMeBinding.llAbout.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                AboutActivity.start(MeActivity.this);
            }
        });

        acMeBinding.llPrivacy.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MeActivity.this, MyApplication.getInstance().getmPrivacyUrl());
            }
        });
        acMeBinding.llUser.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MeActivity.this, MyApplication.getInstance().getmUserUrl());
            }
        });

        acMeBinding.llMessage.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MessageActivity.start(MeActivity.this);
            }
        });

        // When not yet commented and ad scene status is nonzero, copies the stored praise text to
        // the clipboard if it is non-empty, sets DrawActivity's jump flag and market type 3, then
        // starts the comment flow; otherwise it simply opens the app market.
        acMeBinding.llEvaluate.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (!SPUtils.getInstance().getMarketCommented() && SPUtils.getInstance().getAdSceneFixedStatus() != 0) {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                        Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), MeActivity.this);
                        // Tells the user a short review text has been copied and can be pasted.
                        Toast.makeText(MeActivity.this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
                    }
                    DrawActivity.getInstance().isJumpMarketComment = true;
                    MyApplication.getInstance().setMarketType(3);
                    MarketCommentUtils.getInstance().marketComment(MeActivity.this);
                } else {
                    MarketUtils.getTools().startMarket(MeActivity.this);
                }
            }
        });
        acMeBinding.llPersonal.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MeActivity.this, MyApplication.getInstance().getmPersonalUrl());
            }
        });

        acMeBinding.llThird.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MeActivity.this, MyApplication.getInstance().getmThirdUrl());
            }
        });

        acMeBinding.ivTobeVip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {

            }
        });


        // Both VIP entry buttons go through launcher rather than MemberCenterActivity.launch-style
        // calls, so coming back triggers the refresh in the onCreate callback.
        acMeBinding.openVipNow.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(MeActivity.this, MemberCenterActivity.class);
                launcher.launch(intent);
            }
        });
        acMeBinding.goToVip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(MeActivity.this, MemberCenterActivity.class);
                launcher.launch(intent);
            }
        });

        // The auth code arrives on the "wxcode_me" event; the paying flag raised in WXLogin is
        // cleared here, then the code is stored and exchanged by OwnLogin. Observers are tied to
        // this activity's lifecycle.
        LiveEventBus.get("wxcode_me", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String wxcode) {
                MyApplication.getInstance().setPaying(false);
                Log.i("MeActivity", "wxcode received");
                wxCode = wxcode;
                OwnLogin();
            }
        });

        // Only redraws avatar and nickname from the event payload; login state, token and headers
        // are left as they are.
        LiveEventBus.get("wxinfo", WXUserInfoBean.class).observe(this, new Observer<WXUserInfoBean>() {
            @Override
            public void onChanged(WXUserInfoBean wxUserInfoBean) {
                Glide.with(MeActivity.this).load(wxUserInfoBean.getHeadimgurl()).into(acMeBinding.rivAvatar);
                acMeBinding.tvName.setText(wxUserInfoBean.getNickname());
            }
        });

        // Lets other screens ask this one to refresh membership by posting "reflashVip".
        LiveEventBus.get("reflashVip", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getVipTime();
            }
        });

        // Posted by LoginOut after the server accepts the logout; it puts the screen and shared
        // app state back to logged out.
        LiveEventBus.get("loginout", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Resets avatar, name and the logout/cancel entries, then clears token, login, VIP
                // and entity in MyApplication, so later isLogin checks in the click listeners send
                // the user to the login popup.
                Glide.with(MeActivity.this).load(R.mipmap.ic_default_avatar).into(acMeBinding.rivAvatar);
                acMeBinding.tvName.setText("未登录");
                findViewById(R.id.tv_loginout).setVisibility(View.GONE);
                findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().setVip(false);
                MyApplication.getInstance().setWxLoginEntity(null);
                // New common headers replace the token header with an empty string, so later
                // EasyHttp requests go out without the old token.
                HttpHeaders headers = new HttpHeaders();
                headers.put("Content-Type", "application/json");//配置请求body数据为json类型
                headers.put("token", "");//配置公共请求参数
                EasyHttp.getInstance().addCommonHeaders(headers);                //配置公共请求头
                acMeBinding.rlNotVip.setVisibility(View.VISIBLE);
                acMeBinding.rlVip.setVisibility(View.GONE);
                acMeBinding.ivPersonLevel.setVisibility(View.GONE);
                mmkv.putString("loginInfo", "");
                // The ad config is re-requested with empty callbacks; the result is not used here.
                MyApplication.getInstance().getADConfigInfo(MeActivity.this, MeActivity.this, new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity entity) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
            }
        });

        // Posted by geCancelAccount after the server accepts the cancellation; it runs the same
        // reset as the "loginout" observer, step for step.
        LiveEventBus.get("cancelAccount", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Glide.with(MeActivity.this).load(R.mipmap.ic_default_avatar).into(acMeBinding.rivAvatar);
                acMeBinding.tvName.setText("未登录");
                findViewById(R.id.tv_loginout).setVisibility(View.GONE);
                findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                // Same state reset as logout: token emptied, login and VIP false, entity null, and
                // the common token header blanked.
                MyApplication.getInstance().setToken("");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().setVip(false);
                MyApplication.getInstance().setWxLoginEntity(null);
                HttpHeaders headers = new HttpHeaders();
                headers.put("Content-Type", "application/json");//配置请求body数据为json类型
                headers.put("token", "");//配置公共请求参数
                EasyHttp.getInstance().addCommonHeaders(headers);                //配置公共请求头
                acMeBinding.rlNotVip.setVisibility(View.VISIBLE);
                acMeBinding.rlVip.setVisibility(View.GONE);
                acMeBinding.ivPersonLevel.setVisibility(View.GONE);
                mmkv.putString("loginInfo", "");
                MyApplication.getInstance().getADConfigInfo(MeActivity.this, MeActivity.this, new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity entity) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
            }
        });
    }

    /**
     * Builds the WeChat login popup; the WeChat icon only proceeds when the consent checkbox is
     * ticked, and otherwise shows a toast asking the user to agree to the privacy policy and
     * terms.
     */
    private void wxLoginPoPupInit() {
        popWxLogin = new PopWxLogin(this);
        popWxLoginBinding = popWxLogin.getPopWxLoginBinding();
        popWxLoginBinding.ivWechat.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (popWxLoginBinding.ckb.isChecked()) {
                    // The auth request is sent before the popup is dismissed; the result comes
                    // back later through the "wxcode_me" event.
                    WXLogin();
                    popWxLogin.getPopupWindow().dismiss();
                } else {
                    ToastUtils.showToast(MeActivity.this, "请阅读并同意隐私政策和服务条款!");
                }
            }
        });

        popWxLoginBinding.tvPovicy.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MeActivity.this, MyApplication.getInstance().getmPrivacyUrl());
            }
        });
        popWxLoginBinding.tvUser.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WebActivity.start(MeActivity.this, MyApplication.getInstance().getmUserUrl());
            }
        });
    }


    /**
     * Sends a WeChat SendAuth request with scope snsapi_userinfo when the WeChat client is
     * installed; otherwise only a toast is shown and no flags change.
     */
    private void WXLogin() {
        if (!MyApplication.getInstance().getIwxapi().isWXAppInstalled()) {
            ToastUtils.showToast(this, "您还未安装微信客户端！");
        } else {
            // The paying flag is set before the request and cleared by the "wxcode_me" observer
            // once a code arrives.
            MyApplication.getInstance().setPaying(true);

            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            MyApplication.getInstance().getIwxapi().sendReq(req);
            // Records "me" as the screen that started the login, alongside the request sent to
            // WeChat.
            MyApplication.getInstance().setFromActivity("me");
        }
    }

    /**
     * Creates the logout and cancel-account dialogs; both close on an outside touch, and their OK
     * buttons start the network call and close the dialog right away without waiting for the
     * result.
     */
    private void dialoginit() {
        myDialogLogoutbuilder = new MyDialogLogout.Builder(this);
        myDialogLogout = myDialogLogoutbuilder.create();
        myDialogLogout.setCanceledOnTouchOutside(true);
        dlLogoutBinding = myDialogLogoutbuilder.getDlLogoutBinding();
        dlLogoutBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialogLogout.dismiss();
            }
        });
        dlLogoutBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginOut();
                myDialogLogout.dismiss();
            }
        });

        myDialogZhuxiaobuilder = new MyDialogZhuxiao.Builder(this);
        myDialogZhuxiao = myDialogZhuxiaobuilder.create();
        myDialogZhuxiao.setCanceledOnTouchOutside(true);
        dlZhuxiaoBinding = myDialogZhuxiaobuilder.getDlZhuxiaoBinding();
        dlZhuxiaoBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialogZhuxiao.dismiss();
            }
        });
        dlZhuxiaoBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                geCancelAccount();
                myDialogZhuxiao.dismiss();
            }
        });
    }

    /**
     * The three ids are checked independently, so a view matches at most one branch; back simply
     * finishes the activity.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pc_back) {
            finish();
        }
        if (v.getId() == R.id.tv_loginout) {
            myDialogLogout.show();
        }
        if (v.getId() == R.id.tv_cancel) {
            myDialogZhuxiao.show();
        }
    }

    /**
     * Posts the logged-in user's id, so getWxLoginEntity() and its data must be non-null when
     * called. On success it broadcasts "loginout" and finishes; on error it only shows the server
     * message and leaves state unchanged.
     */
    private void LoginOut() {
        EasyHttp.post("/renren-api/api/logout").bindLife(this)
                .json(Interface.getLoginOut.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new ExSimpleCallBack<BaseEntity>(MeActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MeActivity", "LoginOut onError: " + e.getMessage());
                        ToastUtils.showToast(MeActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("MeActivity", "LoginOut onSuccess: " + new Gson().toJson(entity));
                        LiveEventBus.get("loginout").post("");
                        finish();
                    }
                });
    }

    /**
     * Sends no body fields, only the common headers already set. On success it broadcasts
     * "cancelAccount" and finishes; on error it shows the message and keeps the user logged in.
     */
    private void geCancelAccount() {
        EasyHttp.post("/renren-api/api/logoff").bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(MeActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MeActivity", "geCancelAccount onError: " + e.getMessage());
                        ToastUtils.showToast(MeActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.i("MeActivity", "geCancelAccount onSuccess: " + new Gson().toJson(entity));
                        LiveEventBus.get("cancelAccount").post("");
                        finish();
                    }
                });
    }

    /**
     * Exchanges wxCode for a login: package name, SDK level, device id, app version, channel name
     * and stored OAID go with the code. Reading this app's own package info should not fail, and
     * if it does the exception is rethrown unchecked.
     */
    private void OwnLogin() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            DeviceUtils.getUniqueDeviceId();
            EasyHttp.post("/renren-api/api/weChatLogin").bindLife(this)
                            .json(Interface.WXLogin.packageName, getPackageName())
                            .json(Interface.WXLogin.code, wxCode)
                            .json(Interface.WXLogin.deviceVersion, Build.VERSION.SDK_INT)
                            .json(Interface.WXLogin.deviceId, DeviceUtils.getUniqueDeviceId())
                            .json(Interface.WXLogin.versionNumber, versionName)
                            .json(Interface.WXLogin.agentId, Utils.getChannelName())
                            .json(Interface.WXLogin.fileId, SPUtils.getInstance().getOaid())
                    .execute(new ExSimpleCallBack<WXLoginEntity>(MeActivity.this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("MeActivity", "onError: " + e.getMessage());
                            ToastUtils.showToast(MeActivity.this, e.getMessage());
                        }

                        @Override
                        public void onSuccess(WXLoginEntity entity) {
                            Log.i("MeActivity", "wx登录onSuccess");
                            // On success the avatar, name and account entries are updated first,
                            // then the token, login flag and entity are written to MyApplication.
                            Glide.with(MeActivity.this).load(entity.getData().getHeadImgUrl()).into(acMeBinding.rivAvatar);
                            acMeBinding.tvName.setText(entity.getData().getNickname());
                            findViewById(R.id.tv_loginout).setVisibility(View.VISIBLE);
                            findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
                            MyApplication.getInstance().setToken(entity.getData().getToken());
                            MyApplication.getInstance().setLogin(true);
                            MyApplication.getInstance().setWxLoginEntity(entity);
                            // The shared header map only gets the new token when it is non-empty;
                            // an empty token still marks the user logged in but leaves the
                            // previous header in place.
                            if (!TextUtils.isEmpty(entity.getData().getToken())) {
                                MyApplication.getInstance().getEasyhttpHeaders().put("token", entity.getData().getToken());//配置公共请求参数
                                EasyHttp.getInstance().addCommonHeaders(MyApplication.getInstance().getEasyhttpHeaders());                //配置公共请求头
                            }
                            // Persisting the entity under "loginInfo" keeps it in sync with
                            // MyApplication; getVipTime then relies on the entity just set.
                            mmkv.putString("loginInfo", new Gson().toJson(entity));
                            getVipTime();

                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches membership info with the current token header. On success it updates the VIP flag,
     * redraws avatar and name from getWxLoginEntity(), which must be non-null, and switches
     * between the member and non-member cards.
     */
    private void getVipTime() {
        EasyHttp.post("/renren-api/api/vipInfo").bindLife(this)
                .execute(new ExSimpleCallBack<VipEntity>(MeActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MeActivity", "getVipTime onError: " + e.getMessage());
                        // Only codes 10020 and 10021 lead to a token refresh and a second VIP
                        // request; other errors are just logged and the card keeps its state.
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
                            reflashToken();
                        }
                    }

                    @Override
                    public void onSuccess(VipEntity entity) {
                        Log.i("MeActivity", "getVipTime onSuccess: " + new Gson().toJson(entity));
                        MyApplication.getInstance().setVip(entity.getData().isIsMember());
                        acMeBinding.ivPersonLevel.setVisibility(View.VISIBLE);
                        WXLoginEntity wxLoginEntity = MyApplication.getInstance().getWxLoginEntity();
                        Glide.with(MeActivity.this).load(wxLoginEntity.getData().getHeadImgUrl()).into(acMeBinding.rivAvatar);
                        acMeBinding.tvName.setText(wxLoginEntity.getData().getNickname());
                        // Members see the VIP card with the expiry time, and the ad container is
                        // emptied; non-members get the non-member card and the level badge hidden.
                        if (entity.getData().isIsMember()) {
                            acMeBinding.ivPersonLevel.setVisibility(View.VISIBLE);
                            acMeBinding.rlVip.setVisibility(View.VISIBLE);
                            acMeBinding.rlNotVip.setVisibility(View.GONE);
                            acMeBinding.tvDayNum.setText("会员到期时间：" + entity.getData().getTime());
                            acMeBinding.rlAd.removeAllViews();
                        } else {
                            acMeBinding.ivPersonLevel.setVisibility(View.GONE);
                            acMeBinding.rlVip.setVisibility(View.GONE);
                            acMeBinding.rlNotVip.setVisibility(View.VISIBLE);
                        }
                        // The ad config is re-requested after each VIP result, with callbacks that
                        // ignore the response.
                        MyApplication.getInstance().getADConfigInfo(MeActivity.this, MeActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity entity) {
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                });
    }

    /**
     * Requests a fresh token for this package and user id; the response is taken as a raw string
     * and parsed into WXLoginEntity with Gson, and an empty response is ignored.
     */
    private void reflashToken() {
        EasyHttp.post("/renren-api/api/refreshToken")
                .json(Interface.reflashToken.packageName, getPackageName())
                .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("MeActivity", "reflashToken onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("MeActivity", "reflashToken onSuccess");
                        if (!TextUtils.isEmpty(s)) {
                            Gson gson = new Gson();
                            WXLoginEntity entity = gson.fromJson(s, WXLoginEntity.class);
                            // Only the common request headers get the new token, then getVipTime
                            // retries; MyApplication's token and the stored "loginInfo" keep their
                            // old values.
                            String token = entity.getData().getToken();
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("Content-Type", "application/json");//配置请求body数据为json类型
                            headers.put("token", token);//配置公共请求参数
                            EasyHttp.getInstance().addCommonHeaders(headers);                //配置公共请求头
                            getVipTime();
                        }
                    }
                });
    }


    /**
     * Loads one feed ad for ad id showAdId7 at full screen width in pixels with height 0.
     * Mediation extras set muted autoplay, Wi-Fi-only video caching, video length bounds and a
     * download-confirm policy.
     */
    private void initInfoAd() {
        // 创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        float expressViewWidth = dm.widthPixels;
        float expressViewHeight = 0;

        //创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(MyApplication.getInstance().showAdId7)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();
        //请求广告，加载到广告后展示
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("MeActivity", "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first returned ad is kept and shown; an empty or null list just logs.
                if (ads != null && ads.size() > 0) {
                    Log.d("MeActivity", "feed load success");
                    mTTFeedAd = ads.get(0);
                    showFeedAd(mTTFeedAd);
                } else {
                    Log.d("MeActivity", "feed load success, but list is null");
                }
            }
        });
    }

    /**
     * 展示信息流广告，按是否为express类型分别渲染
     */
    private void showFeedAd(TTFeedAd ad) {
        // Returns without showing anything when no ad is given or it has no mediation manager.
        // Express ads are handed to render() and placed in onRenderSuccess; native ads are built
        // into a view by FeedAdUtils and placed in rlAd right away.
        if (ad == null) {
            Log.i("MeActivity", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The dislike callback is attached before rendering, so it applies to both the express and
        // the native path.
        ad.setDislikeCallback(this, getDislikeCallback()); //设置dislike弹窗
        MediationNativeManager manager = ad.getMediationManager();
        if (manager == null) {
            return;
        }

        if (manager.isExpress()) {
            ad.setExpressRenderListener(getExpressAdInteractionListener());
            //调用render开始渲染广告
            ad.render();
        } else {
            View adView = FeedAdUtils.getFeedAdFromFeedInfo(ad, this, getAdInteractionListener());
            // A null view from FeedAdUtils leaves rlAd untouched, so any earlier ad stays on
            // screen.
            if (adView != null) {
                //组装广告view,并展示
                acMeBinding.rlAd.removeAllViews();
                acMeBinding.rlAd.addView(adView);
            }
        }
    }

    /**
     * expressView广告渲染交互接口
     * MediationExpressRenderListener
     */
    private MediationExpressRenderListener getExpressAdInteractionListener() {
        // Render failures, clicks and impressions are only logged; placing the ad happens in
        // onRenderSuccess.
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                //渲染失败时

                Log.d("MeActivity", "feed express render fail, errCode: " + code + ", errMsg: " + msg);

            }

            @Override
            public void onAdClick() {
                Log.d("MeActivity", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("MeActivity", "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("MeActivity", "feed express render success");
                // Places the view of the stored mTTFeedAd rather than the view passed to the
                // callback, replacing whatever rlAd held before.
                if (mTTFeedAd != null) {
                    View expressView = mTTFeedAd.getAdView();
                    acMeBinding.rlAd.removeAllViews();
                    acMeBinding.rlAd.addView(expressView);
                }
            }
        };
    }

    /**
     * 非expressView广告渲染交互
     */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        // Listener for the native (non-express) path used in showFeedAd; each callback only writes
        // a debug log.
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("MeActivity", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("MeActivity", "feed creative click");

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("MeActivity", "feed show");
            }
        };
    }

    /**
     * Passed to setDislikeCallback in showFeedAd; its three callbacks take no action.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {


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
