package com.naver.whale.bottomlayout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.naver.whale.bottomlayout.fontsize.FontSizeBottomLayout;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The bars over the bottom toolbar, from the host: the font-size bar shows and its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class BottomLayoutControllerTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void fontSizeBarShowsOverThePageAndItsCloseButtonClosesIt() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        BottomLayoutController controller = activity.getBottomLayoutController();
        assertNull(controller.getCurrentBottomLayout());

        controller.showFontSizeLayout();
        idle();
        FontSizeBottomLayout bar = (FontSizeBottomLayout) controller.getCurrentBottomLayout();
        assertSame(activity, bar.getContext());
        assertTrue(bar.fontSizeContainer.isShown());

        bar.closeButton.performClick();
        idle();
        assertNull(controller.getCurrentBottomLayout());
        assertFalse(bar.isShown());
    }
}
