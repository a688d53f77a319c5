package org.chromium.chrome.browser.theme.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.stubserver.WhaleApiServer;

import gen.base_module.R;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.theme.ThemeDownloader;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The theme settings' wallpaper tab: a featured theme of the theme store (the API server stand-in)
 * is downloaded on a first tap and becomes the new-tab background on the next, which closes the
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingWallpaperFragmentTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addTheme("t1", "Ocean", true, "i1", "i2");
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    @Test
    public void aFeaturedThemeIsDownloadedThenApplied() {
        boolean[] closed = {false};
        ThemeSettingPageModel.Delegate delegate = new ThemeSettingPageModel.Delegate() {
            @Override
            public SnackbarManager getSnackbarManager() {
                return null;
            }

            @Override
            public void refreshTheme() {}

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        ThemeSettingPageModel.Listener listener = new ThemeSettingPageModel.Listener() {
            @Override
            public void onItemSelected(int page) {}

            @Override
            public void onApply() {}

            @Override
            public void onCancel() {}
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ThemeSettingWallpaperFragment.Companion.newInstance(
                        delegate, listener, () -> {}, null))
                .commitNow();
        RecyclerView featured = activity.findViewById(R.id.featured_recyclerView);
        waitFor(() -> featured.getAdapter().getItemCount() == 1);

        item(featured).performClick();
        waitFor(() -> ThemeDownloader.Companion.isDownloadComplete("t1", 2));
        waitFor(() -> item(featured).performClick() && closed[0]);

        assertEquals("t1", WhaleThemeManager.getInstance().getNtpBackgroundManager().getCurrentBackground().getKey());
    }

    private static View item(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        return list.getChildAt(0);
    }

    /** Runs the main looper until the condition holds (the store's answers come on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
