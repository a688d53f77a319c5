package org.chromium.chrome.browser.appmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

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

import java.util.ArrayList;
import java.util.List;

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

    /** The menu's rows, laid out as the popup shows them. */
    private static RecyclerView layOut(AppMenuHandlerWhale handler) {
        RecyclerView list = handler.appListMenuWhale.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        return list;
    }

    private static View row(RecyclerView list, int menuId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getId() == menuId) return list.getChildAt(i);
        }
        return null;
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
        RecyclerView list = layOut(handler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CharSequence text = list.getChildAt(i).getContentDescription();
            if (text != null) rows.add(text.toString());
        }
        assertTrue(rows.toString(), rows.contains("History"));
        assertTrue(rows.toString(), rows.contains("Downloads"));

        // The browser's own features run as the toolbar's buttons run them.
        row(list, R.id.open_history_menu_id).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivityWhale.class.getName(), started.getComponent().getClassName());
        row(list, R.id.download_menu_id).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());

        handler.dismissMenu();
        assertFalse(handler.isMenuShowing());
    }
}
