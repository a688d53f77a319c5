package com.navercorp.nid.base.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login SDK's full-screen dialog base (nothing in the SDK shows one yet), as a dialog built on
 * it shows: it fills the screen, and the back key goes to the dialog's own handler instead of
 * closing it.
 */
@RunWith(RobolectricTestRunner.class)
public class NidFullDialogBaseTest {
    public static class NoticeDialog extends NidFullDialogBase {
        int backPresses;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("notice");
            return text;
        }

        @Override
        public void onBackButtonPressed() {
            backPresses++;
        }
    }

    @Test
    public void fillsTheScreenAndTakesTheBackKey() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeDialog dialog = new NoticeDialog();
        dialog.show(host.getSupportFragmentManager(), "notice");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = dialog.getDialog();
        assertTrue(shown.isShowing());
        WindowManager.LayoutParams window = shown.getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.height);
        assertEquals(0, window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        shown.onBackPressed();
        assertEquals(1, dialog.backPresses);
        assertTrue(shown.isShowing());
    }
}
