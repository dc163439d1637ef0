// A replacement for haibin CalendarView (com.haibin.calendarview), written from this app's calls: a
// month grid (optional week bar above it) with a selected day, month paging, and a dot under marked days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    /** Marked days as year * 10000 + month * 100 + day. */
    private final Set<Integer> schemes = new HashSet<>();
    private WeekBar weekBar;
    private boolean weekStartMon;
    private int year;
    private int month;
    private int selYear;
    private int selMonth;
    private int selDay;
    private OnMonthChangeListener onMonthChangeListener;
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int r = 0; r < 6; r++) {
            rows[r] = new LinearLayout(context);
            addView(rows[r], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int c = 0; c < 7; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, pad, 0, pad);
                cell.setOnClickListener(v -> {
                    int day = (int) v.getTag();
                    if (day > 0) {
                        select(year, month, day, true);
                    }
                });
                cells[r * 7 + c] = cell;
                rows[r].addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = selYear = today.get(java.util.Calendar.YEAR);
        month = selMonth = today.get(java.util.Calendar.MONTH) + 1;
        selDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        refresh();
    }

    /** Puts a new instance of the given bar (built with its (Context) constructor) above the grid. */
    public void setWeekBar(Class<? extends WeekBar> cls) {
        if (weekBar != null) {
            removeView(weekBar);
        }
        try {
            weekBar = cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        addView(weekBar, 0);
    }

    public void setWeekStarWithMon() {
        weekStartMon = true;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    /**
     * Here smoothScroll is ignored and the month changes at once. There is no check against the
     * 1971..2055 range, and the selected day stays as it was. The library animates when
     * smoothScroll is true and stops at its range. In its default select mode, it also selects a
     * day of the new month and reports it through onCalendarSelect.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    /**
     * Paging forward works as in scrollToPre: smoothScroll is ignored, nothing checks the upper
     * year limit, and the selection and onCalendarSelect are left untouched.
     */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Shows the month of the given day (month 1..12) and selects that day. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (onCalendarSelectListener != null) {
                onCalendarSelectListener.onCalendarOutOfRange(day(year, month, day));
            }
            return;
        }
        showMonth(year, month);
        select(year, month, day, false);
    }

    /** Marks the day; a day without a year, month or day is ignored. */
    public void addSchemeDate(Calendar calendar) {
        if (calendar.getYear() == 0 || calendar.getMonth() == 0 || calendar.getDay() == 0) {
            return;
        }
        schemes.add(key(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        refresh();
    }

    public void clearSchemeDate() {
        schemes.clear();
        refresh();
    }

    private void showMonth(int year, int month) {
        if (year == this.year && month == this.month) {
            return;
        }
        this.year = year;
        this.month = month;
        refresh();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(int year, int month, int day, boolean isClick) {
        selYear = year;
        selMonth = month;
        selDay = day;
        refresh();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(day(year, month, day), isClick);
        }
    }

    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private void refresh() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = (first.get(java.util.Calendar.DAY_OF_WEEK) - (weekStartMon ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY) + 7) % 7;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int day = i - offset + 1;
            boolean inMonth = day >= 1 && day <= days;
            boolean selected = inMonth && year == selYear && month == selMonth && day == selDay;
            TextView cell = cells[i];
            cell.setTag(inMonth ? day : 0);
            cell.setText(inMonth ? String.valueOf(day) : "");
            cell.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            cell.setBackground(selected ? oval(Color.rgb(0x4A, 0x90, 0xE2), 0) : null);
            cell.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    inMonth && schemes.contains(key(year, month, day)) ? oval(Color.rgb(0xF5, 0x5A, 0x4E), 5) : null);
        }
        for (int r = 0; r < rows.length; r++) {
            rows[r].setVisibility(r * 7 < offset + days ? VISIBLE : GONE);
        }
    }

    /** A filled circle; size in dp, or 0 to take the view's size. */
    private GradientDrawable oval(int color, int sizeDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        if (sizeDp > 0) {
            int px = (int) (sizeDp * getResources().getDisplayMetrics().density);
            drawable.setSize(px, px);
        }
        return drawable;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
