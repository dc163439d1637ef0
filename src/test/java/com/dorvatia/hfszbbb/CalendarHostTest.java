/*
 * Drives the calendar app end to end under Robolectric: each test seeds the "eventList" JSON in
 * MMKV, starts MainActivity, and works its four tab fragments, the activities they start and the
 * dialogs and pop-ups they show, then checks both what is on screen and what was stored. Every tap
 * first waits out the click debounce and then drains the main looper, so the tap's effects are
 * visible on the next line. Expected dates and texts are computed from the real current day the
 * same way the screens print them, and the host activity is torn down after each test.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvatia.hfszbbb.activity.ClassifyActivity;
import com.dorvatia.hfszbbb.activity.MainActivity;
import com.dorvatia.hfszbbb.activity.MySetCenterActivity;
import com.dorvatia.hfszbbb.activity.RecordAddActivity;
import com.dorvatia.hfszbbb.activity.RecordDetailActivity;
import com.dorvatia.hfszbbb.adapter.MainRecordGridAdapter;
import com.dorvatia.hfszbbb.bean.RemindEventBean;
import com.dorvatia.hfszbbb.bean.RemindEventListEntity;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CalendarHostTest {
    /**
     * Fixed once at class load, so all tests in a run share one reference day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private ActivityController<MainActivity> controller;
    private MainActivity host;

    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    /**
     * Fills only the fields the screens read in these tests; hour, minute and the pin flag keep
     * the bean's defaults unless a test sets them.
     */
    private static RemindEventBean event(String title, LocalDate date, String same, String classify) {
        RemindEventBean bean = new RemindEventBean();
        bean.setTitle(title);
        bean.setShowYear(date.getYear());
        bean.setShowMonth(date.getMonthValue());
        bean.setShowDay(date.getDayOfMonth());
        bean.setSameStr(same);
        bean.setClassifyName(classify);
        return bean;
    }

    /**
     * Replaces the whole stored list in the same JSON shape that stored() reads back.
     */
    private static void store(RemindEventBean... events) {
        RemindEventListEntity entity = new RemindEventListEntity();
        entity.setRemindEventBeanList(new ArrayList<>(Arrays.asList(events)));
        MMKV.defaultMMKV().putString("eventList", new Gson().toJson(entity));
    }

    /**
     * Gson returns null for the empty default, so this throws if nothing was ever stored.
     */
    private static List<RemindEventBean> stored() {
        return new Gson().fromJson(MMKV.defaultMMKV().getString("eventList", ""), RemindEventListEntity.class)
                .getRemindEventBeanList();
    }

    /** Stores the events and starts the calendar program. */
    private View open(RemindEventBean... events) {
        store(events);
        // setup runs the activity through create, start and resume and makes it visible, so the
        // tab fragments have views by the time tab() asks for one.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = controller.get();
        return tab(0);
    }

    /** Ends the calendar program, so that its fragments' observers of the app-wide event buses go with it. */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The view of a tab: 0 home list, 1 month view, 2 my calendar, 3 me. */
    private View tab(int index) {
        // Relies on the fragment manager listing the four tab fragments in this order.
        return host.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** Taps once the click debounce has passed, then runs what the tap posted. */
    private static void tap(View view) {
        // Two seconds of idle time covers the 1000 ms NoFastClickListener needs since its last
        // accepted click, so no tap is swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        // idle runs only what is due now on the main looper, not posts delayed into the future.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        // Takes the next intent the activity started from the shadow's queue and checks it targets
        // the expected class before launching that class with it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /** A row of a list, bound as the list shows it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        RecyclerView.Adapter adapter = list.getAdapter();
        // View type 0 is used for every row and the holder is never attached to the list, so this
        // checks binding and click wiring, not on-screen layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void select(View root, LocalDate day) {
        ((CalendarView) root.findViewById(R.id.calendar_view))
                .scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth(), false);
    }

    /** Whether the shown month's cell of that day carries the event dot. */
    private static boolean marked(View view, int day) {
        // Day cells are found by their text; the event dot is the bottom compound drawable, index
        // 3 in left, top, right, bottom order.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(String.valueOf(day))) {
            return ((TextView) view).getCompoundDrawables()[3] != null;
        }
        // An undotted match only returns false for that cell, so the search goes on through its
        // siblings and any dotted cell with the same number counts.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (marked(((ViewGroup) view).getChildAt(i), day)) {
                return true;
            }
        }
        return false;
    }

    private static Dialog dialog() {
        // The most recently created dialog, which may already be dismissed; callers check
        // isShowing when that matters.
        return ShadowDialog.getLatestDialog();
    }

    /** Turns a wheel of the pickers to the value, as a scroll would. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // setValue alone does not notify the listener, so the picker's own change listener is
        // called with the old and new values, as a user scroll would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static String date(LocalDate day) {
        // Year, month and day without zero padding, followed by 年, 月 and 日.
        return day.getYear() + "年" + day.getMonthValue() + "月" + day.getDayOfMonth() + "日";
    }

    private static String weekday(LocalDate day) {
        // The full Chinese weekday name, such as 星期一, as the date labels show it.
        return day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
    }

    /** My calendar's add pop-up, opened from the host's add button. */
    private View popAdd() {
        // The add button belongs to the host activity rather than a tab, and it shows a
        // PopupWindow that the shadow application keeps as its latest.
        tap(host.findViewById(R.id.pc_add));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** A device calendar, id 7, that the system reminders go into. */
    private void deviceCalendar() {
        // Any query of the calendars table gets a cursor whose moveToFirst succeeds and whose
        // every long column reads 7, so the app finds a calendar to insert into.
        shadowOf(host.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return 7;
            }

            @Override
            public void close() {
            }
        });
    }

    private List<ContentValues> reminders() {
        // Collects the content values the app inserted into the device events table, in insertion
        // order, leaving inserts to any other URI out.
        return shadowOf(host.getContentResolver()).getInsertStatements().stream()
                .filter(insert -> insert.getUri().equals(CalendarContract.Events.CONTENT_URI))
                .map(insert -> insert.getContentValues()).collect(Collectors.toList());
    }

    private static void pickTime(View popup) {
        // Granting both permissions first makes the time row open its dialog at once instead of a
        // permission request; the dialog is then confirmed with whatever time it shows.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        tap(popup.findViewById(R.id.l_time));
        tap(dialog().findViewById(R.id.tv_ok));
    }

    @Test
    public void homeListPinsSortsFiltersTogglesAndRefreshes() throws Exception {
        // Pinned and ten days past, so it takes the top card rather than a list row.
        RemindEventBean pinned = event("生日", TODAY.minusDays(10), "不重复", "默认");
        pinned.setShowToTop(true);
        View home = open(event("旅行", TODAY.plusDays(5), "不重复", "生活"),
                event("考试", TODAY.plusDays(2), "不重复", "默认"), event("搬家", TODAY.minusDays(20), "不重复", "生活"), pinned);
        assertEquals("生日", text(home, R.id.tv_content));
        // A past date shows "已过" with the days since it, here 10.
        assertEquals("已过", text(home, R.id.tv_deal));
        assertEquals("10", text(home, R.id.tv_last_days));
        // The three unpinned events fill the list; the pinned one is not repeated there.
        assertEquals(3, count(home, R.id.recyc_record));
        // By default 考试, two days ahead, comes first; after the sort button 搬家, twenty days past,
        // leads instead.
        assertEquals("考试", text(row(home, R.id.recyc_record, 0), R.id.tv_title));

        tap(home.findViewById(R.id.iv_sort));
        assertEquals("搬家", text(row(home, R.id.recyc_record, 0), R.id.tv_title));

        // Chip 2 leaves two rows, matching the two 生活 events, 旅行 and 搬家.
        assertEquals(3, count(home, R.id.recyc_classify));
        tap(row(home, R.id.recyc_classify, 2));
        assertEquals(2, count(home, R.id.recyc_record));

        // The menu button swaps in the grid adapter and stores managerType false, read back with a
        // true default so a missing key would fail.
        tap(home.findViewById(R.id.iv_menu));
        assertTrue(((RecyclerView) home.findViewById(R.id.recyc_record)).getAdapter() instanceof MainRecordGridAdapter);
        assertFalse(MMKV.defaultMMKV().getBoolean("managerType", true));

        // A fourth event goes straight into MMKV without the screen knowing; the refresh listener
        // is private in SwipeRefreshLayout, so it is read by reflection and called directly
        // instead of simulating a pull.
        List<RemindEventBean> events = stored();
        events.add(event("露营", TODAY.plusDays(9), "不重复", "生活"));
        store(events.toArray(new RemindEventBean[0]));
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.Srf))).onRefresh();
        // The 生活 filter survives the refresh, so its two rows plus the new 生活 event 露营 make three.
        assertEquals(3, count(home, R.id.recyc_record));
    }

    @Test
    public void classifiesAreAddedRenamedAndDeletedWithAllStayingFirst() {
        // No events, so only the three built-in chips exist before the add.
        View home = open();
        tap(home.findViewById(R.id.iv_more));
        ClassifyActivity classify = started(host, ClassifyActivity.class);
        View root = classify.getWindow().getDecorView();
        tap(root.findViewById(R.id.tv_add));
        ((EditText) dialog().findViewById(R.id.et_classify)).setText("工作");
        tap(dialog().findViewById(R.id.tv_save));
        assertEquals(4, count(root, R.id.recyc_classify));
        // The home tab's chips grow too, without reopening it.
        assertEquals(4, count(home, R.id.recyc_classify));

        // Chip 0 opens no edit dialog, so the latest dialog is still the closed add dialog.
        tap(row(root, R.id.recyc_classify, 0));
        assertFalse(dialog().isShowing());
        // Row 3 is the new 工作 chip, appended after the built-ins.
        tap(row(root, R.id.recyc_classify, 3));
        ((EditText) dialog().findViewById(R.id.e_fenlei)).setText("学习");
        tap(dialog().findViewById(R.id.tv_ok));
        assertEquals("学习", text(row(home, R.id.recyc_classify, 3), R.id.tv_classify));
        // My calendar's add pop-up offers the classifies as they are now.
        tap(popAdd().findViewById(R.id.l_fenlei));
        View offered = dialog().getWindow().getDecorView();
        assertEquals(4, count(offered, R.id.rc_fenlei));
        assertEquals("学习", text(row(offered, R.id.rc_fenlei, 3), R.id.t_fenlei));
        // Closed without a choice; only the offered list was under test.
        tap(dialog().findViewById(R.id.tv_cel));

        tap(row(root, R.id.recyc_classify, 3));
        // Delete asks again in a second dialog, and its tv_ok confirms.
        tap(dialog().findViewById(R.id.tv_del));
        tap(dialog().findViewById(R.id.tv_ok));
        // The stored classify JSON no longer holds the name, and both the home chips and the
        // pop-up's list fall back to three.
        assertFalse(MMKV.defaultMMKV().getString("classify", "").contains("学习"));
        assertEquals(3, count(home, R.id.recyc_classify));
        tap(popAdd().findViewById(R.id.l_fenlei));
        assertEquals(3, count(dialog().getWindow().getDecorView(), R.id.rc_fenlei));
    }

    @Test
    public void eventIsShownEditedAndDeletedFromItsRepeatCopy() {
        // Forever observers catch the bus posts: an edit post records the bean's title, a delete
        // post its string as sent.
        List<Object> posted = new ArrayList<>();
        LiveEventBus.get("editEvent", RemindEventBean.class).observeForever(bean -> posted.add(bean.getTitle()));
        LiveEventBus.get("deleteEvent", String.class).observeForever(posted::add);
        // A weekly event that started a year ago, so it repeats on many dates up to today.
        LocalDate start = TODAY.minusYears(1);
        View home = open(event("晨跑", start, "周重复", "默认"));
        // As the only event, it is the one in the top card.
        tap(home.findViewById(R.id.rl_top_view));
        RecordDetailActivity detail = started(host, RecordDetailActivity.class);
        assertEquals("晨跑", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("周重复", text(detail.getWindow().getDecorView(), R.id.tv_same));

        tap(detail.findViewById(R.id.tv_edit));
        RecordAddActivity edit = started(detail, RecordAddActivity.class);
        ((EditText) edit.findViewById(R.id.e_name)).setText("晨练");
        tap(edit.findViewById(R.id.t_ensure));
        // Editing keeps the repeat and replaces the event in place: still one stored event,
        // retitled.
        assertEquals("晨练", stored().get(0).getTitle());
        assertEquals("周重复", stored().get(0).getSameStr());
        assertEquals(1, stored().size());

        View myCal = tab(2);
        // One week after the start is a repeat copy, not the stored date.
        select(myCal, start.plusWeeks(1));
        tap(row(myCal, R.id.recyc_day, 0));
        RecordDetailActivity copy = started(host, RecordDetailActivity.class);
        // The copy's detail shows the copy's own date rather than the start date.
        assertEquals(date(start.plusWeeks(1)), text(copy.getWindow().getDecorView(), R.id.tv_date));
        tap(copy.findViewById(R.id.tv_delete));
        tap(dialog().findViewById(R.id.tv_ensure));
        // Deleting from a copy removes the whole stored event.
        assertTrue(stored().isEmpty());
        // Both posts carry 晨练: the edit post through the bean's title, the delete post as a
        // string.
        assertEquals(Arrays.asList("晨练", "晨练"), posted);
        // The home tab switches to its empty state once nothing is stored.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void eventIsAddedWithItsClassifyRepeatAndPin() {
        open();
        // The month tab's add button opens the full add screen, unlike the host's pop-up.
        tap(tab(1).findViewById(R.id.tv_add));
        RecordAddActivity add = started(host, RecordAddActivity.class);
        ((EditText) add.findViewById(R.id.e_name)).setText("读书");
        tap(add.findViewById(R.id.l_fenlei));
        // row() reads the dialog's own list; position 1 is the classify that is saved below as 生活.
        tap(row(dialog().findViewById(R.id.rc_fenlei), R.id.rc_fenlei, 1));
        tap(dialog().findViewById(R.id.tv_ok));
        tap(add.findViewById(R.id.l_same));
        // The repeat wheel is the picker's first child; value 4 saves as 年重复, while value 1 in
        // another test saves as 日重复.
        turn((NumberPicker) ((ViewGroup) dialog().findViewById(R.id.same_picker)).getChildAt(0), 4);
        tap(dialog().findViewById(R.id.tv_ok));
        // Toggling b_my_top is what saves the event as pinned.
        tap(add.findViewById(R.id.b_my_top));
        tap(add.findViewById(R.id.t_ensure));

        RemindEventBean saved = stored().get(0);
        // No date was picked, so the saved day is today's.
        assertEquals(Arrays.asList("读书", "生活", "年重复", true, TODAY.getDayOfMonth()), Arrays.asList(saved.getTitle(),
                saved.getClassifyName(), saved.getSameStr(), saved.isShowToTop(), saved.getShowDay()));
        // Saving finishes the screen, and the new pinned event takes the home tab's top card.
        assertTrue(add.isFinishing());
        assertEquals("读书", text(tab(0), R.id.tv_content));
    }

    @Test
    public void monthViewPagesAndShowsTheChosenDaysFestivalLunarDateAndEvents() {
        // January 1 of next year, a fixed holiday the month view names.
        LocalDate newYear = LocalDate.of(TODAY.getYear() + 1, 1, 1);
        open(event("元旦聚会", newYear, "不重复", "默认"));
        View month = tab(1);
        // Pages one month ahead; the header ends with that month's year.
        tap(month.findViewById(R.id.iv_right));
        assertTrue(text(month, R.id.tv_show_day).endsWith(" " + TODAY.plusMonths(1).getYear()));
        // Day 1 of the shown month carries the dot only when that month is January, that is, when
        // today is in December.
        assertTrue(marked(month.findViewById(R.id.calendar_view), 1) == (TODAY.getMonthValue() == 12));

        // Without animation the view jumps straight to the day and selects it.
        select(month, newYear);
        assertEquals(View.VISIBLE, month.findViewById(R.id.ll_special).getVisibility());
        assertEquals("元旦", text(month, R.id.tv_spiecal_dayname));
        // The date line reads the date, a space, then the weekday.
        assertEquals(date(newYear) + " " + weekday(newYear), text(month, R.id.tv_today));
        assertTrue(text(month, R.id.tv_today_cha).startsWith("农历"));
        assertTrue(marked(month.findViewById(R.id.calendar_view), 1));
        // The chosen day lists one event, whose count is the ChronoUnit days from today.
        assertEquals(1, count(month, R.id.recyc_day));
        View day = row(month, R.id.recyc_day, 0);
        assertEquals("元旦聚会", text(day, R.id.tv_title));
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(TODAY, newYear)), text(day, R.id.tv_days));
    }

    @Test
    public void myCalendarMarksRepeatsListsTheDayAndAddsWithSystemReminders() {
        LocalDate start = TODAY.minusYears(1);
        open(event("晨跑", start, "周重复", "默认"));
        View myCal = tab(2);
        // Two weeks after the start falls on the weekly repeat, so the day is dotted and listed.
        select(myCal, start.plusWeeks(2));
        assertTrue(marked(myCal.findViewById(R.id.calendar_view), start.plusWeeks(2).getDayOfMonth()));
        assertEquals("晨跑", text(row(myCal, R.id.recyc_day, 0), R.id.tv_title));
        assertEquals(View.GONE, myCal.findViewById(R.id.l_my_nodata).getVisibility());
        // Three days after falls between repeats, so the empty view shows.
        select(myCal, start.plusDays(3));
        assertEquals(View.VISIBLE, myCal.findViewById(R.id.l_my_nodata).getVisibility());

        View popup = popAdd();
        // Without calendar permission the time row first requests it; the request is checked here
        // but not granted.
        tap(popup.findViewById(R.id.l_time));
        assertTrue(shadowOf(host).getLastRequestedPermission().requestedPermissions[0].contains("CALENDAR"));
        deviceCalendar();
        ((EditText) popup.findViewById(R.id.e_name)).setText("喝水");
        // The date and classify dialogs are confirmed as they open, giving today and the first
        // classify, 默认.
        tap(popup.findViewById(R.id.l_date));
        tap(dialog().findViewById(R.id.tv_ok));
        tap(popup.findViewById(R.id.l_fenlei));
        tap(dialog().findViewById(R.id.tv_ok));
        // pickTime grants the permissions this time, so the time dialog opens.
        pickTime(popup);
        tap(popup.findViewById(R.id.l_same));
        turn((NumberPicker) ((ViewGroup) dialog().findViewById(R.id.same_picker)).getChildAt(0), 1);
        tap(dialog().findViewById(R.id.tv_ok));
        tap(popup.findViewById(R.id.t_ensure));

        // The new event is stored at index 1, after 晨跑, on today's day.
        assertEquals(Arrays.asList("喝水", "默认", "日重复", TODAY.getDayOfMonth()), Arrays.asList(stored().get(1).getTitle(),
                stored().get(1).getClassifyName(), stored().get(1).getSameStr(), stored().get(1).getShowDay()));
        // The daily 喝水 puts ten rows into the device events table.
        assertEquals(10, reminders().size());
        assertEquals("喝水", text(row(myCal, R.id.recyc_day, 0), R.id.tv_title));
    }

    @Test
    public void meTabShowsTheUserAndLogsOutThroughTheSettings() throws Exception {
        // Signs in against the test backend before the activity starts, so the me tab opens logged
        // in with the returned nickname.
        String nickname = TestSupport.signIn("code-me-tab").getData().getNickname();
        open();
        // tv_me is the host's own button; switching shows tab 3 and hides tab 0.
        tap(host.findViewById(R.id.tv_me));
        View me = tab(3);
        assertTrue(me.isShown());
        assertFalse(tab(0).isShown());
        assertEquals(nickname, text(me, R.id.tv_name));
        tap(me.findViewById(R.id.rl_avatar));
        MySetCenterActivity settings = started(host, MySetCenterActivity.class);
        // Logout asks for confirmation in a dialog, and its tv_ok confirms.
        tap(settings.findViewById(R.id.tv_loginout));
        tap(dialog().findViewById(R.id.tv_ok));
        // Logout completes asynchronously, so the test waits for the name to turn back to 未登录.
        TestSupport.waitUntil(() -> text(me, R.id.tv_name).equals("未登录"));
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void pastDatedYearlyEventTargetsItsNextAnniversaryOnEveryTab() {
        // Starting three years before a day ten days ahead makes that day the next anniversary.
        LocalDate next = TODAY.plusDays(10);
        LocalDate start = next.minusYears(3);
        View home = open(event("周年", start, "年重复", "默认"));
        // The home card names the next anniversary as its target and counts 10 days.
        assertEquals("目标日：" + date(next), text(home, R.id.tv_time));
        assertEquals("10", text(home, R.id.tv_last_days));
        // Selecting the original start on the month and my-calendar tabs still lists the event
        // with 10, the count to the next anniversary rather than to the selected day.
        for (int tab : new int[]{1, 2}) {
            select(tab(tab), start);
            assertEquals("10", text(row(tab(tab), R.id.recyc_day, 0), R.id.tv_days));
        }
    }

    @Test
    public void monthlyEventTargetsItsNextMonthlyDateOnEveryTab() {
        // The next 15th on or after today: on the 20th it is next month's 15th, on the 3rd this
        // month's.
        LocalDate next = TODAY.getDayOfMonth() > 15 ? TODAY.plusMonths(1).withDayOfMonth(15) : TODAY.withDayOfMonth(15);
        // Going back fourteen months keeps the 15th, since every month has one.
        LocalDate start = next.minusMonths(14);
        // The same count is expected on the home card and on both calendar tabs.
        String days = String.valueOf(ChronoUnit.DAYS.between(TODAY, next));
        View home = open(event("还款", start, "月重复", "默认"));
        assertEquals("目标日：" + date(next), text(home, R.id.tv_time));
        assertEquals(days, text(home, R.id.tv_last_days));
        for (int tab : new int[]{1, 2}) {
            select(tab(tab), start);
            assertEquals(days, text(row(tab(tab), R.id.recyc_day, 0), R.id.tv_days));
        }
    }

    @Test
    public void addPopupsDatePickerLabelsTheDayOfTheWeek() {
        open();
        tap(popAdd().findViewById(R.id.l_date));
        // The root of the dialog's view, where the label and the picker both live.
        View dateDialog = dialog().findViewById(R.id.t_set_date).getRootView();
        assertEquals(date(TODAY) + " " + weekday(TODAY), text(dateDialog, R.id.t_set_date));
        // Tapping t_gongli leaves the label on today's date and weekday.
        tap(dateDialog.findViewById(R.id.t_gongli));
        assertEquals(date(TODAY) + " " + weekday(TODAY), text(dateDialog, R.id.t_set_date));
        ViewGroup picker = dateDialog.findViewById(R.id.picker);
        // Child 2 is the day wheel; turning it to 1 relabels to the first of this month with that
        // day's weekday.
        turn((NumberPicker) picker.getChildAt(2), 1);
        assertEquals(date(TODAY.withDayOfMonth(1)) + " " + weekday(TODAY.withDayOfMonth(1)),
                text(dateDialog, R.id.t_set_date));
    }

    @Test
    public void addPopupRefusesMissingOrTakenTitleMissingDateTimeOrRepeatThenRemindsOnTheDate() {
        open(event("晨跑", TODAY, "不重复", "默认"));
        View popup = popAdd();
        List<String> toasts = new ArrayList<>();
        // Empty, the existing title, then a new one; the third passes the title checks and is
        // refused for the missing date.
        for (String title : new String[]{"", "晨跑", "读书"}) {
            ((EditText) popup.findViewById(R.id.e_name)).setText(title);
            tap(popup.findViewById(R.id.t_ensure));
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
        // The 31st of a month that a 30-day month follows.
        LocalDate day = LocalDate.of(TODAY.getYear() + 1, 3, 31);
        // Year, month and day are turned in that order, so the day wheel is set last, once March
        // is showing.
        tap(popup.findViewById(R.id.l_date));
        ViewGroup picker = dialog().findViewById(R.id.picker);
        turn((NumberPicker) picker.getChildAt(0), day.getYear());
        turn((NumberPicker) picker.getChildAt(1), day.getMonthValue());
        turn((NumberPicker) picker.getChildAt(2), day.getDayOfMonth());
        tap(dialog().findViewById(R.id.tv_ok));
        tap(popup.findViewById(R.id.t_ensure));
        // Date given, time still missing.
        toasts.add(ShadowToast.getTextOfLatestToast());
        pickTime(popup);
        tap(popup.findViewById(R.id.t_ensure));
        // Time given, repeat still missing.
        toasts.add(ShadowToast.getTextOfLatestToast());
        // Five refusals in this order, and nothing stored beyond 晨跑.
        assertEquals(Arrays.asList("请填写标题", "已存在相同的事件名称", "请选择日期", "请选择提醒时间", "请选择重复类型"), toasts);
        assertEquals(1, stored().size());

        // The device calendar is stubbed only now, for the one save that succeeds.
        deviceCalendar();
        tap(popup.findViewById(R.id.l_same));
        // Confirms the repeat picker at its initial value.
        tap(dialog().findViewById(R.id.tv_ok));
        tap(popup.findViewById(R.id.t_ensure));
        RemindEventBean saved = stored().get(1);
        // The reminder's start is the picked day at the saved hour and minute in the device's
        // zone, so the 31st came through the picker intact.
        long start = day.atTime(saved.getShowHour(), saved.getShowMinete()).atZone(ZoneId.systemDefault())
                .toInstant().toEpochMilli();
        assertEquals(Long.valueOf(start), reminders().get(0).getAsLong(CalendarContract.Events.DTSTART));
    }
}
