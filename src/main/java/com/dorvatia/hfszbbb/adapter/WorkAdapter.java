/*
 * Binds WorkBean items to rows with the decoded picture, name and chosen mark. It routes three
 * taps (row, download, delete) to one listener. The list is the caller's own object, so the caller
 * changes it and then notifies.
 */
package com.dorvatia.hfszbbb.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.entity.WorkBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved drawings of WorksActivity: picture, name, chosen mark, download and delete buttons.
 */
public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.ViewHolder> {
    private Context mContext;
    private List<WorkBean> mList = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public WorkAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /** Keeps the list itself, so the caller's later changes show after a notify. */
    public void setDatas(List<WorkBean> datas) {
        mList = datas;
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_work, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkBean bean = mList.get(position);
        // Decodes the file again on every bind, with no scaling options; a path that cannot be
        // decoded yields null and an empty image.
        holder.iv_work.setImageBitmap(BitmapFactory.decodeFile(bean.getWorkPath()));
        holder.tv_name.setText(bean.getName());
        // Follows isChoose at bind time, so a change to the bean shows only after a notify.
        holder.iv_choose.setVisibility(bean.isChoose() ? View.VISIBLE : View.GONE);
        // The position is read when tapped, not captured at bind, so after rows above are removed
        // and notified the reported index still matches this row.
        holder.itemView.setOnClickListener(v -> myonitemclicklistener.itemClickListener(holder.getLayoutPosition(), bean));
        holder.iv_download.setOnClickListener(v -> myonitemclicklistener.itemDownloadListener(holder.getLayoutPosition(), bean));
        holder.iv_delete.setOnClickListener(v -> myonitemclicklistener.itemDeleteListener(holder.getLayoutPosition(), bean));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_work, iv_choose, iv_download, iv_delete;
        TextView tv_name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_work = itemView.findViewById(R.id.iv_work);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            iv_download = itemView.findViewById(R.id.iv_download);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Each method receives the row's current layout position and its bean.
     */
    public interface myOnItemClickListener {
        void itemClickListener(int position, WorkBean bean);

        void itemDownloadListener(int position, WorkBean bean);

        void itemDeleteListener(int position, WorkBean bean);
    }
}
