/*
 * The form keeps every choice in one RemindEventBean, which is either a new bean for today and now
 * or a clone of the event passed in the intent. Each picker dialog records its pick in a picked
 * field, and its OK button copies that field into the bean and redraws the summary through
 * showValues. Saving reads the stored list with loadEvents, checks the title against it, replaces
 * or appends the bean, and writes the list back with saveEvents. Those two static helpers are
 * package-visible and hold the only encoding of "eventList" in this class.
 */
package com.dorvatia.hfszbbb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.bean.ClassifyBean;
import com.dorvatia.hfszbbb.bean.ClassifyListEntity;
import com.dorvatia.hfszbbb.bean.RemindEventBean;
import com.dorvatia.hfszbbb.bean.RemindEventListEntity;
import com.dorvatia.hfszbbb.databinding.ActivityRecordAddBinding;
import com.dorvatia.hfszbbb.databinding.DlDateBinding;
import com.dorvatia.hfszbbb.databinding.DlFenleiBinding;
import com.dorvatia.hfszbbb.databinding.DlSamedBinding;
import com.dorvatia.hfszbbb.databinding.DlTimeBinding;
import com.dorvatia.hfszbbb.myadapter.FenleiAdapter;
import com.dorvatia.hfszbbb.mydialog.MyDialogDate;
import com.dorvatia.hfszbbb.mydialog.MyDialogFenlei;
import com.dorvatia.hfszbbb.mydialog.MyDialogSameD;
import com.dorvatia.hfszbbb.mydialog.MyDialogTime;
import com.dorvatia.hfszbbb.util.TimeUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.utils.ToastUtils;
import com.mcxtzhang.layoutmanager.flow.FlowLayoutManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Adds an event, or edits the stored one it is given: title, date, classify, time, repeat and pin,
 * picked with the dialogs of mydialog/. Saving rewrites MMKV "eventList" and posts "reflashEvent"
 * (and "editEvent" with the new bean after an edit).
 */
public class RecordAddActivity extends BaseActivity {
    /**
     * This is the picker's order, so indexOf of the bean's repeat text gives the picker's start
     * position; "周重复", for example, gives 2.
     */
    private static final List<Object> SAME_TYPES = Arrays.asList("不重复", "日重复", "周重复", "月重复", "年重复");

    private ActivityRecordAddBinding binding;
    // The form's values; each dialog writes its pick into it on OK.
    private RemindEventBean bean;
    /**
     * Reset to null each time the date dialog opens; if it is still null on OK, the form keeps its
     * date.
     */
    private Calendar pickedDate;
    private String pickedClassify;
    /**
     * -1 means no time has been picked; once a pick is made it stays, and a later OK applies it
     * again.
     */
    private int pickedHour = -1;
    private int pickedMinute;
    private String pickedSame;

    public static void start(Context context) {
        start(context, null);
    }

    /** Opens the form on a stored event, which saving then replaces. */
    public static void start(Context context, RemindEventBean event) {
        // With a null event the extra is null, and onCreate starts a new event.
        context.startActivity(new Intent(context, RecordAddActivity.class).putExtra("event", event));
    }

    /** The stored events, an empty list when there are none. */
    static List<RemindEventBean> loadEvents(MMKV mmkv) {
        String events = mmkv.getString("eventList", "");
        // An unset key gives an empty, modifiable list, so callers can add to it at once.
        return TextUtils.isEmpty(events) ? new ArrayList<>()
                : new Gson().fromJson(events, RemindEventListEntity.class).getRemindEventBeanList();
    }

    static void saveEvents(MMKV mmkv, List<RemindEventBean> events) {
        // The list is wrapped in a RemindEventListEntity so the stored JSON has the shape
        // loadEvents reads.
        RemindEventListEntity entity = new RemindEventListEntity();
        entity.setRemindEventBeanList(events);
        mmkv.putString("eventList", new Gson().toJson(entity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record_add);
        binding.pcBack.setOnClickListener(v -> finish());
        MMKV mmkv = MMKV.defaultMMKV();
        // Null for a new event; otherwise it is the stored event that saving replaces.
        RemindEventBean event = (RemindEventBean) getIntent().getSerializableExtra("event");
        if (event == null) {
            // A new event is for today, now, in 默认, not repeating.
            Calendar now = Calendar.getInstance();
            bean = new RemindEventBean();
            bean.setShowGongli(true);
            setDate(now);
            bean.setShowHour(now.get(Calendar.HOUR_OF_DAY));
            bean.setShowMinete(now.get(Calendar.MINUTE));
            bean.setClassifyName("默认");
            bean.setSameStr("不重复");
        } else {
            // The day count and target date are worked out on each load, never stored.
            bean = event.clone();
            bean.setDealDayNum(0);
            bean.setTargetYear(0);
            bean.setTargetMonth(0);
            bean.setTargetDay(0);
            binding.eName.setText(event.getTitle());
        }
        // Fills the summary rows before any dialog is opened.
        showValues();
        binding.bMyTop.setChecked(bean.isShowToTop());
        // The pin switch writes straight into the bean, with no dialog or OK step.
        binding.bMyTop.setmOnCheckedChangeListener(isChecked -> bean.setShowToTop(isChecked));

        MyDialogDate.Builder dateBuilder = new MyDialogDate.Builder(this);
        MyDialogDate dateDialog = dateBuilder.create();
        DlDateBinding date = dateBuilder.getDlDateBinding();
        // Only records the pick; the form's date changes on OK.
        date.picker.setOnDateChangedListener(data -> pickedDate = data.getCalendar());
        // Both buttons re-init the picker on the same date; only the boolean passed to init
        // differs.
        date.tGongli.setOnClickListener(v -> date.picker.init(shownDate(), true));
        date.tNongli.setOnClickListener(v -> date.picker.init(shownDate(), false));
        date.tvCel.setOnClickListener(v -> dateDialog.dismiss());
        date.tvOk.setOnClickListener(v -> {
            if (pickedDate != null) {
                setDate(pickedDate);
            }
            showValues();
            dateDialog.dismiss();
        });
        binding.lDate.setOnClickListener(v -> {
            pickedDate = null;
            // Opens on the form's date, since pickedDate has just been cleared.
            date.picker.init(shownDate(), true);
            dateDialog.show();
        });

        MyDialogFenlei.Builder fenleiBuilder = new MyDialogFenlei.Builder(this);
        MyDialogFenlei fenleiDialog = fenleiBuilder.create();
        DlFenleiBinding fenlei = fenleiBuilder.getDlFenleiBinding();
        // Relies on "classify" already holding a saved list.
        List<ClassifyBean> classifies = new Gson().fromJson(mmkv.getString("classify", ""), ClassifyListEntity.class)
                .getClassifyBeanList();
        // 全部 is the home list's no-filter chip, not a classify of its own.
        classifies.removeIf(classify -> classify.getClassStr().equals("全部"));
        FenleiAdapter fenleiAdapter = new FenleiAdapter(this);
        fenleiAdapter.setDatas(classifies);
        fenleiAdapter.setMyonitemclicklistener((position, classify) -> {
            // Marks the tapped chip and redraws the list.
            fenleiAdapter.setClickPosition(position);
            fenleiAdapter.notifyDataSetChanged();
            pickedClassify = classify.getClassStr();
        });
        fenlei.rcFenlei.setLayoutManager(new FlowLayoutManager());
        fenlei.rcFenlei.setAdapter(fenleiAdapter);
        fenlei.tvCel.setOnClickListener(v -> fenleiDialog.dismiss());
        fenlei.tvOk.setOnClickListener(v -> {
            // If no chip was tapped, OK keeps the current classify.
            if (pickedClassify != null) {
                bean.setClassifyName(pickedClassify);
            }
            showValues();
            fenleiDialog.dismiss();
        });
        binding.lFenlei.setOnClickListener(v -> fenleiDialog.show());

        MyDialogTime.Builder timeBuilder = new MyDialogTime.Builder(this);
        MyDialogTime timeDialog = timeBuilder.create();
        DlTimeBinding time = timeBuilder.getDlTimeBinding();
        time.timePicker.setOnTimeSelectedListener((hour, minute, second) -> {
            pickedHour = hour;
            pickedMinute = minute;
        });
        time.tvCel.setOnClickListener(v -> timeDialog.dismiss());
        time.tvOk.setOnClickListener(v -> {
            // A negative hour means nothing was picked, so the form keeps its time.
            if (pickedHour >= 0) {
                bean.setShowHour(pickedHour);
                bean.setShowMinete(pickedMinute);
            }
            showValues();
            timeDialog.dismiss();
        });
        binding.lTime.setOnClickListener(v -> timeDialog.show());

        MyDialogSameD.Builder sameBuilder = new MyDialogSameD.Builder(this);
        MyDialogSameD sameDialog = sameBuilder.create();
        DlSamedBinding same = sameBuilder.getDlSamedBinding();
        same.samePicker.setData(SAME_TYPES);
        // Stored as the item's text, which is one of SAME_TYPES.
        same.samePicker.setOnOptionSelectedListener((position, item) -> pickedSame = item.toString());
        same.tvCel.setOnClickListener(v -> sameDialog.dismiss());
        same.tvOk.setOnClickListener(v -> {
            if (pickedSame != null) {
                bean.setSameStr(pickedSame);
            }
            showValues();
            sameDialog.dismiss();
        });
        binding.lSame.setOnClickListener(v -> {
            // A repeat text that is not in SAME_TYPES gives -1 here.
            same.samePicker.setDefaultPosition(SAME_TYPES.indexOf(bean.getSameStr()));
            sameDialog.show();
        });

        binding.tEnsure.setOnClickListener(v -> {
            String title = binding.eName.getText().toString();
            // An empty title stops the save and shows a toast.
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showToast(this, "请填写标题");
                return;
            }
            // Events have no id: titles are unique, and the edited one is found by its old title.
            List<RemindEventBean> events = loadEvents(mmkv);
            // If "A" is being edited and renamed to "B" while a "B" is stored, the save stops with
            // the duplicate toast; keeping the name "A" passes, because the stored "A" is the
            // edited slot. If the old title is no longer stored, edited stays -1 and the bean is
            // appended as new.
            int edited = -1;
            for (int i = 0; i < events.size(); i++) {
                if (event != null && events.get(i).getTitle().equals(event.getTitle())) {
                    edited = i;
                } else if (events.get(i).getTitle().equals(title)) {
                    ToastUtils.showToast(this, "已存在相同的事件名称");
                    return;
                }
            }
            // The title is set only after the checks pass.
            bean.setTitle(title);
            if (edited >= 0) {
                events.set(edited, bean);
            } else {
                events.add(bean);
            }
            // The whole list is rewritten under "eventList".
            saveEvents(mmkv, events);
            LiveEventBus.get("reflashEvent").post("");
            // Only an edit posts "editEvent", which carries the saved bean.
            if (event != null) {
                LiveEventBus.get("editEvent").post(bean);
            }
            finish();
        });
    }

    private void setDate(Calendar calendar) {
        bean.setShowYear(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, so the stored month runs from 1 to 12; shownDate subtracts
        // the 1 again.
        bean.setShowMonth(calendar.get(Calendar.MONTH) + 1);
        bean.setShowDay(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The date being picked, or else the form's date. */
    private Calendar shownDate() {
        if (pickedDate != null) {
            return pickedDate;
        }
        Calendar calendar = Calendar.getInstance();
        // Only the year, month and day are set, so the time of day stays at the current time.
        calendar.set(bean.getShowYear(), bean.getShowMonth() - 1, bean.getShowDay());
        return calendar;
    }

    private void showValues() {
        // The numbers are shown as year 年 month 月 day 日, with no zero padding.
        binding.tDate.setText(bean.getShowYear() + "年" + bean.getShowMonth() + "月" + bean.getShowDay() + "日");
        binding.tFenlei.setText(bean.getClassifyName());
        binding.tTime.setText(TimeUtils.getHourMinShowStr(bean.getShowHour(), bean.getShowMinete()));
        binding.tSame.setText(bean.getSameStr());
    }
}
