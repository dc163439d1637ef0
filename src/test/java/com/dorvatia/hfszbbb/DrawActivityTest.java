/*
 * Drives the drawing screen under Robolectric by tapping its tool buttons, colour bars and pop-ups
 * and by dispatching touch strokes to the canvas card. It then reads pixels back from a bitmap of
 * that card to check what was drawn. The before-hook opens a fresh screen for each test, using the
 * intent DrawActivity.start builds, and the after-hook destroys it; the backend starts once for
 * the class. The helpers share the draw and card fields, and tap idles the main looper so work the
 * screen posts has run before any assertion reads the result.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.hfszbbb.activity.AboutActivity;
import com.dorvatia.hfszbbb.activity.DrawActivity;
import com.dorvatia.hfszbbb.activity.MaterialActivity;
import com.dorvatia.hfszbbb.activity.MeActivity;
import com.dorvatia.hfszbbb.activity.WorksActivity;
import com.dorvatia.hfszbbb.util.MarkDownUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Native graphics are needed so that drawing on a canvas really sets bitmap pixels, which every
 * getPixel check here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    private DrawActivity draw;
    private ActivityController<DrawActivity> controller;
    /**
     * The canvas container: strokes are dispatched to it and every pixel check reads its bitmap.
     */
    private ViewGroup card;

    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    /** Opens the screen as the app does: DrawActivity.start from another screen. */
    @Before
    public void open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DrawActivity.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Building from the started intent gives the screen the same extras the app would pass.
        controller = Robolectric.buildActivity(DrawActivity.class, intent).setup();
        draw = controller.get();
        // Lets posted start-up work finish before the card is looked up and sampled.
        shadowOf(Looper.getMainLooper()).idle();
        card = draw.findViewById(R.id.cardView);
    }

    /** Ends the screen, so that its observers of the app-wide event buses go with it. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private void tap(int id) {
        draw.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item of a colour bar and returns its colour. */
    private int colour(int barId, int index) {
        RecyclerView bar = draw.findViewById(barId);
        // The bar is measured 2000 px wide and laid out by hand so that the item at index exists
        // as a child to click. The returned colour relies on the bar listing getColorsData in that
        // same order.
        bar.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 2000, bar.getMeasuredHeight());
        bar.getChildAt(index).performClick();
        return MarkDownUtil.getColorsData().get(index).getColor();
    }

    /** A finger going down at (x1, y1) and up at (x2, y2), through the canvas's layers. */
    private void drag(float x1, float y1, float x2, float y2) {
        // All three events share the down time t and are spaced 10 ms apart. The move passes
        // through the midpoint: drag(20, 100, 200, 100) goes through (110, 100).
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private int pixel(int x, int y) {
        // The card is rendered again on each read, so a read taken after any step sees that step's
        // result.
        return DrawActivity.saveViewAsBitmap(card).getPixel(x, y);
    }

    @Test
    public void penDrawsWithTheChosenColourAndSize() {
        // The blank value is sampled before anything is drawn and stands for the untouched canvas.
        int blank = pixel(100, 100);
        tap(R.id.btn_draw_line);
        int colour = colour(R.id.brc, 3);
        tap(R.id.skb_layout6);
        drag(20, 100, 200, 100);
        assertEquals(colour, pixel(100, 100));
        // The stroke runs along y = 100. It covers y = 140 but not y = 170, so the size chosen by
        // skb_layout6 gives a half-width between 40 and 70 px.
        assertEquals(colour, pixel(100, 140));
        assertEquals(blank, pixel(100, 170));
    }

    @Test
    public void shapesAreOutlinedOrFilledInTheirOwnColour() {
        int blank = pixel(50, 50);
        tap(R.id.btn_draw_shape);
        int colour = colour(R.id.shape_brc, 4);
        tap(R.id.rect_layout);
        // The outline rectangle spans 20 to 100. Its left edge at (20, 60) takes the colour while
        // its centre (60, 60) stays blank. The filled one's centre (200, 60) is coloured, and both
        // use the colour picked once.
        drag(20, 20, 100, 100);
        tap(R.id.rect_fill_layout);
        drag(150, 20, 250, 100);
        assertEquals(colour, pixel(20, 60));
        assertEquals(blank, pixel(60, 60));
        assertEquals(colour, pixel(200, 60));
    }

    @Test
    public void eraserRemovesWhatWasDrawn() {
        int blank = pixel(100, 100);
        tap(R.id.btn_draw_line);
        drag(20, 100, 200, 100);
        assertNotEquals(blank, pixel(100, 100));
        tap(R.id.btn_eraser);
        // The eraser's own size option is chosen before it retraces the pen's exact path.
        tap(R.id.skb_eraser_layout6);
        drag(20, 100, 200, 100);
        assertEquals(blank, pixel(100, 100));
    }

    @Test
    public void undoRedoAndClear() {
        int blank = pixel(100, 100);
        tap(R.id.btn_draw_line);
        drag(20, 100, 200, 100);
        int drawn = pixel(100, 100);
        // Undo, redo and clear are each checked at the same pixel. Redo must bring back the exact
        // drawn value, not just any non-blank one.
        tap(R.id.ibtn_revoke);
        assertEquals(blank, pixel(100, 100));
        tap(R.id.ibtn_restore);
        assertEquals(drawn, pixel(100, 100));
        tap(R.id.ibtn_delete);
        assertEquals(blank, pixel(100, 100));
    }

    @Test
    public void saveRefusesAnEmptyNameAndWritesANamedPicture() throws Exception {
        tap(R.id.btn_draw_line);
        drag(20, 100, 200, 100);
        int drawn = pixel(100, 100);
        tap(R.id.ib_save);
        Dialog name = ShadowDialog.getLatestDialog();
        // Saving with an empty name shows the prompt toast and keeps the name dialog open.
        name.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入作品名称", ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Spaces, dots and slashes stay out of the file's name.
        ((EditText) name.findViewById(R.id.et_name)).setText("my /sun");
        name.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name "my /sun" is stored as drawFiles/mysun.png under the app's files directory. The
        // saved picture holds the same pixel as the canvas.
        byte[] png = Files.readAllBytes(new File(draw.getFilesDir(), "drawFiles/mysun.png").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(drawn, saved.getPixel(100, 100));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After a successful save, a second dialog with a tv_ensure view is the latest one shown.
        Dialog evaluate = ShadowDialog.getLatestDialog();
        assertTrue(evaluate.isShowing());
        assertNotNull(evaluate.findViewById(R.id.tv_ensure));
    }

    @Test
    public void buttonsOpenWorksMaterialsMeAndAbout() {
        ShadowActivity shadow = shadowOf(draw);
        tap(R.id.ib_file);
        assertEquals(WorksActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(R.id.btn_material);
        // Only the material picker is started for a result; the other buttons use plain starts.
        assertEquals(MaterialActivity.class.getName(), shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        tap(R.id.ib_more);
        latestPopup().getContentView().findViewById(R.id.tv_me_center).performClick();
        assertEquals(MeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The more pop-up is opened again for the second item, after the first item's tap.
        tap(R.id.ib_more);
        latestPopup().getContentView().findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    private static PopupWindow latestPopup() {
        // The pop-ups are looked up through the application's shadow, since the screen itself does
        // not hand them out.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Picks in the picker as MaterialActivity does, then returns to the screen. */
    private void pick(int button, Runnable choice) {
        tap(button);
        // The launch is consumed first so that the choice runs after it, in the order the picker
        // would act.
        ShadowActivity.IntentForResult started = shadowOf(draw).getNextStartedActivityForResult();
        choice.run();
        // The result is cancelled and carries no data. The screen must therefore take the pick
        // from MyApplication's state, not from the returned intent.
        shadowOf(draw).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedBackgroundIsAppliedOnce() {
        ColorDrawable red = new ColorDrawable(Color.RED);
        pick(R.id.btn_picture, () -> {
            MyApplication.getInstance().setBgDrawable(red);
            MyApplication.getInstance().setMaterialType("picture");
        });
        // The red drawable lands on the card's first child, so the canvas reads red.
        assertEquals(Color.RED, pixel(100, 100));
        // Returning from the picker without a choice leaves the canvas as it is.
        card.getChildAt(0).setBackground(null);
        pick(R.id.btn_picture, () -> { });
        assertNull(card.getChildAt(0).getBackground());
    }

    @Test
    public void stickerStaysMovableAndToolsStillWork() throws Exception {
        // A 40 by 40 solid blue PNG is written to the cache and used as the sticker file.
        File png = new File(draw.getCacheDir(), "sticker.png");
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(R.id.btn_material, () -> {
            MyApplication.getInstance().setMaterialUrl(png.getPath());
            MyApplication.getInstance().setMaterialType("material");
        });
        // The sticker view is added later than the result, so the test waits for a third child and
        // then lets 100 ms of looper time pass.
        TestSupport.waitUntil(() -> card.getChildCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int cx = card.getWidth() / 2;
        int cy = card.getHeight() / 2;
        // The sticker sits centred on the card, spanning cx - 20 to cx + 20 before any drag.
        assertEquals(Color.BLUE, pixel(cx, cy));
        // The 40 px sticker moves under the finger (half way at the move) ...
        drag(cx, cy, cx + 60, cy);
        assertEquals(Color.BLUE, pixel(cx + 40, cy));
        // cx - 15 lay inside the sticker's first place, so losing blue there shows it moved rather
        // than grew.
        assertNotEquals(Color.BLUE, pixel(cx - 15, cy));
        // ... and a miss draws with the pop-up's choices (pencil: grey, 5), the sticker still movable.
        tap(R.id.btn_zoom);
        latestPopup().getContentView().findViewById(R.id.pencil_layout).performClick();
        drag(20, 40, 120, 40);
        assertEquals(Color.GRAY, pixel(70, 40));
        // Grey at y = 40 but not at y = 46 keeps the pencil's half-width under 6 px.
        assertNotEquals(Color.GRAY, pixel(70, 46));
        // This stroke starts on the sticker and pulls it back 40 px, showing the earlier miss left
        // its touch handling in place.
        drag(cx + 40, cy, cx, cy);
        assertEquals(Color.BLUE, pixel(cx + 10, cy));
    }

    @Test
    public void zoomOpensTheLinePopup() {
        View pen = draw.findViewById(R.id.btn_draw_line);
        Drawable penLook = pen.getBackground();
        tap(R.id.btn_zoom);
        PopupWindow line = latestPopup();
        assertTrue(line.isShowing());
        // Opening the pop-up leaves the pen button's background drawable untouched.
        assertSame(penLook, pen.getBackground());
        RecyclerView bar = line.getContentView().findViewById(R.id.brc);
        // The pop-up's bar is measured and laid out by hand so that its children exist to be
        // clicked.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 1000, bar.getMeasuredHeight());
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getChildAt(1).findViewById(R.id.color_img_select).getVisibility());
        drag(20, 40, 200, 40);
        // The pop-up's colours come from getDrawViewColorsData, a list separate from the main
        // bar's getColorsData.
        assertEquals((int) MarkDownUtil.getDrawViewColorsData().get(2), pixel(110, 40));
        line.getContentView().findViewById(R.id.pencil_layout).performClick();
        line.getContentView().findViewById(R.id.straight_line_layout).performClick();
        ((SeekBar) line.getContentView().findViewById(R.id.skb_pen)).setProgress(37);
        // The straight line from (20, 100) to (200, 160) crosses x = 110 at y = 130. (110, 145)
        // lies about 14 px from the line, inside half of width 37, so both read grey. The pencil
        // draws grey even though colour 2 was picked.
        drag(20, 100, 200, 160);
        assertEquals(Color.GRAY, pixel(110, 130));
        assertEquals(Color.GRAY, pixel(110, 145));
    }

    @Test
    public void backGoesToTheHomeScreen() {
        draw.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(draw).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Back sends the user to the home screen without finishing the drawing screen.
        assertFalse(draw.isFinishing());
    }
}
