package com.dorvatia.hfszbbb.adapter;

import android.content.Context;

import com.dorvatia.hfszbbb.R;

/**
 * The events of the day chosen in the month view, shown as MainRecordAdapter shows them.
 */
public class CalendarEventAdapter extends MainRecordAdapter {

    public CalendarEventAdapter(Context context) {
        super(context, R.layout.item_calendar_event);
    }
}
