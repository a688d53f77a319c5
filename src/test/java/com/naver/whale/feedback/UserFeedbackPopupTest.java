package com.naver.whale.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import gen.base_module.R;

import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarParentUpdater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feedback popup: on a phone WhalePopupDialog shows the form in a bottom sheet, on a tablet in
 * a centred dialog whose dim fades in; the form's cancel button closes it through the popup's
 * dialog delegate (on a tablet once the dim has faded back out).
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackPopupTest {
    private static UserFeedbackPopupCoordinator showPopup(AppCompatActivity activity) {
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
        return coordinator;
    }

    @Test
    public void thePopupShowsTheFormInABottomSheetAndItsCancelClosesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserFeedbackPopupCoordinator coordinator = showPopup(activity);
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

    @Test
    @Config(qualifiers = "sw720dp-w720dp-h1280dp")
    public void onATabletThePopupIsADimmedDialogThatFadesOutOnCancel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserFeedbackPopupCoordinator coordinator = showPopup(activity);
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppCompatDialog);
        assertFalse(dialog instanceof BottomSheetDialog);
        assertTrue(dialog.isShowing());
        View content = dialog.findViewById(R.id.header_title).getRootView();
        assertEquals(0.8f, ((WindowManager.LayoutParams) content.getLayoutParams()).dimAmount, 0.01f);

        dialog.findViewById(R.id.header_cancel_for_tablet).performClick();
        assertTrue(coordinator.isShowing());
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertFalse(dialog.isShowing());
        assertFalse(coordinator.isShowing());
    }
}
