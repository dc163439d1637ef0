/*
 * Shows a review prompt in one of two layouts, picked by MyApplication's dialogType: the VIP one
 * or the ad-removal one. Tapping the comment button copies the stored praise text and opens the
 * market through MarketCommentUtils. On return (onResume, or onActivityResult with 1001 or 1002),
 * the isJumpMarketComment flag lets marketCommentCallback run once and submit through sceneSave. A
 * code 0 response marks the review done, refreshes the ad config, and passes results back on the
 * main thread through MyHandler. The refreshed config posts MarketCommentAdConfigEvent, which this
 * activity receives over EventBus to post MarketCommentRemoveAdEvent and close.
 */
package com.dorvatia.hfszbbb.marketUtil;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.activity.BaseActivity;
import com.dorvatia.hfszbbb.databinding.ActivityMarketCommentBinding;
import com.dorvatia.hfszbbb.entity_internet.ADConfigInfoEntity;
import com.dorvatia.hfszbbb.util.AdChaPingAppLooperUtils;
import com.dorvatia.hfszbbb.util.GsonUtils;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.dorvatia.hfszbbb.util.Utils;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketCommentActivity extends BaseActivity implements View.OnClickListener {

    private ImageView comment_iv;
    private ImageView refuse_tv;
    private ConstraintLayout layoutDialog;
    private ConstraintLayout layoutVip;
    private ImageView comment_iv_vip;
    private ImageView refuse_tv_vip;
    /**
     * Created during construction on the main thread, so messages are handled there. It holds the
     * activity only weakly, so a pending message can't keep a finished activity alive.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Set when a comment button is tapped and cleared by marketCommentCallback, so the submission
     * runs once even though both onResume and onActivityResult call it.
     */
    private boolean isJumpMarketComment;
    private ActivityMarketCommentBinding binding;
    private ImageView imgClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        binding = ActivityMarketCommentBinding.inflate(getLayoutInflater());
        setContentView(R.layout.activity_market_comment);
        super.onCreate(savedInstanceState);

        initView();
    }

    protected void initView() {
        // Stays true while this page exists; onDestroy clears it.
        SPUtils.getInstance().setMarketCommentShowing(true);
        // Registration lets marketCommentAdConfigEvent receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        comment_iv = findViewById(R.id.comment_iv);
        comment_iv.setOnClickListener(this);
        refuse_tv = findViewById(R.id.refuse_tv);
        refuse_tv.setOnClickListener(this);

        layoutDialog = findViewById(R.id.layoutDialog);
        layoutVip = findViewById(R.id.layoutVip);
        comment_iv_vip = findViewById(R.id.comment_iv_vip);
        comment_iv_vip.setOnClickListener(this);
        refuse_tv_vip = findViewById(R.id.refuse_tv_vip);
        refuse_tv_vip.setOnClickListener(this);

        imgClick = findViewById(R.id.imgClick);

        // dialogType must be non-null here and in every later check, since equals is called on it.
        if (MyApplication.getInstance().dialogType.equals("vip")) {
            layoutDialog.setVisibility(View.GONE);
            layoutVip.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.img_vip_click).into(imgClick);
        } else {
            layoutDialog.setVisibility(View.VISIBLE);
            layoutVip.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        // The comment buttons in both layouts behave the same way, and so do the refuse buttons.
        if (view.getId() == R.id.comment_iv || view.getId() == R.id.comment_iv_vip) {
            // Copies only when praise text has been stored by HttpUtils.scenePraise; the market
            // still opens when there is none.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getMarketCommentPraise())) {
                Utils.copy(SPUtils.getInstance().getMarketCommentPraise(), MarketCommentActivity.this);
                Toast.makeText(MarketCommentActivity.this, "已为您复制简便评论，粘贴即可使用", Toast.LENGTH_LONG).show();
            }
            // Set before leaving for the market so that the resume after it knows to submit.
            isJumpMarketComment = true;
            MarketCommentUtils.getInstance().marketComment(MarketCommentActivity.this);
        } else if (view.getId() == R.id.refuse_tv || view.getId() == R.id.refuse_tv_vip) {
            finish();
        }

    }

    /**
     * EventBus delivers on the main thread, so finish() can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void marketCommentAdConfigEvent(MarketCommentAdConfigEvent marketCommentAdConfigEvent) {
        Log.d("market_comment_aty", "评论去广告成功，再次请求广告配置成功，关闭页面");
        // 移除广告
        EventBus.getDefault().post(new MarketCommentRemoveAdEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance().setMarketCommentShowing(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("market_comment_aty", "onResume");
        marketCommentCallback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("market_comment_aty", "onActivityResult requestCode " + requestCode);
        // Only these two request codes start the submission; other results are ignored.
        if (requestCode == 1001 || requestCode == 1002) {
            marketCommentCallback();
        }
    }

    // -----------评论处理 start-------------------
    private void marketCommentCallback() {
        // Cleared before anything else, so a second resume can't submit again.
        if (isJumpMarketComment) {
            isJumpMarketComment = false;
            // Locale.ROOT makes the lowercasing independent of the device language, e.g. "HUAWEI"
            // becomes "huawei".
            String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
            Log.d("market_comment_aty", "lowerCase " + lowerCase);
            // For these four brands, submission also needs SPUtils.getMarketCommentTime() to be
            // true; all other brands submit at once.
            if (lowerCase.equals("xiaomi") || lowerCase.equals("redmi")
                    || lowerCase.equals("huawei") || lowerCase.equals("honor")) {
                // 评论的是 xiaomi  华为/荣耀
                if (SPUtils.getInstance().getMarketCommentTime()) {
                    // 调用评论上传接口，包含领取好评广告免广告时长
                    if (MyApplication.getInstance().dialogType.equals("vip")) {
                        // The VIP layout gets a plain success toast, and the other layout adds the
                        // benefit hours stored by HttpUtils.sceneConfig.
                        Toast.makeText(MarketCommentActivity.this, "领取成功!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(MarketCommentActivity.this,
                                "领取成功，已为您去除广告" + SPUtils.getInstance().getMarketCommentBenefit() + "小时~",
                                Toast.LENGTH_LONG).show();
                    }
                    sceneSave();
                } else {
                    // Nothing is submitted and the page stays open, so the user can tap again.
                    Toast.makeText(MarketCommentActivity.this, "还没有给好评哦!", Toast.LENGTH_LONG).show();
                }
            } else {
                // 调用评论上传接口，包含领取好评广告免广告时长
                sceneSave();
            }
        }
    }

    private void sceneSave() {
        // Both ids come from HttpUtils.sceneConfig: the VIP dialog id for "vip", otherwise the ad
        // scene config id.
        String sceneId = "";
        if (MyApplication.getInstance().dialogType.equals("vip")) {
            sceneId = SPUtils.getInstance().getVipDialogId();
        } else {
            sceneId = SPUtils.getInstance().getAdSceneConfigId();
        }
        // Runs on xUtils callbacks. Results go to the main thread through myHandler: what 1 means
        // success, and what 0 means error, with the message text in obj.
        HttpUtils.getInstance().sceneSave(MarketCommentActivity.this, sceneId, new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseResult baseResult = GsonUtils.stringToObject(result, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        // Recorded before the ad config refresh, so it holds even if that refresh
                        // fails.
                        SPUtils.getInstance().setMarketCommented(true);
                        // 好评 调用广告接口
                        MyApplication.getInstance().getADConfigInfo(MarketCommentActivity.this, MarketCommentActivity.this, new MyApplication.OnHttpListener() {
                            @Override
                            public void onSuccess(ADConfigInfoEntity adConfigInfoEntity) {
                                EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                            }

                            @Override
                            public void onError(Throwable e) {
                                EventBus.getDefault().post(new MarketCommentAdConfigEvent());
                            }
                        });
                        // Sent right away, without waiting for the ad config refresh above.
                        myHandler.obtainMessage(1).sendToTarget();
                    } else {
                        Message message = myHandler.obtainMessage(0);
                        message.obj = baseResult.getMsg();
                        message.sendToTarget();
                    }
                } else {
                    // A response that doesn't parse as BaseResult is shown as a server error, and
                    // the page closes.
                    Message message = myHandler.obtainMessage(0);
                    message.obj = "服务器错误";
                    message.sendToTarget();
                }

            }

            @Override
            public void onError(Throwable ex) {
                Message message = myHandler.obtainMessage(0);
                message.obj = ex.toString();
                message.sendToTarget();
            }
        });
    }


    /**
     * For VIP, posts an empty string on the "refreshPrice" LiveEventBus channel. Then it stops the
     * ad looper, obtained here with a callback that does nothing.
     */
    private void sceneSaveSuccess() {
        if (MyApplication.getInstance().dialogType.equals("vip")) {
            LiveEventBus.get("refreshPrice").post("");
        }
        AdChaPingAppLooperUtils.getInstance(() -> {

        }).destroyAD();

    }

    /**
     * Shows the failure text and closes the page.
     */
    private void sceneSaveError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        finish();
    }

    // -----------评论处理 end-------------------

    private static class MyHandler extends Handler {
        WeakReference<MarketCommentActivity> weakReference;

        public MyHandler(MarketCommentActivity marketCommentActivity) {
            this.weakReference = new WeakReference<>(marketCommentActivity);
        }


        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped.
            MarketCommentActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // what values other than 0 and 1 are ignored.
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
}
