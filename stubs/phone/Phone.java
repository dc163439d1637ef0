/*
 * A stand-in for the phone: runs the app's activities in Robolectric, with the backend stand-in, and lets a person
 * use them by typed actions, one a line, printing the screen after each:
 *   start <activity>, tap <id>, type <id> <text>, back, screen, shot <file.png>, wait <ms>, quit.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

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

    /** One person's session: the activities started, top last, and the request codes they were started with. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

        private static final String APP = "com.dorvatia.hfszbbb";
        private final List<ActivityController<?>> stack = new ArrayList<>();
        private final List<Integer> requestCodes = new ArrayList<>();
        private Object lastToast;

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
                } catch (RuntimeException e) {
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
            switch (word[0]) {
                case "start":
                    open(new Intent(RuntimeEnvironment.getApplication(), activityClass(arg(word, 1))), -1);
                    break;
                case "tap":
                    find(arg(word, 1)).performClick();
                    break;
                case "type":
                    ((TextView) find(arg(word, 1))).setText(word.length > 2 ? word[2] : "");
                    break;
                case "back":
                    List<View> windows = windows();
                    if (windows.isEmpty()) {
                        throw new IllegalArgumentException("no activity: start one");
                    }
                    View front = windows.get(windows.size() - 1);
                    front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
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
                    throw new IllegalArgumentException("actions: start tap type back screen shot wait quit");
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

        /** Runs the main looper as time passes, giving the backend's answers time to arrive. */
        private static void settle(long millis) throws InterruptedException {
            for (long t = 0; t < millis; t += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(30);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** Shows the activities the app started, and goes back past those that finished. */
        private void follow() throws InterruptedException {
            while (true) {
                ShadowActivity.IntentForResult next = shadowOf(RuntimeEnvironment.getApplication())
                        .getNextStartedActivityForResult();
                if (next != null && next.intent.getComponent() != null) {
                    open(next.intent, next.requestCode);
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

        /** The shown view with this id, in the topmost window that has one. */
        private View find(String idName) {
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", APP);
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0 && id != 0; i--) {
                View view = windows.get(i).findViewById(id);
                if (view != null && view.isShown()) {
                    return view;
                }
            }
            throw new IllegalArgumentException("no view #" + idName + " on the screen");
        }

        private void print() {
            if (ShadowToast.getLatestToast() != lastToast) {
                lastToast = ShadowToast.getLatestToast();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (View root : windows()) {
                boolean activity = !stack.isEmpty() && root == top().getWindow().getDecorView();
                System.out.println("== " + (activity ? top().getClass().getSimpleName()
                        : root.getClass().getSimpleName().equals("DecorView") ? "dialog" : "pop-up"));
                View content = root.findViewById(android.R.id.content);
                print(content != null ? content : root, "  ");
            }
            if (stack.isEmpty()) {
                System.out.println("== no activity");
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

        /** Draws the showing windows, each at its place on the screen, into a PNG file. */
        private void shot(String file) throws Exception {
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
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file);
        }
    }
}
