/*
 * Tests the app-store review page. It covers which layout each mode shows, and checks that the
 * comment tap copies the stored praise text, shows a toast and opens the store for a result. It
 * also covers what follows the return: the commented flag in SPUtils, events on EventBus, the
 * refreshPrice LiveEventBus channel and the page finishing. The test object subscribes to both
 * buses and collects what they deliver in events. Each screen a test opens goes into opened so
 * that the after-hook can destroy it. The last test runs the full path from the member centre
 * through a review to the discounted prices.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.DeviceUtils;
import com.dorvatia.hfszbbb.activity.MemberCenterActivity;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentActivity;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentAdConfigEvent;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentRemoveAdEvent;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MarketCommentActivityTest {

    private final List<Object> events = new ArrayList<>();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    /** A fresh install (see MeActivityTest) whose scene config and praise text have arrived. */
    @Before
    public void freshInstall() {
        // Replacing the cached udid gives each test a new device identifier.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "udid", UUID.randomUUID().toString());
        // Waits for the backend's answers, because the comment tap copies the praise text and that
        // text must not be empty.
        TestSupport.waitUntil(() -> SPUtils.getInstance().getVipDialogStatus() == 1
                && !SPUtils.getInstance().getMarketCommentPraise().isEmpty());
        EventBus.getDefault().register(this);
        // A plain string is recorded for this channel, so it is found with contains, not with
        // posted.
        LiveEventBus.get("refreshPrice", String.class).observeForever(s -> events.add("refreshPrice"));
    }

    /** Also ends the screens a test opened (see MeActivityTest). */
    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        opened.forEach(c -> c.pause().stop().destroy());
    }

    @Subscribe
    public void onAdConfig(MarketCommentAdConfigEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onRemoveAd(MarketCommentRemoveAdEvent event) {
        events.add(event);
    }

    private boolean posted(Class<?> type) {
        // EventBus events are matched by type, since their contents are not checked.
        return events.stream().anyMatch(type::isInstance);
    }

    /** Opens the review page in the given mode and taps its comment button: the jump to the store. */
    private ActivityController<MarketCommentActivity> openAndComment(String dialogType) {
        // The mode is set on the application before the page is built, so the page starts in it.
        MyApplication.getInstance().dialogType = dialogType;
        ActivityController<MarketCommentActivity> controller = Robolectric.buildActivity(MarketCommentActivity.class).setup();
        opened.add(controller);
        MarketCommentActivity page = controller.get();
        // The "vip" mode uses the comment_iv_vip button; every other mode uses comment_iv.
        page.findViewById("vip".equals(dialogType) ? R.id.comment_iv_vip : R.id.comment_iv).performClick();
        return controller;
    }

    @Test
    public void commentGoesToTheStoreAndIsRecordedOnReturn() {
        MarketCommentActivity page = openAndComment("vip").get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutVip).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layoutDialog).getVisibility());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(SPUtils.getInstance().getMarketCommentPraise(), clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("已为您复制简便评论，粘贴即可使用", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult market = shadowOf(page).getNextStartedActivityForResult();
        // The store is opened for result with request code 1001, using a market URI built from the
        // page's own package name.
        assertEquals(1001, market.requestCode);
        assertEquals(Intent.ACTION_VIEW, market.intent.getAction());
        assertEquals("market://details?id=" + page.getPackageName(), market.intent.getDataString());

        // Back from the store: the comment is recorded, the ad config fetched again, the page closes.
        shadowOf(page).receiveResult(market.intent, Activity.RESULT_OK, null);
        // Recording runs asynchronously after the result, so the test waits for the page to finish
        // before checking the flag and the events.
        TestSupport.waitUntil(page::isFinishing);
        assertTrue(SPUtils.getInstance().getMarketCommented());
        assertTrue(posted(MarketCommentAdConfigEvent.class));
        assertTrue(posted(MarketCommentRemoveAdEvent.class));
        TestSupport.waitUntil(() -> events.contains("refreshPrice"));
    }

    @Test
    public void dialogModeRecordsOnResumeWithoutRefreshingPrices() {
        // No store result is delivered in dialog mode; the pause and resume alone must record the
        // comment.
        ActivityController<MarketCommentActivity> controller = openAndComment("dialog");
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.layoutDialog).getVisibility());
        controller.pause().resume();
        TestSupport.waitUntil(controller.get()::isFinishing);
        assertTrue(SPUtils.getInstance().getMarketCommented());
        assertFalse(events.contains("refreshPrice"));
    }

    @Test
    public void vipReviewEarnsTheCouponInTheMemberCentre() {
        ActivityController<MemberCenterActivity> controller = Robolectric.buildActivity(MemberCenterActivity.class).setup();
        opened.add(controller);
        MemberCenterActivity center = controller.get();
        center.findViewById(R.id.tv_submit).performClick();
        // The member centre starts the review page only after asynchronous work, so the test waits
        // for the start.
        TestSupport.waitUntil(() -> shadowOf(center).peekNextStartedActivity() != null);
        ActivityController<MarketCommentActivity> review =
                Robolectric.buildActivity(MarketCommentActivity.class, shadowOf(center).getNextStartedActivity()).setup();
        opened.add(review);
        MarketCommentActivity page = review.get();
        page.findViewById(R.id.comment_iv_vip).performClick();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        // refreshPrice reloads the prices, now with the coupon (5 yuan off the year and half-year cards).
        TestSupport.waitUntil(() -> TestSupport.showsText(center.getWindow().getDecorView(), "支付价￥53.0"));
        // The 18 price carries no decimal, unlike the two discounted ones.
        assertTrue(TestSupport.showsText(center.getWindow().getDecorView(), "支付价￥18"));
        assertTrue(TestSupport.showsText(center.getWindow().getDecorView(), "支付价￥33.0"));
    }
}
