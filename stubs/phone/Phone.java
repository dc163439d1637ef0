/*
 * A stand-in for the phone: runs the app's activities in Robolectric, with the backend stand-in, and lets a person
 * use them by typed actions, one a line, printing the screen after each:
 *   start <activity>, tap <id> [<n>], drag <id> <x1> <y1> [<x2> <y2>], type <id> <text>, back, allow, deny,
 *   wechat <code>, screen, shot <file.png>, wait <ms>, quit.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.dorvatia.hfszbbb.MyApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * Runs {@link Session} as Robolectric runs a test, so that the app finds the Android classes and its resources.
 */
public class Phone {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * One person's session: the activities started, top last, the request codes they were started with, and the
     * permission request showing above the top one.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

        private static final String APP = "com.dorvatia.hfszbbb";
        private final List<ActivityController<?>> stack = new ArrayList<>();
        private final List<Integer> requestCodes = new ArrayList<>();
        private Object lastToast;
        private Intent permissionRequest;
        private ShadowActivity.IntentForResult otherApp;

        @Test
        public void run() throws Exception {
            BackendServer.start(BackendServer.PORT);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                String[] word = line.trim().split(" ", 3);
                if (word[0].isEmpty()) {
                    continue;
                }
                try {
                    act(word);
                    follow();
                } catch (IllegalArgumentException e) {
                    System.out.println("! " + e.getMessage());
                } catch (RuntimeException | LinkageError e) {
                    System.out.println("! the app threw " + e);
                    for (StackTraceElement at : e.getStackTrace()) {
                        if (at.getClassName().startsWith(Phone.class.getName())) {
                            break;
                        }
                        System.out.println("    at " + at);
                    }
                }
                print();
            }
        }

        private void act(String[] word) throws Exception {
            if (permissionRequest != null && !word[0].matches("allow|deny|screen|shot|wait")) {
                throw new IllegalArgumentException("a permission request shows: allow or deny");
            }
            if (otherApp != null && !word[0].matches("back|screen|shot|wait")) {
                throw new IllegalArgumentException("another app shows: back returns to the app");
            }
            switch (word[0]) {
                case "start":
                    open(new Intent(RuntimeEnvironment.getApplication(), activityClass(arg(word, 1))), -1);
                    break;
                case "tap":
                    View view = find(arg(word, 1), word.length > 2 ? Integer.parseInt(word[2]) : 1);
                    touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
                    break;
                case "drag":
                    String[] xy = arg(word, 2).split(" ");
                    if (xy.length != 2 && xy.length != 4) {
                        throw new IllegalArgumentException("drag <id> <x1> <y1> [<x2> <y2>]");
                    }
                    touch(find(arg(word, 1), 1), Arrays.stream(xy).mapToDouble(Float::parseFloat).toArray());
                    break;
                case "type":
                    ((TextView) find(arg(word, 1), 1)).setText(word.length > 2 ? word[2] : "");
                    break;
                case "back":
                    if (otherApp != null) {
                        returnFromOtherApp();
                        break;
                    }
                    List<View> windows = windows();
                    if (windows.isEmpty()) {
                        throw new IllegalArgumentException("no activity: start one");
                    }
                    View front = windows.get(windows.size() - 1);
                    front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                case "allow":
                case "deny":
                    answer(word[0].equals("allow"));
                    break;
                case "wechat":
                    weChat(arg(word, 1));
                    break;
                case "screen":
                    return;
                case "shot":
                    shot(arg(word, 1));
                    return;
                case "wait":
                    settle(Long.parseLong(arg(word, 1)));
                    return;
                default:
                    throw new IllegalArgumentException(
                            "actions: start tap drag type back allow deny wechat screen shot wait quit");
            }
            settle(1000);
        }

        private static String arg(String[] word, int i) {
            if (word.length <= i) {
                throw new IllegalArgumentException(word[0] + " needs an argument");
            }
            return word[i];
        }

        /** The class named in full, or under the app's package, or under its activity package. */
        private static Class<?> activityClass(String name) {
            for (String full : new String[] {name, APP + "." + name, APP + ".activity." + name}) {
                try {
                    return Class.forName(full);
                } catch (ClassNotFoundException e) {
                    // try the next package
                }
            }
            throw new IllegalArgumentException("no activity " + name);
        }

        /**
         * Runs the main looper as time passes, drawing a frame as it goes (pagers, wheels and animations move on
         * when drawn), giving the backend's answers time to arrive.
         */
        private void settle(long millis) throws InterruptedException {
            for (long t = 0; t < millis; t += 100) {
                // The looper's clock moves on 100 ms per step while the real wait is only 30 ms,
                // so timed work in the app runs sooner than it would on a phone; backend answers
                // arrive on OkHttp's own threads, so they still need the real wait.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (!stack.isEmpty() && top().getWindow().getDecorView().getWidth() > 0) {
                    draw();
                }
                Thread.sleep(30);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        /**
         * A finger on the view's window: down at the first point, moving to the last one, up there; points in the
         * view's own pixels. With one point it is a tap there.
         */
        private static void touch(View view, double... xy) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            double x1 = at[0] + xy[0];
            double y1 = at[1] + xy[1];
            double x2 = at[0] + xy[xy.length - 2];
            double y2 = at[1] + xy[xy.length - 1];
            int moves = xy.length > 2 ? 10 : 0;
            long down = SystemClock.uptimeMillis();
            for (int step = 0; step <= moves + 1; step++) {
                double f = Math.min(step, moves) / (double) Math.max(moves, 1);
                MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), step == 0
                        ? MotionEvent.ACTION_DOWN : step > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                        (float) (x1 + (x2 - x1) * f), (float) (y1 + (y2 - y1) * f), 0);
                view.getRootView().dispatchTouchEvent(event);
                event.recycle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        }

        /** The person's answer to the permission request, delivered to the top activity that asked, as a phone does. */
        private void answer(boolean allow) {
            if (permissionRequest == null) {
                throw new IllegalArgumentException("no permission request");
            }
            String[] names = permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            // Every requested permission gets the same answer, whereas Android's permission dialog
            // can let the person allow some and deny others.
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            }
            Intent request = permissionRequest;
            permissionRequest = null;
            shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }

        /**
         * The WeChat app's answer once the person agrees to sign in: the sign-in answer with this code, sent to
         * wxapi.WXEntryActivity in the OpenSDK's own intent form.
         */
        private void weChat(String code) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = code;
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = APP;
            args.content = "weixin://sendresp?appid=" + MyApplication.getInstance().getWX_APP_ID();
            args.bundle = new Bundle();
            resp.toBundle(args.bundle);
            MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            open(intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token"), -1);
        }

        /** Shows the activities the app started, and goes back past those that finished. */
        private void follow() throws InterruptedException {
            while (true) {
                ShadowActivity.IntentForResult next = shadowOf(RuntimeEnvironment.getApplication())
                        .getNextStartedActivityForResult();
                if (next != null && next.intent.getComponent() != null) {
                    open(next.intent, next.requestCode);
                } else if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    permissionRequest = next.intent;
                } else if (next != null && otherApp == null && !stack.isEmpty()) {
                    otherApp = next;
                    stack.get(stack.size() - 1).pause().stop();
                } else if (next != null) {
                    System.out.println("(not followed: " + next.intent + ")");
                } else if (!stack.isEmpty() && top().isFinishing()) {
                    int i = stack.size() - 1;
                    ShadowActivity finished = shadowOf(top());
                    stack.remove(i).pause().stop().destroy();
                    int requestCode = requestCodes.remove(i);
                    if (!stack.isEmpty()) {
                        if (requestCode >= 0) {
                            shadowOf(top()).callOnActivityResult(requestCode, finished.getResultCode(),
                                    finished.getResultIntent());
                        }
                        stack.get(i - 1).restart().resume();
                    }
                } else {
                    for (int i = stack.size() - 2; i >= 0; i--) {
                        if (stack.get(i).get().isFinishing()) {
                            stack.remove(i).destroy();
                            requestCodes.remove(i);
                        }
                    }
                    return;
                }
                settle(0);
            }
        }

        /** Back from another app to the activity that opened it, with no result, as a phone does. */
        private void returnFromOtherApp() {
            ShadowActivity.IntentForResult left = otherApp;
            otherApp = null;
            if (left.requestCode >= 0) {
                // The other app always comes back cancelled with no data, whereas on a phone the
                // opened app can finish with a result and data of its own.
                shadowOf(top()).callOnActivityResult(left.requestCode, Activity.RESULT_CANCELED, null);
            }
            stack.get(stack.size() - 1).restart().resume();
        }

        private void open(Intent intent, int requestCode) {
            Class<?> type = activityClass(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            stack.add(Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup());
            requestCodes.add(requestCode);
        }

        private Activity top() {
            if (stack.isEmpty()) {
                throw new IllegalArgumentException("no activity: start one");
            }
            return stack.get(stack.size() - 1).get();
        }

        /** The windows showing: the top activity's and the dialogs and pop-ups above it. */
        private List<View> windows() {
            List<View> shown = new ArrayList<>();
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                boolean below = false;
                for (int i = 0; i < stack.size() - 1; i++) {
                    below |= stack.get(i).get().getWindow().getDecorView() == root;
                }
                if (!below && root.isShown()) {
                    shown.add(root);
                }
            }
            return shown;
        }

        /** The n-th shown view with this id (on the screen, from 1), in the topmost window first. */
        private View find(String idName, int n) {
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", APP);
            List<View> shown = new ArrayList<>();
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0 && id != 0; i--) {
                shown(windows.get(i), id, shown);
            }
            if (n < 1 || n > shown.size()) {
                throw new IllegalArgumentException("no view #" + idName + (n > 1 ? " " + n : "") + " on the screen");
            }
            return shown.get(n - 1);
        }

        private static void shown(View view, int id, List<View> shown) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view.getId() == id && view.getGlobalVisibleRect(new Rect())) {
                shown.add(view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), id, shown);
            }
        }

        private void print() {
            if (ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (View root : otherApp != null ? new ArrayList<View>() : windows()) {
                boolean activity = !stack.isEmpty() && root == top().getWindow().getDecorView();
                System.out.println("== " + (activity ? top().getClass().getSimpleName()
                        : root.getClass().getSimpleName().equals("DecorView") ? "dialog" : "pop-up"));
                View content = root.findViewById(android.R.id.content);
                print(content != null ? content : root, "  ");
            }
            if (stack.isEmpty()) {
                System.out.println("== no activity");
            }
            if (permissionRequest != null) {
                System.out.println("== permission request: " + String.join(" ", permissionRequest.getStringArrayExtra(
                        PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + "  (allow / deny)");
            }
            if (otherApp != null) {
                System.out.println("== another app: " + otherApp.intent + "  (back returns)");
            }
            System.out.flush();
        }

        /** Lists the shown views that have an id or a text, indented under each other, from the content view. */
        private static void print(View view, String indent) {
            if (!view.isShown()) {
                return;
            }
            String id = view.getId() > 0 ? "#" + name(view) : "";
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
            if (view instanceof TextView && text.length() == 0 && ((TextView) view).getHint() != null) {
                text = "(" + ((TextView) view).getHint() + ")";
            }
            boolean listed = view.getId() != android.R.id.content
                    && (!id.isEmpty() || text != null && text.length() > 0);
            if (listed) {
                System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " " + id)
                        + (text != null && text.length() > 0 ? " \"" + text.toString().replace("\n", "\\n") + "\"" : "")
                        + (view.isClickable() ? " *" : ""));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), listed ? indent + "  " : indent);
                }
            }
        }

        private static String name(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return String.valueOf(view.getId());
            }
        }

        /** Saves the screen as a PNG file. */
        private void shot(String file) throws Exception {
            try (OutputStream out = new FileOutputStream(file)) {
                draw().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file);
        }

        /** Draws the showing windows, each at its place on the screen, as the phone does for each frame. */
        private Bitmap draw() {
            View screen = top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View root : windows()) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
                Rect at = new Rect();
                Gravity.apply(params.gravity, root.getWidth(), root.getHeight(),
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
                canvas.save();
                canvas.translate(at.left, at.top);
                root.draw(canvas);
                canvas.restore();
            }
            return bitmap;
        }
    }
}
