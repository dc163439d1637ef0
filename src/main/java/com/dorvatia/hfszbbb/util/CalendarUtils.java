/*
 * Adds a reminder to the device's system calendar through the CalendarContract provider.
 * addCalendarEventRemind looks up a calendar, creates a local one and looks again if none is
 * found, and then inserts the event and an alert reminder for it. Each step that fails reports its
 * Status to the listener and stops, so at most one of onFailed or onSuccess is called per request.
 * remindTimeCalculator turns a local date and time into milliseconds. The provider refuses these
 * queries and inserts without the calendar permissions.
 */
package com.dorvatia.hfszbbb.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Writes reminder events into the system calendar.
 */
public class CalendarUtils {

    /**
     * The same account name goes into the inserted values and into the sync-adapter query
     * parameters. The provider accepts the calendar insert only when these match.
     */
    private static final String ACCOUNT_NAME = "hfszbbb";
    private static final String CALENDAR_NAME = "提醒";

    public interface onCalendarRemindListener {

        enum Status {
            /** No calendar found and none could be created. */
            CALENDAR_ERROR,
            EVENT_ERROR,
            REMIND_ERROR
        }

        void onFailed(Status error_code);

        void onSuccess();
    }

    /** Milliseconds of a local date and time (month 0 to 11, as Calendar holds it), seconds 0. */
    public static long remindTimeCalculator(int year, int month, int day, int hour, int minute) {
        // The calendar starts from now, and every field down to seconds is overwritten. Clearing
        // the milliseconds makes equal arguments always give equal results. Calendar is lenient,
        // so out-of-range values roll over: month 12 becomes January of the next year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Inserts an event into the first calendar of the device (a local one is created when there is
     * none) with an alert remindMinutes before it starts.
     */
    public static void addCalendarEventRemind(Context context, String title, String description, long beginTime,
                                              long endTime, int remindMinutes, onCalendarRemindListener listener) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId = findCalendar(resolver);
        if (calendarId < 0) {
            // Creation reports nothing back, so the id is looked up again. If the lookup still
            // finds no calendar, the request ends with CALENDAR_ERROR.
            createCalendar(resolver);
            calendarId = findCalendar(resolver);
        }
        if (calendarId < 0) {
            listener.onFailed(onCalendarRemindListener.Status.CALENDAR_ERROR);
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, beginTime);
        event.put(CalendarContract.Events.DTEND, endTime);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires a time zone for an event. The default zone matches the one
        // remindTimeCalculator used.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            listener.onFailed(onCalendarRemindListener.Status.EVENT_ERROR);
            return;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the returned URI, and the reminder is
        // tied to the event through it.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        reminder.put(CalendarContract.Reminders.MINUTES, remindMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // If this insert fails, the event inserted above stays in the calendar, and the listener
        // gets REMIND_ERROR.
        if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
            listener.onFailed(onCalendarRemindListener.Status.REMIND_ERROR);
            return;
        }
        listener.onSuccess();
    }

    /** Id of the first calendar, -1 when there is none. */
    private static long findCalendar(ContentResolver resolver) {
        // This takes whichever calendar the provider lists first, with no filter or order, so it
        // can belong to any account. A null cursor counts as no calendar, and try-with-resources
        // closes the cursor.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        return -1;
    }

    /** Creates a local calendar account. */
    private static void createCalendar(ContentResolver resolver) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        // Only a sync adapter may create a calendar.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        resolver.insert(uri, values);
    }
}
