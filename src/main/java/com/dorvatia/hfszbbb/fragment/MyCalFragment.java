/*
 * Shows a month calendar of saved reminder events, marks the dates that carry one, and lists the
 * events of the selected date. Events and categories live as Gson JSON strings in MMKV;
 * initCalendar reloads the events, adds nine further dated copies of repeating events, marks the
 * dates and installs the selection listener that filters and fills the list. An add form in a
 * popup collects title, date, category, time and repeat type through four dialogs, each of which
 * writes its picks into scratch fields and copies them into the committed fields only on OK.
 * Saving appends the event, rewrites the stored list, books calendar reminders through
 * CalendarUtils and posts a refresh event that this fragment itself observes to rebuild the
 * calendar.
 */
package com.dorvatia.hfszbbb.fragment;

import android.Manifest;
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

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.mcxtzhang.layoutmanager.flow.FlowLayoutManager;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.activity.RecordAddActivity;
import com.dorvatia.hfszbbb.activity.RecordDetailActivity;
import com.dorvatia.hfszbbb.bean.ClassifyBean;
import com.dorvatia.hfszbbb.bean.ClassifyListEntity;
import com.dorvatia.hfszbbb.bean.RemindEventBean;
import com.dorvatia.hfszbbb.bean.RemindEventListEntity;
import com.dorvatia.hfszbbb.custom.MyWeekBar;
import com.dorvatia.hfszbbb.databinding.DlDateBinding;
import com.dorvatia.hfszbbb.databinding.DlFenleiBinding;
import com.dorvatia.hfszbbb.databinding.DlSamedBinding;
import com.dorvatia.hfszbbb.databinding.DlTimeBinding;
import com.dorvatia.hfszbbb.databinding.FgMyCalBinding;
import com.dorvatia.hfszbbb.databinding.PpAddBinding;
import com.dorvatia.hfszbbb.myadapter.FenleiAdapter;
import com.dorvatia.hfszbbb.myadapter.MyJiluAdapter;
import com.dorvatia.hfszbbb.mycustom.MySwitch;
import com.dorvatia.hfszbbb.mycustom.cal.ChineseCalendar;
import com.dorvatia.hfszbbb.mycustom.cal.GregorianLunarCalendarView;
import com.dorvatia.hfszbbb.mydialog.MyDialogDate;
import com.dorvatia.hfszbbb.mydialog.MyDialogFenlei;
import com.dorvatia.hfszbbb.mydialog.MyDialogSameD;
import com.dorvatia.hfszbbb.mydialog.MyDialogTime;
import com.dorvatia.hfszbbb.mypop.MyPopAdd;
import com.dorvatia.hfszbbb.util.CalendarUtils;
import com.dorvatia.hfszbbb.util.KeyBoardUtils;
import com.dorvatia.hfszbbb.util.MyChineseCalendarInfo;
import com.dorvatia.hfszbbb.util.MyMonthTranslator;
import com.dorvatia.hfszbbb.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyCalFragment extends Fragment implements View.OnClickListener {

    LinearLayoutManager linearLayoutManager;

    MyJiluAdapter calendarEventAdapter;

    /**
     * Bound from the inflated layout in onCreateView; every other method assumes it is already
     * set.
     */
    FgMyCalBinding binding;

    /**
     * Default MMKV store shared by the loaders and the save handler; the key "eventList" holds a
     * serialized RemindEventListEntity and "classify" a serialized ClassifyListEntity.
     */
    private MMKV myMmkv;

    /**
     * Popup holding the add form; ppAddBinding is its view binding, used both by the popup's own
     * listeners and by the dialog OK handlers that write their labels into it.
     */
    MyPopAdd myPopAdd;
    PpAddBinding ppAddBinding;

    /**
     * The _tam fields hold what a dialog's picker last reported while it is open; the matching
     * fields without the suffix are written only when that dialog's OK is pressed, and those are
     * what the save handler reads. A value of 0 in showYear_tam means no date was picked since the
     * date row was last tapped.
     */
    int showYear_tam;
    int showMonth_tam;
    int showDay_tam;
    /**
     * Formatted time label last written by the time dialog's OK handler.
     */
    String timeChooseStr;
    /**
     * Committed category name; diaFenleiInit sets it to "默认" and the category OK handler replaces
     * it, falling back to "默认" when nothing was tapped.
     */
    String classifyChooseStr;
    /** -1 until the time picker reports a choice. */
    int showHour_tam = -1;
    int showMinete_tam;
    /**
     * Pin-to-top flag, written only by the switch listener and copied into each new event on save.
     */
    private boolean showToTop;
    String classifyChooseStr_tam;
    String sameChooseStr_tam;
    /**
     * Committed repeat type; one of the five labels offered by diaSameInit, which are the exact
     * strings the switch statements in initCalendar and setTixingTimeWithSameType compare against.
     */
    String sameChooseStr;
    /**
     * Committed date with a 1-based month, set only by the date dialog's OK handler.
     */
    int showYear;
    int showMonth;
    int showDay;

    /**
     * Calendar the date picker last reported, or the current time once a mode tab fills the date
     * from today; the Gregorian tab reads its DAY_OF_WEEK for the weekday label.
     */
    Calendar calendar_tam;

    /**
     * Each dialog is kept together with its Builder and the builder's binding, which gives access
     * to that dialog's picker and buttons.
     */
    MyDialogFenlei myDialogFenlei;
    MyDialogFenlei.Builder myDialogFenleibuilder;
    DlFenleiBinding dlFenleiBinding;
    FenleiAdapter fenleiAdapter;
    /**
     * Category list shown by fenleiAdapter; getClassifyData either replaces it with the
     * deserialized list or appends the default entry to it, so it must exist before the first
     * load.
     */
    private List<ClassifyBean> classifyBeanList;
    private ClassifyListEntity classifyListEntity;

    MyDialogTime myDialogTime;
    MyDialogTime.Builder myDialogTimebuilder;
    DlTimeBinding dlTimeBinding;
    /**
     * Committed hour and minute; requestCalendarPermissions presets them to now and the time
     * dialog OK may overwrite them with the picked values.
     */
    int showHour;
    int showMinete;

    MyDialogSameD myDialogSameD;
    MyDialogSameD.Builder myDialogSameDbuilder;
    DlSamedBinding dlSamedBinding;

    MyDialogDate myDialogDate;
    MyDialogDate.Builder myDialogDatebuilder;
    DlDateBinding dlDateBinding;
    // 数据类型默认公历true，农历false
    boolean isShowGongli=true;
    /**
     * Factory that attaches an empty argument bundle; no arguments are read back in this class.
     */
    public static MyCalFragment newFragment() {
        Bundle args = new Bundle();
        MyCalFragment fragment = new MyCalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Events as stored in MMKV, without expanded repeat copies; initCalendar reassigns it on every
     * reload and the save handler checks titles against it, appends to it and serializes it back.
     * Its beans are the same objects that onCalendarSelect may stamp with a day count, so such a
     * count is written out with the next save.
     */
    private List<RemindEventBean> remindEventBeanShowList;
    /**
     * Builds the view and runs the setup steps in an order later steps rely on: the binding is
     * bound before any view is touched, and the category list is created and loaded before
     * dialoginit hands it to fenleiAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_my_cal, container, false);
        binding = DataBindingUtil.bind(view);
        myMmkv = MMKV.defaultMMKV();
        // Created here because getClassifyData's empty-store branch adds the default category to
        // this list rather than creating one.
        classifyBeanList = new ArrayList<>();
        initview();
        getClassifyData();
        // Needs binding and myMmkv; it also assigns remindEventBeanShowList, which the save
        // handler reads later.
        initCalendar();
        // Creates all four dialogs and their bindings; fenleiAdapter and dlDateBinding, which
        // popup and refresh callbacks use, exist only after this call.
        dialoginit();
        popAddJiluInit();
        return view;
    }

    /**
     * Sets the header to the current month, wires the month arrows and the event list, and
     * registers LiveEventBus observers bound to the view lifecycle, so they stop with the view and
     * are registered afresh for each new view.
     */
    private void initview() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // Initial header built with MyMonthTranslator; the month-change listener installed in
        // initCalendar later rewrites it as a numeric month plus 月 and the year.
        String s = MyMonthTranslator.translateMonth(month) + " " + year + "年";
        binding.tShowDay.setText(s);
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows only move the calendar view; nothing here changes the header text.
                binding.calendarView.scrollToPre(true);
            }
        });
        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.calendarView.scrollToNext(true);
            }
        });
        // 列表
        calendarEventAdapter = new MyJiluAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycDay.setAdapter(calendarEventAdapter);
        binding.recycDay.setLayoutManager(linearLayoutManager);
        // The tapped row opens the detail screen with that exact bean, whether it is a stored
        // event or an expanded copy whose getOrignalRemindBean points back to the stored one.
        calendarEventAdapter.setMyonitemclicklistener(new MyJiluAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(RemindEventBean remindEventBean) {
                // 如果是子类
                if (remindEventBean.getOrignalRemindBean() != null) {
                    RecordDetailActivity.start(getActivity(),remindEventBean);
                }else {
                    RecordDetailActivity.start(getActivity(),remindEventBean);
                }
            }
        });
        // 点击事件
        binding.tMyAdd.setOnClickListener(this);
        // 刷新监听
        LiveEventBus.get("reflashClassify", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Order matters: getClassifyData may replace classifyBeanList with a newly
                // deserialized list, so the adapter is given the list again afterwards, and then
                // the calendar is rebuilt from storage.
                getClassifyData();
                fenleiAdapter.setDatas(classifyBeanList);
                initCalendar();
            }
        });
        // This and the next two observers each trigger a full reload of events from MMKV; the
        // posted string payload is ignored.
        LiveEventBus.get("reflashBgEvent", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initCalendar();
            }
        });
        LiveEventBus.get("reflashEvent", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initCalendar();
            }
        });
        LiveEventBus.get("deleteEvent", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                initCalendar();
            }
        });
        // The edited bean in the payload is not used; the stored list is reloaded instead.
        LiveEventBus.get("editEvent", RemindEventBean.class).observe(getViewLifecycleOwner(), new Observer<RemindEventBean>() {
            @Override
            public void onChanged(RemindEventBean remindEventBean) {
                Log.i("Dev", "编辑更新: ");
                initCalendar();
            }
        });
    }

    /**
     * Rebuilds everything the calendar shows from the stored list: reloads events, expands
     * repeating ones into dated copies, replaces all date marks, reinstalls the month and
     * selection listeners, then scrolls to today. Each call creates a fresh mList that the new
     * selection listener captures, so a selection filters the list produced by the latest reload.
     */
    private void initCalendar() {
        // An empty string, the default when the key is missing, yields an empty list; otherwise
        // the JSON is parsed with Gson into the list entity.
        String eventListStr = myMmkv.getString("eventList", "");
        if (!TextUtils.isEmpty(eventListStr)) {
            Gson gson = new Gson();
            RemindEventListEntity remindEventListEntity = gson.fromJson(eventListStr, RemindEventListEntity.class);
            remindEventBeanShowList = remindEventListEntity.getRemindEventBeanList();
        } else {
            remindEventBeanShowList = new ArrayList<>();
        }
        // 新list，添加子类
        List<RemindEventBean> mList=new ArrayList<>();
        // Expansion pass: for each stored event with a repeat type, copies 1 to 9 steps after its
        // base date are added, so together with the stored event ten dates carry it. Daily and
        // weekly events are expanded only when they have no original bean set.
        if (remindEventBeanShowList.size() > 0) {
            for (RemindEventBean remindEventBean : remindEventBeanShowList) {
                if (remindEventBean.getSameStr().equals("日重复")&&remindEventBean.getOrignalRemindBean() == null) {
                    // 日重复--每天代办+1
                    for (int i = 1; i < 10; i++) {
                        // Each offset starts from a clone of the stored event, not from the
                        // previous copy, so offset i is measured from the same base date every
                        // time.
                        RemindEventBean remindEventBean1 = remindEventBean.clone();
                        Calendar calendar = Calendar.getInstance();
                        // The base date is the target date when one is set (targetDay above 0),
                        // otherwise the chosen show date; the month is made 0-based for
                        // Calendar.set, and the current time of day is kept.
                        if(remindEventBean1.getTargetDay()>0){
                            calendar.set(remindEventBean1.getTargetYear(),remindEventBean1.getTargetMonth()-1,remindEventBean1.getTargetDay());
                        }else {
                            calendar.set(remindEventBean1.getShowYear(),remindEventBean1.getShowMonth()-1,remindEventBean1.getShowDay());
                        }
                        // Daily step: a base of month 12 day 30 with i = 3 gives month 1 day 2 of
                        // the following year, since DAY_OF_MONTH overflow rolls into the next
                        // month and year.
                        calendar.add(Calendar.DAY_OF_MONTH,i);
                        remindEventBean1.setTargetYear(calendar.get(Calendar.YEAR));
                        remindEventBean1.setTargetMonth(calendar.get(Calendar.MONTH) + 1);
                        remindEventBean1.setTargetDay(calendar.get(Calendar.DAY_OF_MONTH));
                        Log.i("Dev", "日重复: ");
                        Calendar calendar1 = Calendar.getInstance();
                        // Stores the day distance between this copy's date and now as computed by
                        // TimeUtils.getDaysBetween; onCalendarSelect fills the count only when it
                        // is still 0, so a copy keeps this value unless it came out as 0.
                        remindEventBean1.setDealDayNum(TimeUtils.getDaysBetween(calendar, calendar1));
                        // Links the copy back to the stored event; the daily and weekly branches
                        // test this link on the source, and a tapped copy reaches the detail
                        // screen with it.
                        remindEventBean1.setOrignalRemindBean(remindEventBean);
                        mList.add(remindEventBean1);
                    }
                } else if (remindEventBean.getSameStr().equals("周重复")&&remindEventBean.getOrignalRemindBean() == null) {
                    // 周重复
                    for (int i = 1; i < 10; i++) {
                        RemindEventBean remindEventBean1 = remindEventBean.clone();
                        Calendar calendar = Calendar.getInstance();
                        if(remindEventBean1.getTargetDay()>0){
                            calendar.set(remindEventBean1.getTargetYear(),remindEventBean1.getTargetMonth()-1,remindEventBean1.getTargetDay());
                        }else {
                            calendar.set(remindEventBean1.getShowYear(),remindEventBean1.getShowMonth()-1,remindEventBean1.getShowDay());
                        }
                        // WEEK_OF_YEAR adds whole weeks, that is 7 × i days, so each copy keeps
                        // the base date's weekday.
                        calendar.add(Calendar.WEEK_OF_YEAR,i);
                        remindEventBean1.setTargetYear(calendar.get(Calendar.YEAR));
                        remindEventBean1.setTargetMonth(calendar.get(Calendar.MONTH) + 1);
                        remindEventBean1.setTargetDay(calendar.get(Calendar.DAY_OF_MONTH));
                        Log.i("Dev", "周重复: ");
                        Calendar calendar1 = Calendar.getInstance();
                        remindEventBean1.setDealDayNum(TimeUtils.getDaysBetween(calendar, calendar1));
                        remindEventBean1.setOrignalRemindBean(remindEventBean);
                        mList.add(remindEventBean1);
                    }
                } else if (remindEventBean.getSameStr().equals("月重复")) {
                    // 月重复
                    for (int i = 1; i < 10; i++) {
                        RemindEventBean remindEventBean1 = remindEventBean.clone();
                        Calendar calendar = Calendar.getInstance();
                        if(remindEventBean1.getTargetDay()>0){
                            calendar.set(remindEventBean1.getTargetYear(),remindEventBean1.getTargetMonth()-1,remindEventBean1.getTargetDay());
                        }else {
                            calendar.set(remindEventBean1.getShowYear(),remindEventBean1.getShowMonth()-1,remindEventBean1.getShowDay());
                        }
                        // Month step clamps to the target month's length: a base on day 31 of
                        // month 1 with i = 1 gives the last day of month 2, while i = 2 gives day
                        // 31 of month 3, because every copy starts from the base again.
                        calendar.add(Calendar.MONTH,i);
                        remindEventBean1.setTargetYear(calendar.get(Calendar.YEAR));
                        remindEventBean1.setTargetMonth(calendar.get(Calendar.MONTH) + 1);
                        remindEventBean1.setTargetDay(calendar.get(Calendar.DAY_OF_MONTH));
                        Calendar calendar1 = Calendar.getInstance();
                        remindEventBean1.setDealDayNum(TimeUtils.getDaysBetween(calendar, calendar1));
                        remindEventBean1.setOrignalRemindBean(remindEventBean);
                        mList.add(remindEventBean1);
                    }
                } else if (remindEventBean.getSameStr().equals("年重复")) {
                    // 年重复
                    for (int i = 1; i < 10; i++) {
                        RemindEventBean remindEventBean1 = remindEventBean.clone();
                        Calendar calendar = Calendar.getInstance();
                        if(remindEventBean1.getTargetDay()>0){
                            calendar.set(remindEventBean1.getTargetYear(),remindEventBean1.getTargetMonth()-1,remindEventBean1.getTargetDay());
                        }else {
                            calendar.set(remindEventBean1.getShowYear(),remindEventBean1.getShowMonth()-1,remindEventBean1.getShowDay());
                        }
                        // Year step: a base on day 29 of month 2 with i = 1 lands on day 28 of
                        // month 2, as the following year has no such day.
                        calendar.add(Calendar.YEAR,i);
                        remindEventBean1.setTargetYear(calendar.get(Calendar.YEAR));
                        remindEventBean1.setTargetMonth(calendar.get(Calendar.MONTH) + 1);
                        remindEventBean1.setTargetDay(calendar.get(Calendar.DAY_OF_MONTH));
                        Calendar calendar1 = Calendar.getInstance();
                        remindEventBean1.setDealDayNum(TimeUtils.getDaysBetween(calendar, calendar1));
                        remindEventBean1.setOrignalRemindBean(remindEventBean);
                        mList.add(remindEventBean1);
                    }
                }
            }
        }
        // Stored events are appended after the copies, so mList holds both; an event with no
        // repeat type contributes only itself.
        mList.addAll(remindEventBeanShowList);
        // Old marks are cleared first so that deleted or edited events leave no marker behind.
        binding.calendarView.clearSchemeDate();
        for (RemindEventBean remindEventBean : mList) {
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            // A target year of 0 means no target date is stored, so the event's own chosen date is
            // marked; expanded copies got a target date in the pass above.
            if (remindEventBean.getTargetYear() == 0) {
                // 不重复的
                calendar.setYear(remindEventBean.getShowYear());
                calendar.setMonth(remindEventBean.getShowMonth());
                calendar.setDay(remindEventBean.getShowDay());
            } else {
                // 重复事件循环标记
                calendar.setYear(remindEventBean.getTargetYear());
                calendar.setMonth(remindEventBean.getTargetMonth());
                calendar.setDay(remindEventBean.getTargetDay());
            }
            // The same scheme text is used for every event; it only flags the day as having data.
            calendar.setScheme("haveData");
            binding.calendarView.addSchemeDate(calendar);
        }
        // Week bar and Monday week start are reapplied on each reload.
        binding.calendarView.setWeekBar(MyWeekBar.class);
        binding.calendarView.setWeekStarWithMon();
        // 日期变化
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                Log.i("Dev", "setOnMonthChangeListener: ");
                // The listener supplies a 1-based month number, shown as is.
                binding.tShowDay.setText(month + "月 " + year + "年");
            }
        });

        // 日期点击事件
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            // Selection handler: shows the festival banner and the Gregorian and lunar labels for
            // the picked day, then collects every event of this reload's mList whose effective
            // date (target date if set, else show date) equals the picked day and shows them in
            // the list.
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                Log.i("Dev", "点击事件触发: " + calendar.getGregorianFestival());
                // 节日
                if (!TextUtils.isEmpty(calendar.getGregorianFestival())) {
                    binding.llSpecial.setVisibility(View.VISIBLE);
                    binding.tvSpiecalDayname.setText(calendar.getGregorianFestival());
                } else {
                    binding.llSpecial.setVisibility(View.GONE);
                }
                // 公历日期与星期
                binding.tvToday.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日 " + MyChineseCalendarInfo.toWeek(calendar.getWeek()));
                // 农历日期
                binding.tvTodayCha.setText(MyChineseCalendarInfo.today(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
                // 显示列表
                List<RemindEventBean> remindEventBeansTomp = new ArrayList<>();
                // For example, a daily event chosen for day 5 expands to copies on days 6 to 14;
                // picking day 9 matches only that copy, picking day 5 matches the stored event
                // itself.
                if (mList.size() > 0) {
                    for (RemindEventBean remindEventBean : mList) {
                        int year = 0, month = 0, day = 0;
                        if (remindEventBean.getTargetYear() == 0) {
                            // 未展开的事件用原始日期
                            year = remindEventBean.getShowYear();
                            month = remindEventBean.getShowMonth();
                            day = remindEventBean.getShowDay();
                        } else {
                            // 得到重复相时间
                            year = remindEventBean.getTargetYear();
                            month = remindEventBean.getTargetMonth();
                            day = remindEventBean.getTargetDay();
                        }
                        // 判断日期
                        if (year == calendar.getYear() && month == calendar.getMonth() && day == calendar.getDay()) {
                            remindEventBeansTomp.add(remindEventBean);
                        }
                    }
                }
                // Day counts are measured from the stored event's own show date against
                // nowCalendar, which is taken once for the whole batch; the branch follows the
                // repeat label, and an unknown label leaves daysBetween at 0.
                if (remindEventBeansTomp.size() > 0) {
                    Calendar nowCalendar = Calendar.getInstance();
                    for (RemindEventBean remindEventBean : remindEventBeansTomp) {
                        int daysBetween = 0;
                        Calendar figureCalendar=Calendar.getInstance();
                        // Month is made 0-based; only year, month and day are set, so the time of
                        // day stays at the moment of the call.
                        figureCalendar.set(remindEventBean.getShowYear(),remindEventBean.getShowMonth()-1,remindEventBean.getShowDay());
                        switch (remindEventBean.getSameStr()) {
                            case "不重复":
                                // 计算天数
                                daysBetween = TimeUtils.getDaysBetween(figureCalendar, nowCalendar);
                                break;
                            case "日重复":
                                // 日重复
                                if (TimeUtils.getDaysBetween(figureCalendar, nowCalendar) > 0) {
                                    // 已过起始日，相差天数为0
                                    daysBetween = 0;
                                } else {
                                    daysBetween = TimeUtils.getDaysBetween(figureCalendar, nowCalendar);
                                }
                                break;
                            case "周重复":
                                // 周重复
                                if (TimeUtils.getDaysBetween(figureCalendar, nowCalendar) > 0) {
                                    // 周重复,计算抬头a的闹钟和下一个闹钟
                                    Calendar tempCal = Calendar.getInstance();
                                    // Walks forward from today one day at a time until the weekday
                                    // equals the start date's weekday; today counts when the
                                    // weekdays already match, and at most six steps are needed
                                    // otherwise.
                                    while (tempCal.get(Calendar.DAY_OF_WEEK) != figureCalendar.get(Calendar.DAY_OF_WEEK)) {
                                        tempCal.add(Calendar.DATE, 1);
                                    }
                                    // tempCal still carries the current time of day, as
                                    // nowCalendar does.
                                    daysBetween = TimeUtils.getDaysBetween(tempCal, nowCalendar);
                                } else {
                                    daysBetween = TimeUtils.getDaysBetween(figureCalendar, nowCalendar);
                                }
                                break;
                            case "月重复":
                                // 月重复
                                if (TimeUtils.getDaysBetween(figureCalendar, nowCalendar) > 0) {
                                    // 如果抬头时间早于该闹钟，则算下一闹钟
                                    // The first monthly date from today on, counted from the start.
                                    Calendar tempCal = (Calendar) figureCalendar.clone();
                                    // Each pass re-clones the start date and adds n months in one
                                    // step rather than adding one month to the previous result, so
                                    // a day-31 start stays on day 31 in months that have one
                                    // instead of drifting to a shorter month's last day. The loop
                                    // runs until getDaysBetween no longer reports a positive
                                    // value.
                                    for (int n = 1; TimeUtils.getDaysBetween(tempCal, nowCalendar) > 0; n++) {
                                        tempCal = (Calendar) figureCalendar.clone();
                                        tempCal.add(Calendar.MONTH, n);
                                    }
                                    daysBetween = TimeUtils.getDaysBetween(tempCal, nowCalendar);
                                } else {
                                    daysBetween = TimeUtils.getDaysBetween(figureCalendar, nowCalendar);
                                }
                                break;
                            case "年重复":
                                // 年重复
                                if (TimeUtils.getDaysBetween(figureCalendar, nowCalendar) > 0) {
                                    // 如果抬头时间早于该闹钟，则算下一闹钟
                                    // The first anniversary of the start from today on.
                                    Calendar tempCal = (Calendar) figureCalendar.clone();
                                    // Same search by whole years; a start on day 29 of month 2 is
                                    // clamped to day 28 in years without that day without
                                    // affecting later leap years.
                                    for (int n = 1; TimeUtils.getDaysBetween(tempCal, nowCalendar) > 0; n++) {
                                        tempCal = (Calendar) figureCalendar.clone();
                                        tempCal.add(Calendar.YEAR, n);
                                    }
                                    daysBetween = TimeUtils.getDaysBetween(tempCal, nowCalendar);
                                } else {
                                    daysBetween = TimeUtils.getDaysBetween(figureCalendar, nowCalendar);
                                }
                                break;
                        }
                        // 将相差天数set进bean
                        if(remindEventBean.getDealDayNum()==0){
                            // Only an empty count is filled, so copies that got a count in the
                            // expansion pass keep it; this writes into the shared bean objects.
                            remindEventBean.setDealDayNum(daysBetween);
                        }
                    }
                }
                // An empty list is passed as well, so the previous day's rows are cleared.
                calendarEventAdapter.setDatas(remindEventBeansTomp);
                if (remindEventBeansTomp.size() > 0) {
                    binding.lMyNodata.setVisibility(View.GONE);
                } else {
                    binding.lMyNodata.setVisibility(View.VISIBLE);
                }
            }

            // Dates outside the calendar's range are ignored.
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }
        });
        // 跳转到今天
        Calendar calendar = Calendar.getInstance();
        // Today's fields with the month made 1-based, as the marks above also use.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Jumps to today with animation; the listeners are installed before this call, so any
        // selection it raises is handled with this reload's mList.
        binding.calendarView.scrollToCalendar(year, month, day, true);
    }

    /**
     * Loads the category list into classifyListEntity and classifyBeanList; with nothing stored it
     * seeds a single "默认" category and saves it, so later loads take the first branch.
     */
    private void getClassifyData() {
        String classifyListStr = myMmkv.getString("classify", "");
        if (!TextUtils.isEmpty(classifyListStr)) {
            Gson gson = new Gson();
            classifyListEntity = gson.fromJson(classifyListStr, ClassifyListEntity.class);
            // Replaces the list reference rather than filling the existing one, which is why the
            // reflashClassify observer passes classifyBeanList to fenleiAdapter again.
            classifyBeanList = classifyListEntity.getClassifyBeanList();
        } else {
            // 创建默认分类
            classifyListEntity = new ClassifyListEntity();
            // Appends to the list created in onCreateView.
            classifyBeanList.add(new ClassifyBean("默认", false));
            classifyListEntity.setClassifyBeanList(classifyBeanList);
            // Written straight back so the default category is found in storage next time.
            myMmkv.putString("classify", new Gson().toJson(classifyListEntity));
        }
    }

    /**
     * Wires the add popup: each row closes the keyboard and opens its dialog, and the ensure
     * button validates the form, saves the new event and books its reminders.
     */
    private void popAddJiluInit() {
        myPopAdd = new MyPopAdd(getActivity());
        ppAddBinding = myPopAdd.getPpAddBinding();
        // 关闭窗口
        ppAddBinding.iClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses; entered values stay until popAddEvent resets them.
                myPopAdd.getPopupWindow().dismiss();
            }
        });
        // 日期
        ppAddBinding.lDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title field's keyboard is closed before the dialog opens so it does not sit
                // over the dialog.
                KeyBoardUtils.closeKeybord(ppAddBinding.eName,getActivity());
                // Each opening starts in Gregorian mode with showYear_tam at 0, so pressing OK
                // without moving the picker commits today's date.
                isShowGongli=true;
                dlDateBinding.tGongli.setBackgroundResource(R.drawable.back_kuang_date);
                dlDateBinding.tNongli.setBackgroundResource(0);
                showYear_tam = 0;
                showMonth_tam = 0;
                showDay_tam = 0;
                myDialogDate.show();
            }
        });

        // 分类
        ppAddBinding.lFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(ppAddBinding.eName,getActivity());
                // Highlights the first category and clears the pending pick; if OK is pressed
                // without a tap the category falls back to "默认".
                fenleiAdapter.setClickPosition(0);
                fenleiAdapter.notifyDataSetChanged();
                classifyChooseStr_tam = "";
                myDialogFenlei.show();
            }
        });
        // 时分
        ppAddBinding.lTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检查是否有日历读写权限
                requestCalendarPermissions();
                // Permission is requested first; the time dialog opens only from the grant
                // callback, once both calendar permissions are held.
                KeyBoardUtils.closeKeybord(ppAddBinding.eName,getActivity());
            }
        });
        // 重复
        ppAddBinding.lSame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(ppAddBinding.eName,getActivity());
                // Clearing the pending repeat type makes OK fall back to "不重复", the option the
                // picker starts on.
                sameChooseStr_tam = "";
                myDialogSameD.show();
            }
        });
        // 置顶
        ppAddBinding.bMyTop.setmOnCheckedChangeListener(new MySwitch.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean isChecked) {
                // Tracks the switch state as it changes; the value is read when the event is
                // saved.
                showToTop = isChecked;
            }
        });
        // 完成
        ppAddBinding.tEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(ppAddBinding.eName,getActivity());
                // Validation order is title, unique title, date, time, repeat type; the first
                // failure shows a toast and leaves the popup open.
                if (TextUtils.isEmpty(ppAddBinding.eName.getText())) {
                    ToastUtils.showToast(getActivity(), "请填写标题");
                    return;
                }
                // 检查同名字段
                boolean haveSameName = false;
                // Exact, case-sensitive title comparison against every stored event.
                if (remindEventBeanShowList.size() > 0) {
                    for (RemindEventBean remindEventBean : remindEventBeanShowList) {
                        if (remindEventBean.getTitle().equals(ppAddBinding.eName.getText().toString())) {
                            haveSameName = true;
                        }
                    }
                }
                if (haveSameName) {
                    ToastUtils.showToast(getActivity(), "已存在相同的事件名称");
                    return;
                }
                // The date label is set only when the date dialog is confirmed, and popAddEvent
                // clears it, so showYear, showMonth and showDay belong to this event.
                if (TextUtils.isEmpty(ppAddBinding.tDate.getText())) {
                    ToastUtils.showToast(getActivity(), "请选择日期");
                    return;
                }
                // The time label stays empty until the time dialog's OK runs, which in turn needs
                // the calendar permissions granted.
                if (TextUtils.isEmpty(ppAddBinding.tTime.getText())) {
                    ToastUtils.showToast(getActivity(), "请选择提醒时间");
                    return;
                }
                if (TextUtils.isEmpty(ppAddBinding.tSame.getText())) {
                    ToastUtils.showToast(getActivity(), "请选择重复类型");
                    return;
                }
                // 添加记录
                RemindEventBean remindEventBean = new RemindEventBean();
                // No target date is set here; initCalendar uses the target fields only when they
                // are non-zero.
                remindEventBean.setTitle(ppAddBinding.eName.getText().toString());
                remindEventBean.setShowGongli(isShowGongli);
                remindEventBean.setShowYear(showYear);
                remindEventBean.setShowMonth(showMonth);
                remindEventBean.setShowDay(showDay);
                // The category is never validated: classifyChooseStr holds "默认" unless the
                // category dialog committed another non-empty name.
                remindEventBean.setClassifyName(classifyChooseStr);
                remindEventBean.setShowHour(showHour);
                remindEventBean.setShowMinete(showMinete);
                remindEventBean.setShowToTop(showToTop);
                remindEventBean.setSameStr(sameChooseStr);
                // Appended to the same list initCalendar loaded, so the duplicate check of the
                // next save sees this title.
                remindEventBeanShowList.add(remindEventBean);
                // 重新存入
                RemindEventListEntity remindEventListEntity = new RemindEventListEntity();
                remindEventListEntity.setRemindEventBeanList(remindEventBeanShowList);
                // The whole list is serialized over the stored one before reminders are booked,
                // and reminder failures are only logged, so the event stays saved either way.
                myMmkv.putString("eventList", new Gson().toJson(remindEventListEntity));
                // 设置提醒
                setTixingTimeWithSameType(sameChooseStr, showYear, showMonth, showDay, showHour, showMinete, ppAddBinding.eName.getText().toString());
                // Posting reflashEvent makes this fragment's own observer run initCalendar, which
                // reloads the list just written.
                LiveEventBus.get("reflashEvent").post("");
                // The popup closes only after a successful save.
                myPopAdd.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Builds each dialog through its Builder, keeping both the dialog and the builder's binding,
     * then wires that dialog's controls; tapping outside any of them dismisses it without running
     * its OK handler.
     */
    private void dialoginit() {
        // The builder is assigned inside the expression so its binding can be fetched after
        // create().
        myDialogDate = (myDialogDatebuilder = new MyDialogDate.Builder(getActivity())).create();
        myDialogDate.setCanceledOnTouchOutside(true);
        dlDateBinding = myDialogDatebuilder.getDlDateBinding();
        diaDayInit();

        // 选择分类
        myDialogFenlei = (myDialogFenleibuilder = new MyDialogFenlei.Builder(getActivity())).create();
        myDialogFenlei.setCanceledOnTouchOutside(true);
        dlFenleiBinding = myDialogFenleibuilder.getDlFenleiBinding();
        diaFenleiInit();
        // 选择时间
        myDialogTime = (myDialogTimebuilder = new MyDialogTime.Builder(getActivity())).create();
        myDialogTime.setCanceledOnTouchOutside(true);
        dlTimeBinding = myDialogTimebuilder.getDlTimeBinding();
        diaTimeInit();
        // 选择重复
        myDialogSameD = (myDialogSameDbuilder = new MyDialogSameD.Builder(getActivity())).create();
        myDialogSameD.setCanceledOnTouchOutside(true);
        dlSamedBinding = myDialogSameDbuilder.getDlSamedBinding();
        diaSameInit();
    }

    /**
     * Wires the date dialog: picker changes update the scratch date and the preview text, the two
     * tabs switch between Gregorian and lunar display, and OK commits the date and writes the
     * popup's date label.
     */
    private void diaDayInit() {
        dlDateBinding.picker.init();
        dlDateBinding.picker.setOnDateChangedListener(new GregorianLunarCalendarView.OnDateChangedListener() {
            @Override
            public void onDateChanged(GregorianLunarCalendarView.CalendarData calendarData) {
                // Reads year, 1-based month and day from the picker's Calendar and keeps that
                // Calendar for the weekday lookup in the Gregorian tab.
                Calendar calendar=calendarData.getCalendar();
                showYear_tam=calendar.get(Calendar.YEAR);
                showMonth_tam=calendar.get(Calendar.MONTH)+1;
                showDay_tam=calendar.get(Calendar.DAY_OF_MONTH);
                calendar_tam=calendar;
                if(isShowGongli){
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 hands
                    // toWeek 0 to 6 with Sunday as 0.
                    dlDateBinding.tSetDate.setText(showYear_tam+"年"+showMonth_tam+"月"+showDay_tam+"日 "+MyChineseCalendarInfo.toWeek(calendar.get(Calendar.DAY_OF_WEEK)-1));
                }else {
                    // In lunar mode the preview is the text MyChineseCalendarInfo.today builds
                    // from the same fields.
                    dlDateBinding.tSetDate.setText(MyChineseCalendarInfo.today(showYear_tam,showMonth_tam,showDay_tam));
                }
            }
        });
        dlDateBinding.tGongli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowGongli=true;
                dlDateBinding.tGongli.setBackgroundResource(R.drawable.back_kuang_date);
                dlDateBinding.tNongli.setBackgroundResource(0);
                // With no pick yet, the tab fills the scratch date from today so the preview is
                // not built from zeros; calendar_tam is set too because the next line reads its
                // weekday.
                if(showYear_tam==0){
                    Calendar calendar = Calendar.getInstance();
                    showYear_tam=calendar.get(Calendar.YEAR);
                    showMonth_tam=calendar.get(Calendar.MONTH)+1;
                    showDay_tam=calendar.get(Calendar.DAY_OF_MONTH);
                    calendar_tam=calendar;
                }
                dlDateBinding.tSetDate.setText(showYear_tam+"年"+showMonth_tam+"月"+showDay_tam+"日 "+MyChineseCalendarInfo.toWeek(calendar_tam.get(Calendar.DAY_OF_WEEK)-1));
                // The picker is reinitialized here; the lunar tab instead passes a ChineseCalendar
                // and false.
                dlDateBinding.picker.init();
            }
        });
        dlDateBinding.tNongli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowGongli=false;
                dlDateBinding.tGongli.setBackgroundResource(0);
                dlDateBinding.tNongli.setBackgroundResource(R.drawable.back_kuang_date);

                if(showYear_tam==0){
                    Calendar calendar = Calendar.getInstance();
                    showYear_tam=calendar.get(Calendar.YEAR);
                    showMonth_tam=calendar.get(Calendar.MONTH)+1;
                    showDay_tam=calendar.get(Calendar.DAY_OF_MONTH);
                    calendar_tam=calendar;
                }
                dlDateBinding.tSetDate.setText(MyChineseCalendarInfo.today(showYear_tam,showMonth_tam,showDay_tam));
                dlDateBinding.picker.init(new ChineseCalendar(), false);
            }
        });
        dlDateBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialogDate.dismiss();
            }
        });
        dlDateBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a pick since the date row was tapped, OK commits today's date, otherwise
                // the scratch values; the label format follows the mode active when OK is pressed.
                if (showYear_tam ==0) {
                    Calendar calendar = Calendar.getInstance();
                    showYear = calendar.get(Calendar.YEAR);
                    showMonth=calendar.get(Calendar.MONTH)+1;
                    showDay=calendar.get(Calendar.DAY_OF_MONTH);
                }else {
                    showYear=showYear_tam;
                    showMonth=showMonth_tam;
                    showDay=showDay_tam;
                }
                if (isShowGongli) {
                    ppAddBinding.tDate.setText(showYear + "年" + showMonth + "月" + showDay + "日");
                }else {
                    ppAddBinding.tDate.setText(MyChineseCalendarInfo.today(showYear,showMonth,showDay));
                }
                myDialogDate.dismiss();
            }
        });
    }

    private void diaFenleiInit() {
        // Default committed category before the dialog is ever used.
        classifyChooseStr = "默认";
        fenleiAdapter = new FenleiAdapter(getActivity());
        dlFenleiBinding.rcFenlei.setAdapter(fenleiAdapter);
        dlFenleiBinding.rcFenlei.setLayoutManager(new FlowLayoutManager());
        // The adapter receives the list as loaded in onCreateView; the reflashClassify observer
        // passes it again after a reload.
        fenleiAdapter.setDatas(classifyBeanList);
        for (ClassifyBean classifyBean : classifyBeanList) {
            Log.i("Dev", "分类列表: " + classifyBean.getClassStr());
        }
        fenleiAdapter.setMyonitemclicklistener(new FenleiAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int position, ClassifyBean classifyBean) {
                // A tap highlights the row and records its name as pending; nothing is committed
                // until OK.
                fenleiAdapter.setClickPosition(position);
                fenleiAdapter.notifyDataSetChanged();
                classifyChooseStr_tam = classifyBean.getClassStr();
            }
        });
        dlFenleiBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialogFenlei.dismiss();
            }
        });
        dlFenleiBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(classifyChooseStr_tam)) {
                    classifyChooseStr = classifyChooseStr_tam;
                } else {
                    classifyChooseStr = "默认";
                }
                ppAddBinding.tFenlei.setText(classifyChooseStr);
                myDialogFenlei.dismiss();
            }
        });
    }

    /**
     * Wires the time dialog: the picker reports hour and minute into the scratch fields, and OK
     * commits them and writes the formatted label.
     */
    private void diaTimeInit() {
        // 时分秒回调
        dlTimeBinding.timePicker.setOnTimeSelectedListener(new OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(int hour, int minute, int second) {
                Log.i("Dev", "onTimeSelected: " + hour + " minute:" + minute);
                // Seconds are ignored; only hour and minute are kept.
                showHour_tam = hour;
                showMinete_tam = minute;
            }
        });
        dlTimeBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialogTime.dismiss();
            }
        });
        dlTimeBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked time is only taken over once the picker has reported one, 00:00
                // included. Otherwise showHour and showMinete keep the current time that was set
                // when the permission was granted.
                if (showHour_tam >= 0) {
                    showHour = showHour_tam;
                    showMinete = showMinete_tam;
                }
                // The label is built by TimeUtils.getHourMinShowStr from the committed values,
                // whether freshly picked or preset to now.
                timeChooseStr = TimeUtils.getHourMinShowStr(showHour, showMinete);
                ppAddBinding.tTime.setText(timeChooseStr);
                myDialogTime.dismiss();
            }
        });
    }

    /**
     * Offers the five repeat labels; these exact strings are compared in initCalendar,
     * onCalendarSelect and setTixingTimeWithSameType, so a change to one here has to be made there
     * too.
     */
    private void diaSameInit() {
        List<Object> dataList = new ArrayList<>();
        dataList.add("不重复");
        dataList.add("日重复");
        dataList.add("周重复");
        dataList.add("月重复");
        dataList.add("年重复");
        dlSamedBinding.samePicker.setData(dataList);
        // The picker starts on "不重复", the same value OK falls back to when no option change was
        // reported.
        dlSamedBinding.samePicker.setDefaultPosition(0);
        dlSamedBinding.samePicker.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                Log.i("Dev", "onOptionSelected item: " + item.toString());
                // Only a pending choice; the listener passes the item's label.
                sameChooseStr_tam = item.toString();
            }
        });
        dlSamedBinding.tvCel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialogSameD.dismiss();
            }
        });
        dlSamedBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(sameChooseStr_tam)) {
                    sameChooseStr = sameChooseStr_tam;
                } else {
                    sameChooseStr = "不重复";
                }
                ppAddBinding.tSame.setText(sameChooseStr);
                myDialogSameD.dismiss();
            }
        });
    }

    /**
     * Shared click handler for views registered with this fragment; either id opens the add-record
     * screen rather than the popup.
     */
    @Override
    public void onClick(View v) {
        // The single | evaluates both id checks; the outcome is the same as with ||.
        if (v.getId() == R.id.pc_add | v.getId() == R.id.t_my_add) {
            // 去添加记录页
            RecordAddActivity.start(getActivity());
        }
    }

    /**
     * Resets the popup's visible inputs and the date preview to today, then shows the popup over
     * the activity's decor view. The committed fields keep their old values, but the cleared
     * labels force the date, time and repeat dialogs to be used again before a save passes
     * validation.
     */
    public void popAddEvent() {
        // 重置输入
        ppAddBinding.eName.setText("");
        isShowGongli=true;
        dlDateBinding.picker.init();
        Calendar calendar = Calendar.getInstance();
        // Preview uses today's date with a 1-based month and the weekday from DAY_OF_WEEK minus 1.
        dlDateBinding.tSetDate.setText(calendar.get(Calendar.YEAR)+"年"+(calendar.get(Calendar.MONTH)+1)+"月"+calendar.get(Calendar.DAY_OF_MONTH)+"日 "+MyChineseCalendarInfo.toWeek(calendar.get(Calendar.DAY_OF_WEEK)-1));
        ppAddBinding.tDate.setText("");
        ppAddBinding.tFenlei.setText("");
        ppAddBinding.tTime.setText("");
        ppAddBinding.tSame.setText("");
        ppAddBinding.bMyTop.setChecked(false);

        myPopAdd.show(getActivity().getWindow().getDecorView());
    }

    // 设置闹钟(按重复方式依次调用设置提醒)
    public void setTixingTimeWithSameType(String mSameType, int mYear, int mMonth, int mDay, int mHour, int mMinete, String title) {
        // Books reminders for the first ten occurrences: i runs 0 to 9, so occurrence 0 is the
        // chosen date itself. Each pass builds a fresh Calendar from the chosen date and adds i
        // units in one step; an unknown label books nothing.
        switch (mSameType) {
            case "不重复":
                setTixingTime(mYear, mMonth, mDay, mHour, mMinete, title);
                break;
            case "日重复":
                // Daily: a start on day 28 of month 2 in a common year gives that day and then
                // days 1 to 9 of month 3.
                for (int i = 0; i < 10; i++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(mYear, mMonth - 1, mDay);
                    calendar.add(Calendar.DATE, i);
                    int t_Year = calendar.get(Calendar.YEAR);
                    int t_Month = calendar.get(Calendar.MONTH) + 1;
                    int t_DayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // 设置提醒
                    setTixingTime(t_Year, t_Month, t_DayOfMonth, mHour, mMinete, title);
                }
                break;
            case "周重复":
                for (int i = 0; i < 10; i++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(mYear, mMonth - 1, mDay);
                    // Weekly: offsets of 0, 7, and so on up to 63 days.
                    calendar.add(Calendar.WEEK_OF_YEAR, i);
                    int t_Year = calendar.get(Calendar.YEAR);
                    int t_Month = calendar.get(Calendar.MONTH) + 1;
                    int t_DayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // 设置提醒
                    setTixingTime(t_Year, t_Month, t_DayOfMonth, mHour, mMinete, title);
                }
                break;
            case "月重复":
                for (int i = 0; i < 10; i++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(mYear, mMonth - 1, mDay);
                    // Monthly: from a day-31 start, each month without a day 31 gets its last day,
                    // and the next month returns to day 31 because every pass adds i months to the
                    // chosen date.
                    calendar.add(Calendar.MONTH, i);
                    int t_Year = calendar.get(Calendar.YEAR);
                    int t_Month = calendar.get(Calendar.MONTH) + 1;
                    int t_DayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // 设置提醒
                    setTixingTime(t_Year, t_Month, t_DayOfMonth, mHour, mMinete, title);
                }
                break;
            case "年重复":
                for (int i = 0; i < 10; i++) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(mYear, mMonth - 1, mDay);
                    // Yearly: one reminder in the chosen year and one in each of the nine after
                    // it.
                    calendar.add(Calendar.YEAR, i);
                    int t_Year = calendar.get(Calendar.YEAR);
                    int t_Month = calendar.get(Calendar.MONTH) + 1;
                    int t_DayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    // 设置提醒
                    setTixingTime(t_Year, t_Month, t_DayOfMonth, mHour, mMinete, title);
                }
                break;
        }
    }

    // 设置闹钟，参数描述：年月日时分
    public void setTixingTime(int mYear, int mMonth, int mDay, int mHour, int mMinete, String title) {
        // Only year, month, day, hour and minute are overwritten. Seconds and milliseconds stay at
        // the moment of the call. The month comes 1-based and Calendar.MONTH is 0-based.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, mYear);
        startDate.set(Calendar.MONTH, mMonth - 1);
        startDate.set(Calendar.DAY_OF_MONTH, mDay);
        startDate.set(Calendar.HOUR_OF_DAY, mHour);
        startDate.set(Calendar.MINUTE, mMinete);

        // End of the reminder window: the same fields with the minute two later.
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, mYear);
        endDate.set(Calendar.MONTH, mMonth - 1);
        endDate.set(Calendar.DAY_OF_MONTH, mDay);
        endDate.set(Calendar.HOUR_OF_DAY, mHour);
        // Calendar is lenient by default, so minute 61 from 23:59 normalizes to 00:01 of the next
        // day when the fields are read back below.
        endDate.set(Calendar.MINUTE, mMinete + 2);

        // Both times are read back after normalization and passed field by field, with the 0-based
        // month as Calendar holds it, to CalendarUtils.remindTimeCalculator.
        final long startMillis = CalendarUtils.remindTimeCalculator(
                startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH), startDate.get(Calendar.HOUR_OF_DAY),
                startDate.get(Calendar.MINUTE));
        final long endMillis = CalendarUtils.remindTimeCalculator(
                endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH), endDate.get(Calendar.HOUR_OF_DAY),
                endDate.get(Calendar.MINUTE));

        // Adds the event with the title, an empty description and the two times; the outcome
        // arrives through the listener and is only logged.
        CalendarUtils.addCalendarEventRemind(getActivity(),
                title, "", startMillis, endMillis, 0,
                new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onFailed(CalendarUtils.onCalendarRemindListener.Status error_code) {
                        Log.i("Dev", "onFailed: " + error_code);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("Dev", "onSuccess: 添加日程成功！");
                    }
                });
    }

    /**
     * Asks for read and write calendar access together; only when both are granted are the time
     * fields preset to now and the time dialog shown, while a partial grant shows a toast.
     */
    public void requestCalendarPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted.
                        if (all) {
                            // 获取当前时间
                            Calendar calendar = Calendar.getInstance();
                            // The time fields are preset to now before the dialog opens. The OK
                            // handler keeps them until the picker reports a time.
                            showHour = calendar.get(Calendar.HOUR_OF_DAY);
                            showMinete = calendar.get(Calendar.MINUTE);
                            myDialogTime.show();
                        } else {
                            ToastUtils.showToast(getActivity(), "权限申请失败");
                        }
                    }
                });
    }
}
