/*
 * Runs a drawing screen whose container holds a stack of MyDrawView2 layers and sticker views, and
 * applies each tool setting to whichever child was added last. Tool buttons add a new layer or
 * open pop-ups. A picker screen's result either sets a layer background or adds a sticker with a
 * fresh layer above it. Undo and redo walk the children downward from the top and upward from the
 * last undo point. Saving renders the container to a PNG in app storage and posts an event that
 * opens a rating prompt, while ad setup, a rewarded unlock for material categories and a draggable
 * comment float surround this.
 */
package com.dorvatia.hfszbbb.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.adapter.ColorCheckBRCAdapter;
import com.dorvatia.hfszbbb.bean.ColorBean;
import com.dorvatia.hfszbbb.bean.MaterialBean;
import com.dorvatia.hfszbbb.custom.ExSimpleCallBack;
import com.dorvatia.hfszbbb.custom.SwitchButton;
import com.dorvatia.hfszbbb.custom.draw.AnimationDrawView;
import com.dorvatia.hfszbbb.custom.draw.MyDrawView;
import com.dorvatia.hfszbbb.custom.draw.MyDrawView2;
import com.dorvatia.hfszbbb.databinding.AcDrawBinding;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawLineBinding;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawMaterialBinding;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawPictureBinding;
import com.dorvatia.hfszbbb.databinding.DialogShowDrawShapeBinding;
import com.dorvatia.hfszbbb.databinding.PopPersonInfoBinding;
import com.dorvatia.hfszbbb.dialog.ColorPickerDialog;
import com.dorvatia.hfszbbb.dialog.DialogAddName;
import com.dorvatia.hfszbbb.dialog.DialogEvaluate;
import com.dorvatia.hfszbbb.dialog.DialogShowDrawLine;
import com.dorvatia.hfszbbb.dialog.DialogShowDrawMaterial;
import com.dorvatia.hfszbbb.dialog.DialogShowDrawPicture;
import com.dorvatia.hfszbbb.dialog.DialogShowDrawShape;
import com.dorvatia.hfszbbb.dialog.DialogShowVip;
import com.dorvatia.hfszbbb.dialog.MyDialog;
import com.dorvatia.hfszbbb.entity.MaterialEntity;
import com.dorvatia.hfszbbb.entity_internet.ADConfigInfoEntity;
import com.dorvatia.hfszbbb.entity_internet.VipEntity;
import com.dorvatia.hfszbbb.entity_internet.WXLoginEntity;
import com.dorvatia.hfszbbb.marketUtil.BaseResult;
import com.dorvatia.hfszbbb.marketUtil.HttpUtils;
import com.dorvatia.hfszbbb.marketUtil.IsDelayEntity;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentActivity;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentAdConfigEvent;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentEvent;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentRemoveAdEvent;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentUtils;
import com.dorvatia.hfszbbb.pop.PopPersonInfo;
import com.dorvatia.hfszbbb.setting.Interface;
import com.dorvatia.hfszbbb.util.AdAppLooperUtils;
import com.dorvatia.hfszbbb.util.AdChaPingAppLooperUtils;
import com.dorvatia.hfszbbb.util.GsonUtils;
import com.dorvatia.hfszbbb.util.MarkDownUtil;
import com.dorvatia.hfszbbb.util.MarketUtils;
import com.dorvatia.hfszbbb.util.NoFastClickListener;
import com.dorvatia.hfszbbb.util.OnAdKaiPingExitAppListener;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.dorvatia.hfszbbb.util.StatusBarUtil;
import com.dorvatia.hfszbbb.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import me.jingbin.library.ByRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrawActivity extends BaseActivity implements View.OnClickListener{

    Activity activity;
    private MMKV mmkv;
    /**
     * Read once in onCreate from the default MMKV store under the key "agreement"; it is false
     * when the key is absent.
     */
    private boolean isAgree;
    AcDrawBinding binding;
    /**
     * Colour list behind the bottom brush strip. Its click flags are the only record of which
     * swatch is marked, and initBRC rewrites them on each tap.
     */
    private ArrayList<ColorBean> colorBeans;
    /**
     * Set in onCreate to the newest instance. The float's tap handler reaches isJumpMarketComment
     * through it rather than through this.
     */
    @SuppressLint("StaticFieldLeak")
    private static DrawActivity instance;

    /**
     * Every MyDrawView2 this screen creates, in creation order: the base layer from initview, one
     * per drawing tool press and one above each sticker. Tool settings are sent to the container's
     * last child, not looked up in this list.
     */
    private ArrayList<MyDrawView2> drawViewList;

    /**
     * The six tool buttons, found by the ids stored in viewID and copied into views so chooseFun
     * can swap their icons by index.
     */
    private ImageView btnPen, btnShape, btnEraser, btnPicture, btnMaterial, btnZoom;
    /**
     * Tool button ids in a fixed order: 0 pen, 1 shape, 2 eraser, 3 picture, 4 material, 5 zoom.
     * The views, viewID_default and viewID_select arrays use the same indexes, and chooseFun loops
     * over this array's length.
     */
    private int[] viewID = new int[6];

    /**
     * Set when the float is tapped and cleared by marketCommentCallback, so the comment reward is
     * checked only once after returning from the comment flow.
     */
    public boolean isJumpMarketComment;

    private IWXAPI api;

    private String lib = "msaoaidsec";

    /** The swatch the pop-up bars mark at first: slot 1, the default black after the picker slot. */
    private int lastCheckColorPosition = 1;

    /**
     * Pop-ups and their bindings. PopPersonInfo is rebuilt on each tap of the more button, and the
     * line and shape pop-ups are built once in initview. The material and picture pop-ups are
     * built only after the category request returns data, so they are null until then.
     */
    PopPersonInfo popPersonInfo;
    PopPersonInfoBinding popPersonInfoBinding;
    DialogShowDrawLine dialogShowDrawLine;
    DialogShowDrawLineBinding popDrawLineBinding;
    DialogShowDrawShape dialogShowDrawShape;
    DialogShowDrawShapeBinding popDrawShapeBinding;
    DialogShowDrawMaterial dialogShowDrawMaterial;
    DialogShowDrawMaterialBinding popDrawMaterialBinding;
    DialogShowDrawPicture dialogShowDrawPicture;
    DialogShowDrawPictureBinding popDrawPictureBinding;
    private MaterialAdapter materialAdapter;
    private MaterialTypeAdapter materialTypeAdapter;
    private MaterialTypeAdapter pictureTypeAdapter;
    private ViewPagerAdapter vpAdapter;
    private ViewPager viewPager;
    /**
     * Category lists from getMaterialTypeList, one for illustrations and one for backgrounds. Each
     * category's can_use flag holds the unlock earned through the VIP prompt, and its click flag
     * marks the selected tab.
     */
    private ArrayList<MaterialBean> materialBeans_material, materialBeans_picture;
    /**
     * Index of the category page now shown in the illustration pop-up; the unlock paths use it to
     * pick which category to open.
     */
    private int material_type_pos;
    /**
     * Same as material_type_pos, for the background pop-up.
     */
    private int picture_type_pos;
    /**
     * Model ids taken from the category response and sent with each per-category material request.
     */
    private long moduleId_material;
    private long moduleId_picture;
    /**
     * Either "picture" or "material", set by the matching tool button before the picker opens. The
     * unlock button and onRewardArrived read it to choose which category list to change.
     */
    private String showMaterialType;
    private int material_code;

    /**
     * VIP prompt shown when a locked item is tapped; dialogVipInit pulls its three controls from
     * the builder and wires them.
     */
    DialogShowVip dialogShowVip;
    DialogShowVip.Builder dialogShowVipbuilder;
    private TextView tv_go_to_vip;//去开通会员按钮
    private TextView tv_unlock_use;//立即使用按钮
    private ImageView dialog_img_close;

    /**
     * Name prompt opened by the save button; its save control passes the typed name to saveDraw.
     */
    DialogAddName dialogAddName;
    DialogAddName.Builder dialogAddNamebuilder;
    private TextView tv_save_dialog;
    private TextView tv_cancel_dialog;
    private EditText et_name_dialog;

    /**
     * Rating prompt shown after each save; agreeing opens the store page through MarketUtils.
     */
    DialogEvaluate dialogEvaluate;
    DialogEvaluate.Builder dialogEvaluateBuilder;
    TextView dialog_btn_refuse;
    TextView dialog_btn_agree;

    /**
     * Offset from the finger's raw position to the float's position, taken on touch-down. Adding
     * it to later raw coordinates keeps the grab point under the finger. For example, a float at x
     * 100 with the finger at raw 150 gives dX -50, and a move to raw 200 places the float at 150.
     */
    private float dX;
    private float dY;

    /**
     * Picker launcher, registered in onCreate because AndroidX requires registration before the
     * activity is started. The picture and material buttons launch it.
     */
    ActivityResultLauncher launcher;
    /**
     * Rewarded video ad unit id, copied from the application object in initview and used for
     * loading the ad and for each of its report calls.
     */
    public String mMediaId;
    /**
     * Loading dialog, created on first use and reused by showLoadingDialog.
     */
    Dialog myDialog;

    /**
     * Load and interaction listeners, rebuilt by initListeners before every load. mTTRewardVideoAd
     * holds the last loaded ad so onAdShow can read its mediation data.
     */
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTRewardVideoAd mTTRewardVideoAd;

    /**
     * Starts this screen from any context with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DrawActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns the instance saved by the latest onCreate, or null before any onCreate has run.
     */
    public static DrawActivity getInstance() {
        return instance;
    }

    //定时广告
    Timer timer = new Timer();

    /**
     * Sets the content and status bar first, because initview and the root view lists need the
     * binding. initAD runs from both callbacks of the ad config request, so ads, the event bus and
     * the comment looper start whether or not that request succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_draw);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        activity = this;
        instance = this;
        mmkv = MMKV.defaultMMKV();
        // Registers this screen and its root view in application-wide lists; onDestroy removes
        // both.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        isAgree = mmkv.getBoolean("agreement", false);

        initview();
        initUMCrash();
        //友盟初始化
        UMConfigure.init(MyApplication.getContext(), MyApplication.umeng_App_Key, Utils.getAppMetaData(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
        MyApplication.getInstance().getADConfigInfo(this, this, new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity adConfigInfoSuccessEntity) {
                initAD();
            }

            @Override
            public void onError(Throwable ex) {
                initAD();
            }
        });

        // Runs on every return from the picker, whatever its result code. It re-checks the float,
        // then applies the pick recorded on the application object: a background for "picture", or
        // a new sticker with a layer above it for "material".
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Same visibility rule as in onResume and initview. The server flag is
                        // stored first, then the float hides when a comment was already rewarded,
                        // when the float scene status is 0, or for VIP users, and shows otherwise.
                        MyApplication.getInstance().getIsDelay(DrawActivity.this, new MyApplication.OnADListener() {
                            @Override
                            public void onSuccess(IsDelayEntity isDelayEntity) {
                                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                                if (SPUtils.getInstance().getMarketCommented() || SPUtils.getInstance().getAdSceneFloatStatus() == 0 || MyApplication.getInstance().isVip()) {
                                    binding.layoutMarket.setVisibility(View.GONE);
                                } else {
                                    binding.layoutMarket.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {

                            }
                        });
                        // An empty or null type means no pick was recorded, so nothing is applied.
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getMaterialType())) {
                            if (MyApplication.getInstance().getMaterialType().equals("picture")) {
                                Drawable bgDrawable = MyApplication.getInstance().getBgDrawable();

                                // Scans from index 0 and stops at the first MyDrawView2, so the
                                // background goes on the bottom layer beneath all strokes and
                                // stickers rather than on the top layer.
                                for (int i = 0; i < binding.cardView.getChildCount(); i++) {
                                    View view = binding.cardView.getChildAt(i);
                                    if (view instanceof MyDrawView2) {
                                        view.setBackground(bgDrawable);
                                        break;
                                    }
                                }
                            }
                            if (MyApplication.getInstance().getMaterialType().equals("material")) {
                                String materialUrl = MyApplication.getInstance().getMaterialUrl();
                                // Loaded with the application context, so the request is bound to
                                // the application's lifecycle rather than this screen's.
                                Glide.with(getApplicationContext()).asDrawable().load(materialUrl).into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        MyDrawView2 myDrawView2 = new MyDrawView2(DrawActivity.this);
                                        myDrawView2.setType(1);
                                        // Added on top of the StickerView below, so tool
                                        // settings still land on a drawing layer; type 1 leaves
                                        // touches on the sticker to it and draws the others.
                                        drawViewList.add(myDrawView2);

                                        // 创建StickerView并添加贴纸
                                        StickerView resizableStickerView = new StickerView(DrawActivity.this);
                                        // The sticker view gets the downloaded drawable as its
                                        // only sticker. The layer added right after it stays the
                                        // container's last child, and the tool handlers cast that
                                        // last child to MyDrawView2.
                                        DrawableSticker drawableSticker = new DrawableSticker(resource);
                                        resizableStickerView.addSticker(drawableSticker);

                                        // 将StickerView添加到容器中
                                        binding.cardView.addView(resizableStickerView);
                                        binding.cardView.addView(myDrawView2);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        // 当加载被清除时调用
                                    }
                                });
                            }
                            // Applied once: a later return without a pick changes nothing.
                            MyApplication.getInstance().setMaterialType(null);
                        }
                    }
                });
    }

    /**
     * Turns on the analytics log, then passes the crash SDK a bundle that switches on every listed
     * category, from Java and native crashes to launch, memory, page and power data.
     */
    private void initUMCrash() {
        //开启友盟log调试
        UMConfigure.setLogEnabled(true);
        //如果为true，则打开OM的Crash捕获功能；否则关闭
        Bundle bundle = new Bundle();
        //Java层的崩溃错误
        bundle.putBoolean("enableJavaLog", true);
        //C层的崩溃错误
        bundle.putBoolean("enableNativeLog", true);
        //ANR错误
        bundle.putBoolean("enableANRLog", true);
        bundle.putBoolean("enablePaLog", true);
        //启动错误
        bundle.putBoolean("enableLaunchLog", true);
        //内存错误
        bundle.putBoolean("enableMemLog", true);
        //H5页面
        bundle.putBoolean("enableH5PageLog", true);
        //电量统计
        bundle.putBoolean("enablePowerLog", true);
        //支持自定义错误采集
        bundle.putBoolean("enableCodeLog", true);
        UMCrash.initConfig(bundle);
    }

    /**
     * Starts this screen's ads: an interstitial when ad_boo2 is set, the repeating draw-screen ad
     * when ad_boo_draw is set, and the interstitial looper. It also registers this activity on
     * EventBus, which is what lets marketCommentEvent and marketCommentAdConfigEvent receive
     * events, and then starts the comment looper task.
     */
    private void initAD() {
        if (MyApplication.getInstance().ad_boo2) {
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdId2,
                    this, binding.rootView, 0);
        }

        if (MyApplication.getInstance().ad_boo_draw) {
            // Converts the configured interval from seconds to milliseconds. With a value of 30
            // the product is 30000, so the task first runs after 500 ms and then every 30 s.
            // Timer.schedule needs a positive period, so the value must be at least 1 here.
            int popupTimes = MyApplication.getInstance().popupTimes_draw * 1000;
            // The task runs on the Timer's own background thread, not the main thread. onDestroy
            // cancels the Timer so no tick runs after this screen is destroyed.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 获取 ActivityManager
                    ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                    // Takes only the front task and its top activity. The ad below is tried only
                    // when that top activity is this screen.
                    ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);

                    // 获取栈顶 Activity 的 ComponentName
                    ComponentName componentName = runningTaskInfo.topActivity;

                    Log.e("current", "pkg:" + componentName.getPackageName());
                    Log.e("currentclass", "cls:" + componentName.getClassName());

                    // Compares the full class name of the front activity with this class, so no ad
                    // is tried while another screen or another app is in front.
                    if (componentName.getClassName().equals(DrawActivity.class.getName())) {
                        // Re-read on each tick, so a later config fetch that turns the flag off
                        // stops the ads without cancelling the Timer.
                        if (MyApplication.getInstance().ad_boo_draw) {
                            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdIdDraw,
                                    DrawActivity.this, binding.rootView, 0);
                        }
                    }
                }
            }, 500, popupTimes);
        }

        //插屏广告
        AdAppLooperUtils.getInstance(this).showInsertAd();
        //广告评论轮播
        EventBus.getDefault().register(this);
        MarketCommentUtils.getInstance().marketCommentLooperTask(this);
    }

    /**
     * Undoes what onCreate and initAD set up: it clears the comment-showing flag, unregisters from
     * EventBus, cancels the ad Timer and removes this screen from the application lists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().setMarketCommentShowing(false);
        EventBus.getDefault().unregister(this);
        timer.cancel();
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }

    /**
     * 回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down and never finishes this screen; it leads to the home
        // screen, after the exit ad when one is enabled. Other keys return false without reaching
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exitAppAd();
            return true;
        }
        return false;
    }

    /**
     * With the exit ad enabled, going home waits for the ad's close callback; otherwise it happens
     * at once.
     */
    private void exitAppAd() {
        Log.e("exit_app_ad", "ad_show " + MyApplication.getInstance().ad_boo_exit + " , ad_id " + MyApplication.getInstance().showAdIdExit);
        if (MyApplication.getInstance().ad_boo_exit) {
            MyApplication.getInstance().initOpenADExit(MyApplication.getInstance().showAdIdExit, DrawActivity.this, binding.rootView, new OnAdKaiPingExitAppListener() {
                @Override
                public void onAdClose() {
                    backToDesktop();
                }
            });
        } else {
            backToDesktop();
        }
    }

    /**
     * Starts the home intent, which sends the app to the background while this activity stays in
     * its task.
     */
    public void backToDesktop() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Builds the rating prompt once; the savePic observer shows it after each save. Both buttons
     * dismiss the prompt first, and agreeing then opens the store.
     */
    private void dialogEvaluateInit() {
        dialogEvaluateBuilder = new DialogEvaluate.Builder(this);
        dialogEvaluate = dialogEvaluateBuilder.create();
        dialogEvaluate.setCanceledOnTouchOutside(true);

        dialog_btn_refuse = dialogEvaluateBuilder.getTv_cancel_dialog();
        dialog_btn_agree = dialogEvaluateBuilder.getTv_ensure_dialog();

        dialog_btn_refuse.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogEvaluate.dismiss();
            }
        });

        dialog_btn_agree.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogEvaluate.dismiss();
                MarketUtils.getTools().startMarket(DrawActivity.this);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Refreshes the float on each resume, then checks whether the user came back from the comment
     * flow, and marks the app as running; onPause clears that mark.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance().getIsDelay(this, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                if (SPUtils.getInstance().getMarketCommented() || SPUtils.getInstance().getAdSceneFloatStatus() == 0 || MyApplication.getInstance().isVip()) {
                    binding.layoutMarket.setVisibility(View.GONE);
                } else {
                    binding.layoutMarket.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex) {

            }
        });
        marketCommentCallback();
        ((MyApplication) getApplication()).setAPPRunning(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((MyApplication) getApplication()).setAPPRunning(false);
    }

    /**
     * Builds the screen in an order the handlers depend on. The base layer enters the container
     * before anything reads its last child. popDrawShapeInit runs after that because it keeps a
     * reference to whichever layer is on top at that moment. The category request builds its two
     * pop-ups later, when its answer arrives.
     */
    private void initview() {

        mMediaId = MyApplication.getInstance().showAdIdReward;
        binding.ibtnRevoke.setOnClickListener(this);
        binding.ibtnRestore.setOnClickListener(this);
        binding.ibMore.setOnClickListener(this);
        binding.ibtnDelete.setOnClickListener(this);

        drawViewList = new ArrayList<>();
        // The base layer sits at index 0 of the container for the life of the screen, because
        // nothing in this class removes a child.
        drawViewList.add(new MyDrawView2(this));

        binding.cardView.addView(drawViewList.get(0));

        // Each tool button's id is stored first so the same index addresses the id, the view and
        // both icon arrays.
        viewID[0] = R.id.btn_draw_line;
        btnPen = findViewById(viewID[0]);
        btnPen.setOnClickListener(this);
        viewID[1] = R.id.btn_draw_shape;
        btnShape = findViewById(viewID[1]);
        btnShape.setOnClickListener(this);
        viewID[2] = R.id.btn_eraser;
        btnEraser = findViewById(viewID[2]);
        btnEraser.setOnClickListener(this);
        viewID[3] = R.id.btn_picture;
        btnPicture = findViewById(viewID[3]);
        btnPicture.setOnClickListener(this);
        viewID[4] = R.id.btn_material;
        btnMaterial = findViewById(viewID[4]);
        btnMaterial.setOnClickListener(this);
        viewID[5] = R.id.btn_zoom;
        btnZoom = findViewById(viewID[5]);
        btnZoom.setOnClickListener(this);

        views[0] = btnPen;
        views[1] = btnShape;
        views[2] = btnEraser;
        views[3] = btnPicture;
        views[4] = btnMaterial;
        views[5] = btnZoom;

        // Unselected and selected icons per tool index. Index 5 holds the same image in both
        // arrays, so the zoom button looks the same either way.
        viewID_default[0] = R.mipmap.img_draw_line;
        viewID_default[1] = R.mipmap.img_draw_shape;
        viewID_default[2] = R.mipmap.img_eraser;
        viewID_default[3] = R.mipmap.img_picture;
        viewID_default[4] = R.mipmap.img_material;
        viewID_default[5] = R.mipmap.img_zoom;

        viewID_select[0] = R.mipmap.img_draw_line_select;
        viewID_select[1] = R.mipmap.img_draw_shape_select;
        viewID_select[2] = R.mipmap.img_eraser_select;
        viewID_select[3] = R.mipmap.img_picture_select;
        viewID_select[4] = R.mipmap.img_material_select;
        viewID_select[5] = R.mipmap.img_zoom;

        // Posted by saveDraw after the PNG is written. Delivery is tied to this screen's
        // lifecycle, and each delivery shows a toast and the rating prompt.
        LiveEventBus.get("savePic", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showToast(DrawActivity.this, "保存成功");
                dialogEvaluate.show();
            }
        });

        // Posting this key makes this screen refetch VIP status and then the ad config.
        LiveEventBus.get("reflashVip", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getVipTime();
            }
        });

        // Clears the last name before opening the prompt, so each save starts with an empty field.
        binding.ibSave.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                et_name_dialog.getText().clear();
                dialogAddName.show();
            }
        });

        // Opens the list of saved works.
        binding.ibFile.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                WorksActivity.start(DrawActivity.this);
            }
        });

        // All back and size buttons route to onClick, which switches on the view id.
        binding.bottomBack.setOnClickListener(this);
        binding.shapeBottomBack.setOnClickListener(this);
        binding.bottomEraserBack.setOnClickListener(this);
        binding.skbLayout1.setOnClickListener(this);
        binding.skbLayout2.setOnClickListener(this);
        binding.skbLayout3.setOnClickListener(this);
        binding.skbLayout4.setOnClickListener(this);
        binding.skbLayout5.setOnClickListener(this);
        binding.skbLayout6.setOnClickListener(this);
        binding.skbEraserLayout1.setOnClickListener(this);
        binding.skbEraserLayout2.setOnClickListener(this);
        binding.skbEraserLayout3.setOnClickListener(this);
        binding.skbEraserLayout4.setOnClickListener(this);
        binding.skbEraserLayout5.setOnClickListener(this);
        binding.skbEraserLayout6.setOnClickListener(this);

        // Bottom shape panel: six options, exactly one of which is highlighted after any tap. Each
        // one sets the shape and the fill on the container's last child; rectLayout gives
        // RECTANGLE without fill, and rectFillLayout gives RECTANGLE with fill.
        binding.rectLayout.setOnClickListener(v -> {
            binding.rectLayout.setBackgroundColor(getColor(R.color.draw_click));
            binding.ovaLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleLayout.setBackgroundColor(getColor(R.color.draw_normal));

            binding.rectFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleFillLayout.setBackgroundColor(getColor(R.color.draw_normal));

            // The top child is looked up at click time, so the setting reaches the layer added by
            // the latest tool press.
            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setDrawType(MyDrawView.TypeEnum.RECTANGLE);
            myDrawView2.setIs_fill_shape(false);
        });

        binding.rectFillLayout.setOnClickListener(v -> {
            binding.rectLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleLayout.setBackgroundColor(getColor(R.color.draw_normal));

            binding.rectFillLayout.setBackgroundColor(getColor(R.color.draw_click));
            binding.ovaFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleFillLayout.setBackgroundColor(getColor(R.color.draw_normal));

            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setDrawType(MyDrawView.TypeEnum.RECTANGLE);
            myDrawView2.setIs_fill_shape(true);
        });

        binding.ovaLayout.setOnClickListener(v -> {
            binding.rectLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaLayout.setBackgroundColor(getColor(R.color.draw_click));
            binding.triangleLayout.setBackgroundColor(getColor(R.color.draw_normal));

            binding.rectFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleFillLayout.setBackgroundColor(getColor(R.color.draw_normal));

            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setDrawType(MyDrawView.TypeEnum.CIRCLE);
            myDrawView2.setIs_fill_shape(false);
        });

        binding.ovaFillLayout.setOnClickListener(v -> {
            binding.rectLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleLayout.setBackgroundColor(getColor(R.color.draw_normal));

            binding.rectFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaFillLayout.setBackgroundColor(getColor(R.color.draw_click));
            binding.triangleFillLayout.setBackgroundColor(getColor(R.color.draw_normal));

            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setDrawType(MyDrawView.TypeEnum.CIRCLE);
            myDrawView2.setIs_fill_shape(true);
        });

        binding.triangleLayout.setOnClickListener(v -> {
            binding.rectLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleLayout.setBackgroundColor(getColor(R.color.draw_click));

            binding.rectFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleFillLayout.setBackgroundColor(getColor(R.color.draw_normal));

            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setDrawType(MyDrawView.TypeEnum.TRIANGLE);
            myDrawView2.setIs_fill_shape(false);
        });

        binding.triangleFillLayout.setOnClickListener(v -> {
            binding.rectLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleLayout.setBackgroundColor(getColor(R.color.draw_normal));

            binding.rectFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.ovaFillLayout.setBackgroundColor(getColor(R.color.draw_normal));
            binding.triangleFillLayout.setBackgroundColor(getColor(R.color.draw_click));

            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setDrawType(MyDrawView.TypeEnum.TRIANGLE);
            myDrawView2.setIs_fill_shape(true);
        });

        // Sets the float's first visibility from the server flag; onResume and the picker result
        // repeat this check.
        MyApplication.getInstance().getIsDelay(this, new MyApplication.OnADListener() {
            @Override
            public void onSuccess(IsDelayEntity isDelayEntity) {
                Log.d("getAdSceneFloatStatus", "onSuccess: " + SPUtils.getInstance().getAdSceneFloatStatus());
                SPUtils.getInstance().setMarketCommented(isDelayEntity.getData());
                if (SPUtils.getInstance().getMarketCommented() || SPUtils.getInstance().getAdSceneFloatStatus() == 0 || MyApplication.getInstance().isVip()) {
                    binding.layoutMarket.setVisibility(View.GONE);
                } else {
                    binding.layoutMarket.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable ex) {

            }
        });

        // Tells a tap from a drag by press length alone. Any release within 200 ms of the press
        // counts as a tap even after movement, and a longer press only ends the drag.
        binding.layoutMarket.setOnTouchListener(new View.OnTouchListener() {
            private long startTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        // Stores the grab offset. Returning true here is what makes the view
                        // receive the later MOVE and UP events.
                        dX = v.getX() - event.getRawX();
                        dY = v.getY() - event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float newX = event.getRawX() + dX;
                        float newY = event.getRawY() + dY;
                        // Each axis is clamped on its own. With a 1080-pixel-wide display and a
                        // 200-pixel float, x may range from 0 to 880. A finger position that would
                        // give 900 leaves x where it is, while y can still change.
                        if (newX >= 0 && newX <= getWindowManager().getDefaultDisplay().getWidth() - v.getWidth()) {
                            v.setX(newX);

                        }
                        if (newY >= 0 && newY <= getWindowManager().getDefaultDisplay().getHeight() - v.getHeight()) {
                            v.setY(newY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        long endTime = System.currentTimeMillis();
                        long clickDuration = endTime - startTime;
                        // For example, a press at 1000 ms and a release at 1150 ms give 150, a
                        // tap. A release at 1250 ms gives 250 and is treated as the end of a drag.
                        if (clickDuration < 200) {
                            // Handle button click here
                            if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                                Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), DrawActivity.this);
                                Toast.makeText(DrawActivity.this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();

                            }
                            // Marks the jump and sets market type 2, which later makes sceneSave
                            // report the float scene id.
                            DrawActivity.getInstance().isJumpMarketComment = true;
                            MyApplication.getInstance().setMarketType(2);
                            MarketCommentUtils.getInstance().marketComment(DrawActivity.this);
                        }
                        return true;
                }
                return false;
            }
        });
        // Posted after a comment reward completes and after a failed scene report. It hides the
        // float until a later visibility check shows it again.
        LiveEventBus.get("closeFloat", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.layoutMarket.setVisibility(View.GONE);
            }
        });
        initBRC();
        dialoginit();
        getMaterialTypeList();
        dialogVipInit();
        dialogEvaluateInit();
        popDrawLineInit();
        popDrawShapeInit();
    }

    /**
     * Fetches membership status, stores it on the application object, then refetches the ad config
     * with empty callbacks. On either of the two token-expiry codes it requests a new token,
     * installs it as a common header and calls itself again. That retry happens only when the
     * refresh returns a non-empty body.
     */
    private void getVipTime() {
        EasyHttp.post("/renren-api/api/vipInfo")
                .bindLife(this)
                .execute(new ExSimpleCallBack<VipEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("林", "getVipTime onError: " + e.getMessage());
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
                            //token 过期
                            //刷新token
                            EasyHttp.post("/renren-api/api/refreshToken")
                                    .json(Interface.reflashToken.packageName, getPackageName())
                                    .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                                    .execute(new SimpleCallBack<String>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            Log.i("林", "reflashToken onError: " + e.getMessage());
                                        }

                                        @Override
                                        public void onSuccess(String s) {
                                            Log.i("林", "reflashToken onSuccess: " + new Gson().toJson(s));
                                            if (!TextUtils.isEmpty(s)) {
                                                WXLoginEntity wxLoginEntity = new Gson().fromJson(s, WXLoginEntity.class);
                                                String token = wxLoginEntity.getData().getToken();
                                                // The headers go to EasyHttp's common headers, so
                                                // every later request carries the new token,
                                                // including the retried vipInfo call.
                                                HttpHeaders headers = new HttpHeaders();
                                                headers.put("Content-Type", "application/json");//配置请求头
                                                headers.put("token", token);//配置请求头
                                                EasyHttp.getInstance().addCommonHeaders(headers);
                                                getVipTime();
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onSuccess(VipEntity vipEntity) {
                        Log.i("林", "getVipTime onSuccess: " + new Gson().toJson(vipEntity));
                        MyApplication.getInstance().setVip(vipEntity.getData().isIsMember());
                        MyApplication.getInstance().getADConfigInfo(DrawActivity.this, DrawActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity adConfigInfoSuccessEntity) {

                            }

                            @Override
                            public void onError(Throwable ex) {

                            }
                        });
                    }
                });
    }

    /**
     * Builds the name prompt once. Saving refuses an empty name with a toast; any other text,
     * spaces included, reaches saveDraw, which strips spaces, dots and slashes.
     */
    private void dialoginit() {
        dialogAddNamebuilder = new DialogAddName.Builder(this);
        dialogAddName = dialogAddNamebuilder.create();
        dialogAddName.setCanceledOnTouchOutside(true);
        et_name_dialog = dialogAddNamebuilder.getEt_name_dialog();
        tv_cancel_dialog = dialogAddNamebuilder.getTv_cancel_dialog();
        tv_save_dialog = dialogAddNamebuilder.getTv_save_dialog();
        tv_cancel_dialog.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogAddName.dismiss();
            }
        });
        tv_save_dialog.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (TextUtils.isEmpty(et_name_dialog.getText().toString())) {
                    ToastUtils.showToast(DrawActivity.this, "请输入作品名称");
                    return;
                }
                dialogAddName.dismiss();
                saveDraw(et_name_dialog.getText().toString());
            }
        });
    }

    /**
     * Requests the model list for this package and picks two models by their exact names, one for
     * backgrounds and one for illustrations. Both pop-ups are built only when the response has
     * data, so after an error or an empty answer they stay null.
     */
    private void getMaterialTypeList() {
        EasyHttp.post("/renren-api/api/getModelAndClassification")
                .bindLife(this)
                .json(Interface.getModleList.packageName, getPackageName())
                .execute(new ExSimpleCallBack<MaterialEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("林", "getADConfigInfo onError: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(MaterialEntity materialEntity) {
                        Log.i("林", "getADConfigInfo onSuccess: " + new Gson().toJson(materialEntity));
                        if (materialEntity.getData() != null && !materialEntity.getData().isEmpty()) {
                            for (MaterialBean mat : materialEntity.getData()) {
                                if (mat.getModelName().equals("背景")) {
                                    //背景modle
                                    moduleId_picture = mat.getModelId();
                                    materialBeans_picture = mat.getModelClassification();
                                    // Marks the first tab as selected so the tab bar shows a
                                    // marker before the user picks one; the view pager also starts
                                    // on page 0.
                                    materialBeans_picture.get(0).setClick(true);
                                }
                                if (mat.getModelName().equals("插画")) {
                                    //插画modle
                                    moduleId_material = mat.getModelId();
                                    materialBeans_material = mat.getModelClassification();
                                    materialBeans_material.get(0).setClick(true);
                                }
                            }
                            // Both builders read the two lists just filled, so they run after the
                            // loop has seen every model.
                            popDrawMaterialInit();
                            popDrawPictureInit();
                        }
                    }
                });
    }

    /**
     * Wires the pen pop-up: three pen kinds and three line types, each a group in which one row is
     * highlighted, plus the colour bar and the size slider. Every handler looks up the container's
     * last child when clicked.
     */
    private void popDrawLineInit() {
        dialogShowDrawLine = new DialogShowDrawLine(this);
        popDrawLineBinding = dialogShowDrawLine.getShowDrawLineBinding();

        popDrawLineBinding.brushLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawLineBinding.brushLayout.setBackgroundColor(getColor(R.color.draw_click));
                popDrawLineBinding.markPenLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.pencilLayout.setBackgroundColor(getColor(R.color.white));

                MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                // Brush gives width 5 in black; the marker gives width 30 in black and the pencil
                // width 5 in gray. Each choice replaces any colour picked earlier in the colour
                // bar.
                myDrawView2.setBrushSize(5);
                myDrawView2.setBrushColor(Color.BLACK);

            }
        });
        popDrawLineBinding.markPenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawLineBinding.brushLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.markPenLayout.setBackgroundColor(getColor(R.color.draw_click));
                popDrawLineBinding.pencilLayout.setBackgroundColor(getColor(R.color.white));
                MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView2.setBrushSize(30);
                myDrawView2.setBrushColor(Color.BLACK);
            }
        });
        popDrawLineBinding.pencilLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawLineBinding.brushLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.markPenLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.pencilLayout.setBackgroundColor(getColor(R.color.draw_click));
                MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView2.setBrushSize(5);
                myDrawView2.setBrushColor(Color.GRAY);
            }
        });

        popDrawLineBinding.freeLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawLineBinding.freeLineLayout.setBackgroundColor(getColor(R.color.draw_click));
                popDrawLineBinding.straightLineLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.arrowLayout.setBackgroundColor(getColor(R.color.white));

                MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView2.setDrawType(MyDrawView.TypeEnum.LINE);
            }
        });
        popDrawLineBinding.straightLineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawLineBinding.freeLineLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.straightLineLayout.setBackgroundColor(getColor(R.color.draw_click));
                popDrawLineBinding.arrowLayout.setBackgroundColor(getColor(R.color.white));
                MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView2.setDrawType(MyDrawView.TypeEnum.STRAIT);
            }
        });
        popDrawLineBinding.arrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawLineBinding.freeLineLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.straightLineLayout.setBackgroundColor(getColor(R.color.white));
                popDrawLineBinding.arrowLayout.setBackgroundColor(getColor(R.color.draw_click));
                MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView2.setDrawType(MyDrawView.TypeEnum.ARROW);
            }
        });
        // The slider is set up for the pen kind, so it maps progress to pen_size.
        initBRC2(popDrawLineBinding.brc);
        initSKB(AnimationDrawView.WATERCOLORPEN);
    }

    /**
     * Wires the shape pop-up. It takes the container's last child once, here, and every handler
     * below, the fill switch included, acts on that same layer; fill starts off on it.
     */
    private void popDrawShapeInit() {

        dialogShowDrawShape = new DialogShowDrawShape(this);
        popDrawShapeBinding = dialogShowDrawShape.getShowDrawShapeBinding();

        MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
        myDrawView2.setIs_fill_shape(false);
        popDrawShapeBinding.switchBtnFill.setmOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                myDrawView2.setIs_fill_shape(isChecked);
            }
        });

        popDrawShapeBinding.rectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawShapeBinding.rectLayout.setBackgroundColor(getColor(R.color.draw_click));
                popDrawShapeBinding.ovaLayout.setBackgroundColor(getColor(R.color.white));
                popDrawShapeBinding.triangleLayout.setBackgroundColor(getColor(R.color.white));

                myDrawView2.setDrawType(MyDrawView.TypeEnum.RECTANGLE);
            }
        });
        popDrawShapeBinding.ovaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawShapeBinding.rectLayout.setBackgroundColor(getColor(R.color.white));
                popDrawShapeBinding.ovaLayout.setBackgroundColor(getColor(R.color.draw_click));
                popDrawShapeBinding.triangleLayout.setBackgroundColor(getColor(R.color.white));
                myDrawView2.setDrawType(MyDrawView.TypeEnum.CIRCLE);
            }
        });
        popDrawShapeBinding.triangleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDrawShapeBinding.rectLayout.setBackgroundColor(getColor(R.color.white));
                popDrawShapeBinding.ovaLayout.setBackgroundColor(getColor(R.color.white));
                popDrawShapeBinding.triangleLayout.setBackgroundColor(getColor(R.color.draw_click));
                myDrawView2.setDrawType(MyDrawView.TypeEnum.TRIANGLE);
            }
        });

        initBRC2(popDrawShapeBinding.brc);
        initSKB2(AnimationDrawView.WATERCOLORPEN);
    }

    /**
     * Sets up the shape pop-up slider. The starting progress is computed from the stored size
     * before the listener is attached, so this setProgress call does not reach initSKBControl; a
     * pen_size of 20 gives progress 17.
     */
    private void initSKB2(int kind) {
        SeekBar skbPen = popDrawShapeBinding.skbPen;
        if (kind == AnimationDrawView.ERASER) {
            skbPen.setProgress(eraser_size - 13);
        } else {
            skbPen.setProgress(pen_size - 3);
        }
        skbPen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                initSKBControl(kind, seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /** Fills a pop-up's colour bar; each bar keeps its own colours. */
    private void initBRC2(ByRecyclerView brc) {
        // Slot 0 is the colour-picker entry; every other slot is a swatch applied directly.
        List<Integer> mColors = MarkDownUtil.getDrawViewColorsData();

        ColorCheckBRCAdapter mAdapter = new ColorCheckBRCAdapter(R.layout.item_edit_typeface_brc_color, mColors, 1);
        mAdapter.setHasStableIds(true);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        brc.setLayoutManager(layoutManager);
        brc.setAdapter(mAdapter);
        brc.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Position 0 opens the picker every time. The chosen colour replaces slot 0 and
                // goes to the top layer, and the rows are refreshed with payload 2 for the new
                // mark and 3 for the old one. Any other position applies its colour only when it
                // is not already marked, so tapping the marked swatch does nothing.
                switch (position) {
                    case 0:
                        // A new picker dialog is built on each tap of slot 0; its listener is
                        // attached right after showDialog.
                        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(DrawActivity.this);
                        //弹出对话框
                        colorPickerDialog.showDialog();
                        colorPickerDialog.setOnColorSelectedListener(new ColorPickerDialog.onColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectColor) {
                                mColors.set(position, selectColor);
                                MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                                myDrawView2.setBrushColor(selectColor);
                                mAdapter.notifyItemChanged(position, 2);

                                // lastCheckColorPosition is a single field read and written by
                                // both pop-up colour bars.
                                if (lastCheckColorPosition != position) {
                                    mAdapter.notifyItemChanged(lastCheckColorPosition, 3);
                                    lastCheckColorPosition = position;
                                }
                            }
                        });
                        break;
                    default:
                        if (position != lastCheckColorPosition) {
                            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                            myDrawView2.setBrushColor(mColors.get(position));
                            mAdapter.notifyItemChanged(lastCheckColorPosition, 3);
                            mAdapter.notifyItemChanged(position, 2);
                            lastCheckColorPosition = position;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Same as initSKB2, for the line pop-up slider. Both sliders write the same pen_size and
     * eraser_size fields.
     */
    private void initSKB(int kind) {
        SeekBar skbPen = popDrawLineBinding.skbPen;
        if (kind == AnimationDrawView.ERASER) {
            skbPen.setProgress(eraser_size - 13);
        } else {
            skbPen.setProgress(pen_size - 3);
        }
        skbPen.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                initSKBControl(kind, seekBar);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Pen width shared by both sliders, stored as slider progress plus 3; the starting 20 matches
     * a progress of 17.
     */
    private int pen_size = 20;

    /**
     * Eraser width, stored as slider progress plus 13; the starting 20 matches a progress of 7.
     * Both sliders in this class are set up for the pen kind.
     */
    private int eraser_size = 20;

    /**
     * Converts progress to a width and sends it to the top layer. Progress 0 gives a pen width of
     * 3 or an eraser width of 13, and progress 50 gives 53 or 63.
     */
    private void initSKBControl(int kind, SeekBar seekBar) {
        if (kind == AnimationDrawView.ERASER) {
            eraser_size = seekBar.getProgress() + 13;
            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setEraserSize(eraser_size);
        } else {
            pen_size = seekBar.getProgress() + 3;
            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setBrushSize(pen_size);
        }
    }

    /**
     * Wires the two bottom colour strips, each with its own list from getColorsData. A tap sends
     * the colour to the top layer, clears every click flag, sets the tapped one and redraws the
     * whole strip through setList.
     */
    private void initBRC() {
        colorBeans = MarkDownUtil.getColorsData();
        binding.brc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ColorListAdapter colorListAdapter = new ColorListAdapter(this, colorBeans);
        binding.brc.setAdapter(colorListAdapter);
        binding.brc.setItemAnimator(new DefaultItemAnimator());
        colorListAdapter.setOnItemClickListener((view, position) -> {
            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setBrushColor(colorBeans.get(position).getColor());
            for (int i = 0; i < colorBeans.size(); i++) {
                colorBeans.get(i).setClick(false);
            }
            colorBeans.get(position).setClick(true);
            colorListAdapter.setList(colorBeans);
        });

        ArrayList<ColorBean> colorList = MarkDownUtil.getColorsData();
        binding.shapeBrc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ColorListAdapter colorListAdapter2 = new ColorListAdapter(this, colorList);
        binding.shapeBrc.setAdapter(colorListAdapter2);
        binding.shapeBrc.setItemAnimator(new DefaultItemAnimator());
        colorListAdapter2.setOnItemClickListener((view, position) -> {
            MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
            myDrawView2.setBrushColor(colorList.get(position).getColor());
            for (int i = 0; i < colorList.size(); i++) {
                colorList.get(i).setClick(false);
            }
            colorList.get(position).setClick(true);
            colorListAdapter2.setList(colorList);
        });
    }

    private int[] viewID_select = new int[6];
    private int[] viewID_default = new int[6];
    private ImageView[] views = new ImageView[6];

    /**
     * Resets all six tool icons to their default image, then gives index i its selected image. The
     * only call in this class passes 2, the eraser.
     */
    private void chooseFun(int i) {
        for (int j = 0; j < viewID.length; j++) {
            views[j].setImageDrawable(getDrawable(viewID_default[j]));
            if (i == j) {
                //选中的
                views[i].setImageDrawable(getDrawable(viewID_select[i]));
            }
        }
    }

    /**
     * Builds the illustration pop-up: one pager page per category, each with a five-column grid
     * and its own adapter, filled by a separate getMaterial request. Page swipes and tab taps both
     * keep the tab flags and material_type_pos in step. A tapped item goes to the top layer's
     * setBitmap unless the lock check sends the user to the VIP prompt.
     */
    private void popDrawMaterialInit() {
        dialogShowDrawMaterial = new DialogShowDrawMaterial(this);
        popDrawMaterialBinding = dialogShowDrawMaterial.getShowDrawMaterialBinding();
        popDrawMaterialBinding.materialTypeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        materialTypeAdapter = new MaterialTypeAdapter(DrawActivity.this, materialBeans_material);
        popDrawMaterialBinding.materialTypeRecycler.setAdapter(materialTypeAdapter);
        popDrawMaterialBinding.materialTypeRecycler.setItemAnimator(new DefaultItemAnimator());
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        //创建向viewPage中添加的view对象
        ArrayList<View> pagerViews = new ArrayList<>();
        for (int i = 0; i < materialBeans_material.size(); i++) {
            //创建需要添加入vp中的view
            View view = layoutInflater.inflate(R.layout.list_item_material_list, null);
            RecyclerView materialRecycler = view.findViewById(R.id.material_recycler);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
            materialRecycler.setLayoutManager(layoutManager);
            // A one-element array lets the request callback swap in the downloaded list while the
            // variable stays effectively final, so the click handler always reads the current
            // list.
            final ArrayList[] materialBeans = {new ArrayList<>()};
            MaterialAdapter materialAdapter = new MaterialAdapter(this, materialBeans[0]);
            materialRecycler.setAdapter(materialAdapter);
            materialRecycler.setItemAnimator(new DefaultItemAnimator());
            final int pos = i;
            materialAdapter.setOnItemClickListener(new OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    materialBeans_material.get(pos).isCan_use();
                    // An item is locked only when all four conditions hold: the user is not VIP,
                    // the item's isVip is "1", rewarded ads are enabled, and the item's category
                    // is not yet unlocked. The check reads the category's flag, not the item's, so
                    // one unlock opens every item in that category.
                    if (!MyApplication.getInstance().isVip() && (((MaterialBean) materialBeans[0].get(position)).getIsVip().equals("1") && MyApplication.getInstance().ad_boo_reward) && !materialBeans_material.get(pos).isCan_use()) {
                        //弹出选择提示弹窗
                        dialogShowVip.show();
                    } else {
                        MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                        myDrawView2.setBitmap(((MaterialBean) materialBeans[0].get(position)).getUrl());
                        dialogShowDrawMaterial.getPopupWindow().dismiss();
                    }
                }
            });
            // One request per category, each filling only its own page; a failed request leaves
            // that page empty.
            EasyHttp.post("/renren-api/api/getMaterial")
                    .bindLife(this)
                    .json(Interface.getMaterial.modelId, moduleId_material)
                    .json(Interface.getMaterial.classificationId, materialBeans_material.get(i).getClassificationId())
                    .execute(new ExSimpleCallBack<MaterialEntity>(this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("林", "getADConfigInfo onError: " + e.getMessage());
                        }

                        @Override
                        public void onSuccess(MaterialEntity materialEntity) {
                            Log.i("林", "getADConfigInfo onSuccess: " + new Gson().toJson(materialEntity));
                            if (materialEntity.getData() != null && !materialEntity.getData().isEmpty()) {
                                // A missing or empty list leaves the page's current list in place.
                                materialBeans[0] = materialEntity.getData();
                                materialAdapter.setList(materialBeans[0]);
                            }
                        }
                    });
            //向viewpage中添加view
            pagerViews.add(view);
        }
        //为viewpager添加适配器
        vpAdapter = new ViewPagerAdapter(pagerViews, materialBeans_material, this);
        // vpAdapter is overwritten by popDrawPictureInit, which runs next, so afterwards the field
        // refers to the background pager's adapter.
        popDrawMaterialBinding.viewPager.setAdapter(vpAdapter);
        popDrawMaterialBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the unlock target on the category being viewed after a swipe.
                material_type_pos = position;
                for (int i = 0; i < materialBeans_material.size(); i++) {
                    materialBeans_material.get(i).setClick(false);
                    if (i == position) {
                        materialBeans_material.get(i).setClick(true);
                    }
                }
                materialTypeAdapter.setList(materialBeans_material);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A tab tap sets the same flags and then moves the pager. When the page changes, the
        // onPageSelected that follows repeats the update.
        materialTypeAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                material_type_pos = position;
                for (int i = 0; i < materialBeans_material.size(); i++) {
                    materialBeans_material.get(i).setClick(false);
                    if (i == position) {
                        materialBeans_material.get(i).setClick(true);
                    }
                }
                materialTypeAdapter.setList(materialBeans_material);
                popDrawMaterialBinding.viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Builds the background pop-up the same way as the illustration one. The difference is that a
     * tapped item is downloaded as a bitmap and set as the background of the container's last
     * child, and the pop-up stays open after the pick.
     */
    private void popDrawPictureInit() {

        dialogShowDrawPicture = new DialogShowDrawPicture(this);
        popDrawPictureBinding = dialogShowDrawPicture.getShowDrawPictureBinding();
        popDrawPictureBinding.materialTypeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictureTypeAdapter = new MaterialTypeAdapter(this, materialBeans_picture);
        popDrawPictureBinding.materialTypeRecycler.setAdapter(pictureTypeAdapter);
        popDrawPictureBinding.materialTypeRecycler.setItemAnimator(new DefaultItemAnimator());
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        //创建向viewPage中添加的view对象
        ArrayList<View> pagerViews = new ArrayList<>();
        for (int i = 0; i < materialBeans_picture.size(); i++) {
            //创建需要添加入vp中的view
            View view = layoutInflater.inflate(R.layout.list_item_material_list, null);
            RecyclerView materialRecycler = view.findViewById(R.id.material_recycler);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
            materialRecycler.setLayoutManager(layoutManager);
            final ArrayList[] materialBeans = {new ArrayList<>()};
            MaterialAdapter materialAdapter = new MaterialAdapter(this, materialBeans[0]);
            materialRecycler.setAdapter(materialAdapter);
            materialRecycler.setItemAnimator(new DefaultItemAnimator());
            final int pos = i;
            materialAdapter.setOnItemClickListener(new OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    materialBeans_picture.get(pos).isCan_use();
                    if (!MyApplication.getInstance().isVip() && (((MaterialBean) materialBeans[0].get(position)).getIsVip().equals("1") && MyApplication.getInstance().ad_boo_reward) && !materialBeans_picture.get(pos).isCan_use()) {
                        //弹出选择提示弹窗
                        dialogShowVip.show();
                    } else {
                        // The layer is looked up when the download finishes, not when the item is
                        // tapped.
                        Glide.with(DrawActivity.this).asBitmap().load(((MaterialBean) materialBeans[0].get(position)).getUrl()).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                                MyDrawView2 myDrawView2 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                                myDrawView2.setBackground(drawable);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                    }
                }
            });
            // Same per-category request as in the illustration pop-up, sent with the background
            // model id.
            EasyHttp.post("/renren-api/api/getMaterial")
                    .bindLife(this)
                    .json(Interface.getMaterial.modelId, moduleId_picture)
                    .json(Interface.getMaterial.classificationId, materialBeans_picture.get(i).getClassificationId())
                    .execute(new ExSimpleCallBack<MaterialEntity>(this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("林", "getADConfigInfo onError: " + e.getMessage());
                        }

                        @Override
                        public void onSuccess(MaterialEntity materialEntity) {
                            Log.i("林", "getADConfigInfo onSuccess: " + new Gson().toJson(materialEntity));
                            if (materialEntity.getData() != null && !materialEntity.getData().isEmpty()) {
                                materialBeans[0] = materialEntity.getData();
                                materialAdapter.setList(materialBeans[0]);
                            }
                        }
                    });
            //向viewpage中添加view
            pagerViews.add(view);
        }
        //为viewpager添加适配器
        vpAdapter = new ViewPagerAdapter(pagerViews, materialBeans_picture, this);
        popDrawPictureBinding.viewPager.setAdapter(vpAdapter);
        popDrawPictureBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the unlock target on the background category being viewed.
                picture_type_pos = position;
                for (int i = 0; i < materialBeans_picture.size(); i++) {
                    materialBeans_picture.get(i).setClick(false);
                    if (i == position) {
                        materialBeans_picture.get(i).setClick(true);
                    }
                }
                pictureTypeAdapter.setList(materialBeans_picture);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pictureTypeAdapter.setOnItemClickListener(new OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                picture_type_pos = position;
                for (int i = 0; i < materialBeans_picture.size(); i++) {
                    materialBeans_picture.get(i).setClick(false);
                    if (i == position) {
                        materialBeans_picture.get(i).setClick(true);
                    }
                }
                pictureTypeAdapter.setList(materialBeans_picture);
                popDrawPictureBinding.viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Builds the VIP prompt once; touching outside it does not dismiss it. The unlock button
     * either starts a rewarded video, whose onRewardArrived later unlocks the current category,
     * or, with rewards off, unlocks that category at once with no ad.
     */
    private void dialogVipInit() {
        dialogShowVipbuilder = new DialogShowVip.Builder(this);
        dialogShowVip = dialogShowVipbuilder.create();
        dialogShowVip.setCanceledOnTouchOutside(false);
        tv_go_to_vip = dialogShowVipbuilder.getTv_go_to_vip();
        tv_unlock_use = dialogShowVipbuilder.getTv_unlock_use();
        dialog_img_close = dialogShowVipbuilder.getDialog_img_close();
        //关闭按钮
        dialog_img_close.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
            }
        });
        //去开通会员按钮
        tv_go_to_vip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
                MemberCenterActivity.start(DrawActivity.this);
            }
        });
        //(弹窗形式)激励广告 - 立即使用按钮
        tv_unlock_use.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
                if (MyApplication.getInstance().ad_boo_reward) {
                    showLoadingDialog();
                    loadRewardVideoAd();
                } else {
                    if (showMaterialType.equals("material")) {
                        materialBeans_material.get(material_type_pos).setCan_use(true);
                    } else {
                        materialBeans_picture.get(picture_type_pos).setCan_use(true);
                    }
                }
            }
        });
    }

    /**
     * Builds a new person pop-up on each tap of the more button. Each of its rows opens a screen
     * and dismisses the pop-up.
     */
    private void popupinit() {
        popPersonInfo = new PopPersonInfo(this);
        popPersonInfoBinding = popPersonInfo.getPopPersonInfoBinding();
        popPersonInfoBinding.tvMeCenter.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MeActivity.launch(DrawActivity.this);
                popPersonInfo.getPopupWindow().dismiss();
            }
        });
        popPersonInfoBinding.tvAbout.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                AboutActivity.start(DrawActivity.this);
                popPersonInfo.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap at its current size. A view with no size is first
     * measured with UNSPECIFIED specs and laid out at the origin, and if it still has no size,
     * null is returned. At four bytes per pixel, a 1080 by 1400 view needs 6,048,000 bytes.
     */
    public static Bitmap saveViewAsBitmap(View view) {
        // 获取View的宽度和高度
        int width = view.getWidth();
        int height = view.getHeight();

        // 如果View的宽度和高度为0，则先测量其尺寸
        if (width <= 0 || height <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }

        if (width > 0 && height > 0) {
            // 创建一个新的Bitmap对象
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // 创建一个新的Canvas对象
            Canvas canvas = new Canvas(bitmap);

            // 将View的尺寸设置为新的大小
            if (view.getRight() > 0 && view.getBottom() > 0) {
                // Re-applying the current bounds keeps a view that is already placed where it is.
                // view.draw then paints the view and all its children, so every layer and sticker
                // lands in one bitmap.
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(canvas);
            } else {
                view.layout(0, 0, width, height);
                view.draw(canvas);
            }

            // 返回截屏后的Bitmap对象
            return bitmap;
        }
        return null;
    }

    /**
     * Writes the container as a PNG into the drawFiles folder of internal storage, named after the
     * cleaned title, then posts savePic. A title that matches an earlier one overwrites that file,
     * because both stream types truncate an existing file. An IOException is rethrown as an
     * unchecked RuntimeException.
     */
    private void saveDraw(String mName) {
        File file = new File(getFilesDir(), "drawFiles");
        if (!file.exists()) {
            Log.i("林", file.getPath() + "不存在");
            boolean mkdirs = file.mkdirs();
            if (mkdirs) {
                Log.i("林", file.getPath() + "创建成功！");
            }
        }
        Log.i("林", file.getPath() + "存在");
        // Spaces, dots and slashes are removed so the file lands in drawFiles itself with a single
        // ".png" extension. For example, "my .dr/aw" becomes "mydraw.png". A name made only of
        // these passes the empty check in dialoginit and becomes ".png".
        String replace = mName.replace(" ", "");
        String name = replace.replace(".", "").replace("/", "");
        // Renders the whole container at once: base layer, stickers and all upper layers.
        Bitmap bitmap = saveViewAsBitmap(binding.cardView);
        File file2 = new File(file, name + ".png");
        try {
            OutputStream outputStream;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                outputStream = Files.newOutputStream(file2.toPath());
            } else {
                outputStream = new FileOutputStream(file2);
            }
            // PNG is lossless, so the quality argument 0 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);
            if (outputStream != null) {
                outputStream.close();
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("file", file2.getPath());
            bundle.putString("name", name);
            intent.putExtra("save", bundle);

            LiveEventBus.get("savePic").post("");

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each drawing tool button adds a fresh MyDrawView2 on top. Strokes made before and after a
     * tool switch therefore sit on separate layers, which undo walks one by one. The picture and
     * material buttons record the pick type before opening the picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_draw_line:
                MyDrawView2 myDrawView3 = new MyDrawView2(this);
                myDrawView3.setDrawType(MyDrawView.TypeEnum.LINE);
                // Swaps the bottom bar for the brush panel; the three back buttons reverse this.
                binding.bottomView.setVisibility(View.GONE);
                binding.brushView.setVisibility(View.VISIBLE);
                binding.shapeView.setVisibility(View.GONE);
                binding.eraserView.setVisibility(View.GONE);

                drawViewList.add(myDrawView3);
                // 将MyDrawView2添加到容器中
                binding.cardView.addView(drawViewList.get(drawViewList.size() - 1));

                break;
            case R.id.btn_draw_shape:
                MyDrawView2 myDrawView4 = new MyDrawView2(this);
                binding.bottomView.setVisibility(View.GONE);
                binding.brushView.setVisibility(View.GONE);
                binding.shapeView.setVisibility(View.VISIBLE);
                binding.eraserView.setVisibility(View.GONE);

                drawViewList.add(myDrawView4);

                // 将MyDrawView2添加到容器中
                binding.cardView.addView(drawViewList.get(drawViewList.size() - 1));
                break;
            case R.id.btn_eraser:
                MyDrawView2 myDrawView5 = new MyDrawView2(this);
                chooseFun(2);
                // The eraser layer gets the ERASER type, and the eraser tool icon is marked as
                // selected.
                myDrawView5.setDrawType(MyDrawView.TypeEnum.ERASER);
                binding.bottomView.setVisibility(View.GONE);
                binding.brushView.setVisibility(View.GONE);
                binding.shapeView.setVisibility(View.GONE);
                binding.eraserView.setVisibility(View.VISIBLE);

                drawViewList.add(myDrawView5);

                // 将MyDrawView2添加到容器中
                binding.cardView.addView(drawViewList.get(drawViewList.size() - 1));
                break;
            case R.id.bottom_back:
            case R.id.bottom_eraser_back:
            case R.id.shape_bottom_back:
                binding.bottomView.setVisibility(View.VISIBLE);
                binding.brushView.setVisibility(View.GONE);
                binding.shapeView.setVisibility(View.GONE);
                binding.eraserView.setVisibility(View.GONE);
                break;
            case R.id.btn_picture:
                showMaterialType = "picture";
                Intent intent = new Intent(this, MaterialActivity.class);
                launcher.launch(intent);
                break;
            case R.id.btn_material:
                showMaterialType = "material";
                Intent intent2 = new Intent(this, MaterialActivity.class);
                launcher.launch(intent2);
                break;
            // Zoom opens the pen pop-up anchored to the decor view.
            case R.id.btn_zoom:
                binding.btnZoom.setBackground(getDrawable(R.mipmap.img_zoom));
                dialogShowDrawLine.show(getWindow().getDecorView());
                break;
            case R.id.ib_more://更多
                popupinit();
                popPersonInfo.show(binding.ibMore);
                break;
            // Clears every layer's drawing and removes every sticker but keeps all children in the
            // container, so the order and count of layers do not change.
            case R.id.ibtn_delete:
                for (int i = 0; i < binding.cardView.getChildCount(); i++) {
                    View childAt = binding.cardView.getChildAt(i);
                    if (childAt instanceof MyDrawView2) {
                        ((MyDrawView2) childAt).clear();
                    } else if (childAt instanceof StickerView) {
                        ((StickerView) childAt).removeAllStickers();
                    }
                }
                break;
            // Walks from the top child down and acts on the first one that can step back: a
            // visible sticker view is hidden, or a non-empty layer undoes its last step. The index
            // is kept in position for restore. With children [layer 0, sticker 1, layer 2] and
            // layer 2 empty, the first press hides the sticker and sets position to 1.
            case R.id.ibtn_revoke:
                for (int i = binding.cardView.getChildCount() - 1; i >= 0; i--) {
                    View childAt = binding.cardView.getChildAt(i);
                    if (childAt instanceof StickerView && childAt.getVisibility() == View.VISIBLE) {
                        ((StickerView) childAt).setHasAddSticker(true);
                        childAt.setVisibility(View.GONE);
                        position = i;
                        break;
                    }
                    if (childAt instanceof MyDrawView2) {
                        if (!((MyDrawView2) childAt).isCanvasEmpty()) {
                            ((MyDrawView2) childAt).undo();
                            position = i;
                            break;
                        }
                    }
                }
                break;
            // Walks upward from position and acts on the first hidden sticker view or the first
            // layer with a redo step. Continuing the undo example, position 1 makes the first
            // press show the sticker again.
            case R.id.ibtn_restore:
                for (int i = position; i < binding.cardView.getChildCount(); i++) {
                    View childAt = binding.cardView.getChildAt(i);
                    if (childAt instanceof StickerView) {
                        if (childAt.getVisibility() == View.GONE) {
                            childAt.setVisibility(View.VISIBLE);
                            break;
                        }
                    } else if (childAt instanceof MyDrawView2) {
                        if (((MyDrawView2) childAt).isHasRedo()) {
                            ((MyDrawView2) childAt).redo();
                            break;
                        }
                    }
                }
                break;
            // Brush panel sizes: buttons 1 to 6 set widths 20, 40, 60, 70, 80 and 100 on the top
            // layer and move the highlight to the pressed button.
            case R.id.skb_layout1:
                MyDrawView2 myDrawView6 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView6.setBrushSize(20);
                binding.skbLayout1.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_layout2:
                MyDrawView2 myDrawView7 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView7.setBrushSize(40);
                binding.skbLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout2.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_layout3:
                MyDrawView2 myDrawView8 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView8.setBrushSize(60);
                binding.skbLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout3.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_layout4:
                MyDrawView2 myDrawView9 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView9.setBrushSize(70);
                binding.skbLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout4.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_layout5:
                MyDrawView2 myDrawView10 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView10.setBrushSize(80);
                binding.skbLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout5.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_layout6:
                MyDrawView2 myDrawView11 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView11.setBrushSize(100);
                binding.skbLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbLayout6.setBackground(getDrawable(R.drawable.skb_bg_select));
                break;

            // Eraser panel: the same six widths, sent through setBrushSize on the top layer, with
            // a highlight group of its own.
            case R.id.skb_eraser_layout1:
                MyDrawView2 myDrawView12 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView12.setBrushSize(20);
                binding.skbEraserLayout1.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbEraserLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_eraser_layout2:
                MyDrawView2 myDrawView13 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView13.setBrushSize(40);
                binding.skbEraserLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout2.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbEraserLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_eraser_layout3:
                MyDrawView2 myDrawView14 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView14.setBrushSize(60);
                binding.skbEraserLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout3.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbEraserLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_eraser_layout4:
                MyDrawView2 myDrawView15 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView15.setBrushSize(70);
                binding.skbEraserLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout4.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbEraserLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_eraser_layout5:
                MyDrawView2 myDrawView16 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView16.setBrushSize(80);
                binding.skbEraserLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout5.setBackground(getDrawable(R.drawable.skb_bg_select));
                binding.skbEraserLayout6.setBackground(getDrawable(R.drawable.skb_bg));
                break;
            case R.id.skb_eraser_layout6:
                MyDrawView2 myDrawView17 = (MyDrawView2) binding.cardView.getChildAt(binding.cardView.getChildCount() - 1);
                myDrawView17.setBrushSize(100);
                binding.skbEraserLayout1.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout2.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout3.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout4.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout5.setBackground(getDrawable(R.drawable.skb_bg));
                binding.skbEraserLayout6.setBackground(getDrawable(R.drawable.skb_bg_select));
                break;
            default:
                break;
        }
    }

    /**
     * Index of the child last changed by undo; restore starts its scan here. It starts at 0, so
     * before any undo the restore scan begins at the bottom child.
     */
    private int position = 0;

    /**
     * Reports the request, builds a vertical slot carrying a reward name and amount for the
     * mediation layer, recreates both listeners and starts the load. The ad is shown later, from
     * onRewardVideoCached.
     */
    private void loadRewardVideoAd() {
        HttpUtils.getInstance().adRequestPost(mMediaId, "7");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(TTAdConstant.VERTICAL)
                //用户透传自定义的数据
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("rewardName") //奖励的名称
                        .setRewardAmount(100) //奖励的数量
                        .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //load广告
        initListeners();
        ttAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    /**
     * 展示广告
     */
    private void showRewardVideoAd() {
        // Reports the attempt before the null check, so the report is sent even when no ad is
        // ready.
        HttpUtils.getInstance().adBackPost(mMediaId, "7");
        if (mTTRewardVideoAd == null) {
            Log.i("ad_gromore", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(this);
    }

    /**
     * The load listener shows the ad as soon as its resources are cached. Each interaction
     * callback dismisses the loading dialog, so it closes on show, click, skip, error or close,
     * whichever comes first.
     */
    private void initListeners() {
        //加载广告，广告回调
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("ad_gromore", "reward load fail: " + "errCode: " + code + ", errMsg: " + message);
                dismissLoadingDialog();
            }

            /**
             * 视频资源缓存成功的回调，缓存后直接展示
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // This callback both stores the ad and shows it, so showing needs no separate
                // trigger.
                Log.i("ad_gromore", "reward cached success 2");
                mTTRewardVideoAd = ad;
                showRewardVideoAd();
            }

            /**
             * 加载广告回调
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("ad_gromore", "reward load success");
                mTTRewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("ad_gromore", "reward cached success");
            }
        };
        //广告交互回调
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.i("ad_gromore", "reward show");
                // Reads the winning slot, bidding type and eCPM from the mediation manager. Each
                // stays empty or 0 when the manager or its data is missing, and the show report is
                // sent either way.
                MediationBaseManager mediationManager = mTTRewardVideoAd.getMediationManager();

                String slot_id = "";
                int reqBiddingType = 0;
                String priorityEcpm = "";

                if (mediationManager != null) {
                    final MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        slot_id = showEcpm.getSlotId();
                        reqBiddingType = showEcpm.getReqBiddingType();
                        priorityEcpm = showEcpm.getEcpm();
                    }
                }
                HttpUtils.getInstance().adShowPost(mMediaId, "7", slot_id, reqBiddingType, priorityEcpm);
                dismissLoadingDialog();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("ad_gromore", "reward click");
                dismissLoadingDialog();
            }

            @Override
            public void onAdClose() {
                Log.i("ad_gromore", "reward close");
                dismissLoadingDialog();
            }

            @Override
            public void onVideoComplete() {
                Log.i("ad_gromore", "reward onVideoComplete");
                dismissLoadingDialog();
            }

            @Override
            public void onVideoError() {
                Log.i("ad_gromore", "reward onVideoError");
                dismissLoadingDialog();
            }

            /**
             * 奖励校验回调
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("ad_gromore", "reward onRewardVerify");
                dismissLoadingDialog();
            }

            /**
             * 奖励发放回调，解锁当前分类的素材
             */
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Unlocks the category now on screen, chosen by showMaterialType, so its locked
                // items open on the next tap.
                Log.i("ad_gromore", "reward onRewardArrived");
                dismissLoadingDialog();
                if (showMaterialType.equals("material")) {
                    materialBeans_material.get(material_type_pos).setCan_use(true);
                } else {
                    materialBeans_picture.get(picture_type_pos).setCan_use(true);
                }
            }

            /**
             * 跳过视频的回调
             */
            @Override
            public void onSkippedVideo() {
                Log.i("ad_gromore", "reward onSkippedVideo");
                dismissLoadingDialog();
            }
        };
    }

    /**
     * 显示loading
     */
    public void showLoadingDialog() {
        // Creates the dialog on the first call and shows the same instance again on later calls.
        if (myDialog == null) {
            myDialog = MyDialog.showLoadingDialog(this);
        } else {
            myDialog.show();
        }
    }

    /**
     * 隐藏loading
     */
    public void dismissLoadingDialog() {
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    /**
     * Either of these two request codes runs the comment callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            marketCommentCallback();
        }
        if (requestCode == 1002) {
            marketCommentCallback();
        }
    }

    /**
     * Received on the main thread once initAD has registered this screen. It marks the flow as
     * dialog-started with market type 1 and opens the comment screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentEvent(MarketCommentEvent event) {
        MyApplication.getInstance().dialogType = "dialog";
        MyApplication.getInstance().setMarketType(1);
        startActivity(new Intent(this, MarketCommentActivity.class));
    }

    /**
     * Ends the comment flow after the ad config is refetched: it posts the remove-ad event and
     * hides the float.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent event) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        LiveEventBus.get("closeFloat").post("");
    }

    /**
     * Runs once per jump to the comment flow, matching on the lowercased Build.BRAND. For the four
     * listed brands it rewards only when the stored comment-time check passes and shows a reminder
     * toast otherwise. For any other brand it reports the scene at once.
     */
    public void marketCommentCallback() {
        if (isJumpMarketComment) {
            isJumpMarketComment = false;
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            if ((lowerCase.equals("xiaomi") || lowerCase.equals("redmi") || lowerCase.equals("huawei") || lowerCase.equals("honor"))) {
                if (SPUtils.getInstance().getMarketCommentTime()) {
                    Toast.makeText(this, "领取成功，已为您去除广告" + SPUtils.getInstance().getMarketCommentBenefit() + "小时~", Toast.LENGTH_LONG).show();
                    sceneSave();
                } else {
                    Toast.makeText(this, "还没有给好评哦!", Toast.LENGTH_LONG).show();
                }
            } else {
                sceneSave();
            }
        }
    }

    /**
     * Picks the scene id from the market type: 1 gives the dialog id, 2 the float id, anything
     * else the fixed id. On a 0 code it marks the comment as rewarded, refetches the ad config and
     * sends message 1. Any other outcome sends message 0 with an error text.
     */
    private void sceneSave() {
        String packageId;
        if (MyApplication.getInstance().getMarketType() == 1) {
            packageId = SPUtils.getInstance().getAdSceneConfigId();
        } else if (MyApplication.getInstance().getMarketType() == 2) {
            packageId = SPUtils.getInstance().getAdSceneFloatId();
        } else {
            packageId = SPUtils.getInstance().getAdSceneFixedId();
        }
        HttpUtils.getInstance().sceneSave(this, packageId, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = GsonUtils.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        SPUtils.getInstance().setMarketCommented(true);
                        // Both outcomes of the refetch post the same event, so the float closes
                        // even when the config request fails.
                        MyApplication.getInstance().getADConfigInfo(
                                DrawActivity.this,
                                DrawActivity.this,
                                new MyApplication.OnHttpListener() {
                                    @Override
                                    public void onSuccess(ADConfigInfoEntity adConfigInfoSuccessEntity) {
                                        EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                                    }

                                    @Override
                                    public void onError(Throwable ex) {
                                        EventBus.getDefault().post(new MarketCommentAdConfigEvent());

                                    }
                                });
                        // Results go through myHandler so that the toast and the ad teardown run
                        // on the main thread, whatever thread the HTTP callback used.
                        Message msg = myHandler.obtainMessage(1);
                        msg.sendToTarget();
                    } else {
                        Message msg = myHandler.obtainMessage(0);
                        msg.obj = baseResult.getMsg();
                        msg.sendToTarget();
                    }
                } else {
                    Message msg = myHandler.obtainMessage(0);
                    msg.obj = "服务器错误";
                    msg.sendToTarget();
                }
            }

            @Override
            public void onError(Throwable ex) {
                Message msg = myHandler.obtainMessage(0);
                msg.obj = ex.toString();
                msg.sendToTarget();
            }
        });
    }

    /**
     * Tears down the interstitial looper's ad; the listener passed to getInstance does nothing.
     */
    private void sceneSaveSuccess() {
        AdChaPingAppLooperUtils.getInstance(() -> {

        }).destroyAD();
    }

    /**
     * Shows the error text and hides the float.
     */
    private void sceneSaveError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        LiveEventBus.get("closeFloat").post("");
    }

    public void initPaintKind() {
    }

    /**
     * Created by the field initializer on the thread that constructs the activity, which is the
     * main thread, so it handles messages there.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Holds the activity weakly so queued messages do not keep it alive. Message 0 carries the
     * error text in obj; message 1 carries nothing.
     */
    private static class MyHandler extends Handler {
        WeakReference<DrawActivity> weakReference;

        public MyHandler(DrawActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            DrawActivity activity = weakReference.get();
            switch (msg.what) {
                case 0:
                    activity.sceneSaveError((String) msg.obj);
                    break;
                case 1:
                    activity.sceneSaveSuccess();
                    break;
            }
        }
    }

    /**
     * Row holder for a colour swatch. A tap reports the row's layout position to the listener
     * given at creation.
     */
    private static class ColorViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private OnItemClick onItemClick;

        private ShapeableImageView color_img;

        private ImageView color_img_select;

        public ColorViewHolder(@NonNull View itemView, OnItemClick onItemClick) {
            super(itemView);
            this.onItemClick = onItemClick;
            itemView.setOnClickListener(this);
            color_img = itemView.findViewById(R.id.color_img);
            color_img_select = itemView.findViewById(R.id.color_img_select);
        }

        @Override
        public void onClick(View view) {
            if (onItemClick != null) {
                onItemClick.onItemClick(view, getLayoutPosition());
            }
        }
    }

    /**
     * Adapter for the bottom colour strips; setList swaps the list reference and redraws every
     * row. Each holder keeps the listener that was set when it was created, so
     * setOnItemClickListener must come before rows are built, as it does in initBRC right after
     * setAdapter.
     */
    private class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;

        private ArrayList<ColorBean> mList = new ArrayList<>();

        public ColorListAdapter(Context mContext, ArrayList<ColorBean> list) {
            this.mContext = mContext;
            this.mList = list;
        }

        public void setList(ArrayList<ColorBean> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ColorViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.list_item_color, parent, false),
                    onItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ColorViewHolder) {
                ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
                initView(colorViewHolder, mList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        private OnItemClick onItemClickListener;

        private void setOnItemClickListener(OnItemClick onItemClick) {
            onItemClickListener = onItemClick;
        }

        /**
         * Fills the swatch with its colour and shows the mark only for the bean flagged as
         * clicked; a null bean leaves the row as it was.
         */
        private void initView(ColorViewHolder holder, ColorBean bean) {
            if (bean == null) {
                return;
            }
            holder.color_img.setBackgroundColor(bean.getColor());
            if (bean.isClick()) {
                holder.color_img_select.setVisibility(View.VISIBLE);
            } else {
                holder.color_img_select.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Click callback shared by the three adapters in this class.
     */
    public interface OnItemClick {
        void onItemClick(View view, int position);
    }

    public class ViewPagerAdapter extends PagerAdapter {
        //界面列表
        private List<View> views;
        /**
         * Pages are built up front, one per category, and the same views are reused whenever the
         * pager shows them.
         */
        private ArrayList<MaterialBean> materialBeans;
        private Activity activity;

        //构造方法，参数是界面资源。
        public ViewPagerAdapter(List<View> views, ArrayList<MaterialBean> materialBeans, Activity activity) {
            this.views = views;
            this.materialBeans = materialBeans;
            this.activity = activity;
        }


        //销毁position位置的界面
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public void finishUpdate(View container) {
        }


        //获得当前界面数
        @Override
        public int getCount() {
            // A null page list counts as zero pages.
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        //初始化position位置的界面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt page itself and returns it as the key, which isViewFromObject
            // matches by identity; destroyItem removes the same view.
            container.addView(views.get(position));
            return views.get(position);
        }

        //判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }


        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }


        /**
         * Returns null, so the pager keeps no adapter state across recreation.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }


        private static final String SHAREDPREFERENCES_NAME = "first_pref";
    }

    /**
     * Row holder for a category tab; a tap reports the row's layout position.
     */
    private static class MaterialTypeViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private OnItemClick onItemClick;

        private LinearLayout material_tag_image;

        private TextView material_tag_txt;

        public MaterialTypeViewHolder(@NonNull View itemView, OnItemClick onItemClick) {
            super(itemView);
            this.onItemClick = onItemClick;
            itemView.setOnClickListener(this);
            material_tag_image = itemView.findViewById(R.id.material_tag_image);
            material_tag_txt = itemView.findViewById(R.id.material_tag_txt);
        }

        @Override
        public void onClick(View view) {
            if (onItemClick != null) {
                onItemClick.onItemClick(view, getLayoutPosition());
            }
        }
    }

    /**
     * Adapter for the category tab bars. Its list is the same category list whose can_use flags
     * hold the unlocks.
     */
    private class MaterialTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;

        private ArrayList<MaterialBean> mList = new ArrayList<>();

        public MaterialTypeAdapter(Context mContext, ArrayList<MaterialBean> list) {
            this.mContext = mContext;
            this.mList = list;
        }

        public void setList(ArrayList<MaterialBean> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MaterialTypeViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.list_item_material_type, parent, false),
                    onItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MaterialTypeViewHolder) {
                MaterialTypeViewHolder materialTypeViewHolder = (MaterialTypeViewHolder) holder;
                initView(materialTypeViewHolder, mList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        private OnItemClick onItemClickListener;

        private void setOnItemClickListener(OnItemClick onItemClick) {
            onItemClickListener = onItemClick;
        }

        private void initView(MaterialTypeViewHolder holder, MaterialBean bean) {
            if (bean == null) {
                return;
            }
            holder.material_tag_txt.setText(bean.getClassificationName());
            // INVISIBLE rather than GONE keeps the marker's space, so tabs keep their size when
            // the selection moves.
            holder.material_tag_image.setVisibility(View.INVISIBLE);
            if (bean.isClick()) {
                holder.material_tag_image.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row holder for a material thumbnail with a VIP badge.
     */
    private static class MaterialViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private OnItemClick onItemClick;

        private ImageView material_image;

        private ImageView is_vip_image;

        public MaterialViewHolder(@NonNull View itemView, OnItemClick onItemClick) {
            super(itemView);
            this.onItemClick = onItemClick;
            itemView.setOnClickListener(this);
            material_image = itemView.findViewById(R.id.img_material);
            is_vip_image = itemView.findViewById(R.id.img_is_vip);
        }

        @Override
        public void onClick(View view) {
            if (onItemClick != null) {
                onItemClick.onItemClick(view, getLayoutPosition());
            }
        }
    }

    /**
     * Adapter for one category page's grid. Binding a row also writes can_use on that item: false
     * when its isVip is "1", true otherwise.
     */
    private class MaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;

        private ArrayList<MaterialBean> mList = new ArrayList<>();

        public MaterialAdapter(Context mContext, ArrayList<MaterialBean> list) {
            this.mContext = mContext;
            this.mList = list;
        }

        public void setList(ArrayList<MaterialBean> list) {
            this.mList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MaterialViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.list_item_material, parent, false),
                    onItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MaterialViewHolder) {
                MaterialViewHolder materialViewHolder = (MaterialViewHolder) holder;
                initView(materialViewHolder, mList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        private OnItemClick onItemClickListener;

        private void setOnItemClickListener(OnItemClick onItemClick) {
            onItemClickListener = onItemClick;
        }

        private void initView(MaterialViewHolder holder, MaterialBean bean) {
            if (bean == null) {
                return;
            }
            // Glide loads the thumbnail into the row's image view, with the request tied to the
            // adapter's context.
            Glide.with(mContext).load(bean.getUrl()).into(holder.material_image);
            if (bean.getIsVip().equals("1")) {
                holder.is_vip_image.setVisibility(View.VISIBLE);
                bean.setCan_use(false);
            } else {
                holder.is_vip_image.setVisibility(View.INVISIBLE);
                bean.setCan_use(true);
            }
        }
    }
}
