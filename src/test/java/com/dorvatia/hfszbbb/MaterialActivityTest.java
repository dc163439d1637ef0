/*
 * Robolectric tests drive MaterialActivity against a backend that TestSupport starts once for the
 * class. They check that the category strip and the ViewPager stay in step on both the
 * illustration tab and the picture tab, and that picking an item stores its URL or bitmap and its
 * type in MyApplication and finishes the screen. They also check how VIP items are offered to
 * non-members, with and without reward ads. The helpers build the screen from the intent
 * MaterialActivity.launch sends and give waitUntil a check on how many items the first page of a
 * pager holds. They run the main looper around each tap so that queued layout and click work goes
 * through.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dorvatia.hfszbbb.activity.MaterialActivity;
import com.dorvatia.hfszbbb.activity.MemberCenterActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MaterialActivityTest {

    @BeforeClass
    public static void backend() {
        TestSupport.startBackend();
    }

    @After
    public void dropGlide() {
        // Glide keeps one process-wide instance, so it is torn down after each test and the next
        // test starts without it.
        Glide.tearDown();
    }

    /** Opens the screen as DrawActivity does and waits for the first page of the illustration tab. */
    private static MaterialActivity open() {
        // The plain Activity only serves as the caller: launch sends its intent through it, and
        // getNextStartedActivity hands that intent back so the screen starts with the same extras
        // as in the app.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialActivity.launch(from);
        MaterialActivity material = Robolectric.buildActivity(MaterialActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The illustration tab's first page must hold the 2 items the backend serves before a test
        // goes on; the picture tab is waited for separately in openPictures.
        TestSupport.waitUntil(() -> shows(material, R.id.view_pager, 2));
        return material;
    }

    /** The grid of a tab's first page (the pager adds the current page first). */
    private static RecyclerView firstPage(MaterialActivity material, int pager) {
        // The page is null while the pager has not added any page yet, and then shows() answers
        // false instead of throwing.
        ViewGroup page = (ViewGroup) ((ViewPager) material.findViewById(pager)).getChildAt(0);
        return page == null ? null : page.findViewById(R.id.material_recycler);
    }

    /** Whether a tab's first page is laid out with this many items from the backend. */
    private static boolean shows(MaterialActivity material, int pager, int items) {
        RecyclerView grid = firstPage(material, pager);
        // Before the backend answers, the grid is null or its count differs (for example 0 against
        // the expected 2), so the waiting check keeps answering false.
        return grid != null && grid.getAdapter().getItemCount() == items;
    }

    private static View cell(RecyclerView recycler, int position) {
        // 100 ms of main-looper time let the RecyclerView bind its holders. A position that has no
        // holder yields null here and so a NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the chip at this position of a category strip is the highlighted one. */
    private static boolean chosen(MaterialActivity material, int strip, int position) {
        View chip = cell(material.findViewById(strip), position).findViewById(R.id.material_tag_image);
        // A chip counts as chosen only when its material_tag_image is VISIBLE; INVISIBLE and GONE
        // both count as not chosen.
        return chip.getVisibility() == View.VISIBLE;
    }

    private static void tap(View view) {
        // Two seconds of looper time pass before the click so that work queued by earlier taps has
        // run. performClick answers true only when a click listener is set, so the assertion also
        // checks that the view reacts to clicks. The idle() afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MaterialActivity openPictures() {
        MaterialActivity material = open();
        // Tapping draw_picture switches to the picture tab, which hides the illustration layout;
        // that tab's first page must then hold 3 items.
        tap(material.findViewById(R.id.draw_picture));
        assertEquals(View.GONE, material.findViewById(R.id.layout_material).getVisibility());
        TestSupport.waitUntil(() -> shows(material, R.id.view_pager2, 3));
        return material;
    }

    @Test
    public void categoriesAndPagesKeepInStep() {
        MaterialActivity material = open();
        RecyclerView strip = material.findViewById(R.id.material_type_recycler);
        // The illustration strip has three categories, and the first one is highlighted at start.
        assertEquals(3, strip.getAdapter().getItemCount());
        assertTrue(TestSupport.showsText(strip, "节日"));
        assertTrue(chosen(material, R.id.material_type_recycler, 0));

        // Tapping chip 2 moves the pager and the highlight. Moving the pager by hand to page 1
        // then moves the highlight to chip 1, so the strip follows the pager in both directions.
        tap(cell(strip, 2));
        assertEquals(2, ((ViewPager) material.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(chosen(material, R.id.material_type_recycler, 2));
        assertFalse(chosen(material, R.id.material_type_recycler, 0));
        ((ViewPager) material.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(chosen(material, R.id.material_type_recycler, 1));
        assertFalse(chosen(material, R.id.material_type_recycler, 2));
    }

    @Test
    public void picturesTabSwipesInStepToo() {
        MaterialActivity material = openPictures();
        // The picture tab has two categories; swiping its pager must move its own strip's
        // highlight the same way.
        assertEquals(2, ((RecyclerView) material.findViewById(R.id.picture_type_recycler)).getAdapter().getItemCount());
        ((ViewPager) material.findViewById(R.id.view_pager2)).setCurrentItem(1);
        assertTrue(chosen(material, R.id.picture_type_recycler, 1));
        assertFalse(chosen(material, R.id.picture_type_recycler, 0));
        // Switching back to the illustration tab hides the picture layout.
        tap(material.findViewById(R.id.draw_material));
        assertEquals(View.GONE, material.findViewById(R.id.layout_picture).getVisibility());
    }

    @Test
    public void pickingAnIllustrationReturnsItsUrl() {
        MaterialActivity material = open();
        // Cell 0 is a free item, so tapping it stores its URL and the type "material" at once and
        // closes the screen.
        tap(cell(firstPage(material, R.id.view_pager), 0));
        assertTrue(MyApplication.getInstance().getMaterialUrl().endsWith("/img/pic_cat.png"));
        assertEquals("material", MyApplication.getInstance().getMaterialType());
        assertTrue(material.isFinishing());
    }

    @Test
    public void pickingABackgroundReturnsItsBitmap() {
        MaterialActivity material = openPictures();
        tap(cell(firstPage(material, R.id.view_pager2), 0));
        // The background is loaded as a bitmap before the screen closes, so waitUntil is given
        // isFinishing. The 128-pixel width is that of the image the backend serves.
        TestSupport.waitUntil(material::isFinishing);
        BitmapDrawable background = (BitmapDrawable) MyApplication.getInstance().getBgDrawable();
        assertEquals(128, background.getBitmap().getWidth());
        assertEquals("picture", MyApplication.getInstance().getMaterialType());
    }

    @Test
    public void aVipItemOffersMembershipToNonMembersOnly() {
        MaterialActivity material = open();
        RecyclerView page = firstPage(material, R.id.view_pager);
        // Only cell 1 carries the VIP badge. For a non-member, tapping it shows an offer dialog,
        // leaves the screen open and stores no URL. Its unlock button stays GONE while reward ads
        // are off.
        assertEquals(View.INVISIBLE, cell(page, 0).findViewById(R.id.img_is_vip).getVisibility());
        assertEquals(View.VISIBLE, cell(page, 1).findViewById(R.id.img_is_vip).getVisibility());
        tap(cell(page, 1));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertFalse(material.isFinishing());
        assertNull(MyApplication.getInstance().getMaterialUrl());
        assertEquals(View.GONE, offer.findViewById(R.id.unlock_use).getVisibility());
        // The offer's membership button closes the dialog and starts MemberCenterActivity.
        tap(offer.findViewById(R.id.go_to_vip));
        assertFalse(offer.isShowing());
        assertEquals(MemberCenterActivity.class.getName(),
                shadowOf(material).getNextStartedActivity().getComponent().getClassName());

        // Once the user is a member, the same cell returns its own URL like a free item.
        MyApplication.getInstance().setVip(true);
        tap(cell(firstPage(material, R.id.view_pager), 1));
        assertTrue(MyApplication.getInstance().getMaterialUrl().endsWith("/img/pic_dog.png"));
        assertTrue(material.isFinishing());
    }

    @Test
    public void withRewardAdsOnAnUnfilledAdUnlocksNothing() {
        // With reward ads on, the offer shows the unlock button. Tapping it opens a second dialog
        // that is already closed again by the time the looper is idle.
        MyApplication.getInstance().ad_boo_reward = true;
        MaterialActivity material = open();
        tap(cell(firstPage(material, R.id.view_pager), 1));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, offer.findViewById(R.id.unlock_use).getVisibility());
        tap(offer.findViewById(R.id.unlock_use));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(offer, loading);
        assertFalse(loading.isShowing());

        // Tapping the VIP item again shows the same offer dialog and the screen stays open, so
        // that attempt unlocked nothing.
        tap(cell(firstPage(material, R.id.view_pager), 1));
        assertTrue(offer.isShowing());
        assertFalse(material.isFinishing());
    }
}
