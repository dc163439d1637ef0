/*
 * Lets the user pick an illustration or a background image, stores the pick on the MyApplication
 * singleton, and closes. onCreate wires the two tab headers and the VIP dialog, then
 * getMaterialTypeList fetches the models. Its success callback fills the two category lists. It
 * also builds, for each tab, a horizontal category strip and one ViewPager page per category, and
 * each page sends its own getMaterial request into a 3-column grid. Strip and pager stay in step
 * through the categories' click flags and the *_type_pos indices. A locked item opens the VIP
 * dialog, which can unlock the current category directly or through a rewarded video ad.
 */
package com.dorvatia.hfszbbb.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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
import com.google.gson.Gson;
import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.bean.MaterialBean;
import com.dorvatia.hfszbbb.custom.ExSimpleCallBack;
import com.dorvatia.hfszbbb.databinding.AcMaterialBinding;
import com.dorvatia.hfszbbb.dialog.DialogShowVip;
import com.dorvatia.hfszbbb.dialog.MyDialog;
import com.dorvatia.hfszbbb.entity.MaterialEntity;
import com.dorvatia.hfszbbb.marketUtil.HttpUtils;
import com.dorvatia.hfszbbb.setting.Interface;
import com.dorvatia.hfszbbb.util.GridSpaceItemDecoration;
import com.dorvatia.hfszbbb.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材选择
 */
public class MaterialActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Data-binding object set in onCreate; the activity's layout views are reached through it.
     */
    AcMaterialBinding binding;
    /**
     * Loading dialog, created on the first showLoadingDialog call and reused after that.
     */
    Dialog myDialog;
    /**
     * The VIP dialog and its builder; dialogVipInit takes the dialog's three clickable views from
     * the builder.
     */
    DialogShowVip.Builder dialogShowVipbuilder;
    DialogShowVip dialogShowVip;
    private TextView tv_go_to_vip,tv_unlock_use;
    private ImageView dialog_img_close;
    private ViewPager viewPager,viewPager2;
    /**
     * Categories of the background (picture) and illustration (material) tabs, taken from the
     * getModelAndClassification response. A category's click flag drives the strip indicator, and
     * its can_use flag records an unlock for that category.
     */
    private ArrayList<MaterialBean> materialBeans_picture,materialBeans_material;
    private ViewPagerAdapter vpAdapter,vpAdapter2;
    private MaterialAdapter materialAdapter;
    private MaterialTypeAdapter materialTypeAdapter,pictureTypeAdapter;
    /**
     * Model ids from the same response, sent as modelId with every getMaterial request of that
     * tab.
     */
    private long moduleId_picture,moduleId_material;
    /**
     * Index of the selected category, and so of the visible pager page, in each tab. The unlock
     * paths use it to choose which category to mark usable.
     */
    private int picture_type_pos=0,material_type_pos=0;
    /**
     * Which tab is showing, either "material" or "picture"; set by the two tab headers and read
     * when unlocking to choose the list.
     */
    private String showMaterialType = "material";
    /**
     * Starts this screen with no extras; a pick is stored on MyApplication before finish rather
     * than returned as an activity result.
     */
    public static void launch(Context mContext) {
        mContext.startActivity(new Intent(mContext, MaterialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is bound and rootView assigned before super.onCreate runs, so the field is
        // already set during the base class's onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.ac_material);
        rootView = binding.rootView;
        super.onCreate(savedInstanceState);
        // Rewarded ad placement id, used by the load call and by each ad report sent through
        // HttpUtils.
        mMediaId =  MyApplication.getInstance().showAdIdReward;
        // Selecting the illustration tab makes its header bold, black and 18sp and the other
        // header plain, grey and 14sp. Only layoutMaterial stays visible.
        binding.drawMaterial.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                showMaterialType="material";
                binding.drawMaterial.setTextColor(Color.parseColor("#ff000000"));
                binding.drawMaterial.setTypeface(Typeface.DEFAULT_BOLD);
                binding.drawMaterial.setTextSize(18);
                binding.drawPicture.setTextColor(Color.parseColor("#ff999999"));
                binding.drawPicture.setTypeface(Typeface.DEFAULT);
                binding.drawPicture.setTextSize(14);
                binding.layoutMaterial.setVisibility(View.VISIBLE);
                binding.layoutPicture.setVisibility(View.GONE);
            }
        });
        // Mirror of the handler above for the background tab; showMaterialType must change along
        // with the visible layout because the unlock code reads it.
        binding.drawPicture.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                showMaterialType="picture";
                binding.drawMaterial.setTextColor(Color.parseColor("#ff999999"));
                binding.drawMaterial.setTypeface(Typeface.DEFAULT);
                binding.drawMaterial.setTextSize(14);
                binding.drawPicture.setTextColor(Color.parseColor("#ff000000"));
                binding.drawPicture.setTypeface(Typeface.DEFAULT_BOLD);
                binding.drawPicture.setTextSize(18);
                binding.layoutMaterial.setVisibility(View.GONE);
                binding.layoutPicture.setVisibility(View.VISIBLE);
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The dialog is built before the request starts, so it exists by the time any grid item
        // can be clicked.
        dialogVipInit();
        getMaterialTypeList();
    }

    /**
     * Builds the VIP dialog once and attaches handlers to its three views; touches outside do not
     * close it, so the user must use one of them.
     */
    private void dialogVipInit() {
        dialogShowVipbuilder = new  DialogShowVip.Builder(this);
        dialogShowVip =  dialogShowVipbuilder.create();
        dialogShowVip.setCanceledOnTouchOutside(false);
        tv_go_to_vip = dialogShowVipbuilder.getTv_go_to_vip();
        tv_unlock_use = dialogShowVipbuilder.getTv_unlock_use();
        dialog_img_close = dialogShowVipbuilder.getDialog_img_close();

        // The unlock button is offered only when rewarded ads are enabled on the application.
        if(!MyApplication.getInstance().ad_boo_reward){
            tv_unlock_use.setVisibility(View.GONE);
        }else{
            tv_unlock_use.setVisibility(View.VISIBLE);
        }


        dialog_img_close.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
            }
        });
        // isVip is read again on every item click, so a membership gained in the member center
        // takes effect on the next click here.
        tv_go_to_vip.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
                MemberCenterActivity.start(MaterialActivity.this);
            }
        });
        // With ads enabled, a rewarded video loads behind a loading dialog and the unlock happens
        // in onRewardArrived. Otherwise the visible tab's selected category is marked usable at
        // once. Either way only the category at the current *_type_pos is unlocked, not the whole
        // tab.
        tv_unlock_use.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                dialogShowVip.dismiss();
                if(MyApplication.getInstance().ad_boo_reward){
                    showLoadingDialog();
                    loadRewardVideoAd ();
                }else{
                    if(showMaterialType.equals("material")){
                        materialBeans_material.get(material_type_pos).setCan_use(true);
                    }else{
                        materialBeans_picture.get(picture_type_pos).setCan_use(true);
                    }

                }
            }
        });
    }

    //获取素材类别列表
    private void getMaterialTypeList() {
        // Requests all models with their categories for this package name; errors are only logged,
        // which leaves both tabs empty.
        EasyHttp.post("/renren-api/api/getModelAndClassification")
                .bindLife(this)
                .json(Interface.getModleList.packageName, getPackageName())
                .execute(new ExSimpleCallBack<MaterialEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        Log.i("Tester", "getADConfigInfo onError: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(MaterialEntity materialEntity) {
                        Log.i("Tester", "getADConfigInfo onSuccess: " + new Gson().toJson(materialEntity));
                        // Null or empty data builds nothing. A model named 背景 feeds the background
                        // tab and one named 插画 the illustration tab; if a name repeats, the later
                        // model wins. The first category of each is flagged clicked, so the strip
                        // indicator starts on index 0, matching pager page 0 and the initial
                        // *_type_pos of 0.
                        if(materialEntity.getData()!=null && !materialEntity.getData().isEmpty()){
                            for(MaterialBean materialBean:materialEntity.getData()){
                                if(materialBean.getModelName().equals("背景")){
                                    moduleId_picture = materialBean.getModelId();
                                    materialBeans_picture = materialBean.getModelClassification();
                                    materialBeans_picture.get(0).setClick(true);
                                }
                                if(materialBean.getModelName().equals("插画")){
                                    moduleId_material = materialBean.getModelId();
                                    materialBeans_material = materialBean.getModelClassification();
                                    materialBeans_material.get(0).setClick(true);
                                }
                            }
                            // Strips and pagers are built only here, after both lists have been
                            // filled.
                            initDrawMaterial();//插画
                            initDrawPicture();//背景
                        }
                    }
                });
    }

    //设置Picture
    private void initDrawPicture() {
        // Builds the background tab: a horizontal strip over materialBeans_picture and one pager
        // page per category, in the same order, so a strip index and a page index always name the
        // same category.
        binding.pictureTypeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictureTypeAdapter = new MaterialTypeAdapter(this, materialBeans_picture);
        binding.pictureTypeRecycler.setAdapter(pictureTypeAdapter);
        binding.pictureTypeRecycler.setItemAnimator(new DefaultItemAnimator());
        final LayoutInflater mInflater  = LayoutInflater.from(this);
        ArrayList<View> mListViews = new ArrayList<>();
        // Each category gets a page with its own 3-column grid, adapter, click handler and
        // request.
        for(int i=0;i<materialBeans_picture.size();i++){
            View view = mInflater.inflate(R.layout.list_item_material_list, null);
            RecyclerView material_recycler = view.findViewById(R.id.material_recycler);
            material_recycler.setLayoutManager(new GridLayoutManager(this,  3, RecyclerView.VERTICAL, false));
            // 单元素数组，便于在回调中替换列表
            ArrayList<MaterialBean>[] materialBeans_picture_list = new ArrayList[]{new ArrayList<MaterialBean>()};
            // The adapter starts on an empty list and shows nothing until this page's getMaterial
            // response arrives.
            MaterialAdapter pictureAdapter = new MaterialAdapter(this, materialBeans_picture_list[0]);
            material_recycler.setAdapter(pictureAdapter);
            material_recycler.setItemAnimator(new DefaultItemAnimator());
            material_recycler.addItemDecoration(new GridSpaceItemDecoration(3,40,40));
            // pos captures this loop's category index for the callbacks below, which run after the
            // loop has ended.
            int pos = i;
            // The VIP dialog opens only when the user is not VIP, the item's isVip is "1" and this
            // page's category is not usable. Example: a non-VIP user, an item with isVip "1" and a
            // category with can_use false get the dialog; once the reward sets that category's
            // can_use, the same click loads the image. The item comes from the holder slot, so it
            // is the list the request callback stored.
            pictureAdapter.setOnItemClickListener(new MaterialActivity.OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    boolean is_vip = MyApplication.getInstance().isVip();
                    boolean is_pic_vip = materialBeans_picture_list[0].get(position).getIsVip().equals("1");
                    boolean is_pic_vip_can_use = materialBeans_picture.get(pos).isCan_use();
                    if (!is_vip && is_pic_vip && !is_pic_vip_can_use ) {
                        dialogShowVip.show();
                    } else {
                        // Glide decodes the URL to a Bitmap, which is wrapped with the activity's
                        // resources and stored on MyApplication with type "picture". finish runs
                        // only once the bitmap is ready, so a failed load leaves the screen open.
                        Glide.with(MaterialActivity.this).asBitmap().load(materialBeans_picture_list[0].get(position).getUrl()).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                                MyApplication.getInstance().setBgDrawable(drawable);
                                MyApplication.getInstance().setMaterialType("picture");
                                finish();
                            }
                            // This target keeps no reference to the bitmap, so there is nothing to
                            // clear.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                    }
                }
            });

            // Fetches this category's items at once; one request per category goes out when the
            // tab is built, not when its page is first shown.
            EasyHttp.post("/renren-api/api/getMaterial")
                    .bindLife(this)
                    .json(Interface.getMaterial.modelId, moduleId_picture)
                    .json(Interface.getMaterial.classificationId, materialBeans_picture.get(pos).getClassificationId())
                    .execute(new ExSimpleCallBack<MaterialEntity>(this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("Tester", "getADConfigInfo onError: "+e.getMessage());
                        }

                        @Override
                        public void onSuccess(MaterialEntity materialEntity) {
                            Log.i("Tester", "getADConfigInfo onSuccess: " + new Gson().toJson(materialEntity));
                            if(materialEntity.getData()!=null && !materialEntity.getData().isEmpty()){
                                //更新数据
                                materialBeans_picture_list[0] = materialEntity.getData();
                                // The slot is updated before the adapter, so the click handler and
                                // the adapter read the same list.
                                pictureAdapter.setList(materialBeans_picture_list[0]);
                            }
                        }
                    });
            mListViews.add(view);
        }
        // All page views exist up front and are kept for the pager's whole life.
        vpAdapter2 = new ViewPagerAdapter(mListViews,materialBeans_picture,this);
        binding.viewPager2.setAdapter(vpAdapter2);
        // Swiping keeps the strip in step: only the selected index keeps its click flag and the
        // strip is rebound. setOnPageChangeListener replaces any earlier single listener instead
        // of adding one.
        binding.viewPager2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                picture_type_pos = position;
                for(int i=0;i<materialBeans_picture.size();i++){
                    materialBeans_picture.get(i).setClick(false);
                    if(i==position){
                        materialBeans_picture.get(i).setClick(true);
                    }
                }
                pictureTypeAdapter.setList(materialBeans_picture);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A strip tap sets the flags, rebinds the strip and moves the pager; if the page changes,
        // onPageSelected then repeats the same flagging for the same index. Example: with 3
        // categories, tapping index 2 gives flags false, false, true and shows page 2.
        pictureTypeAdapter.setOnItemClickListener(new MaterialActivity.OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                picture_type_pos = position;
                for(int i=0;i<materialBeans_picture.size();i++){
                    materialBeans_picture.get(i).setClick(false);
                    if(i==position){
                        materialBeans_picture.get(i).setClick(true);
                    }
                }
                pictureTypeAdapter.setList(materialBeans_picture);
                binding.viewPager2.setCurrentItem(position);
            }
        });
    }
    //设置DrawMaterial
    private void initDrawMaterial() {
        // Same structure as initDrawPicture, for illustrations; it differs in what a pick stores
        // and in using addOnPageChangeListener.
        binding.materialTypeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        materialTypeAdapter = new MaterialTypeAdapter(this, materialBeans_material);
        binding.materialTypeRecycler.setAdapter(materialTypeAdapter);
        binding.materialTypeRecycler.setItemAnimator(new DefaultItemAnimator());
        final LayoutInflater mInflater  = LayoutInflater.from(this);
        ArrayList<View> mListViews = new ArrayList<>();
        for(int i=0;i<materialBeans_material.size();i++){
            View view = mInflater.inflate(R.layout.list_item_material_list, null);
            RecyclerView material_recycler = view.findViewById(R.id.material_recycler);
            material_recycler.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
            // 单元素数组，便于在回调中替换列表
            ArrayList<MaterialBean>[] materialBeans_material_list = new ArrayList[]{new ArrayList<MaterialBean>()};
            // This local adapter shadows the materialAdapter field; each page keeps its own
            // instance.
            MaterialAdapter materialAdapter = new MaterialAdapter(this, materialBeans_material_list[0]);
            material_recycler.setAdapter(materialAdapter);
            material_recycler.setItemAnimator(new DefaultItemAnimator());
            material_recycler.addItemDecoration(new GridSpaceItemDecoration(3,40,40));
            int pos = i;
            // Same gate as the background grid, checked against the illustration category at pos.
            materialAdapter.setOnItemClickListener(new MaterialActivity.OnItemClick() {
                @Override
                public void onItemClick(View view, int position) {
                    boolean is_vip = MyApplication.getInstance().isVip();
                    boolean is_material_vip = materialBeans_material_list[0].get(position).getIsVip().equals("1");
                    boolean is_material_vip_can_use = materialBeans_material.get(pos).isCan_use();
                    if (!is_vip && is_material_vip && !is_material_vip_can_use ) {
                        dialogShowVip.show();
                    } else {
                        // Stores only the URL and the type "material" on MyApplication and closes
                        // at once; no image is downloaded here.
                        String url = materialBeans_material_list[0].get(position).getUrl();
                        MyApplication.getInstance().setMaterialUrl(url);
                        MyApplication.getInstance().setMaterialType("material");
                        finish();
                    }
                }
            });

            // One request per illustration category, sent with moduleId_material.
            EasyHttp.post("/renren-api/api/getMaterial")
                    .bindLife(this)
                    .json(Interface.getMaterial.modelId, moduleId_material)
                    .json(Interface.getMaterial.classificationId, materialBeans_material.get(pos).getClassificationId())
                    .execute(new ExSimpleCallBack<MaterialEntity>(this) {
                        @Override
                        public void onError(ApiException e) {
                            Log.i("Tester", "getADConfigInfo onError: "+e.getMessage());
                        }

                        @Override
                        public void onSuccess(MaterialEntity materialEntity) {
                            Log.i("Tester", "getADConfigInfo onSuccess: " + new Gson().toJson(materialEntity));
                            // An empty or null result leaves this page's grid empty.
                            if(materialEntity.getData()!=null && !materialEntity.getData().isEmpty()){
                                //更新数据
                                materialBeans_material_list[0] = materialEntity.getData();
                                materialAdapter.setList(materialBeans_material_list[0]);
                            }
                        }
                    });
            mListViews.add(view);
        }
        vpAdapter = new ViewPagerAdapter(mListViews,materialBeans_material,this);
        binding.viewPager.setAdapter(vpAdapter);
        // addOnPageChangeListener adds to the pager's list of listeners rather than replacing one.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                material_type_pos = position;
                for(int i=0;i<materialBeans_material.size();i++){
                    materialBeans_material.get(i).setClick(false);
                    if(i==position){
                        materialBeans_material.get(i).setClick(true);
                    }
                }
                materialTypeAdapter.setList(materialBeans_material);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Same tap handling as the background strip, driving binding.viewPager.
        materialTypeAdapter.setOnItemClickListener(new MaterialActivity.OnItemClick() {
            @Override
            public void onItemClick(View view, int position) {
                material_type_pos = position;
                for(int i=0;i<materialBeans_material.size();i++){
                    materialBeans_material.get(i).setClick(false);
                    if(i==position){
                        materialBeans_material.get(i).setClick(true);
                    }
                }
                materialTypeAdapter.setList(materialBeans_material);
                binding.viewPager.setCurrentItem(position);
            }
        });
    }
    /**
     * Reports the request through HttpUtils and builds a vertical slot for mMediaId with a reward
     * of 100. It then creates fresh listeners and starts the load. Showing waits for the cached
     * callback in initListeners.
     */
    private void loadRewardVideoAd() {
        HttpUtils.getInstance().adRequestPost(mMediaId, "7");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId) //广告位id
                .setOrientation(TTAdConstant.VERTICAL) //竖屏
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardName("rewardName") //奖励的名称
                        .setRewardAmount(100)      //奖励的数量
                        .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // initListeners must run before the load call; otherwise the first load would receive a
        // null listener.
        initListeners();
        ttAdNative.loadRewardVideoAd (adSlot, mRewardVideoListener);
    }

    /**
     * Reached from onRewardVideoCached(ad) after the ad is stored. The back report is sent before
     * the null check, so it goes out even when there is no ad to show.
     */
    private void showRewardVideoAd() {
        HttpUtils.getInstance().adBackPost(mMediaId, "7");
        if (mTTRewardVideoAd == null) {
            Log.i("ad_gromore", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        //设置广告互动监听回调
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        // The interaction listener is attached before show so that onAdShow and onRewardArrived
        // reach this activity.
        mTTRewardVideoAd.showRewardVideoAd(this);
    }

    /**
     * Creates both ad listeners anew on each load. They read the activity fields when they fire,
     * so an unlock targets the tab and category current when the reward arrives, not when the ad
     * was requested.
     */
    private void initListeners() {
        //广告加载的回调
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            // A load error hides the loading dialog. The ad is not shown, and nothing is unlocked.
            @Override
            public void onError(int code, String message) {
                Log.i("ad_gromore", "reward load fail: errCode: " + code + ", errMsg: " + message);
                dismissLoadingDialog();
            }

            // A successful load only stores the ad; playback starts from the cached callback.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("ad_gromore", "reward load success");
                mTTRewardVideoAd = ad;
            }

            // The no-argument cached callback only logs; the overload that receives the ad starts
            // playback.
            @Override
            public void onRewardVideoCached() {
                Log.i("ad_gromore", "reward cached success");
            }

            // Stores the cached ad and shows it right away.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Log.i("ad_gromore", "reward cached success 2");
                mTTRewardVideoAd = ad;
                showRewardVideoAd();
            }
        };

        //广告交互的回调
        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            // Reads the winning slot, bidding type and eCPM from the mediation manager when there
            // is one. Otherwise it falls back to an empty string, 0 and an empty string. It
            // reports these via adShowPost and drops the loading dialog now that the ad covers the
            // screen.
            @Override
            public void onAdShow() {
                Log.i("ad_gromore", "reward show");
                MediationBaseManager mediationManager = mTTRewardVideoAd.getMediationManager();
                MediationAdEcpmInfo showEcpm = null;
                if (mediationManager != null) {
                    showEcpm = mediationManager.getShowEcpm();
                }
                String slotId = "";
                int reqBiddingType = 0;
                String ecpm = "";
                if (showEcpm != null) {
                    slotId = showEcpm.getSlotId();
                    reqBiddingType = showEcpm.getReqBiddingType();
                    ecpm = showEcpm.getEcpm();
                }
                HttpUtils.getInstance().adShowPost(mMediaId, "7", slotId, reqBiddingType, ecpm);
                dismissLoadingDialog();
            }

            // Each of the remaining callbacks hides the loading dialog. dismissLoadingDialog skips
            // a null dialog, so repeated calls across callbacks are allowed.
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

            //视频播放完成回调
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

            //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称,errorCode:错误码，错误信息
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i("ad_gromore", "reward onRewardVerify");
                dismissLoadingDialog();
            }

            // Marks the category at the current index of the visible tab usable, so its VIP items
            // pass the click gate; nothing on this screen resets the flag.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i("ad_gromore", "reward onRewardArrived");
                dismissLoadingDialog();
                if(showMaterialType.equals("material")){
                    materialBeans_material.get(material_type_pos).setCan_use(true);
                }else{
                    materialBeans_picture.get(picture_type_pos).setCan_use(true);
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i("ContentValues", "reward onSkippedVideo");
                dismissLoadingDialog();
            }
        };
    }

    /**
     * Grid adapter for one category page; setList hands it the replacement list once the page's
     * request returns.
     */
    private class MaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private ArrayList<MaterialBean> mList;
        private OnItemClick onItemClickListener;

        public MaterialAdapter(Context mContext,ArrayList<MaterialBean>list) {
            this.mContext = mContext;
            mList = list;
        }
        /**
         * Replaces the list and redraws every item.
         */
        public void setList(ArrayList<MaterialBean> data){
            mList = data;
            this.notifyDataSetChanged();
        }

        /**
         * A holder keeps the listener that was set when the holder was created. Both init methods
         * set the listener right after setAdapter, before the grid has any items.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_material, parent, false);
            return new MaterialViewHolder(view, onItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MaterialViewHolder) {
                initView((MaterialViewHolder) holder, mList.get(position),position);
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        private void setOnItemClickListener(OnItemClick onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Loads the thumbnail with Glide and shows the VIP badge when isVip is "1". It also writes
         * can_use on the item bean, false for VIP items and true otherwise. The click gate reads
         * the category bean's can_use, not this one.
         */
        private void initView(MaterialViewHolder holder, MaterialBean materialBean,int position) {
            if(materialBean==null){
                return;
            }
            Glide.with(mContext).load(materialBean.getUrl()).into(holder.material_image);
            if(materialBean.getIsVip().equals("1")){
                holder.is_vip_image.setVisibility(View.VISIBLE);
                materialBean.setCan_use(false);
            }else{
                // INVISIBLE keeps the badge's space, so cells with and without a badge lay out
                // alike.
                holder.is_vip_image.setVisibility(View.INVISIBLE);
                materialBean.setCan_use(true);
            }
        }
    }

    /**
     * Holder that sends whole-item clicks on with getLayoutPosition.
     */
    private static class MaterialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView material_image,is_vip_image;
        private View right_view;
        private MaterialActivity.OnItemClick onItemClick;

        public MaterialViewHolder(@NonNull View itemView, MaterialActivity.OnItemClick onItemClick) {
            super(itemView);
            this.onItemClick = onItemClick;
            itemView.setOnClickListener(this);
            material_image = itemView.findViewById(R.id.img_material);
            is_vip_image = itemView.findViewById(R.id.img_is_vip);
        }
        @Override
        public void onClick(View view) {
            // A holder created without a listener sends nothing on.
            if (onItemClick != null) {
                onItemClick.onItemClick(view, getLayoutPosition());
            }
        }
    }

    /**
     * Category strip adapter. It holds the same list the activity flags, so flag changes show
     * after setList or a rebind.
     */
    private class MaterialTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;
        private ArrayList<MaterialBean> mList;
        private OnItemClick onItemClickListener;

        public MaterialTypeAdapter(Context mContext,ArrayList<MaterialBean> list) {
            this.mContext = mContext;
            mList = list;
        }
        public void setList(ArrayList<MaterialBean> data){
            mList = data;
            this.notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_material_type, parent, false);
            return new MaterialTypeViewHolder(view, onItemClickListener);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MaterialTypeViewHolder) {
                initView((MaterialTypeViewHolder) holder, mList.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        private void setOnItemClickListener(OnItemClick onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Shows the category name, and the indicator only for the category whose click flag is
         * set. The indicator is reset to INVISIBLE first because holders are recycled.
         */
        private void initView(MaterialTypeViewHolder holder, MaterialBean materialBean) {
            if(materialBean==null){
                return;
            }
            holder.material_tag_txt.setText(materialBean.getClassificationName());
            holder.material_tag_image.setVisibility(View.INVISIBLE);
            if(materialBean.isClick()){
                holder.material_tag_image.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Strip holder with the same click forwarding as MaterialViewHolder.
     */
    private static class MaterialTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout material_tag_image;
        private TextView material_tag_txt;
        private MaterialActivity.OnItemClick onItemClick;

        public MaterialTypeViewHolder(@NonNull View itemView, MaterialActivity.OnItemClick onItemClick) {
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
     * Pager adapter over a fixed list of prebuilt page views; only the views are stored.
     */
    public class ViewPagerAdapter extends PagerAdapter {

        //界面列表
        private List<View> views;
        public ViewPagerAdapter(List<View> views, ArrayList<MaterialBean> materialBeans, Activity activity) {
            this.views = views;
        }

        /**
         * Detaches the page but keeps it in views, so instantiateItem re-adds the same view with
         * its grid and loaded data.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }

        /**
         * A null list counts as zero pages.
         */
        @Override
        public int getCount() {
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        /**
         * Returns the view itself as the page key, which is why isViewFromObject compares by
         * identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * No pager state is saved or restored: this does nothing and saveState returns null.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        /**
         * Update hooks are empty; pages are added and removed directly in instantiateItem and
         * destroyItem.
         */
        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }
    }

    /**
     * Click callback shared by both holders; position is the holder's layout position at the time
     * of the click.
     */
    public interface OnItemClick {
        void onItemClick(View view, int position);
    }

    /**
     * Creates the dialog through MyDialog on the first call and only re-shows it on later calls.
     */
    public void showLoadingDialog() {
        if (myDialog == null) {
            myDialog = MyDialog.showLoadingDialog(this);
        } else {
            myDialog.show();
        }
    }

    /**
     * Does nothing when no loading dialog has been created yet.
     */
    public void dismissLoadingDialog() {
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }


    public String mMediaId;
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * The last loaded ad, replaced by the load and cached callbacks and read by showRewardVideoAd
     * and onAdShow.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Required by View.OnClickListener. Clicks are handled by the listeners set in onCreate,
     * dialogVipInit and the init methods, so this does nothing.
     */
    @Override
    public void onClick(View view) {
    }
}
