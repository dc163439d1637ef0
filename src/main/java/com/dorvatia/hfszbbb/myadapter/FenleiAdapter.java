/*
 * Binds a list of ClassifyBean chips into RecyclerView rows of the it_fenlei layout. The chip at
 * clickPosition gets white text on the draw_click background, and every other chip gets black text
 * on draw_normal. A tap goes to the optional listener with its position and bean. The adapter
 * never moves clickPosition itself, so the caller must call setClickPosition and then
 * notifyDataSetChanged for the highlight to follow a tap.
 */
package com.dorvatia.hfszbbb.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.bean.ClassifyBean;
import com.dorvatia.hfszbbb.databinding.ItFenleiBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Classify chips of the classify pickers (add pop-up, event form); the chip at clickPosition is
 * highlighted.
 */
public class FenleiAdapter extends RecyclerView.Adapter<FenleiAdapter.Holder> {
    private final Context context;
    /**
     * This starts as an empty list, so getItemCount is 0 before setDatas. setDatas keeps the
     * caller's list reference, so a null list would make getItemCount throw.
     */
    private List<ClassifyBean> datas = new ArrayList<>();
    /**
     * This defaults to 0, so the first chip is highlighted until a caller sets another position.
     */
    private int clickPosition;
    private myOnItemClickListener myonitemclicklistener;

    public FenleiAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ClassifyBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /** The highlighted chip; callers redraw with notifyDataSetChanged. */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.it_fenlei, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ClassifyBean bean = datas.get(position);
        boolean chosen = position == clickPosition;
        holder.binding.tFenlei.setText(bean.getClassStr());
        holder.binding.tFenlei.setTextColor(context.getResources().getColor(chosen ? R.color.white : R.color.black));
        holder.binding.tFenlei.setBackgroundResource(chosen ? R.color.draw_click : R.color.draw_normal);
        // The listener is read at tap time, so one set after binding still receives taps. The
        // position passed is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (myonitemclicklistener != null) {
                myonitemclicklistener.itemClickListener(position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface myOnItemClickListener {
        void itemClickListener(int position, ClassifyBean classifyBean);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItFenleiBinding binding;

        Holder(ItFenleiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
