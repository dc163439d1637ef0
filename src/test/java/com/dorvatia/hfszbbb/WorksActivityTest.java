/*
 * Robolectric tests of WorksActivity, which lists PNG drawings saved under filesDir/drawFiles in a
 * RecyclerView grid. Each test first writes files with save, then opens the activity through its
 * own start method and drives it by tapping grid items, item icons, the bottom bar and the
 * confirmation dialog. Between steps the main looper is idled so that layout, click handlers and
 * toasts posted to it have run before anything is asserted. The tests cover the empty state,
 * listing and single choice, saving to the gallery behind storage permissions, and deleting after
 * a confirmation.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvatia.hfszbbb.activity.WorksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WorksActivityTest {

    /** Saves a small PNG under filesDir/drawFiles, as the drawing screen does. */
    private static File save(String path) throws Exception {
        // The path may contain a folder, so "sub/b.png" lands in drawFiles/sub; the listing test
        // shows such nested files are listed too.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "drawFiles/" + path);
        // FileOutputStream cannot create missing folders, so drawFiles and any subfolder must
        // exist before the write.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 40 by 30 size matters: the listing test reads the width 40 back from the shown
            // thumbnail.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static WorksActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WorksActivity.start(from);
        // Robolectric records the intent fired by start instead of launching it, so it is taken
        // back from the launching activity and used to build WorksActivity, keeping any extras
        // start set.
        return Robolectric.buildActivity(WorksActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView grid(WorksActivity works) {
        return works.findViewById(R.id.recyc_works);
    }

    private static View item(WorksActivity works, int position) {
        // findViewHolderForAdapterPosition gives null for a position not yet laid out, so pending
        // layout work on the main looper must run first.
        shadowOf(Looper.getMainLooper()).idle();
        return grid(works).findViewHolderForAdapterPosition(position).itemView;
    }

    private static View item(WorksActivity works, int position, int id) {
        return item(works, position).findViewById(id);
    }

    /** Taps past NoFastClickListener's debounce, then lets the main looper run. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // performClick returns true only when a click listener is attached, so this also checks
        // the view is wired.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grantStorage(String... permissions) {
        // Granted on the application shadow, so the activity's permission checks pass without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void noDrawingsShowsTheEmptyState() {
        WorksActivity works = open();
        assertEquals(View.VISIBLE, works.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals(0, grid(works).getAdapter().getItemCount());

        // An existing but empty drawFiles folder must still give the empty state; a new activity
        // is opened to see it.
        new File(works.getFilesDir(), "drawFiles").mkdirs();
        assertEquals(View.VISIBLE, open().findViewById(R.id.ll_nodata).getVisibility());
    }

    @Test
    public void listsTheDrawingsAndATapChoosesOne() throws Exception {
        save("a.png");
        save("sub/b.png");
        WorksActivity works = open();
        assertEquals(View.GONE, works.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals(2, grid(works).getAdapter().getItemCount());
        // Names appear without ".png" and without their folder: "sub/b.png" shows as "b".
        assertTrue(TestSupport.showsText(grid(works), "a"));
        assertTrue(TestSupport.showsText(grid(works), "b"));
        Bitmap picture = ((BitmapDrawable) ((ImageView) item(works, 0, R.id.iv_work)).getDrawable()).getBitmap();
        assertEquals(40, picture.getWidth());

        tap(item(works, 0));
        assertEquals(View.VISIBLE, item(works, 0, R.id.iv_choose).getVisibility());
        assertEquals(View.VISIBLE, works.findViewById(R.id.ll_bottom_layout).getVisibility());
        // Choosing is single: tapping item 1 clears item 0's mark, as the next line checks.
        tap(item(works, 1));
        assertEquals(View.GONE, item(works, 0, R.id.iv_choose).getVisibility());
        assertEquals(View.VISIBLE, item(works, 1, R.id.iv_choose).getVisibility());
    }

    @Test
    public void savingToTheGalleryNeedsStorageAndToasts() throws Exception {
        save("a.png");
        grantStorage(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        WorksActivity works = open();
        tap(item(works, 0, R.id.iv_download));
        // Saving finishes later than the tap, so the test polls for the toast instead of asserting
        // at once.
        TestSupport.waitUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRefusedPermissionToastsAFailure() throws Exception {
        save("a.png");
        // Only the write permission is granted, so the tap must ask for READ_MEDIA_IMAGES.
        grantStorage(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WorksActivity works = open();
        tap(item(works, 0, R.id.iv_download));
        ShadowActivity.PermissionsRequest asked = shadowOf(works).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        // Robolectric never answers a permission request, so the test answers it itself with a
        // denial.
        works.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限申请失败", ShadowToast.getTextOfLatestToast());
        // showedToast looks at every toast shown in this test, so this proves no save ran after
        // the denial.
        assertFalse(ShadowToast.showedToast("图片保存成功"));
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndTheEntry() throws Exception {
        File a = save("a.png");
        File b = save("b.png");
        WorksActivity works = open();
        String second = ((TextView) item(works, 1, R.id.tv_name)).getText().toString();
        // The listing order is not fixed by the test, so the name at position 1 decides which file
        // should be deleted.
        File last = second.equals("b") ? b : a;

        tap(item(works, 1));
        tap(works.findViewById(R.id.tv_all_delete));
        // This dialog object is tapped again for later confirmations, so the test relies on the
        // activity showing the same instance each time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.tv_cancel));
        assertTrue(last.exists());
        tap(works.findViewById(R.id.tv_all_delete));
        tap(dialog.findViewById(R.id.tv_ensure));
        assertFalse(last.exists());
        assertEquals(1, grid(works).getAdapter().getItemCount());
        // The bar would act on the removed index; it waits for the next tap.
        assertEquals(View.GONE, works.findViewById(R.id.ll_bottom_layout).getVisibility());

        // The item's own delete icon leads to the same confirmation without choosing the item
        // first.
        tap(item(works, 0, R.id.iv_delete));
        tap(dialog.findViewById(R.id.tv_ensure));
        // Removing the last drawing brings the empty state back in the open activity, without
        // reopening it.
        assertEquals(View.VISIBLE, works.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals(0, grid(works).getAdapter().getItemCount());
    }
}
