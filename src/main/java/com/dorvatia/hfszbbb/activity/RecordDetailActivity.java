/*
 * Shows one reminder event taken from the "bean" extra and offers edit and delete. Every visible
 * field is read from the bean as passed, while the edit button and the delete confirmation use the
 * resolved original. Deleting rewrites the stored list through RecordAddActivity's load and save
 * helpers, then notifies other screens over LiveEventBus and closes.
 */
package com.dorvatia.hfszbbb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.bean.RemindEventBean;
import com.dorvatia.hfszbbb.databinding.ActivityRecordDetailBinding;
import com.dorvatia.hfszbbb.dialog.DialogDelete;
import com.dorvatia.hfszbbb.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * One event: title, days passed or left, target date, classify, time and repeat. 编辑 opens the
 * event form on it; 删除 removes it after confirmation and posts "reflashEvent" and "deleteEvent"
 * (its title). A repeat copy is shown as given but stands for its original.
 */
public class RecordDetailActivity extends BaseActivity {

    public static void start(Context context, RemindEventBean bean) {
        // The bean travels as a Serializable extra, which is why RemindEventBean implements
        // Serializable.
        context.startActivity(new Intent(context, RecordDetailActivity.class).putExtra("bean", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRecordDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_record_detail);
        RemindEventBean shown = (RemindEventBean) getIntent().getSerializableExtra("bean");
        // Stored beans have no orignalRemindBean, so for them event and shown are the same object.
        RemindEventBean event = shown.getOrignalRemindBean() != null ? shown.getOrignalRemindBean() : shown;
        binding.pcBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText(shown.getTitle());
        // A dealDayNum above zero means the date has passed, and zero or below means days left;
        // for example -3 shows 剩余 and 3.
        binding.tvDeal.setText(shown.getDealDayNum() > 0 ? "已过" : "剩余");
        binding.tvDays.setText(String.valueOf(Math.abs(shown.getDealDayNum())));
        // A targetYear of 0 means no target was computed, so the show date is printed instead.
        binding.tvDate.setText(shown.getTargetYear() == 0
                ? shown.getShowYear() + "年" + shown.getShowMonth() + "月" + shown.getShowDay() + "日"
                : shown.getTargetYear() + "年" + shown.getTargetMonth() + "月" + shown.getTargetDay() + "日");
        binding.tvClassify.setText(shown.getClassifyName());
        binding.tvTime.setText(TimeUtils.getHourMinShowStr(shown.getShowHour(), shown.getShowMinete()));
        binding.tvSame.setText(shown.getSameStr());
        binding.tvEdit.setOnClickListener(v -> {
            // This screen closes because its fields would be stale after editing.
            RecordAddActivity.start(this, event);
            finish();
        });

        // Built once here and shown again on each tap of 删除.
        DialogDelete.Builder builder = new DialogDelete.Builder(this);
        DialogDelete dialog = builder.create();
        builder.getIv_close_dialog().setOnClickListener(v -> dialog.dismiss());
        builder.getTv_cancel_dialog().setOnClickListener(v -> dialog.dismiss());
        builder.getTv_ensure_dialog().setOnClickListener(v -> {
            MMKV mmkv = MMKV.defaultMMKV();
            List<RemindEventBean> events = RecordAddActivity.loadEvents(mmkv);
            // Matches by title, so every stored event sharing that title is removed.
            events.removeIf(stored -> stored.getTitle().equals(event.getTitle()));
            // Saved before the posts below, so receivers that reload the list already see the
            // removal.
            RecordAddActivity.saveEvents(mmkv, events);
            LiveEventBus.get("reflashEvent").post("");
            LiveEventBus.get("deleteEvent").post(event.getTitle());
            dialog.dismiss();
            finish();
        });
        binding.tvDelete.setOnClickListener(v -> dialog.show());
    }
}
