package com.naver.whale.bottomlayout.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.imagecrop.ImageCropManager;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * The capture bar of the main screen: a capture of the visible area is saved and offered to share;
 * a capture of the whole page goes to the crop screen; one that the page cannot give is reported
 * as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureModeBottomLayoutTest {
    @Test
    public void aFullPageCaptureOpensTheCropScreenAndBackClosesIt() {
        // The new-tab page, which the capture draws itself.
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BottomLayoutController bars = activity.getBottomLayoutController();
        bars.showCaptureMode();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ((CaptureModeBottomLayout) bars.getCurrentBottomLayout()).allContentCaptureContainer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImageCropManager crop = activity.getImageCropManager();
        assertNotNull(crop.getCropFragment());
        assertEquals(View.VISIBLE, crop.mainContainer.getVisibility());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(crop.getCropFragment());
    }

    /** The menu's capture, its visible-area button: the image is saved and its snackbar's share sends it. */
    private static void captureVisibleArea(ChromeTabbedActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.onMenuOrKeyboardAction(R.id.capture_menu_id, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CaptureModeBottomLayout bar =
                (CaptureModeBottomLayout) activity.getBottomLayoutController().getCurrentBottomLayout();

        bar.contentCaptureContainer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bar.capturedPath, new File(bar.capturedPath).length() > 0);
        TextView message = activity.findViewById(R.id.snackbar_message);
        assertEquals(activity.getString(R.string.capture_result_success), message.getText().toString());
        View share = activity.findViewById(R.id.snackbar_image_button);
        assertTrue(share.isShown());

        // A tap on the share icon.
        int[] at = new int[2];
        share.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        View root = activity.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".FileProvider", image.getAuthority());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void aVisibleAreaCaptureOfAPageAndOfTheNewTabPageIsSavedAndShared() {
        // Shared storage as a device has it: the public folders under its root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toPath().getParent());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/capture"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        captureVisibleArea(activity);

        assertTrue(activity.onMenuOrKeyboardAction(R.id.create_tab_menu_id, true));
        captureVisibleArea(activity);
    }

    @Test
    public void aCaptureThatThePageCannotGiveIsReportedAsFailed() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/capture"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.onMenuOrKeyboardAction(R.id.capture_menu_id, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CaptureModeBottomLayout bar =
                (CaptureModeBottomLayout) activity.getBottomLayoutController().getCurrentBottomLayout();

        // The engine gives no bitmap: the page's view has no size to read back.
        activity.getActivityTab().getWebContents().getViewAndroidDelegate().getContainerView()
                .layout(0, 0, 0, 0);
        bar.contentCaptureContainer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView message = activity.findViewById(R.id.snackbar_message);
        assertEquals(activity.getString(R.string.capture_failed_text), message.getText().toString());
    }
}
