/*
 * Shows the home screen of reminder events: a horizontal row of classify chips, one top card and a
 * list or two-column grid of the remaining events. Both data sets are read from MMKV as Gson JSON
 * under the keys "classify" and "eventList". onCreateView builds the views in initview, then loads
 * classifies and events. Chip taps, pull-to-refresh, the sort toggle and LiveEventBus messages all
 * go back through getRemindData, which re-reads storage, computes each event's day count and next
 * date, sorts, picks the top card and filters by the chosen classify. View mode and sort order are
 * kept in MMKV and read once in initview.
 */
package com.dorvatia.hfszbbb.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.activity.ClassifyActivity;
import com.dorvatia.hfszbbb.activity.RecordDetailActivity;
import com.dorvatia.hfszbbb.adapter.MainClassifyAdapter;
import com.dorvatia.hfszbbb.adapter.MainRecordAdapter;
import com.dorvatia.hfszbbb.adapter.MainRecordGridAdapter;
import com.dorvatia.hfszbbb.bean.RemindEventBean;
import com.dorvatia.hfszbbb.bean.RemindEventListEntity;
import com.dorvatia.hfszbbb.databinding.FragmentMainBinding;
import com.dorvatia.hfszbbb.entity.ClassifyBean;
import com.dorvatia.hfszbbb.entity.ClassifyListEntity;
import com.dorvatia.hfszbbb.util.NoFastClickListener;
import com.dorvatia.hfszbbb.util.StatusBarUtil;
import com.dorvatia.hfszbbb.util.TimeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainFragment extends Fragment {


    FragmentMainBinding binding;


    //分类适配器
    MainClassifyAdapter mainClassifyAdapter;
    LinearLayoutManager classifyLinearLayoutManager;


    //记录列表Adapter
    MainRecordAdapter mainRecordAdapter;
    /**
     * Both adapters are given the same event list, and only the one currently attached to
     * recycRecord is visible.
     */
    MainRecordGridAdapter mainRecordGridAdapter;

    //列表分类管理
    LinearLayoutManager mainRecordLinearLayoutManager;
    /**
     * Vertical grid with two columns, used when showLinearType is false.
     */
    GridLayoutManager mainRecordGridManager;



    //提醒记录列表
    private List<RemindEventBean> remindEventBeanList;
    int currentNum = 1;



    //最上方的固定特殊事件
    private RemindEventBean topViewBean;

    //分类数据
    private List<ClassifyBean> classifyBeanList;

    //分类数据Entity
    private ClassifyListEntity classifyListEntity;

    //MMKV
    private MMKV mmkv;

    //Boolean showLinearType 显示类型 false是grid.true是List
    //Boolean positiveOrderType 时间从小到大排序
    boolean showLinearType=true;
    /**
     * When true, the comparator in getRemindData puts negative day counts first, nearest to zero
     * first, and then the rest in ascending order; false gives the exact reverse order.
     */
    boolean positiveOrderType=true;

    //当前选择的分类
    String classifyChooseStr="全部";

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_main,container,false);
        // All view access in this class goes through this binding of the inflated root.
        binding= DataBindingUtil.bind(rootView);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        // mmkv must be set before initview, which reads managerType and orderType from it.
        mmkv=MMKV.defaultMMKV();
        // Must be non-null before getClassifyData, whose first-run branch adds default entries to
        // this list.
        classifyBeanList=new ArrayList<>();
        // initview creates the adapters that getClassifyData and getRemindData fill, so it has to
        // run before them.
        initview();
        getClassifyData();
        getRemindData("全部");
        return rootView;
    }

    private void initview(){

        mainClassifyAdapter=new MainClassifyAdapter(getActivity());
        classifyLinearLayoutManager=new LinearLayoutManager(getActivity());
        classifyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycClassify.setAdapter(mainClassifyAdapter);
        binding.recycClassify.setLayoutManager(classifyLinearLayoutManager);

        // A chip tap reloads events for that chip's classStr; getRemindData also stores it in
        // classifyChooseStr.
        mainClassifyAdapter.setMyonitemclicklistener(new MainClassifyAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position,ClassifyBean classifyBean) {
                mainClassifyAdapter.setClickPosition(position);
                mainClassifyAdapter.notifyDataSetChanged();
                classifyChooseStr=classifyBean.getClassStr();
                getRemindData(classifyChooseStr);
            }

        });

        mainRecordAdapter=new MainRecordAdapter(getActivity());
        mainRecordGridAdapter=new MainRecordGridAdapter(getActivity());

        mainRecordLinearLayoutManager=new LinearLayoutManager(getActivity());
        mainRecordLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mainRecordGridManager=new GridLayoutManager(getActivity(),2);
        mainRecordGridManager.setOrientation(LinearLayoutManager.VERTICAL);

        //读取mmkv中列表数据
        showLinearType=mmkv.getBoolean("managerType",true);
        // Both values default to true (list layout, positive order) when nothing is saved; the
        // ivMenu and ivSort handlers write these keys.
        positiveOrderType=mmkv.getBoolean("orderType",true);

        // Attaches the adapter and manager pair for the saved mode; the ivMenu handler repeats the
        // same choice after each toggle.
        if (showLinearType) {
            binding.recycRecord.setAdapter(mainRecordAdapter);
            binding.recycRecord.setLayoutManager(mainRecordLinearLayoutManager);
        }else {
            binding.recycRecord.setAdapter(mainRecordGridAdapter);
            binding.recycRecord.setLayoutManager(mainRecordGridManager);
        }


        // Opens the detail screen for topViewBean, which showTopView sets. The card is GONE when
        // there are no events, so it cannot be tapped without a bean.
        binding.rlTopView.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                RecordDetailActivity.start(getActivity(),topViewBean);
            }
        });


        // The list and grid adapters open the same detail screen for the tapped event.
        mainRecordAdapter.setMyonitemclicklistener(new MainRecordAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(RemindEventBean remindEventBean) {
                RecordDetailActivity.start(getActivity(),remindEventBean);
            }
        });
        mainRecordGridAdapter.setMyonitemclicklistener(new MainRecordGridAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(RemindEventBean remindEventBean) {
                RecordDetailActivity.start(getActivity(),remindEventBean);
            }
        });


        // Load-more is disabled, so onLoadMore is left empty. A refresh re-reads storage for the
        // current classify, and getRemindData ends by calling finishRefresh.
        binding.Srf.setEnableLoadMore(false);
        binding.Srf.setEnableRefresh(true);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRemindData(classifyChooseStr);
            }
        });


        // The layout toggle persists the new mode and swaps the adapter and manager pair without
        // reloading, because both adapters already hold the same list.
        binding.ivMenu.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //更改布局
                showLinearType=!showLinearType;
                mmkv.putBoolean("managerType",showLinearType);

                if (showLinearType) {
                    binding.recycRecord.setAdapter(mainRecordAdapter);
                    binding.recycRecord.setLayoutManager(mainRecordLinearLayoutManager);
                }else {
                    binding.recycRecord.setAdapter(mainRecordGridAdapter);
                    binding.recycRecord.setLayoutManager(mainRecordGridManager);
                }
            }
        });



        //排序样式
        binding.ivSort.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                //更改排序
                positiveOrderType=!positiveOrderType;
                // The reload is needed because sorting only happens inside getRemindData.
                mmkv.putBoolean("orderType",positiveOrderType);
                getRemindData(classifyChooseStr);
            }
        });



        //管理分类
        binding.ivMore.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                ClassifyActivity.start(getActivity());
            }
        });


        // These observers are tied to this fragment's view. reflashClassify reloads
        // classifies and resets the event filter to 全部.
        LiveEventBus.get("reflashClassify", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getClassifyData();
                getRemindData("全部");
            }
        });

        // Reloads events while keeping the currently chosen classify filter.
        LiveEventBus.get("reflashBgEvent", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getRemindData(classifyChooseStr);
            }
        });

        // Resets the filter to 全部 without reloading classifies, unlike reflashClassify.
        LiveEventBus.get("reflashEvent", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getRemindData("全部");
            }
        });


    }







    /**
     * Loads the classify list saved as JSON under "classify". When the value is empty or missing,
     * it seeds 全部, 默认 and 生活 and writes them back, so later calls take the Gson branch. The result
     * goes to mainClassifyAdapter, which initview must already have created.
     */
    private void getClassifyData(){
        String lastClassifyStr=mmkv.getString("classify","");
        if (!TextUtils.isEmpty(lastClassifyStr)){
            classifyListEntity=new Gson().fromJson(lastClassifyStr,ClassifyListEntity.class);
            // Replaces the field's list with the one parsed from storage.
            classifyBeanList=classifyListEntity.getClassifyBeanList();
        }else {
            //创建默认分类并保存
            classifyListEntity=new ClassifyListEntity();
            // Adds the defaults to the existing classifyBeanList; that same list is then set into
            // the entity and serialized.
            classifyBeanList.add(new ClassifyBean("全部",false));
            classifyBeanList.add(new ClassifyBean("默认",false));
            classifyBeanList.add(new ClassifyBean("生活",false));
            classifyListEntity.setClassifyBeanList(classifyBeanList);
            mmkv.putString("classify",new Gson().toJson(classifyListEntity));
        }

        //notify adapter
        mainClassifyAdapter.setDatas(classifyBeanList);
    }




    /**
     * Rebuilds the events shown for mClassify from the JSON under "eventList": it computes each
     * event's day count and target date, sorts the events, takes one out for the top card, filters
     * the rest and passes them to both adapters. Events are parsed fresh on every call, and the
     * computed fields are never written back to MMKV.
     */
    private void getRemindData(String mClassify){
        // The same list instance is cleared and refilled, so the adapters receive one object
        // across reloads.
        if (remindEventBeanList!=null){
            remindEventBeanList.clear();
        }else {
            remindEventBeanList=new ArrayList<>();
        }
        classifyChooseStr=mClassify;

        List<RemindEventBean> tempRemindEventBeanList;
        String lastRecordStr=mmkv.getString("eventList","");
        if (!TextUtils.isEmpty(lastRecordStr)){
            RemindEventListEntity remindEventListEntity=new Gson().fromJson(lastRecordStr,RemindEventListEntity.class);
            tempRemindEventBeanList=remindEventListEntity.getRemindEventBeanList();
        }else {
            tempRemindEventBeanList=new ArrayList<>();
        }
        // A single "today" is taken here and used for every event in the loop below.
        Calendar todayCalendar=Calendar.getInstance();

        // With no stored events, the top card is hidden, the empty view is shown and both adapters
        // get an empty list.
        if (tempRemindEventBeanList.size()==0){
            binding.rlTopView.setVisibility(View.GONE);
            binding.llNodata.setVisibility(View.VISIBLE);
        }else {
            binding.rlTopView.setVisibility(View.VISIBLE);
            binding.llNodata.setVisibility(View.GONE);
            //计算出真正到第几天多少年多少月多少日。无论重复类型。

            for (int i = 0; i < tempRemindEventBeanList.size(); i++) {
                RemindEventBean remindEventBean=tempRemindEventBeanList.get(i);

                Calendar tempCalender=Calendar.getInstance();
                // The stored month is 1-based and Calendar's is 0-based. Hour and minute fields
                // keep the current time, because set(year, month, day) leaves them unchanged, as
                // in todayCalendar.
                tempCalender.set(remindEventBean.getShowYear(),remindEventBean.getShowMonth()-1,remindEventBean.getShowDay());
                // A targetYear of 0 means no computed target date, and showTopView then falls back
                // to the stored show date. A sameStr matching no case leaves all four values at 0.
                int dealDayNum=0;
                int targetYear=0;
                int targetMonth=0;
                int targetDay=0;
                switch (remindEventBean.getSameStr()){
                    case "不重复":
                        // A non-repeating event keeps its raw count; showTopView labels a positive
                        // count 已过.
                        dealDayNum=TimeUtils.getDaysBetween(tempCalender,todayCalendar);
                        break;
                    case "日重复":
                        // For a daily repeat with a positive count, the target is today and the
                        // count stays 0; otherwise the raw count is used.
                        if (TimeUtils.getDaysBetween(tempCalender,todayCalendar)>0){
                            Calendar dayCalendar=Calendar.getInstance();
                            targetYear=dayCalendar.get(Calendar.YEAR);
                            targetMonth=dayCalendar.get(Calendar.MONTH)+1;
                            targetDay=dayCalendar.get(Calendar.DAY_OF_MONTH);
                        }else {
                            dealDayNum=TimeUtils.getDaysBetween(tempCalender,todayCalendar);
                        }
                        break;
                    case "周重复":
                        if (TimeUtils.getDaysBetween(tempCalender,todayCalendar)>0){
                            // Starts from today and steps forward one day until the weekday
                            // matches the event's. That takes at most six steps: for an event on a
                            // Monday, checked on a Thursday, it takes four steps to the next
                            // Monday.
                            Calendar weekCalendar=Calendar.getInstance();
                            int show=tempCalender.get(Calendar.DAY_OF_WEEK);
                            while (weekCalendar.get(Calendar.DAY_OF_WEEK)!=show){
                                weekCalendar.add(Calendar.DATE,1);
                            }
                            dealDayNum=TimeUtils.getDaysBetween(weekCalendar,todayCalendar);
                            targetYear=weekCalendar.get(Calendar.YEAR);
                            targetMonth=weekCalendar.get(Calendar.MONTH)+1;
                            targetDay=weekCalendar.get(Calendar.DAY_OF_MONTH);
                        }else {
                            dealDayNum=TimeUtils.getDaysBetween(tempCalender,todayCalendar);
                        }
                        break;
                    case "月重复":
                        if (TimeUtils.getDaysBetween(tempCalender,todayCalendar)>0){
                            // The first monthly date from today on, counted from the event's date.
                            Calendar monthCalendar=(Calendar) tempCalender.clone();
                            // Each pass rebuilds the date from the original plus n months instead
                            // of adding one month repeatedly, so month-end days survive. Jan 31
                            // plus 1 month clamps to Feb 28 or 29, while Jan 31 plus 2 months
                            // gives Mar 31. The loop stops at the first n whose count is no longer
                            // positive.
                            for (int n=1; TimeUtils.getDaysBetween(monthCalendar,todayCalendar)>0; n++){
                                monthCalendar=(Calendar) tempCalender.clone();
                                monthCalendar.add(Calendar.MONTH,n);
                            }
                            dealDayNum=TimeUtils.getDaysBetween(monthCalendar,todayCalendar);
                            targetYear=monthCalendar.get(Calendar.YEAR);
                            targetMonth=monthCalendar.get(Calendar.MONTH)+1;
                            targetDay=monthCalendar.get(Calendar.DAY_OF_MONTH);
                        }else {
                            dealDayNum=TimeUtils.getDaysBetween(tempCalender,todayCalendar);
                        }
                        break;
                    case "年重复":
                        if (TimeUtils.getDaysBetween(tempCalender,todayCalendar)>0){
                            Calendar yearCalendar=(Calendar) tempCalender.clone();
                            // Same stepping as the monthly case, but by years; Feb 29 plus 1 year
                            // clamps to Feb 28, and plus 4 years gives Feb 29 again.
                            for (int n=1; TimeUtils.getDaysBetween(yearCalendar,todayCalendar)>0; n++){
                                yearCalendar=(Calendar) tempCalender.clone();
                                yearCalendar.add(Calendar.YEAR,n);
                            }
                            dealDayNum=TimeUtils.getDaysBetween(yearCalendar,todayCalendar);
                            targetYear=yearCalendar.get(Calendar.YEAR);
                            targetMonth=yearCalendar.get(Calendar.MONTH)+1;
                            targetDay=yearCalendar.get(Calendar.DAY_OF_MONTH);
                        }else {
                            dealDayNum=TimeUtils.getDaysBetween(tempCalender,todayCalendar);
                        }
                        break;
                }
                // These computed values live only on the parsed beans and are read by the
                // comparator and showTopView below.
                remindEventBean.setDealDayNum(dealDayNum);
                remindEventBean.setTargetYear(targetYear);
                remindEventBean.setTargetMonth(targetMonth);
                remindEventBean.setTargetDay(targetDay);
            }

            //按DealNum排序，positiveOrderType决定正序或倒序
            Collections.sort(tempRemindEventBeanList, new Comparator<RemindEventBean>() {
                @Override
                public int compare(RemindEventBean remindEventBean, RemindEventBean t1) {
                    // Example with counts 3, -5, 0 and -1: positive order gives -1, -5, 0, 3, with
                    // negatives first and nearest to zero first. Reverse order gives 3, 0, -5, -1.
                    if (positiveOrderType){
                        if (remindEventBean.getDealDayNum()<0&&t1.getDealDayNum()<0){
                            //如果dealDayNum都为负数
                            return Integer.compare(t1.getDealDayNum(),remindEventBean.getDealDayNum());
                        }
                        return Integer.compare(remindEventBean.getDealDayNum(),t1.getDealDayNum());
                    }else {
                        if (remindEventBean.getDealDayNum()<0&&t1.getDealDayNum()<0){
                            //如果dealDayNum都为负数
                            return Integer.compare(remindEventBean.getDealDayNum(),t1.getDealDayNum());
                        }
                        return Integer.compare(t1.getDealDayNum(),remindEventBean.getDealDayNum());
                    }
                }
            });

            //从初始数组找出头部显示条目 如果没有找到则使用第一个
            int topIndex=0;
            // The scan has no break, so when several events are flagged showToTop, the last one in
            // sorted order wins; with none flagged, the first sorted event is used. The choice is
            // made before classify filtering, so the card ignores the selected classify.
            boolean hasFirstItem=false;
            for (int i = 0; i < tempRemindEventBeanList.size(); i++) {
                if (tempRemindEventBeanList.get(i).isShowToTop()){
                    topIndex=i;
                    hasFirstItem=true;
                }
            }
            if (hasFirstItem){
                showTopView(tempRemindEventBeanList.get(topIndex));
                // The removed event is left out of the list and grid for every classify.
                tempRemindEventBeanList.remove(topIndex);
            }else {
                showTopView(tempRemindEventBeanList.get(0));
                tempRemindEventBeanList.remove(0);
            }

            // 全部 skips filtering; any other value keeps only events whose classify name equals it
            // exactly.
            if (classifyChooseStr.equals("全部")){
                //不用选择直接集成
                remindEventBeanList.addAll(tempRemindEventBeanList);
            }else {
                //只选择分类条目
                for (int i = 0; i < tempRemindEventBeanList.size(); i++) {
                    RemindEventBean remindEventBean;
                    remindEventBean=tempRemindEventBeanList.get(i);
                    if (remindEventBean.getClassifyName().equals(classifyChooseStr)){
                        remindEventBeanList.add(remindEventBean);
                    }
                }
            }

        }

        // Both adapters get the same list instance, which is why the layout toggle needs no
        // reload.
        mainRecordAdapter.setDatas(remindEventBeanList);
        mainRecordGridAdapter.setDatas(remindEventBeanList);
        // Stops the pull-to-refresh indicator once onRefresh's reload is done; this runs at the
        // end of every load, not only refreshes.
        binding.Srf.finishLoadMore();
        binding.Srf.finishRefresh();

    }

    /**
     * Fills the top card and stores the bean for the card's click handler.
     */
    private void showTopView(RemindEventBean topBean){
        topViewBean=topBean;
        binding.tvContent.setText(topBean.getTitle());
        // targetYear stays 0 for non-repeating events and for repeating ones whose count was not
        // positive, so the stored show date is displayed.
        if (topBean.getTargetYear()==0){
            binding.tvTime.setText("目标日："+topBean.getShowYear()+"年"+topBean.getShowMonth()+"月"+topBean.getShowDay()+"日");
        }else {
            binding.tvTime.setText("目标日："+topBean.getTargetYear()+"年"+topBean.getTargetMonth()+"月"+topBean.getTargetDay()+"日");
        }


        //判定顶部状态
        if (topBean.getSameStr().equals("不重复")){
            if (topBean.getDealDayNum()>0){
                binding.tvDeal.setText("已过");
            }else {
                binding.tvDeal.setText("剩余");
            }
        }else {
            binding.tvDeal.setText("剩余");
        }

        // The sign is dropped here, so only the label tells past from remaining; for example, -12
        // is shown as 12 under 剩余.
        binding.tvLastDays.setText(String.valueOf(Math.abs(topBean.getDealDayNum())));
    }



}
