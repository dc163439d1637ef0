/*
 * Robolectric tests of MeActivity cover the logged-out login popup and its consent and WeChat
 * checks, and a WeChat login answer passed through WXEntryActivity to the backend. They also cover
 * the refresh of an expired token, the links to other screens, logout and account deletion, and
 * the store-comment entry. Before each test a new device id is set and the scene config is waited
 * for. After each test every MeActivity built through openMe is taken down, and DrawActivity's
 * static instance is cleared. answerWeChatLogin is package-visible so that
 * MemberCenterActivityTest can log in the same way.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.DeviceUtils;
import com.dorvatia.hfszbbb.activity.AboutActivity;
import com.dorvatia.hfszbbb.activity.DrawActivity;
import com.dorvatia.hfszbbb.activity.MeActivity;
import com.dorvatia.hfszbbb.activity.MessageActivity;
import com.dorvatia.hfszbbb.activity.WebActivity;
import com.dorvatia.hfszbbb.activity.WorksActivity;
import com.dorvatia.hfszbbb.marketUtil.HttpUtils;
import com.dorvatia.hfszbbb.util.SPUtils;
import com.dorvatia.hfszbbb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {

    /**
     * Holds the controller of each MeActivity this test built, so that destroyOpened can run each
     * one through pause, stop and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    /**
     * Each test is a fresh install: a new device id (utilcode caches it statically, across tests) and the
     * scene config that MyApplication fetches at start.
     */
    @Before
    public void freshInstall() {
        // The udid field is static and survives between tests, so a random UUID gives each test a
        // device id that was not used before.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "udid", UUID.randomUUID().toString());
        // An ad-scene status of 1 is taken as the sign that the scene config has been stored.
        // reviewEntryHidesOnceCommentedOrSceneOff later sets it to 0 by hand.
        TestSupport.waitUntil(() -> SPUtils.getInstance().getAdSceneFixedStatus() == 1);
    }

    /** Ends the screens a test opened, so that their observers of the app-wide buses go with them. */
    @After
    public void destroyOpened() {
        opened.forEach(c -> c.pause().stop().destroy());
        // The static DrawActivity instance set in reviewEntryCopiesThePraiseAndOpensTheStore would
        // otherwise still be there for later tests.
        ReflectionHelpers.setStaticField(DrawActivity.class, "instance", null);
    }

    private MeActivity openMe() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MeActivity.launch(from);
        // The controller is recorded so that destroyOpened ends this screen after the test.
        ActivityController<MeActivity> me = Robolectric.buildActivity(MeActivity.class, shadowOf(from).getNextStartedActivity());
        opened.add(me);
        return me.setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** WeChat's answer to a login request, delivered to WXEntryActivity in the SDK's own intent format. */
    static void answerWeChatLogin(String code) {
        // The response carries ERR_OK and the given code. toBundle writes it in the SDK's bundle
        // form, which is what WXEntryActivity receives.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApplication.getContext().getPackageName();
        // The content names this app's WeChat app id, and send must succeed and address its intent
        // to WXEntryActivity, as the two assertions check.
        args.content = "weixin://sendresp?appid=" + MyApplication.getInstance().getWX_APP_ID();
        args.bundle = bundle;
        Activity weChat = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(MMessageActV2.send(weChat, args));
        Intent intent = shadowOf(weChat).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // The token extra is added to the recorded intent, and WXEntryActivity then starts from it
        // as if WeChat had opened it.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    @Test
    public void loggedOutShowsTheLoginPopupWhichNeedsConsentAndWeChat() {
        MeActivity me = openMe();
        // A logged-out user sees the login prompt in place of a name and the non-member row in
        // place of the member row.
        assertEquals("点击登录", text(me, R.id.tv_name));
        assertEquals(View.VISIBLE, me.findViewById(R.id.rl_not_vip).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.rl_vip).getVisibility());
        // Nobody to log out or delete.
        assertEquals(View.GONE, me.findViewById(R.id.tv_loginout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.tv_cancel).getVisibility());

        // Tapping the avatar opens the login popup. Tapping WeChat before ticking the consent box
        // only shows the consent toast and leaves the popup open.
        me.findViewById(R.id.rl_avatar).performClick();
        PopupWindow pop = shadowOf(me.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        content.findViewById(R.id.iv_wechat).performClick();
        assertEquals("请阅读并同意隐私政策和服务条款!", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());

        ((CheckBox) content.findViewById(R.id.ckb)).setChecked(true);
        // Two seconds of looper time pass before the second tap, as in MaterialActivityTest's tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        content.findViewById(R.id.iv_wechat).performClick();
        // With consent given, the missing WeChat client is reported by a toast and no login takes
        // place.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void weChatAnswerLogsInThroughTheBackend() {
        MeActivity me = openMe();
        // The login is marked as coming from this screen before the answer arrives. The screen
        // then has to show a WeChat user name once the backend has logged the user in.
        MyApplication.getInstance().setFromActivity("me");
        answerWeChatLogin("code-me-login");
        TestSupport.waitUntil(() -> text(me, R.id.tv_name).startsWith("微信用户"));
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_loginout).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_cancel).getVisibility());
        String token = MyApplication.getInstance().getWxLoginEntity().getData().getToken();
        // The token from the login answer becomes the EasyHttp common header "token", so later
        // requests carry it.
        assertEquals(token, EasyHttp.getInstance().getCommonHeaders().get("token"));
        // vipInfo answered with that token: the user is no member.
        TestSupport.waitUntil(() -> me.findViewById(R.id.iv_person_level).getVisibility() == View.GONE);
        assertFalse(MyApplication.getInstance().isVip());
        assertEquals(View.VISIBLE, me.findViewById(R.id.rl_not_vip).getVisibility());
    }

    @Test
    public void expiredTokenIsRefreshedAndVipInfoAskedAgain() throws Exception {
        // The signed-in user's header token is overwritten with "expired" before the screen opens.
        // The vipInfo request must still complete and leave a different token in the header.
        TestSupport.signIn("code-me-expired");
        EasyHttp.getInstance().getCommonHeaders().put("token", "expired");
        MeActivity me = openMe();
        TestSupport.waitUntil(() -> me.findViewById(R.id.iv_person_level).getVisibility() == View.GONE);
        assertNotEquals("expired", EasyHttp.getInstance().getCommonHeaders().get("token"));
    }

    @Test
    public void linksOpenTheirScreens() {
        MeActivity me = openMe();
        MyApplication app = MyApplication.getInstance();
        // The three arrays run in parallel: for index i, the row ids[i] must start screens[i] with
        // the url extra urls[i]. The three native screens get no url extra, hence null.
        int[] ids = {R.id.ll_my_work, R.id.ll_about, R.id.ll_message, R.id.ll_privacy, R.id.ll_user, R.id.ll_personal,
                R.id.ll_third};
        Class<?>[] screens = {WorksActivity.class, AboutActivity.class, MessageActivity.class, WebActivity.class,
                WebActivity.class, WebActivity.class, WebActivity.class};
        String[] urls = {null, null, null, app.getmPrivacyUrl(), app.getmUserUrl(), app.getmPersonalUrl(), app.getmThirdUrl()};
        for (int i = 0; i < ids.length; i++) {
            me.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // the intent started by its own tap.
            Intent started = shadowOf(me).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(urls[i], started.getStringExtra("url"));
        }
    }

    @Test
    public void logoutAndAccountDeletionFromTheirButtons() throws Exception {
        TestSupport.signIn("code-me-logout");
        MeActivity first = openMe();
        // Logout asks for confirmation in a dialog. Its OK button logs the user out, closes the
        // screen and shows the logged-out name.
        first.findViewById(R.id.tv_loginout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.waitUntil(first::isFinishing);
        assertFalse(MyApplication.getInstance().isLogin());
        assertEquals("未登录", text(first, R.id.tv_name));
        assertEquals(View.GONE, first.findViewById(R.id.tv_loginout).getVisibility());

        // A new sign-in is needed because the logout ended the session. Account deletion then
        // takes the same path through tv_cancel and its confirmation.
        TestSupport.signIn("code-me-logoff");
        MeActivity second = openMe();
        second.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.waitUntil(second::isFinishing);
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void reviewEntryCopiesThePraiseAndOpensTheStore() {
        // The praise text is part of the scene config, and the tap below copies it, so the test
        // waits until it is stored.
        TestSupport.waitUntil(() -> !SPUtils.getInstance().getMarketCommentPraise().isEmpty());
        // Me is opened from the drawing screen, whose jump flag the tap sets.
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).get();
        ReflectionHelpers.setStaticField(DrawActivity.class, "instance", draw);
        MeActivity me = openMe();
        me.findViewById(R.id.ll_evaluate).performClick();

        assertEquals("已为您复制简便评论，粘贴即可使用", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) me.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tap copies the praise text to the clipboard, sets market type 3 and opens the store
        // page for this package with a view intent started for a result.
        assertEquals(SPUtils.getInstance().getMarketCommentPraise(), clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(draw.isJumpMarketComment);
        assertEquals(3, MyApplication.getInstance().getMarketType());
        Intent market = shadowOf(me).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + me.getPackageName(), market.getDataString());
    }

    @Test
    public void reviewEntryHidesOnceCommentedOrSceneOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] saved = {false};
        // Saving scene "103" for this device goes through the backend. The one-element array lets
        // the anonymous listener tell the waiting lambda that the save succeeded. A failure sets
        // nothing, so waitUntil would not see success.
        HttpUtils.getInstance().sceneSave(activity, "103", new HttpUtils.OnHttpListener() {
            @Override
            public void onSuccess(String result) {
                saved[0] = true;
            }

            @Override
            public void onError(Throwable ex) {
            }
        });
        TestSupport.waitUntil(() -> saved[0]);
        MeActivity commented = openMe();
        // After that save, the comment entry of a newly opened screen must end up hidden.
        TestSupport.waitUntil(() -> commented.findViewById(R.id.ll_evaluate).getVisibility() == View.GONE);

        // A new device id drops the saved scene, and a fixed status of 0 must hide the entry on
        // its own.
        ReflectionHelpers.setStaticField(DeviceUtils.class, "udid", UUID.randomUUID().toString());
        SPUtils.getInstance().setAdSceneFixedStatus(0);
        MeActivity sceneOff = openMe();
        TestSupport.waitUntil(() -> sceneOff.findViewById(R.id.ll_evaluate).getVisibility() == View.GONE);
    }
}
