/*
 * Lists colour swatches and tracks which index carries the chosen mark. selected starts from the
 * constructor and changes only when a cell is rebound with payload 2. Payload 3 hides a cell's
 * mark without moving selected.
 */
package com.dorvatia.hfszbbb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvatia.hfszbbb.R;

import java.util.List;

/**
 * Colour swatches with one marked as chosen. The caller rebinds single cells with payload 2 (mark)
 * or 3 (unmark); a full bind marks the cell last given payload 2.
 */
public class ColorCheckBRCAdapter extends RecyclerView.Adapter<ColorCheckBRCAdapter.ViewHolder> {
    private final int layoutRes;
    private final List<Integer> colors;
    /**
     * Index of the marked swatch; a value outside the list marks nothing on a full bind.
     */
    private int selected;

    public ColorCheckBRCAdapter(int layoutRes, List<Integer> colors, int selected) {
        this.layoutRes = layoutRes;
        this.colors = colors;
        this.selected = selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.color_img.setBackgroundColor(colors.get(position));
        holder.color_img_select.setVisibility(position == selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Example: with selected 0, notifyItemChanged(4, 2) followed by notifyItemChanged(0, 3)
        // moves the mark to cell 4, and later full binds also mark cell 4.
        if (payloads.contains(2)) {
            selected = position;
        } else if (!payloads.contains(3)) {
            // An empty or other payload goes to the base method, which runs the full bind above.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        // The picker writes a new colour into its slot before marking it.
        holder.color_img.setBackgroundColor(colors.get(position));
        holder.color_img_select.setVisibility(payloads.contains(2) ? View.VISIBLE : View.GONE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ShapeableImageView color_img;
        final ImageView color_img_select;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            color_img = itemView.findViewById(R.id.color_img);
            color_img_select = itemView.findViewById(R.id.color_img_select);
        }
    }
}
