/*
 * Robolectric tests cover four small screens: the version text in About, the URL WebActivity
 * loads, the empty text of the message list, and logout and account deletion from the settings
 * centre. open() calls a screen's own start method from a plain Activity, checks the target class
 * of the intent it sent and starts the screen from that intent. The settings test observes the
 * app-wide loginout and cancelAccount events and waits for each one after confirming its dialog.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvatia.hfszbbb.activity.AboutActivity;
import com.dorvatia.hfszbbb.activity.MessageActivity;
import com.dorvatia.hfszbbb.activity.MySetCenterActivity;
import com.dorvatia.hfszbbb.activity.WebActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    /** Calls the start method from another screen, then starts the activity from the intent it sent. */
    private static <T extends Activity> T open(Consumer<Activity> start, Class<T> type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class is checked before the activity is built, so a start method that opens
        // another screen fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = open(AboutActivity::start, AboutActivity.class);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void webLoadsTheUrlItIsGiven() {
        String url = MyApplication.getInstance().getmPrivacyUrl();
        WebActivity web = open(from -> WebActivity.start(from, url), WebActivity.class);
        // Robolectric's WebView shadow records the last URL passed to loadUrl, which must be the
        // privacy URL handed to start.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void messagesSayThereAreNone() {
        MessageActivity message = open(MessageActivity::start, MessageActivity.class);
        assertTrue(TestSupport.showsText(message.getWindow().getDecorView(), "暂无消息"));
    }

    @Test
    public void logoutAndAccountDeletionGoThroughTheBackend() throws Exception {
        List<String> events = new ArrayList<>();
        // observeForever has no lifecycle owner, so these observers stay registered after the
        // screens close and record each event by name.
        LiveEventBus.get("loginout", String.class).observeForever(s -> events.add("loginout"));
        LiveEventBus.get("cancelAccount", String.class).observeForever(s -> events.add("cancelAccount"));

        TestSupport.signIn("code-set-center");
        MySetCenterActivity first = open(MySetCenterActivity::launch, MySetCenterActivity.class);
        first.findViewById(R.id.tv_loginout).performClick();
        Dialog logout = ShadowDialog.getLatestDialog();
        assertTrue(logout.isShowing());
        logout.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitUntil(() -> events.contains("loginout"));
        assertTrue(first.isFinishing());

        // A new sign-in is needed because the logout ended the session; the account deletion must
        // then post cancelAccount and close the screen.
        TestSupport.signIn("code-set-center");
        MySetCenterActivity second = open(MySetCenterActivity::launch, MySetCenterActivity.class);
        second.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestSupport.waitUntil(() -> events.contains("cancelAccount"));
        assertTrue(second.isFinishing());
    }
}
