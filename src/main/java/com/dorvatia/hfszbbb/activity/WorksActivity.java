/*
 * Shows the image files kept under the app's private "drawFiles" folder in a two-column grid, and
 * lets the user pick one to save to the gallery or delete after a confirmation dialog. onCreate
 * builds the delete dialog, then the grid and its listeners, then scans the folder, and that order
 * matters because later steps call into objects the earlier ones create. The index deletePosition
 * is shared state: item taps set it, and the bottom bar and the dialog's confirm button act on it.
 * The screen also registers itself in application-wide lists for its lifetime and, when the
 * application's flags allow, asks the application to show an interstitial and an info ad; a local
 * feed-ad loader renders into the same ad container.
 */
package com.dorvatia.hfszbbb.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.adapter.WorkAdapter;
import com.dorvatia.hfszbbb.databinding.ActivityWorksBinding;
import com.dorvatia.hfszbbb.dialog.DialogworkDelete;
import com.dorvatia.hfszbbb.entity.WorkBean;
import com.dorvatia.hfszbbb.util.FeedAdUtils;
import com.dorvatia.hfszbbb.util.FileNameUtils;
import com.dorvatia.hfszbbb.util.NoFastClickListener;
import com.dorvatia.hfszbbb.util.ScreenshotUtil;
import com.dorvatia.hfszbbb.util.StatusBarUtil;
import com.dorvatia.hfszbbb.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WorksActivity extends BaseActivity {
    ActivityWorksBinding binding;
    WorkAdapter workAdapter;
    List<WorkBean> workBeanList;
    GridLayoutManager gridLayoutManager;
    Activity activity;
    /**
     * Index into workBeanList set by an item tap or an item's delete tap; the bottom-bar download
     * and the dialog confirm both read it, and it is 0 until one of those taps happens.
     */
    int deletePosition;
    DialogworkDelete.Builder dialogworkDeletebuilder;
    DialogworkDelete dialogworkDelete;
    TextView dialog_btn_refuse,dialog_btn_agree;
    /**
     * Holds the first ad from the last feed load, so the express render callback can fetch its
     * view later.
     */
    TTFeedAd mTTFeedAd;

    /**
     * Launches the screen from any Context; no extras are passed.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,WorksActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_works);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // Added to the application's activity and root-view lists here and removed from both in
        // onDestroy, so the two calls must stay paired.
        MyApplication.getInstance().getAllActivityList().add(this);
        MyApplication.getInstance().getAllRootViewList().add(binding.rootView);
        workBeanList=new ArrayList<>();
        activity=this;
        // The dialog must exist before the adapter callbacks can call dialogworkDelete.show(), and
        // getFileData needs the adapter that initview creates, so these three calls keep this
        // order.
        dialoginit();
        initview();
        getFileData();
        // The application flags decide which ads run; the interstitial attaches to the root view
        // and the info ad to the rlAd container.
        if (MyApplication.getInstance().ad_boo_draw_see) {
            MyApplication.getInstance().initInsertAD(MyApplication.getInstance().showAdIdDrawSee, this, binding.rootView, 0);
        }
        if (MyApplication.getInstance().ad_boo7) {
            MyApplication.getInstance().initInfoAd(this, binding.rlAd, MyApplication.getInstance().showAdId7);
        }
    }

    private void initview() {
        workAdapter=new WorkAdapter(WorksActivity.this);
        gridLayoutManager = new GridLayoutManager(WorksActivity.this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recycWorks.setAdapter(workAdapter);
        binding.recycWorks.setLayoutManager(gridLayoutManager);
        workAdapter.setMyonitemclicklistener(new WorkAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, WorkBean bean) {
                // Keeps at most one item chosen: every other item is cleared and the tapped one
                // toggles. With item 2 chosen, tapping item 0 gives item 0 chosen and item 2
                // cleared; tapping item 0 again clears it.
                for(int i=0;i<workBeanList.size();i++){
                    if(position!=i){
                        workBeanList.get(i).setChoose(false);
                    }
                }
                deletePosition=position;
                workBeanList.get(position).setChoose(!workBeanList.get(position).isChoose());
                // The bar is shown even when the tap just cleared the item's choice, and its
                // buttons act on deletePosition, not on the chosen flag.
                binding.llBottomLayout.setVisibility(View.VISIBLE);
                workAdapter.notifyDataSetChanged();
            }

            @Override
            public void itemDownloadListener(int position, WorkBean bean) {
                // "one" makes the permission callback save only this path instead of every chosen
                // item.
                chooseCutPermissions("one",bean.getWorkPath());
            }

            @Override
            public void itemDeleteListener(int position, WorkBean bean) {
                deletePosition=position;
                dialogworkDelete.show();
            }
        });
        binding.tvAllDownload.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Saves whichever item was tapped last, using the same index the delete dialog
                // uses.
                chooseCutPermissions("one",workBeanList.get(deletePosition).getWorkPath());
            }
        });
        binding.tvAllDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogworkDelete.show();
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                finish();
            }
        });
        // Bound to this activity's lifecycle, so the toast only appears while the screen is alive,
        // once for each String posted under this key.
        LiveEventBus.get("galleryUpdata", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                ToastUtils.showToast(WorksActivity.this,"图片保存成功");
            }
        });
    }


    /**
     * A missing folder shows the empty view without scanning. Otherwise each file found at any
     * depth becomes an unchosen WorkBean whose name is the file name without its extension and
     * whose path is the absolute path. An existing but empty folder also ends in the empty view.
     */
    private void getFileData() {
        File fil_path=new File(getFilesDir(), "drawFiles");
        if(!fil_path.exists()){
            binding.llNodata.setVisibility(View.VISIBLE);
        }else {
            List<File> files=getAllFiles(new File(getFilesDir(), "drawFiles"));
            for(File f:files){
                WorkBean workBean=new WorkBean(FileNameUtils.getFileNameWithoutExtension(f.getAbsolutePath()),f.getAbsolutePath(),false);
                workBeanList.add(workBean);
            }
            if(workBeanList.isEmpty()){
                binding.llNodata.setVisibility(View.VISIBLE);
            }else {
                binding.llNodata.setVisibility(View.GONE);
                workAdapter.setDatas(workBeanList);
            }

        }
    }
    /**
     * Flattens a directory tree depth-first: files are added directly and each subdirectory's
     * files are added in its place. For example, drawFiles/a.png and drawFiles/sub/b.png both
     * appear, in the order listFiles returns them.
     */
    public  List<File> getAllFiles(File directory) {
        List<File> fileList = new ArrayList<>();
        File[] files = directory.listFiles();
        for (File file : files) {
            if (file.isDirectory()) {
                fileList.addAll(getAllFiles(file)); // 递归调用获取子目录中的文件
            } else {
                fileList.add(file);
            }
        }
        return fileList;
    }
    /**
     * The dialog is created once and reused. Its buttons come from the builder after create(), and
     * tapping outside dismisses it like the cancel button.
     */
    private void dialoginit() {
        dialogworkDeletebuilder=new DialogworkDelete.Builder(WorksActivity.this);
        dialogworkDelete=dialogworkDeletebuilder.create();
        dialogworkDelete.setCanceledOnTouchOutside(true);
        dialog_btn_refuse=dialogworkDeletebuilder.getTv_cancel_dialog();
        dialog_btn_agree=dialogworkDeletebuilder.getTv_ensure_dialog();
        dialog_btn_refuse.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogworkDelete.dismiss();
            }
        });
        dialog_btn_agree.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Removes the file, then the list entry at the same index; the entry is removed
                // whatever delete() returns, so the grid follows the list, not the disk.
                File file=new File(workBeanList.get(deletePosition).getWorkPath());
                file.delete();
                workBeanList.remove(deletePosition);
                // The bar acts on deletePosition, so it waits for the next tap to set it again.
                binding.llBottomLayout.setVisibility(View.GONE);
                // After the last item is removed, the empty-data view comes back.
                binding.llNodata.setVisibility(workBeanList.isEmpty() ? View.VISIBLE : View.GONE);
                workAdapter.notifyDataSetChanged();
                dialogworkDelete.dismiss();
            }
        });
    }
    /**
     * Asks for storage and media-image access together. With type "all" it saves every chosen
     * item; any other type saves only the given path.
     */
    public void chooseCutPermissions(String type,String path){
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE
                        ,Permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted( List<String> permissions, boolean all) {
                        // A partial grant leaves all false, so it gets the same failure toast as a
                        // refusal.
                        if(all) {
                            if(type.equals("all")){
                                for(WorkBean bean:workBeanList){
                                    if(bean.isChoose()){
                                        ScreenshotUtil.saveFileToGallery(new File(bean.getWorkPath()), WorksActivity.this);
                                    }
                                }
                            }else {
                                ScreenshotUtil.saveFileToGallery(new File(path), WorksActivity.this);
                            }

                        }else {
                            ToastUtil.showToast("权限申请失败",false,WorksActivity.this);
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes exactly the objects onCreate added, using the same binding.rootView reference.
        MyApplication.getInstance().getAllActivityList().remove(this);
        MyApplication.getInstance().getAllRootViewList().remove(binding.rootView);
    }

    /**
     * Builds an ad slot sized to the full screen width with height 0, asks for one ad, and passes
     * extra options for the mediated video networks (muted autoplay, a fixed autoplay policy,
     * video duration bounds, Wi-Fi-only caching, no download confirmation). The first ad returned
     * is stored in mTTFeedAd and shown at once.
     */
    private void initInfoAd() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        DisplayMetrics dm1 = getApplicationContext().getResources().getDisplayMetrics();
        float expressViewWidth1 = dm1.widthPixels;
        float expressViewHeight1 = 0;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(MyApplication.getInstance().showAdId7)
                .setExpressViewAcceptedSize(expressViewWidth1, expressViewHeight1)
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder() // 传入mediation adSlot 参数
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder() // 优量汇视频可控制参数
                                .setAutoPlayMuted(true) // 视频开始播放时是否静音
                                .setAutoPlayPolicy(1) // 视频自动播放策略
                                .build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000)
                        .setExtraObject("key_gdt_max_video_duration", 2000)
                        .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();
        //请求广告
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            //请求失败回调
            @Override
            public void onError(int errCode, String errMsg) {
                Log.d("林", "feed load fail, errCode: " + errCode + ", errMsg: " + errMsg);
            }

            //广告加载回调
            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty result returns early, leaving mTTFeedAd as it was.
                if (ads == null || ads.size() <= 0) {
                    Log.d("林", "feed load success, but list is null");
                    return;
                }
                Log.d("林", "feed load success");
                mTTFeedAd = ads.get(0);
                showFeedAd(mTTFeedAd);
            }
        });
    }

    /**
     * Express ads render asynchronously and are attached in the render-success callback; other ads
     * are built at once by FeedAdUtils and attached here. When getMediationManager() returns null,
     * nothing is shown.
     */
    private void showFeedAd(TTFeedAd mTTFeedAd) {

        if (mTTFeedAd == null) {
            Log.i("林", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTFeedAd.setDislikeCallback(this, getDislikeCallback());
        MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
        if (mediationManager != null) {
            boolean express = mediationManager.isExpress();
            if (express) {
                mTTFeedAd.setExpressRenderListener(getExpressAdInteractionListener());
                mTTFeedAd.render();
            } else {
                View adView = FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, this, getAdInteractionListener());
                if (adView != null) {
                    // Clearing the container first keeps at most one ad view in rlAd.
                    binding.rlAd.removeAllViews();
                    binding.rlAd.addView(adView);
                }
            }
        }
    }
    /**
     * On render success, the callback attaches the view from the mTTFeedAd field rather than the
     * view it was handed, and does nothing if that field is null. The other callbacks only log.
     */
    private MediationExpressRenderListener getExpressAdInteractionListener() {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("林", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onAdClick() {
                Log.d("林", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("林", "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("林", "feed express render success");
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    binding.rlAd.removeAllViews();
                    binding.rlAd.addView(adView);
                }
            }
        };
    }
    /**
     * Only logs clicks and impressions for non-express ads; clicks are handled by the SDK.
     */
    private TTNativeAd.AdInteractionListener getAdInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("林", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("林", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("林", "feed show");
            }
        };
    }
    /**
     * All three callbacks are empty, so choosing a dislike reason leaves the ad view in rlAd.
     */
    private TTAdDislike.DislikeInteractionCallback getDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {

            }

            @Override
            public void onCancel() {

            }
        };
    }
}
