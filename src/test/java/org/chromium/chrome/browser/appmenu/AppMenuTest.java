package org.chromium.chrome.browser.appmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;
import com.naver.whale.history.HistoryActivityWhale;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.download.home.DownloadActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.toolbar.bottom.LocationBarInBottom;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The app menu of the main screen: its button shows the list, a tap runs the feature. */
@RunWith(RobolectricTestRunner.class)
public class AppMenuTest {
    @Before
    @After
    public void clearStoredToolbar() {
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(false);
        WhalePreferenceManager.getInstance().setCustomFeature("", false);
        FeatureLoaderSinceV21.staticFeatures = null;
    }

    @Test
    public void menuButtonShowsTheMenuAndATapReachesTheFeaturesController() {
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        AppMenuHandlerWhale handler = activity.getAppMenuHandler();
        LocationBarInBottom bar = activity.findViewById(R.id.location_bar_in_bottom);
        assertFalse(handler.isMenuShowing());

        bar.menuButton.performClick();
        assertTrue(handler.isMenuShowing());
        assertTrue(handler.appListMenuWhale.presenter.getItemCount() > 0);

        // A row's tap (the adapter hands it to the delegate): the browser's own features run as
        // the toolbar's buttons run them.
        handler.menuDelegate.onMenuItemSelected(R.id.open_history_menu_id, 9, false, false, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivityWhale.class.getName(), started.getComponent().getClassName());
        handler.menuDelegate.onMenuItemSelected(R.id.download_menu_id, 7, false, false, 1);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());

        handler.dismissMenu();
        assertFalse(handler.isMenuShowing());
    }

    /** Opens the menu from the bottom address bar's button and lays its window out and draws it. */
    static RecyclerView openAndDrawMenu(ChromeTabbedActivity activity) {
        LocationBarInBottom bar = activity.findViewById(R.id.location_bar_in_bottom);
        bar.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppListMenuWhale menu = activity.getAppMenuHandler().appListMenuWhale;
        View window = menu.popupWindow.getContentView().getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        window.draw(new Canvas(Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return menu.recyclerView;
    }

    @Test
    public void menuButtonDrawsTheMenuRowsWithTheirIconsAndLabels() {
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();

        RecyclerView list = openAndDrawMenu(activity);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.menuText);
            if (label == null) continue;
            rows++;
            assertTrue(row.isShown());
            assertFalse(label.getText().toString().isEmpty());
            assertNotNull(((ImageView) row.findViewById(R.id.menuIcon)).getDrawable());
        }
        assertEquals(activity.getAppMenuHandler().appListMenuWhale.presenter.getItemCount(), rows);
    }
}
