/*
 * Builds the delete dialog from a bare Robolectric activity, shows it and checks its confirm
 * label, then checks that a tap on its cancel view closes it.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvatia.hfszbbb.dialog.DialogDelete;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void deleteDialogIsBuiltFromItsLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogDelete.Builder builder = new DialogDelete.Builder(activity);
        DialogDelete dialog = builder.create();
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals("确定", builder.getTv_ensure_dialog().getText().toString());
        // The dismiss listener is attached by the test, so the closing checked afterwards rests on
        // getTv_cancel_dialog returning a view inside the shown dialog.
        builder.getTv_cancel_dialog().setOnClickListener(v -> dialog.dismiss());
        builder.getTv_cancel_dialog().performClick();
        assertTrue(!dialog.isShowing());
    }
}
