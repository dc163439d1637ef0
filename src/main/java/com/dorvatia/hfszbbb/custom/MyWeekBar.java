package com.dorvatia.hfszbbb.custom;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvatia.hfszbbb.databinding.LayoutMyWeekerBinding;
import com.haibin.calendarview.WeekBar;

/**
 * Weekday names above the month, Monday first (the calendars start their weeks on Monday). The
 * calendar view builds it by reflection through this constructor.
 */
public class MyWeekBar extends WeekBar {

    public MyWeekBar(Context context) {
        super(context);
        LayoutMyWeekerBinding.inflate(LayoutInflater.from(context), this);
    }
}
