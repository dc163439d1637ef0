package com.dorvatia.hfszbbb.adapter;

import android.content.Context;

import com.dorvatia.hfszbbb.R;

/**
 * The events of the home list as two-column grid cards, shown as MainRecordAdapter shows them.
 */
public class MainRecordGridAdapter extends MainRecordAdapter {

    public MainRecordGridAdapter(Context context) {
        super(context, R.layout.item_main_record_grid);
    }
}
