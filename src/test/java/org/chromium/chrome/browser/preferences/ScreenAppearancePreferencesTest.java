package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;
import com.naver.whale.custom.feature.loader.menu.DefaultMenuFeatureLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SettingsIntentFactory;

/**
 * The screen-appearance page, opened from the settings list: its layout rows, and the address bar
 * moved into a one-line bottom toolbar, whose saved items gain the address bar (the menu stays) and
 * whose swipe row then shows and opens its page; a toolbar too full for it asks first: cancelled,
 * nothing but the position changes; confirmed, the toolbar takes the one-line defaults; the tab list
 * mode row swaps the rows of each mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenAppearancePreferencesTest {
    /**
     * The address bar starts at the top, the saved toolbar and the tab list as a phone has them, and
     * are left so (the manager and the toolbar loader's cache outlive a test).
     */
    @Before
    @After
    public void addressBarAtTop() {
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(false);
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(false);
        WhalePreferenceManager.getInstance().setCustomFeature("", false);
        WhalePreferenceManager.getInstance().setCustomOverviewSimple(true);
        FeatureLoaderSinceV21.staticFeatures = null;
    }

    @Test
    public void oneLineBottomAddressBarJoinsTheSavedToolbar() {
        CustomFeatureManager manager = new CustomFeatureManager(false);
        manager.saveFeatures(manager.getTabletToolbarFeatures(), features(17, 18, 21));

        SettingsActivity list = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(), null, null))
                .setup().get();
        ((PreferenceFragmentCompat) list.getMainFragment()).findPreference("screen_appearances")
                .performClick();
        Intent opened = Shadows.shadowOf(list).getNextStartedActivity();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        ScreenAppearancePreferences page = (ScreenAppearancePreferences) activity.getMainFragment();

        assertNotNull(page.findPreference("custom_toolbar"));
        assertNotNull(page.findPreference("tab_list_mode"));
        assertNull(page.findPreference("show_tab_strip"));
        assertNull(page.findPreference("toolbar_swipe"));
        layOut(page);
        LocationBarPositionPreference position = page.findPreference("location_bar_position");
        assertTrue(position.atTopRadio.isChecked());

        position.atBottomOneLineContainer.performClick();

        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        assertTrue(features.isLocationBarEmbeddedInToolbar());
        assertTrue(features.isToolbarSingleLineEnabled());
        assertTrue(position.atBottomOneLineRadio.isChecked());
        assertFalse(position.atTopRadio.isChecked());
        assertEquals(Arrays.asList(17, 31, 18, 21), ids(new CustomFeatureManager(false).getCurrentFeatures()));
        assertEquals(DefaultMenuFeatureLoader.defaultFeatures,
                ids(new CustomFeatureManager(false).getTabletToolbarFeatures()));

        // The bottom address bar's swipe: its row shows now and opens its page.
        assertNotNull(page.findPreference("toolbar_swipe"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        layOut(page);
        View swipe = null;
        for (int i = 0; i < page.getListView().getChildCount(); i++) {
            View row = page.getListView().getChildAt(i);
            TextView title = row.findViewById(android.R.id.title);
            if (title != null && activity.getString(gen.base_module.R.string.prefs_toolbar_swipe)
                    .contentEquals(title.getText())) swipe = row;
        }
        swipe.performClick();
        SettingsActivity swipePage = Robolectric.buildActivity(SettingsActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(swipePage.getMainFragment() instanceof ToolbarSwipeWhale);
    }

    @Test
    public void aFullToolbarIsResetOnlyWhenConfirmed() {
        CustomFeatureManager manager = new CustomFeatureManager(false);
        manager.saveFeatures(manager.getTabletToolbarFeatures(), features(17, 18, 15, 21, 20));
        ScreenAppearancePreferences page = open();
        LocationBarPositionPreference position = page.findPreference("location_bar_position");

        position.atBottomOneLineContainer.performClick();
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        // The toolbar reads the position as the single (bottom) toolbar line, the one-line
        // toolbar as the address bar embedded in it.
        assertTrue(features.isToolbarSingleLineEnabled());
        assertFalse(features.isLocationBarEmbeddedInToolbar());
        assertTrue(position.atBottomRadio.isChecked());
        assertEquals(Arrays.asList(17, 18, 15, 21, 20), ids(new CustomFeatureManager(false).getCurrentFeatures()));

        position.atBottomOneLineContainer.performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(features.isLocationBarEmbeddedInToolbar());
        assertTrue(position.atBottomOneLineRadio.isChecked());
        assertEquals(Arrays.asList(17, 18, 31, 21, 20), ids(new CustomFeatureManager(false).getCurrentFeatures()));
    }

    @Test
    public void theFullTabListShowsItsOrderRow() {
        WhalePreferenceManager.getInstance().setCustomOverviewSimple(true);
        ScreenAppearancePreferences page = open();
        TabListModePreference mode = page.findPreference("tab_list_mode");
        assertTrue(mode.smallModeRadio.isChecked());
        assertNull(page.findPreference("tab_list_order"));
        assertNotNull(page.findPreference("simple_tab_list_swipe_to_close"));

        mode.fullModeContainer.performClick();

        assertFalse(WhalePreferenceManager.getInstance().isCustomOverviewSimple());
        assertTrue(mode.fullModeRadio.isChecked());
        assertNotNull(page.findPreference("tab_list_order"));
        assertNull(page.findPreference("simple_tab_list_swipe_to_close"));
    }

    private static ScreenAppearancePreferences open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        ScreenAppearancePreferences.class.getName(), null)).setup().get();
        ScreenAppearancePreferences page = (ScreenAppearancePreferences) activity.getMainFragment();
        layOut(page);
        return page;
    }

    /** Lays the page's list out, so its rows are bound. */
    private static void layOut(ScreenAppearancePreferences page) {
        RecyclerView rows = page.getListView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
    }

    private static void answerDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Feature> features(int... ids) {
        List<Feature> result = new ArrayList<>();
        for (int id : ids) result.add(CustomFeatureManager.getFeature(id));
        return result;
    }

    private static List<Integer> ids(List<Feature> features) {
        List<Integer> result = new ArrayList<>();
        for (Feature feature : features) result.add(feature.getId());
        return result;
    }
}
