/*
 * Robolectric tests of MemberCenterActivity check that the three price packages come from the
 * backend and how choosing a package, a pay method and the agreement works. They also cover a
 * first submit that leads to the store-comment screen, a WeChat login followed by an Alipay order,
 * the retry of a WeChat order after a token refresh, and the discount dialog shown on leaving.
 * Each test starts as a new device once the VIP dialog status has arrived. Each screen built
 * through openCenter waits for its first price and is taken down after the test.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.dorvatia.hfszbbb.activity.MemberCenterActivity;
import com.dorvatia.hfszbbb.activity.WebActivity;
import com.dorvatia.hfszbbb.marketUtil.MarketCommentActivity;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterActivityTest {

    /**
     * Holds the controllers of the screens this test built, so that destroyOpened can end each
     * one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    /** A fresh install (see MeActivityTest) whose scene config has arrived. */
    @Before
    public void freshInstall() {
        ReflectionHelpers.setStaticField(DeviceUtils.class, "udid", UUID.randomUUID().toString());
        // A VIP dialog status of 1 is taken as the sign that the scene config has been stored.
        TestSupport.waitUntil(() -> SPUtils.getInstance().getVipDialogStatus() == 1);
    }

    /** Opens the member centre and waits for its price packages. */
    /** Ends the screens a test opened (see MeActivityTest). */
    @After
    public void destroyOpened() {
        opened.forEach(c -> c.pause().stop().destroy());
    }

    private MemberCenterActivity openCenter() {
        ActivityController<MemberCenterActivity> controller = Robolectric.buildActivity(MemberCenterActivity.class);
        opened.add(controller);
        MemberCenterActivity center = controller.setup().get();
        // The year package's pay price arriving is the sign that the backend's packages are on
        // screen.
        TestSupport.waitUntil(() -> text(center, R.id.tv_daily_price1).startsWith("支付价￥"));
        return center;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
    }

    @Test
    public void showsTheThreePackagesFromTheBackend() {
        MemberCenterActivity center = openCenter();
        // The rows are the year, month and half-year packages. The columns are the original-price
        // label, the package name, the per-day number, its unit and the pay price, each checked
        // against the backend's values.
        int[][] ids = {
                {R.id.tv_year_top, R.id.tv_year_type, R.id.tv_year_num, R.id.tv_year_unit2, R.id.tv_daily_price1},
                {R.id.tv_month_top, R.id.tv_month_type, R.id.tv_month_num, R.id.tv_month_unit2, R.id.tv_daily_price2},
                {R.id.tv_hlfyear_top, R.id.tv_hlfyear_type, R.id.tv_hlfyear_num, R.id.tv_hlfyear_unit2, R.id.tv_daily_price3}};
        String[][] expected = {{"原价98", "年卡", "0.16", "/天", "支付价￥58"}, {"原价30", "月卡", "0.6", "/天", "支付价￥18"},
                {"原价68", "半年卡", "0.22", "/天", "支付价￥38"}};
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 5; j++) {
                assertEquals(expected[i][j], text(center, ids[i][j]));
            }
        }
        // The recommended year package is chosen.
        assertEquals(Color.WHITE, ((TextView) center.findViewById(R.id.tv_year_top)).getCurrentTextColor());
    }

    @Test
    public void choosingAPackagePayMethodAndAgreement() {
        MemberCenterActivity center = openCenter();
        // Choosing the month package makes its label white and turns the year label grey. Choosing
        // Alipay shows the ic_choose mark on its icon.
        tap(center, R.id.ll_package2);
        assertEquals(Color.WHITE, ((TextView) center.findViewById(R.id.tv_month_top)).getCurrentTextColor());
        assertEquals(Color.parseColor("#ff979797"), ((TextView) center.findViewById(R.id.tv_year_top)).getCurrentTextColor());
        tap(center, R.id.ll_ali_pay);
        ImageView ali = center.findViewById(R.id.iv_alipay);
        assertEquals(R.mipmap.ic_choose, shadowOf(ali.getDrawable()).getCreatedFromResId());
        // The agreement link opens WebActivity with the app's pay-agreement URL.
        tap(center, R.id.tv_agreement);
        Intent web = shadowOf(center).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(MyApplication.getInstance().getmPayUrl(), web.getStringExtra("url"));
    }

    @Test
    public void submitDetoursToTheVipReviewThenAsksForLogin() {
        MemberCenterActivity center = openCenter();
        // The first submit leads to MarketCommentActivity and sets the dialog type "vip" instead
        // of starting a payment.
        tap(center, R.id.tv_submit);
        TestSupport.waitUntil(() -> shadowOf(center).peekNextStartedActivity() != null);
        assertEquals(MarketCommentActivity.class.getName(),
                shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        assertEquals("vip", MyApplication.getInstance().dialogType);
        // After the review (refreshPrice) submit goes on to pay, which needs a login first.
        LiveEventBus.get("refreshPrice").post("");
        tap(center, R.id.tv_submit);
        // Without a WeChat client, the login that payment needs ends in the toast, and the user
        // stays logged out.
        TestSupport.waitUntil(() -> "您还未安装微信客户端！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void weChatLoginThenAlipayLeavesTheUserUnpaid() {
        MemberCenterActivity center = openCenter();
        // Posting refreshPrice first puts the screen past the store-comment step, and Alipay is
        // chosen before the WeChat answer logs the user in from the centre.
        LiveEventBus.get("refreshPrice").post("");
        tap(center, R.id.ll_ali_pay);
        MyApplication.getInstance().setFromActivity("center");
        MeActivityTest.answerWeChatLogin("code-center-alipay");
        // Login, then the order, then the Alipay stand-in's answer (cancelled) closes the page.
        TestSupport.waitUntil(center::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
        assertFalse(MyApplication.getInstance().isVip());
        // The log tag is the one the code under test writes to. A success entry for the Alipay
        // request shows that the order reached the backend.
        assertTrue(ShadowLog.getLogsForTag("林").stream().anyMatch(l -> l.msg.startsWith("getALiPay onSuccess")));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheWeChatOrderRetried() throws Exception {
        // With the default WeChat pay, an expired token must be replaced and the order request
        // must still end in a success log entry.
        TestSupport.signIn("code-center-wx");
        EasyHttp.getInstance().getCommonHeaders().put("token", "expired");
        MemberCenterActivity center = openCenter();
        LiveEventBus.get("refreshPrice").post("");
        tap(center, R.id.tv_submit);
        TestSupport.waitUntil(() -> ShadowLog.getLogsForTag("林").stream()
                .anyMatch(l -> l.msg.startsWith("getWXPay onSuccess")));
        assertNotEquals("expired", EasyHttp.getInstance().getCommonHeaders().get("token"));
        // The order goes to the WeChat app, which is not here: the page stays, nobody is a member.
        assertFalse(center.isFinishing());
        assertFalse(MyApplication.getInstance().isVip());
    }

    @Test
    public void leavingShowsTheDiscountDialog() throws Exception {
        MemberCenterActivity center = openCenter();
        // Pressing back keeps the screen open and shows the discount dialog with the year
        // package's pay price, 58.
        center.onBackPressed();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog discount = ShadowDialog.getLatestDialog();
        assertEquals("58", ((TextView) discount.findViewById(R.id.money_num)).getText().toString());
        assertFalse(center.isFinishing());
        discount.findViewById(R.id.go_to_vip).performClick();
        assertFalse(discount.isShowing());
        // The countdown stands still while the dialog is away, and goes on once it shows again.
        TextView seconds = discount.findViewById(R.id.seconds_tv);
        // Real time is let pass with sleeps, and the looper is drained after each, so the
        // countdown text can be compared over 1.5 s while the dialog is hidden.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        String left = seconds.getText().toString();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(left, seconds.getText().toString());

        // The back key shows the dialog again, and its countdown text must then change. The close
        // button finally finishes the screen.
        center.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.waitUntil(discount::isShowing);
        TestSupport.waitUntil(() -> !seconds.getText().toString().equals(left));
        discount.findViewById(R.id.close_btn).performClick();
        assertTrue(center.isFinishing());
    }

}
