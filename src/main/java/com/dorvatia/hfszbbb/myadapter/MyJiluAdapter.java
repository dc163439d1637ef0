package com.dorvatia.hfszbbb.myadapter;

import android.content.Context;

import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.adapter.MainRecordAdapter;

/**
 * The events (and repeat copies) of the day chosen in my calendar, shown as MainRecordAdapter
 * shows them.
 */
public class MyJiluAdapter extends MainRecordAdapter {

    public MyJiluAdapter(Context context) {
        super(context, R.layout.it_jilu);
    }
}
