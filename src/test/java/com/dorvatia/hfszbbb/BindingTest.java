/*
 * Checks that the logout dialog's layout is inflated through the generated data-binding classes:
 * the builder's binding is the generated implementation, the same object is found again from its
 * root view, and the two buttons carry their cancel and confirm labels.
 */
package com.dorvatia.hfszbbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.databinding.DlLogoutBinding;
import com.dorvatia.hfszbbb.databinding.DlLogoutBindingImpl;
import com.dorvatia.hfszbbb.mydialog.MyDialogLogout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void logoutDialogIsBoundThroughTheMapper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyDialogLogout.Builder builder = new MyDialogLogout.Builder(activity);
        // The binding is read only after create and show, once the dialog's content has been
        // built.
        builder.create().show();
        DlLogoutBinding binding = builder.getDlLogoutBinding();
        assertTrue(binding instanceof DlLogoutBindingImpl);
        // getBinding returns the binding attached to that root view, so sameness shows the dialog
        // shows the bound view and not a second, unbound inflation.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals("取消", binding.tvCel.getText().toString());
        assertEquals("确定", binding.tvOk.getText().toString());
    }
}
