package org.chromium.chrome.browser.appmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;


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
}
