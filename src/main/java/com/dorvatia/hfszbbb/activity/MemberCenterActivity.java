/*
 * Shows a membership purchase screen with a swipeable banner, three price packages loaded from the
 * server with any coupon discount applied, and a choice between WeChat and Alipay payment.
 * Submitting runs a chain of calls: a scene-config request, an optional review page, a coupon
 * lookup, a WeChat login when the user is not logged in, and an order request whose result
 * launches the chosen payment app. When the order request fails with error code 10020 or 10021,
 * the screen refreshes the token and retries. Payment completion arrives as a LiveEventBus event
 * for WeChat or as a Handler message for Alipay; either one clears the app-wide paying flag, posts
 * "reflashVip", logs an AppLog event and closes the screen after an ad-config request. Leaving by
 * the back key, the system back action or the toolbar arrow may show a discount dialog first.
 */
package com.dorvatia.hfszbbb.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.DeviceUtils;
import com.bytedance.applog.AppLog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.custom.ExSimpleCallBack;
import com.dorvatia.hfszbbb.databinding.ActivityMemberCenterBinding;
import com.dorvatia.hfszbbb.dialog.DialogShowDiscount;
import com.dorvatia.hfszbbb.entity.AliAccessTokenBean;
import com.dorvatia.hfszbbb.entity.VipConfigEntity;
import com.dorvatia.hfszbbb.entity.WXUserInfoBean;
import com.dorvatia.hfszbbb.entity_internet.ADConfigInfoEntity;
import com.dorvatia.hfszbbb.entity_internet.ALiPayEntity;
import com.dorvatia.hfszbbb.entity_internet.VipEntity;
import com.dorvatia.hfszbbb.entity_internet.WXLoginEntity;
import com.dorvatia.hfszbbb.entity_internet.WXPayEntity;
import com.dorvatia.hfszbbb.marketUtil.CouponEntity;
import com.dorvatia.hfszbbb.marketUtil.HttpUtils;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentActivity;
import com.dorvatia.hfszbbb.setting.Interface;
import com.dorvatia.hfszbbb.util.GsonUtils;
import com.dorvatia.hfszbbb.util.NoFastClickListener;
import com.dorvatia.hfszbbb.util.PUtil;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.dorvatia.hfszbbb.util.StatusBarUtil;
import com.dorvatia.hfszbbb.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.SendReqCallback;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class MemberCenterActivity extends BaseActivity {
    /**
     * Tag on the message the Alipay worker thread sends to mHandler; handleMessage reacts only to
     * this value, so the sender and the switch must use the same constant.
     */
    private static final int SDK_PAY_FLAG = 0x123;
    ActivityMemberCenterBinding binding;
    /**
     * Authorization code delivered by the "wxcode_center" event; OwnLogin sends it to the login
     * endpoint, so it must be set before OwnLogin runs.
     */
    String wxCode;
    /**
     * Same object as this, assigned in onCreate; refreshToken reads the package name through it.
     */
    Activity activity;
    private MMKV mmkv;

    /**
     * Server ids of the first, second and third package, filled by initPayLayout in list order;
     * the package click handlers copy one of them into payOrderId.
     */
    int payOrderId_0  ;    int payOrderId_1  ;    int payOrderId_2  ;
    /**
     * Package id sent as the order id by getWXPay and getALiPay. It is set by a recommended
     * package during layout and by package taps, and stays 0 until one of those happens.
     */
    int payOrderId  ;
    private ImageView go_to_vip;
    private ImageView close_btn;
    private TextView money_tv;
    /**
     * Built by dialogVipInit at the end of each price layout. dialogShowDiscount is null until
     * prices and coupon have both loaded, and the exit paths then finish directly instead of
     * showing it.
     */
    DialogShowDiscount.Builder dialogShowDiscountbuilder;
    DialogShowDiscount dialogShowDiscount;
    /**
     * Pay price text of the first package, discounted when the coupon applies to it; dialogVipInit
     * copies it into the dialog's money field.
     */
    private String showDiscountTv;
    /**
     * Becomes true after a "refreshPrice" event; from then on the submit button skips the review
     * page and goes straight to the coupon and payment steps.
     */
    private boolean isMarked;
    /**
     * Coupon id sent with each order request; it is overwritten only when getCoupon returns data,
     * otherwise it keeps its previous value, which starts empty.
     */
    String couponId = "";

    /**
     * Opens this screen with an explicit intent; no extras are passed, because everything the
     * screen shows is loaded from the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_center);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Registers the activity and its root view in app-wide lists; onDestroy removes both, so
        // the two calls must stay paired.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        mmkv = MMKV.defaultMMKV();
        activity = this;
        // Marks the app as paying while this screen is open; the back paths and both payment
        // results set it back to false, and WXLogin and the order callbacks set it true again.
        MyApplication.getInstance().setPaying(true);
        initview();
        initClick();
        // Starts the price load. initPayLayout builds the discount dialog only after both this
        // request and the coupon request succeed, so the exit dialog depends on them.
        getVIPConfigueInfo();
        // A "refreshPrice" event reloads the packages, which rebuilds the cards and the dialog,
        // and sets isMarked so the next submit skips the review page; the observer is tied to this
        // activity's lifecycle.
        LiveEventBus.get("refreshPrice", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                isMarked = true;
                getVIPConfigueInfo();
            }
        });
    }

    /**
     * Index of the banner page on screen, written by the page-change callback in initview.
     */
    int currentPos = 0;
    /**
     * Consumes the back key on key-down: it clears the paying flag, requests the ad config, and
     * then either finishes or shows the discount dialog. Returning true stops the system from also
     * handling the key; other keys return false and take default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            MyApplication.getInstance().setPaying(false);
            MyApplication.getInstance().getADConfigInfo(this, this, new MyApplication.OnHttpListener() {
                @Override
                public void onSuccess(ADConfigInfoEntity entity) {
                    // Finishes at once for this channel name or when the dialog was never built
                    // because prices did not load; otherwise it shows the discount offer and
                    // leaves the screen open. An ad-config error always finishes.
                    if (Utils.getChannelName().equals("huawei") || dialogShowDiscount == null) {
                        finish();
                    } else {
                        dialogShowDiscount.show();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    finish();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Creates the discount dialog from its builder, centres it at full width, fills the price text
     * and wires its two buttons. requireNonNull throws if the dialog has no window. Each price
     * reload calls this again, so a fresh dialog holding the latest showDiscountTv replaces the
     * old one.
     */
    private void dialogVipInit() {
        dialogShowDiscountbuilder = new DialogShowDiscount.Builder(this);
        dialogShowDiscount = dialogShowDiscountbuilder.create();
        dialogShowDiscount.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(dialogShowDiscount.getWindow()).setGravity(Gravity.CENTER);
        Objects.requireNonNull(dialogShowDiscount.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        go_to_vip = dialogShowDiscountbuilder.getTv_go_to_vip();
        close_btn = dialogShowDiscountbuilder.getClose_btn();
        money_tv = dialogShowDiscountbuilder.getMoney_tv();
        money_tv.setText(showDiscountTv);
        // The go button only dismisses the dialog, leaving the user on the screen to pay; the
        // close button below also finishes the activity.
        go_to_vip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowDiscount.dismiss();
            }
        });
        close_btn.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowDiscount.dismiss();
                finish();
            }
        });
    }

    /**
     * Sets up the banner pager and subscribes to the WeChat pay and login events; the observers
     * are bound to this activity, so they stop when it is destroyed.
     */
    private void initview() {
        ViewPager2 viewPager = findViewById(R.id.vp2_content);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Three banner images; their order must match cases 0 to 2 in onPageSelected, which set
        // the headline texts for each page.
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(R.mipmap.img_vip_vp1);
        integers.add(R.mipmap.img_vip_vp2);
        integers.add(R.mipmap.img_vip_vp3);
        MobileRecyclerAdapter mobileRecyclerAdapter = new MobileRecyclerAdapter(this, integers);
        viewPager.setAdapter(mobileRecyclerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPos = position;
                // A position outside 0 to 2 matches no case and leaves the headline texts
                // unchanged.
                switch (currentPos){
                    case 0:
                        binding.topText1.setText("作品合集");
                        binding.topText2.setText("开启探索艺术奇妙之旅");
                        break;
                    case 1:
                        binding.topText1.setText("图片上色");
                        binding.topText2.setText("画出属于你的独特风景");
                        break;
                    case 2:
                        binding.topText1.setText("创意无限大");
                        binding.topText2.setText("奇思妙想，开启艺术之旅");
                        break;
                }
            }
        });
        // ViewPager2's first child is its internal RecyclerView. Giving it 60dp of side padding
        // with clipToPadding off lets the neighbouring pages show at the edges.
        RecyclerView mRecycleView = (RecyclerView) viewPager.getChildAt(0);
        mRecycleView.setPadding(PUtil.dip2px(this, 60),0, PUtil.dip2px(this, 60),0);
        mRecycleView.setClipToPadding(false);

        // Handles the "wxPaySucceed" event: it clears the paying flag, logs a vip_pay event
        // through AppLog, shows a toast and posts "reflashVip". It then finishes the screen
        // whether the ad-config request succeeds or fails.
        LiveEventBus.get("wxPaySucceed", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                MyApplication.getInstance().setPaying(false);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("WxPay", "支付成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3("vip_pay", jsonObject);
                Log.i("林", "wxPaySucceed: ");
                ToastUtils.showToast(MemberCenterActivity.this, "充值成功");
                LiveEventBus.get("reflashVip").post("");
                MyApplication.getInstance().getADConfigInfo(MemberCenterActivity.this, MemberCenterActivity.this, new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity entity) {
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        finish();
                    }
                });
            }
        });


        //从微信回调跳转过来，接收wxcode
        LiveEventBus
                .get("wxcode_center", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String wxcode) {
                        // Stores the code that came back from WeChat and starts OwnLogin, which
                        // logs in and then continues straight to the payment request.
                        Log.i("林", "wxcode: " + wxcode);
                        wxCode = wxcode;
                        OwnLogin();
                    }
                });

        LiveEventBus
                .get("wxinfo", WXUserInfoBean.class)
                .observe(this, new Observer<WXUserInfoBean>() {
                    @Override
                    public void onChanged(WXUserInfoBean wxUserInfo) {

                    }
                });

    }

    /**
     * Fills the three package cards from the server list by index: entries past the third are
     * ignored, and a shorter list leaves the later cards unfilled. For each card it stores the id,
     * highlights the card when it is recommended, sets the original price, type, display price and
     * unit, and then sets the pay price, minus the coupon when the coupon's price type contains
     * the card's permanent text. The discount dialog is built last so it can show the first card's
     * price.
     */
    private void initPayLayout(VipConfigEntity data, CouponEntity couponEntity) {
        BigDecimal b2;
        for(int i = 0; i<data.getData().size(); i++){
            if(i==0){
                payOrderId_0 = data.getData().get(i).getId();
                // A recommended entry ("1") becomes the selected order and calls setVipClick,
                // which restyles all three cards. If several entries are recommended, the last one
                // processed wins for both payOrderId and the highlight.
                if(data.getData().get(i).getIsRecommend().equals("1")){
                    payOrderId = data.getData().get(i).getId();
                    binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_choose);
                    setVipClick(0);
                }else {
                    binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_noch);
                }


                binding.tvYearTop.setText("原价"+data.getData().get(i).getOriginalPrice());
                binding.tvYearType.setText(data.getData().get(i).getPermanent());
                binding.tvYearNum.setText(data.getData().get(i).getViewPrice());
                binding.tvYearUnit2.setText("/"+data.getData().get(i).getViewUnit());
                // Coupon data is null when the user has none, and the card then shows the plain
                // annual price. Only this first card also stores its pay price in showDiscountTv
                // for the exit dialog.
                if(couponEntity.getData() != null){
                    if(couponEntity.getData().getPriceType().contains(data.getData().get(i).getPermanent())){
                        BigDecimal a1 = new BigDecimal(couponEntity.getData().getPrice());
                        // The coupon price is divided by 100 and rounded half-up to one decimal
                        // place: a coupon price of 500 gives 5.0, and an annual price of 39.9 then
                        // shows as 支付价￥34.9. The BigDecimal constructors throw if either string is
                        // not a number.
                        b2 = a1.divide(BigDecimal.valueOf(100), 1, BigDecimal.ROUND_HALF_UP);
                        BigDecimal a2 = new BigDecimal(data.getData().get(i).getAnnual());
                        BigDecimal subtract = a2.subtract(b2);
                        binding.tvDailyPrice1.setText("支付价￥"+subtract);
                        showDiscountTv = subtract+"";

                    }else {
                        binding.tvDailyPrice1.setText("支付价￥"+data.getData().get(i).getAnnual());
                        showDiscountTv = data.getData().get(i).getAnnual();

                    }
                } else {
                    binding.tvDailyPrice1.setText("支付价￥"+data.getData().get(i).getAnnual());
                    showDiscountTv = data.getData().get(i).getAnnual();
                }
                BigDecimal a1 = new BigDecimal(data.getData().get(i).getOriginalPrice());
                BigDecimal a2 = new BigDecimal(data.getData().get(i).getAnnual());
                BigDecimal subtract = a1.subtract(a2);
            }else if(i==1){
                // The second card follows the same steps as the first, except that its pay price
                // is not copied into the exit dialog.
                payOrderId_1 = data.getData().get(i).getId();
                if(data.getData().get(i).getIsRecommend().equals("1")){
                    payOrderId = data.getData().get(i).getId();
                    binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_choose);
                    setVipClick(1);
                }else {
                    binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_noch);
                }
                binding.tvMonthTop.setText("原价"+data.getData().get(i).getOriginalPrice());
                binding.tvMonthType.setText(data.getData().get(i).getPermanent());
                binding.tvMonthNum.setText(data.getData().get(i).getViewPrice()+"");
                binding.tvMonthUnit2.setText("/"+data.getData().get(i).getViewUnit());
                if(couponEntity.getData() != null){
                    if(couponEntity.getData().getPriceType().contains(data.getData().get(i).getPermanent())){
                        BigDecimal a1 = new BigDecimal(couponEntity.getData().getPrice());
                        b2 = a1.divide(BigDecimal.valueOf(100), 1, BigDecimal.ROUND_HALF_UP);
                        BigDecimal a2 = new BigDecimal(data.getData().get(i).getAnnual());
                        BigDecimal subtract = a2.subtract(b2);
                        binding.tvDailyPrice2.setText("支付价￥"+subtract);
                    }else {
                        binding.tvDailyPrice2.setText("支付价￥"+data.getData().get(i).getAnnual());
                    }
                } else {
                    binding.tvDailyPrice2.setText("支付价￥"+data.getData().get(i).getAnnual());
                }
                BigDecimal a1 = new BigDecimal(data.getData().get(i).getOriginalPrice());
                BigDecimal a2 = new BigDecimal(data.getData().get(i).getAnnual());
                BigDecimal subtract = a1.subtract(a2);
            }else if(i==2 ){
                    // The third card repeats the same steps with the half-year views and stores
                    // its id in payOrderId_2.
                    payOrderId_2 = data.getData().get(i).getId();
                if(data.getData().get(i).getIsRecommend().equals("1")){
                    payOrderId = data.getData().get(i).getId();
                    binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_choose);
                    setVipClick(2);
                }else {
                    binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_noch);
                }
                binding.tvHlfyearTop.setText("原价"+data.getData().get(i).getOriginalPrice());
                binding.tvHlfyearType.setText(data.getData().get(i).getPermanent());
                binding.tvHlfyearNum.setText(data.getData().get(i).getViewPrice()+"");
                binding.tvHlfyearUnit2.setText("/"+data.getData().get(i).getViewUnit());
                if(couponEntity.getData() != null){
                    if(couponEntity.getData().getPriceType().contains(data.getData().get(i).getPermanent())){
                        BigDecimal a1 = new BigDecimal(couponEntity.getData().getPrice());
                        b2 = a1.divide(BigDecimal.valueOf(100), 1, BigDecimal.ROUND_HALF_UP);
                        BigDecimal a2 = new BigDecimal(data.getData().get(i).getAnnual());
                        BigDecimal subtract = a2.subtract(b2);
                        binding.tvDailyPrice3.setText("支付价￥"+subtract);
                    }else {
                        binding.tvDailyPrice3.setText("支付价￥"+data.getData().get(i).getAnnual());
                    }
                } else {
                    binding.tvDailyPrice3.setText("支付价￥"+data.getData().get(i).getAnnual());
                }
                BigDecimal a1 = new BigDecimal(data.getData().get(i).getOriginalPrice());
                BigDecimal a2 = new BigDecimal(data.getData().get(i).getAnnual());
                BigDecimal subtract = a1.subtract(a2);
            }

        }
        dialogVipInit();
    }

    /**
     * Posts the package name and channel to get the price packages. On success it chains a coupon
     * request and lays out the cards only when that also succeeds; a price request error shows the
     * server message as a toast.
     */
    private void getVIPConfigueInfo() {

        EasyHttp.post("/renren-api/api/getAppConfigMembersPricePackage")
                .bindLife(this)
                .json(Interface.getVIPConfigueInfo.packageName, getPackageName())
                .json(Interface.getVIPConfigueInfo.agentId, Utils.getChannelName())
                .execute(new ExSimpleCallBack<VipConfigEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("林", "getADConfigueInfo onError: " + e.getMessage());
                        ToastUtils.showToast(MemberCenterActivity.this, e.getMessage());

                    }

                    @Override
                    public void onSuccess(VipConfigEntity vipConfigEntity) {
                        Log.i("林", "getADConfigueInfo onSuccess: " + new Gson().toJson(vipConfigEntity));
                        // initPayLayout needs the coupon to compute pay prices. If this call
                        // fails, no card is filled, payOrderId stays 0 and no exit dialog exists,
                        // so leaving simply finishes.
                        HttpUtils.getInstance().getCoupon(MemberCenterActivity.this, new HttpUtils.OnADListener() {
                            @Override
                            public void onSuccess(CouponEntity entity) {
                                initPayLayout(vipConfigEntity, entity);
                            }

                            @Override
                            public void onError(Throwable t) {

                            }
                        });
                    }
                });
    }

    /**
     * Same exit flow as the back key in onKeyDown: it clears the paying flag, requests the ad
     * config, and then finishes or shows the discount dialog.
     */
    @Override
    public void onBackPressed() {
        MyApplication.getInstance().setPaying(false);
        MyApplication.getInstance().getADConfigInfo(this, this, new MyApplication.OnHttpListener() {
            @Override
            public void onSuccess(ADConfigInfoEntity entity) {
                if (Utils.getChannelName().equals("huawei") || dialogShowDiscount == null) {
                    finish();
                } else {
                    dialogShowDiscount.show();
                }
            }

            @Override
            public void onError(Throwable t) {
                finish();
            }
        });
    }

    /**
     * Highlights the package at packageIndex and greys the other two: the card background,
     * pay-price button, top text (white against grey), type text (gold against dark) and unit and
     * number colours. It does not change payOrderId, so each caller sets that itself; an index
     * other than 0 to 2 changes nothing.
     */
    private void setVipClick(int packageIndex){
        switch (packageIndex){
            case 0:
                binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_choose);
                binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.tvDailyPrice1.setBackgroundResource(R.drawable.price_btn_bg);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.price_btn_bg2);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.price_btn_bg2);
                binding.tvYearTop.setTextColor(Color.parseColor("#ffffffff"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#ff979797"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#ff979797"));
                binding.tvYearType.setTextColor(Color.parseColor("#ffeebb7e"));
                binding.tvMonthType.setTextColor(Color.parseColor("#ff101010"));
                binding.tvHlfyearType.setTextColor(Color.parseColor("#ff101010"));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                break;
            case 1:
                binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_choose);
                binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.tvDailyPrice1.setBackgroundResource(R.drawable.price_btn_bg2);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.price_btn_bg);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.price_btn_bg2);
                binding.tvYearTop.setTextColor(Color.parseColor("#ff979797"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#ffffffff"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#ff979797"));
                binding.tvYearType.setTextColor(Color.parseColor("#ff101010"));
                binding.tvMonthType.setTextColor(Color.parseColor("#ffeebb7e"));
                binding.tvHlfyearType.setTextColor(Color.parseColor("#ff101010"));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                break;
            case 2:
                binding.llPackage1.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.llPackage2.setBackgroundResource(R.mipmap.bg_package_noch);
                binding.llPackage3.setBackgroundResource(R.mipmap.bg_package_choose);
                binding.tvDailyPrice1.setBackgroundResource(R.drawable.price_btn_bg2);
                binding.tvDailyPrice2.setBackgroundResource(R.drawable.price_btn_bg2);
                binding.tvDailyPrice3.setBackgroundResource(R.drawable.price_btn_bg);
                binding.tvYearTop.setTextColor(Color.parseColor("#ff979797"));
                binding.tvMonthTop.setTextColor(Color.parseColor("#ff979797"));
                binding.tvHlfyearTop.setTextColor(Color.parseColor("#ffffffff"));
                binding.tvYearType.setTextColor(Color.parseColor("#ff101010"));
                binding.tvMonthType.setTextColor(Color.parseColor("#ff101010"));
                binding.tvHlfyearType.setTextColor(Color.parseColor("#ffeebb7e"));
                binding.tvYearUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvMonthUnit.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvHlfyearUnit.setTextColor(getResources().getColor(R.color.package_c_text1));
                binding.tvYearNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvMonthNum.setTextColor(getResources().getColor(R.color.package_c_text2));
                binding.tvHlfyearNum.setTextColor(getResources().getColor(R.color.package_c_text1));
                break;

        }
    }

    private void initClick(){
        //返回键
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                MyApplication.getInstance().setPaying(false);
                MyApplication.getInstance().getADConfigInfo(MemberCenterActivity.this, MemberCenterActivity.this, new MyApplication.OnHttpListener() {
                    @Override
                    public void onSuccess(ADConfigInfoEntity entity) {
                        if (Utils.getChannelName().equals("huawei") || dialogShowDiscount == null) {
                            finish();
                        } else {
                            dialogShowDiscount.show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        finish();
                    }
                });
            }
        });
        // The first card takes taps on rlPackage1, while the other two take them on their
        // llPackage containers. Each tap picks the id stored by initPayLayout, which is still 0 if
        // the prices have not loaded.
        binding.rlPackage1.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                payOrderId = payOrderId_0;
                setVipClick(0);
            }
        });
        binding.llPackage2.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                payOrderId = payOrderId_1;
                setVipClick(1);

            }
        });
        binding.llPackage3.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                payOrderId = payOrderId_2;
                setVipClick(2);

            }
        });
        //微信支付
        binding.llWechatPay.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                binding.llWechatPay.setBackgroundResource(R.drawable.bg_pay_choose);
                binding.llAliPay.setBackgroundResource(R.drawable.bg_pay_noch);
                binding.ivWechat.setImageResource(R.mipmap.ic_choose);
                binding.ivAlipay.setImageResource(R.drawable.bg_nochoose);
                // Selects WeChat as the method that the submit handler and OwnLogin use when they
                // create the order. The field starts at 1, so WeChat is chosen until the user taps
                // Alipay.
                mPayType = 1;

            }
        });
        //支付宝支付
        binding.llAliPay.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                binding.llWechatPay.setBackgroundResource(R.drawable.bg_pay_noch);
                binding.llAliPay.setBackgroundResource(R.drawable.bg_pay_choose);
                binding.ivWechat.setImageResource(R.drawable.bg_nochoose);
                binding.ivAlipay.setImageResource(R.mipmap.ic_choose);
                // Selects Alipay; the submit handler and OwnLogin send any value other than 1 to
                // getALiPay.
                mPayType = 2;
            }
        });
        //VIP协议
        binding.tvAgreement.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Opens the agreement page at the URL held by the application object.
                WebActivity.start(MemberCenterActivity.this, MyApplication.getInstance().getmPayUrl());
            }
        });
        //确认支付
        binding.tvSubmit.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Submit first calls sceneConfig and only continues in its success callback. If
                // that call or the coupon lookup fails, the tap has no visible effect.
                HttpUtils.getInstance().sceneConfig(MemberCenterActivity.this, new HttpUtils.OnHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // When the stored dialog status is 1 and no price refresh has happened,
                        // the tap opens the review page with dialogType "vip" instead of paying; a
                        // later "refreshPrice" event sets isMarked and lets the next tap pay.
                        if (SPUtils.getInstance().getVipDialogStatus() == 1 && !isMarked) {
                            //跳转评价页
                            MyApplication.getInstance().dialogType = "vip";
                            startActivity(new Intent(MemberCenterActivity.this, MarketCommentActivity.class));
                        } else {
                            HttpUtils.getInstance().getCoupon(MemberCenterActivity.this, new HttpUtils.OnADListener() {
                                @Override
                                public void onSuccess(CouponEntity entity) {
                                    //调登录
                                    if (entity.getData() != null) {
                                        // The coupon is fetched again here so the order carries
                                        // the current coupon id.
                                        couponId = entity.getData().getId();
                                    }
                                    // A user who is not logged in goes to WeChat login first, and
                                    // payment then continues from OwnLogin once the
                                    // "wxcode_center" event delivers the code.
                                    if (!MyApplication.getInstance().isLogin()) {
                                        WXLogin();
                                    } else {    //已登录
                                        if (mPayType == 1) {
                                            getWXPay();
                                        } else {
                                            getALiPay();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                });
            }
        });
    }


    //调用微信客户端
    private void WXLogin() {
        // Without WeChat installed it only shows a toast and the purchase stops. Otherwise it
        // sends an auth request with the snsapi_userinfo scope and records "center" as the origin
        // in the application object; the code comes back through the "wxcode_center" event.
        if (!MyApplication.getInstance().getIwxapi().isWXAppInstalled()) {
            ToastUtils.showToast(this, "您还未安装微信客户端！");
        } else {

            // The app is marked as paying again before control leaves for WeChat, since a back
            // path may have cleared the flag.
            MyApplication.getInstance().setPaying(true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            MyApplication.getInstance().getIwxapi().sendReq(req);


            //记录这个是从哪个界面过来的
            MyApplication.getInstance().setFromActivity("center");
            return;

        }
    }


    //自己的登录接口
    private void OwnLogin() {
        // Sends the WeChat code together with the package name, SDK level, device id, version
        // name, channel and OAID to the login endpoint. On success it stores the token, login
        // state and entity in the application object, requests VIP status, adds the token to the
        // common headers, starts the selected payment and saves the login JSON. A missing package
        // lookup is rethrown as a RuntimeException.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            EasyHttp.post("/renren-api/api/weChatLogin")
                    .bindLife(this)
                    .json(Interface.WXLogin.packageName, getPackageName())
                    .json(Interface.WXLogin.code, wxCode)
                    .json(Interface.WXLogin.deviceVersion, Build.VERSION.SDK_INT)
                    .json(Interface.WXLogin.deviceId, DeviceUtils.getUniqueDeviceId())
                    .json(Interface.WXLogin.versionNumber, versionName)
                    .json(Interface.WXLogin.agentId, Utils.getChannelName())
                    .json(Interface.WXLogin.fileId, SPUtils.getInstance().getOaid())
                    .execute(new ExSimpleCallBack<WXLoginEntity>(this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("林", "onError: " + e.getMessage());
                            ToastUtils.showToast(MemberCenterActivity.this, e.getMessage());
                        }

                        @Override
                        public void onSuccess(WXLoginEntity wxLoginEntity) {
                            Log.i("林", "wx登录onSuccess");

                            MyApplication.getInstance().setToken(wxLoginEntity.getData().getToken());
                            MyApplication.getInstance().setLogin(true);
                            MyApplication.getInstance().setWxLoginEntity(wxLoginEntity);

                            getVipTime();


                            if (!TextUtils.isEmpty(wxLoginEntity.getData().getToken())) {
                                // An empty token leaves the headers as they are. Otherwise the
                                // token goes into the shared header map, which is re-registered
                                // with EasyHttp so that the order requests that follow carry it.
                                MyApplication.getInstance().getEasyhttpHeaders().put("token", wxLoginEntity.getData().getToken());
                                EasyHttp.getInstance().addCommonHeaders(MyApplication.getInstance().getEasyhttpHeaders());
                            }

                            //勾选微信
                            if (mPayType == 1) {
                                // The payment starts right after login, using whichever method was
                                // selected before the user left for WeChat.
                                getWXPay();
                            } else {
                                getALiPay();
                            }
                            // Saves the whole login response as JSON in MMKV under "loginInfo".
                            mmkv.putString("loginInfo", new Gson().toJson(wxLoginEntity));

                        }
                    });
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Asks the server for membership status; on success the application's VIP flag is set from
     * isIsMember. On error code 10020 or 10021 it refreshes the token with the package name and
     * stored user id, installs the new token, and calls itself again; other errors are only
     * logged.
     */
    private void getVipTime() {
        EasyHttp.post("/renren-api/api/vipInfo")
                .bindLife(this)
                .execute(new ExSimpleCallBack<VipEntity>(this) {
                    @Override
                    public void onError(ApiException e) {

                        Log.i("林", "getVipTime onError: " + e.getMessage());
                        //监听token过期
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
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
                                            Log.i("林", "reflashToken onSuccess");
                                            if (!TextUtils.isEmpty(s)) {
                                                // The refresh response is parsed with the same shape
                                                // as a login response, so the new token is read from
                                                // data.token; an empty body skips the retry.
                                                String newToken = new Gson().fromJson(s, WXLoginEntity.class).getData().getToken();
                                                //获取token并重新调用getVipTime()接口
                                                HttpHeaders headers = new HttpHeaders();
                                                // These headers are added to EasyHttp's common
                                                // headers, and the retried request carries them.
                                                headers.put("Content-Type", "application/json");
                                                headers.put("token", newToken);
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
                        // Fetches the login entity from the application object, but the return
                        // value is not used.
                        MyApplication.getInstance().setVip(vipEntity.getData().isIsMember());
                        MyApplication.getInstance().getWxLoginEntity();
                    }
                });
    }

    //获取微信支付信息
    private void getWXPay() {
        // Reads the current token from EasyHttp's common headers into a local variable; the
        // request below does not pass it explicitly.
        String token = EasyHttp.getInstance().getCommonHeaders().get("token");
        // Creates a WeChat order for payOrderId, sending channel, device ids, OAID, site id and
        // couponId. bdDid falls back to AppLog's device id when bd_id still holds the literal
        // "bd_id". On success the app is marked as paying and WeChat is launched; error code 10020
        // or 10021 goes to refreshToken("2"), and any other error shows a toast.
        EasyHttp.post("/renren-api/api/wx/pay/createOrderByConfig")
                .bindLife(this)
                .json(Interface.getWXPay.packageName, getPackageName())
                .json(Interface.getWXPay.id, payOrderId)
                .json(Interface.getWXPay.agentId, Utils.getChannelName())
                .json(Interface.getWXPay.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getWXPay.androidId, DeviceUtils.getAndroidID())
                .json(Interface.getWXPay.bdDid, MyApplication.getInstance().bd_id.equals("bd_id") ? AppLog.getDid() : MyApplication.getInstance().bd_id)
                .json(Interface.getWXPay.apiKey, "YOUR_API_KEY")
                .json(Interface.getWXPay.siteId, MyApplication.AD_App_id)
                .json(Interface.getWXPay.fileId, SPUtils.getInstance().getOaid())
                .json(Interface.getWXPay.couponId, couponId)
                .execute(new ExSimpleCallBack<WXPayEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("林", "getWXPay onError: " + e.getMessage());
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
                            refreshToken("2");

                        } else {
                            ToastUtils.showToast(MemberCenterActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(WXPayEntity wxPayEntity) {
                        Log.i("林", "getWXPay onSuccess: " + new Gson().toJson(wxPayEntity));
                        MyApplication.getInstance().setPaying(true);

                        openWXAppToPay(wxPayEntity);
                    }
                });
    }

    //获取支付宝支付信息
    private void getALiPay() {
        // Builds the Alipay order request with the same fields and the same bdDid fallback as
        // getWXPay. Success launches the Alipay SDK with the returned order string; error code
        // 10020 or 10021 goes to refreshToken("1").
        EasyHttp.post("/renren-api/api/alipay/appAilPay")
                .bindLife(this)
                .json(Interface.getALiPay.packageName, getPackageName())
                .json(Interface.getALiPay.id, payOrderId)
                .json(Interface.getALiPay.agentId, Utils.getChannelName())
                .json(Interface.getALiPay.deviceId, DeviceUtils.getUniqueDeviceId())
                .json(Interface.getALiPay.androidId, DeviceUtils.getAndroidID())
                .json(Interface.getALiPay.bdDid, MyApplication.getInstance().bd_id.equals("bd_id") ? AppLog.getDid() : MyApplication.getInstance().bd_id)
                .json(Interface.getALiPay.apiKey, "YOUR_API_KEY")
                .json(Interface.getALiPay.siteId, MyApplication.AD_App_id)
                .json(Interface.getALiPay.fileId, SPUtils.getInstance().getOaid())
                .json(Interface.getALiPay.couponId, couponId)
                .execute(new ExSimpleCallBack<ALiPayEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("林", "getALiPay onError: " + e.getMessage());
                        if (e.getCode() == 10020 || e.getCode() == 10021) {
                            refreshToken("1");


                        } else {
                            ToastUtils.showToast(MemberCenterActivity.this, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(ALiPayEntity aLiPayEntity) {
                        Log.i("林", "getALiPay onSuccess: " + new Gson().toJson(aLiPayEntity));
                        MyApplication.getInstance().setPaying(true);

                        openAliAppToPay(aLiPayEntity);
                    }
                });
    }

    /**
     * Gets a new token for the stored user id, installs it as a common header, and retries the
     * order: "2" retries WeChat and "1" retries Alipay, while any other value only updates the
     * headers. An empty body or an error stops the flow, and the error is only logged.
     */
    private void refreshToken(String pay_type) {
        //刷新token
        EasyHttp.post("/renren-api/api/refreshToken")
                .json(Interface.reflashToken.packageName, activity.getPackageName())
                .json(Interface.reflashToken.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId())
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        Log.i("林", "reflashToken onError: " + e.getMessage());
                        e.getCode();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.i("林", "reflashToken onSuccess");
                        if (!TextUtils.isEmpty(s)) {
                            // The response has the login response's shape, so the new token is
                            // read from data.token; malformed JSON throws inside the callback.
                            String newToken = new Gson().fromJson(s, WXLoginEntity.class).getData().getToken();
                            //获取token并重新调用getALiPay()或getWXPay()接口
                            HttpHeaders headers = new HttpHeaders();
                            headers.put("Content-Type", "application/json");
                            headers.put("token", newToken);
                            EasyHttp.getInstance().addCommonHeaders(headers);
                            if (pay_type.equals("2")){
                                getWXPay();
                            }
                            if (pay_type.equals("1")){
                                getALiPay();
                            }
                        }
                    }
                });
    }

    //调起微信支付
    private void openWXAppToPay(WXPayEntity wxPayEntity) {
        // Creates a WeChat API for the app id held by the application object, then sends a PayReq
        // built from the order fields the server returned. packageValue is the fixed value
        // "Sign=WXPay", and the signature comes from the same server response as the other fields.
        // The outcome comes back later as the "wxPaySucceed" event, not through the
        // SendReqCallback.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, MyApplication.getInstance().getWX_APP_ID());
        JSONObject json = new JSONObject();

        PayReq request = new PayReq();
        request.appId = wxPayEntity.getData().getAppid();//微信开放平台审核通过的应用APPID
        request.partnerId = wxPayEntity.getData().getPartnerid();//微信支付分配的商户号
        request.prepayId = wxPayEntity.getData().getPrepayid();//统一下单订单号
        request.nonceStr = wxPayEntity.getData().getNoncestr();
        request.timeStamp = wxPayEntity.getData().getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = wxPayEntity.getData().getSign();
        msgApi.sendReq(request, new SendReqCallback() {
            @Override
            public void onSendFinish(boolean b) {
            }
        });
    }

    //调起支付宝支付
    private void openAliAppToPay(ALiPayEntity aLiPayEntity) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs on the
                // worker thread started below and must not run on the main thread.
                PayTask alipay = new PayTask(MemberCenterActivity.this);
                Map<String, String> result = alipay.payV2(aLiPayEntity.getData(), true);
                Log.i("msp", result.toString());

                // The result map is handed to mHandler so it is handled on the main thread, where
                // the handler can show toasts and finish the activity.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //任务处理通知
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            // The handler is created as a field initializer while the activity is built on the
            // main thread, so the no-argument constructor binds it to the main looper.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Clears the paying flag and posts "reflashVip" before looking at the result,
                    // so other screens refresh their VIP state whatever the outcome.
                    MyApplication.getInstance().setPaying(false);
                    LiveEventBus.get("reflashVip").post("");
                    Map<String, String> obj = (Map<String, String>) msg.obj;
                    // An empty map or an empty "result" entry skips the toast. Otherwise the
                    // JSON's alipay_trade_app_pay_response.msg is read: "Success" shows 支付成功, and
                    // any other message is shown as it is.
                    if (obj.size() > 0) {
                        String result = obj.get("result");
                        if (!TextUtils.isEmpty(result)) {
                            AliAccessTokenBean aliAccessTokenBean = GsonUtils.stringToObject(result, AliAccessTokenBean.class);
                            String resultMsg = aliAccessTokenBean.getAlipay_trade_app_pay_response().getMsg();
                            ToastUtils.showToast(MemberCenterActivity.this, resultMsg.equals("Success") ? "支付成功" : resultMsg);
                        }
                    }

                    // After the toast step it logs a vip_pay event with an AliPay entry and
                    // finishes the screen once the ad-config request returns, whether it succeeds
                    // or fails.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("AliPay", "支付成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppLog.onEventV3("vip_pay", jsonObject);
                    MyApplication.getInstance().getADConfigInfo(MemberCenterActivity.this, MemberCenterActivity.this, new MyApplication.OnHttpListener() {
                        @Override
                        public void onSuccess(ADConfigInfoEntity entity) {
                            finish();
                        }

                        @Override
                        public void onError(Throwable t) {
                            finish();
                        }
                    });

                    break;
                }

            }
        }
    };
    /**
     * The submit handler and OwnLogin read this value; anything other than 1 routes the order to
     * Alipay.
     */
    int mPayType = 1;//支付方式 1微信 2支付宝

    /**
     * Pager adapter that creates one item_vp_vip page per image resource id and shows that image
     * in the page's iv_pic.
     */
    public class MobileRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<Integer> mImageResIds = new ArrayList<Integer>();
        private Context mContext;

        public MobileRecyclerAdapter(Context context, ArrayList<Integer> imageResIds) {
            this.mContext = context;
            this.mImageResIds = imageResIds;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_vp_vip, viewGroup, false);
            return new ItemHolder(v);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // The position indexes the id list directly; getItemCount returns the list size, which
            // keeps positions in range.
            itemHolder.iv_pic.setImageResource(mImageResIds.get(position));
        }

        @Override
        public int getItemCount() {
            return mImageResIds.size();
        }

        /**
         * Only iv_pic is looked up from the item view; tv_desc is never assigned here and stays
         * null.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            public ImageView iv_pic;
            public TextView tv_desc;

            public ItemHolder(View itemView) {
                super(itemView);
                iv_pic = itemView.findViewById(R.id.iv_pic);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any Alipay result messages still queued so they are not handled after the activity
        // is gone, then removes the activity and its root view from the app-wide lists filled in
        // onCreate.
        mHandler.removeCallbacksAndMessages(null);
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }



}
