package com.naver.whale.bottomlayout.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.imagecrop.ImageCropManager;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The capture bar of the main screen: a capture of the whole page goes to the crop screen. */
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
}
