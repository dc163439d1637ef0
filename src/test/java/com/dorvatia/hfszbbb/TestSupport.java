package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvatia.hfszbbb.entity_internet.WXLoginEntity;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Shared by the tests: the backend stand-in on this machine, a signed-in user, and waiting for
 * answers that arrive on the main thread.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void startBackend() {
        BackendServer.start(BackendServer.PORT);
    }

    /** Runs the main looper until the condition holds, for at most 10 seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /** Signs a user in at the backend with the given WeChat code, as the app holds a login. */
    public static WXLoginEntity signIn(String wxCode) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + BackendServer.PORT
                + "/renren-api/api/weChatLogin").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"code\":\"" + wxCode + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        WXLoginEntity entity = new Gson().fromJson(body, WXLoginEntity.class);
        MyApplication app = MyApplication.getInstance();
        app.setWxLoginEntity(entity);
        app.setLogin(true);
        app.setToken(entity.getData().getToken());
        app.getEasyhttpHeaders().put("token", entity.getData().getToken());
        EasyHttp.getInstance().addCommonHeaders(app.getEasyhttpHeaders());
        return entity;
    }

    /** Whether some visible TextView under the view shows exactly this text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
