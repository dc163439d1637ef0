/*
 * Shows a month calendar that marks each day holding a stored reminder event and, when a day is
 * selected, lists that day's events with a day count for each. initCalendar reads the event list
 * as JSON from MMKV under "eventList". It runs once when the view is created and again whenever
 * one of three LiveEventBus refresh events arrives, rebuilding the day marks and the calendar
 * listeners each time. The select listener filters the latest list by date, stores a computed
 * count in each matching event and hands the result to CalendarEventAdapter, whose item clicks
 * open RecordDetailActivity.
 */
package com.dorvatia.hfszbbb.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.activity.RecordAddActivity;
import com.dorvatia.hfszbbb.activity.RecordDetailActivity;
import com.dorvatia.hfszbbb.adapter.CalendarEventAdapter;
import com.dorvatia.hfszbbb.bean.RemindEventBean;
import com.dorvatia.hfszbbb.bean.RemindEventListEntity;
import com.dorvatia.hfszbbb.custom.MyWeekBar;
import com.dorvatia.hfszbbb.databinding.FragmentCalendarBinding;
import com.dorvatia.hfszbbb.util.ChineseCalendarInfo;
import com.dorvatia.hfszbbb.util.MonthTranslator;
import com.dorvatia.hfszbbb.util.NoFastClickListener;
import com.dorvatia.hfszbbb.util.StatusBarUtil;
import com.dorvatia.hfszbbb.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarFragment extends Fragment {
    /**
     * Set in onCreateView from the inflated view; every other method reaches the views through it,
     * so none of them may run before that.
     */
    FragmentCalendarBinding binding;
    LinearLayoutManager linearLayoutManager;
    CalendarEventAdapter calendarEventAdapter;
    /**
     * Replaced on each initCalendar run. The select listener reads this field when a day is
     * picked, so it always filters the most recently stored list, and it writes day counts into
     * these same event objects.
     */
    private List<RemindEventBean> remindEventBeanShowList;
    private MMKV mmkv;

    /**
     * Builds the fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static CalendarFragment newInstance() {
        Bundle args = new Bundle();
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        binding = DataBindingUtil.bind(view);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.TRANSPARENT);
        // Must be set before initCalendar, which reads the stored event list from it.
        mmkv= MMKV.defaultMMKV();
        // initview runs first so calendarEventAdapter exists before initCalendar installs the
        // select listener that fills it.
        initview();
        initCalendar();

        return view;
    }

    private void initview() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 form that onMonthChange
        // also passes to MonthTranslator; a March date gives MONTH 2, passed as 3.
        binding.tvShowDay.setText(MonthTranslator.translateMonth(calendar.get(Calendar.MONTH)+1)+" "+calendar.get(Calendar.YEAR));
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animated step to the previous month; the month-change listener set in
                // initCalendar then updates the title.
                binding.calendarView.scrollToPre(true);
            }
        });
        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToNext(true);
            }
        });

        calendarEventAdapter=new CalendarEventAdapter(getActivity());
        linearLayoutManager =new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation ((RecyclerView.VERTICAL));
        binding.recycDay.setAdapter(calendarEventAdapter);
        binding.recycDay.setLayoutManager(linearLayoutManager);
        // A tapped row opens the detail screen for that row's event object.
        calendarEventAdapter.setMyonitemclicklistener(new CalendarEventAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(RemindEventBean remindEventBean) {
                RecordDetailActivity.start(getActivity(), remindEventBean);
            }
        });

        binding.tvAdd.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                RecordAddActivity.start(getActivity());
            }
        });

        // All three events are observed with this fragment's view as lifecycle owner. Each one
        // rereads the stored list, re-marks the days and sets the listeners again.
        LiveEventBus
                .get("reflashClassify", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        initCalendar();
                    }
                });

        LiveEventBus
                .get("reflashBgEvent", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        initCalendar();
                    }
                });
        LiveEventBus
                .get("reflashEvent", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        initCalendar();
                    }
                });


    }

    private void initCalendar() {
        String eventListStr=mmkv.getString("eventList","");
        if (!TextUtils.isEmpty(eventListStr)){
            remindEventBeanShowList=new Gson().fromJson(eventListStr, RemindEventListEntity.class).getRemindEventBeanList();

        }else {
            remindEventBeanShowList=new ArrayList<>();
        }


        // Old marks are cleared first because this method reruns on every refresh; without it,
        // deleted or moved events would keep their marks.
        binding.calendarView.clearSchemeDate();
        for (RemindEventBean item:remindEventBeanShowList) {
            com.haibin.calendarview.Calendar calendarTemp=new com.haibin.calendarview.Calendar();
            // A target year of 0 means the event is marked on its show date, otherwise on its
            // target date. The select listener makes the same choice when filtering, so marked
            // days and listed days agree.
            if (item.getTargetYear()==0){
                calendarTemp.setYear(item.getShowYear());
                calendarTemp.setMonth(item.getShowMonth());
                calendarTemp.setDay(item.getShowDay());
            }else {
                calendarTemp.setYear(item.getTargetYear());
                calendarTemp.setMonth(item.getTargetMonth());
                calendarTemp.setDay(item.getTargetDay());
            }
            // The scheme text is the same for every event, so a marked day does not tell how many
            // events it holds.
            calendarTemp.setScheme("haveData");
            binding.calendarView.addSchemeDate(calendarTemp);
        }

        // The week bar, Monday start and both listeners are set again on each rerun.
        binding.calendarView.setWeekBar(MyWeekBar.class);
        binding.calendarView.setWeekStarWithMon();
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The month goes to MonthTranslator unchanged, already in the 1-based form that
                // initview builds with +1.
                binding.tvShowDay.setText(MonthTranslator.translateMonth(month)+" "+year);
            }
        });

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                Log.i("Tao", "点击事件触发: "+calendar.getGregorianFestival());
                // A festival name shows the special-day row; an empty or null name hides it.
                if (!TextUtils.isEmpty(calendar.getGregorianFestival())){
                    binding.llSpecial.setVisibility(View.VISIBLE);
                    binding.tvSpiecalDayname.setText(calendar.getGregorianFestival());
                }else {
                    binding.llSpecial.setVisibility(View.GONE);
                }
                binding.tvToday.setText(""+calendar.getYear()+"年"+calendar.getMonth()+"月"+calendar.getDay()+"日 "+ChineseCalendarInfo.toWeek(calendar.getWeek()));
                binding.tvTodayCha.setText(ChineseCalendarInfo.today(calendar.getYear(),calendar.getMonth(),calendar.getDay()));
                //点击后，根据日期，筛选出当天的事件，显示
                List<RemindEventBean> currentEventList=new ArrayList<>();

                if (remindEventBeanShowList.size()>0){//根据日期，一一筛选
                    for (RemindEventBean item:remindEventBeanShowList) {
                        int mYear=0;
                        int mMonth=0;
                        int mDay=0;
                        if (item.getTargetYear()==0){
                            mYear=item.getShowYear();
                            mMonth=item.getShowMonth();
                            mDay=item.getShowDay();
                        }else {
                            mYear=item.getTargetYear();
                            mMonth=item.getTargetMonth();
                            mDay=item.getTargetDay();
                        }
                        Log.i("Tao", "mYear: "+mYear);
                        Log.i("Tao", "calendar.getYear(): "+calendar.getYear());
                        Log.i("Tao", "mMonth: "+mMonth);
                        Log.i("Tao", "calendar.getMonth(): "+calendar.getMonth());
                        Log.i("Tao", "mDay: "+mDay);
                        Log.i("Tao", "calendar.getDay(): "+calendar.getDay());

                        // All three fields must match exactly, so an event with target year 0 is
                        // listed only on its show date and any other only on its target date.
                        if (mYear==calendar.getYear() && mMonth==calendar.getMonth() && mDay==calendar.getDay()){
                            currentEventList.add(item);

                        }
                    }
                }
                if (currentEventList.size()>0){
                    // Counts are measured against the current date, not the selected day, and are
                    // built from the show date even when the event is listed on its target date.
                    Calendar calendarToday=Calendar.getInstance();
                    for (RemindEventBean item:currentEventList) {
                        Calendar calendarDealTarget=Calendar.getInstance();
                        // Stored months are 1-based and java.util.Calendar months zero-based,
                        // hence the -1; the hour and minute stay at the current time, as they do
                        // in calendarToday.
                        calendarDealTarget.set(item.getShowYear(),item.getShowMonth()-1,item.getShowDay());

                        int dealNum=0;
                        // A repeat label matching none of the five cases leaves dealNum at 0.
                        switch (item.getSameStr()){
                            case "不重复":
                                dealNum=TimeUtils.getDaysBetween(calendarDealTarget,calendarToday);
                                break;
                            case "日重复":
                                // Each repeating case first takes the plain getDaysBetween result
                                // when it is zero or less, and only otherwise looks for a later
                                // occurrence.
                                if (TimeUtils.getDaysBetween(calendarDealTarget,calendarToday)<=0){
                                    dealNum=TimeUtils.getDaysBetween(calendarDealTarget,calendarToday);
                                }else {
                                    // daily repeat: next occurrence is today
                                    dealNum=0;
                                }

                                break;
                            case "周重复":
                                if (TimeUtils.getDaysBetween(calendarDealTarget,calendarToday)<=0){
                                    dealNum=TimeUtils.getDaysBetween(calendarDealTarget,calendarToday);
                                }else {
                                    // Starts from now and steps forward one day at a time until
                                    // the weekday matches the show date's, so it stops after at
                                    // most six steps; a Monday show date checked on a Thursday
                                    // moves forward four days, to the next Monday.
                                    Calendar calendarTempW=Calendar.getInstance();
                                    while (true){//比较周几
                                        if (calendarTempW.get(Calendar.DAY_OF_WEEK)==calendarDealTarget.get(Calendar.DAY_OF_WEEK)){
                                            break;
                                        }else {
                                            calendarTempW.add(Calendar.DATE,1);
                                        }
                                    }
                                    dealNum=TimeUtils.getDaysBetween(calendarTempW,calendarToday);
                                }

                                break;
                            case "月重复":
                                if (TimeUtils.getDaysBetween(calendarDealTarget,calendarToday)<=0){
                                    dealNum=TimeUtils.getDaysBetween(calendarDealTarget,calendarToday);
                                }else {
                                    // The first monthly date from today on, each counted from the
                                    // show date, so Jan 31 gives Feb 28 or 29, then Mar 31.
                                    Calendar calendarTempM=(Calendar) calendarDealTarget.clone();
                                    // The loop stops at the first n whose getDaysBetween result is
                                    // zero or less. Building each candidate from a fresh clone
                                    // keeps a clamped day from carrying into later months; adding
                                    // to the previous result would turn Feb 28 into Mar 28.
                                    for (int n=1; TimeUtils.getDaysBetween(calendarTempM,calendarToday)>0; n++){//比较几月
                                        calendarTempM=(Calendar) calendarDealTarget.clone();
                                        calendarTempM.add(Calendar.MONTH,n);
                                    }
                                    dealNum=TimeUtils.getDaysBetween(calendarTempM,calendarToday);
                                }

                                break;
                            case "年重复":
                                if (TimeUtils.getDaysBetween(calendarDealTarget,calendarToday)<=0){
                                    dealNum=TimeUtils.getDaysBetween(calendarDealTarget,calendarToday);
                                }else {
                                    // The first anniversary of the show date from today on.
                                    Calendar calendarTempY=(Calendar) calendarDealTarget.clone();
                                    // A Feb 29 show date lands on Feb 28 in non-leap years, since
                                    // Calendar.add clamps the day, and lands on Feb 29 again in
                                    // leap years because every candidate starts from the original
                                    // date.
                                    for (int n=1; TimeUtils.getDaysBetween(calendarTempY,calendarToday)>0; n++){//比较几年
                                        calendarTempY=(Calendar) calendarDealTarget.clone();
                                        calendarTempY.add(Calendar.YEAR,n);
                                    }
                                    dealNum=TimeUtils.getDaysBetween(calendarTempY,calendarToday);
                                }

                                break;
                        }
                        // The count is written into the shared event object, so it stays on that
                        // item in remindEventBeanShowList until the next initCalendar rebuilds the
                        // list.
                        item.setDealDayNum(dealNum);

                    }
                }
                // An empty list is passed too, clearing the rows left from the previously selected
                // day.
                calendarEventAdapter.setDatas(currentEventList);

            }
        });

        // Scrolls to today at the end of every run, so each refresh event also brings the view
        // back to the current month.
        Calendar calendar = Calendar.getInstance();
        binding.calendarView.scrollToCalendar(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,
                calendar.get(Calendar.DATE),true);
    }
}
