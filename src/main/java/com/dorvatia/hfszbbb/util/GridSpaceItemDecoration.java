package com.dorvatia.hfszbbb.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid: rowSpacing px between rows, colSpacing px between columns,
 * none on the outer edges.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int colSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int colSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.colSpacing = colSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up the same width in total, so the columns stay equally wide.
        outRect.left = column * colSpacing / spanCount;
        outRect.right = colSpacing - (column + 1) * colSpacing / spanCount;
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
