package com.dorvatia.hfszbbb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.bean.RemindEventBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Events as list rows: title, target date (the show date when there is none) and the days passed
 * (已过) or left (剩余). The grid, calendar-day and "my" day lists show them the same way on their
 * own item layouts, which carry the same ids.
 */
public class MainRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int layoutId;
    private List<RemindEventBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public MainRecordAdapter(Context context) {
        this(context, R.layout.item_main_record);
    }

    protected MainRecordAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** Callers may pass the list they refilled, so this always redraws. */
    public void setDatas(List<RemindEventBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RemindEventBean bean = datas.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) item.findViewById(R.id.tv_date)).setText(bean.getTargetYear() == 0
                ? bean.getShowYear() + "年" + bean.getShowMonth() + "月" + bean.getShowDay() + "日"
                : bean.getTargetYear() + "年" + bean.getTargetMonth() + "月" + bean.getTargetDay() + "日");
        ((TextView) item.findViewById(R.id.tv_deal)).setText(bean.getDealDayNum() > 0 ? "已过" : "剩余");
        ((TextView) item.findViewById(R.id.tv_days)).setText(String.valueOf(Math.abs(bean.getDealDayNum())));
        item.setOnClickListener(v -> {
            if (myonitemclicklistener != null) {
                myonitemclicklistener.itemClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface myOnItemClickListener {
        void itemClickListener(RemindEventBean remindEventBean);
    }
}
