package com.dorvatia.hfszbbb.mycustom.cal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Three wheels (year, month, day) that pick a date either in the Gregorian calendar or in the
 * lunar one, where the month wheel lists the year's lunar months (a leap month included) and the
 * day wheel 初一..三十. Either way the reported calendar holds the Gregorian date.
 */
public class GregorianLunarCalendarView extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private ChineseCalendar calendar = new ChineseCalendar();
    private boolean isGregorian = true;
    /** The shown lunar year, as ChineseCalendar.lunarMonths gives it. */
    private int[][] lunarMonths;
    private OnDateChangedListener onDateChangedListener;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker();
        monthPicker = addPicker();
        dayPicker = addPicker();
        show();
    }

    /** Shows today in Gregorian mode. */
    public void init() {
        init(Calendar.getInstance(), true);
    }

    /** Shows the date of the given calendar, in Gregorian or in lunar mode. The listener is not told. */
    public void init(Calendar date, boolean isGregorian) {
        calendar = new ChineseCalendar();
        calendar.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        this.isGregorian = isGregorian;
        show();
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        int year = yearPicker.getValue();
        if (isGregorian) {
            int month = monthPicker.getValue() - 1;
            int days = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(year, month, Math.min(dayPicker.getValue(), days));
        } else {
            calendar.setLunar(year, lunarMonths[0][monthPicker.getValue()], dayPicker.getValue());
        }
        show();
        if (onDateChangedListener != null) {
            onDateChangedListener.onDateChanged(new CalendarData((ChineseCalendar) calendar.clone()));
        }
    }

    private NumberPicker addPicker() {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Sets the wheels' ranges, labels and values from calendar. */
    private void show() {
        if (isGregorian) {
            setPicker(yearPicker, MIN_YEAR, MAX_YEAR, null, calendar.get(Calendar.YEAR));
            setPicker(monthPicker, 1, 12, null, calendar.get(Calendar.MONTH) + 1);
            setPicker(dayPicker, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), null,
                    calendar.get(Calendar.DAY_OF_MONTH));
            return;
        }
        int year = calendar.getLunarYear();
        int month = calendar.getLunarMonth();
        lunarMonths = ChineseCalendar.lunarMonths(year);
        int[] months = lunarMonths[0];
        String[] monthNames = new String[months.length];
        int index = 0;
        for (int i = 0; i < months.length; i++) {
            monthNames[i] = ChineseCalendar.monthName(months[i]);
            if (months[i] == month) {
                index = i;
            }
        }
        String[] dayNames = new String[lunarMonths[1][index + 1] - lunarMonths[1][index]];
        for (int i = 0; i < dayNames.length; i++) {
            dayNames[i] = ChineseCalendar.dayName(i + 1);
        }
        setPicker(yearPicker, MIN_YEAR, MAX_YEAR, null, year);
        setPicker(monthPicker, 0, months.length - 1, monthNames, index);
        setPicker(dayPicker, 1, dayNames.length, dayNames, calendar.getLunarDay());
    }

    private static void setPicker(NumberPicker picker, int min, int max, String[] labels, int value) {
        // Labels go last and are cleared first, so that they always match the range.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
        picker.setValue(value);
    }

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    /** The picked date. */
    public static class CalendarData {
        private final ChineseCalendar calendar;

        public CalendarData(ChineseCalendar calendar) {
            this.calendar = calendar;
        }

        public ChineseCalendar getCalendar() {
            return calendar;
        }
    }
}
