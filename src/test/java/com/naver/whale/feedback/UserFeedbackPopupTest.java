package com.naver.whale.feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import gen.base_module.R;

import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarParentUpdater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feedback popup on a phone: WhalePopupDialog shows the form in a bottom sheet, and the form's
 * cancel button closes it through the popup's dialog delegate.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackPopupTest {
    @Test
    public void thePopupShowsTheFormInABottomSheetAndItsCancelClosesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserFeedbackPopupCoordinator coordinator =
                new UserFeedbackPopupCoordinator(new UserFeedbackPopupCoordinator.SnackbarDelegate() {
                    @Override
                    public void showSnackbar(CharSequence text, int type) {}

                    @Override
                    public void dismissCurrentSnackbar() {}

                    @Override
                    public void setParentUpdater(SnackbarParentUpdater updater) {}
                });

        coordinator.show(activity);
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomSheetDialog);
        assertTrue(dialog.isShowing());
        assertTrue(coordinator.isShowing());
        assertNotNull(dialog.findViewById(R.id.header_title));

        dialog.findViewById(R.id.header_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertFalse(coordinator.isShowing());
    }
}
