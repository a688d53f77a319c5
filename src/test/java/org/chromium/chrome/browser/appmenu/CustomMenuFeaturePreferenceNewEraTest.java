package org.chromium.chrome.browser.appmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;
import com.naver.whale.custom.feature.loader.menu.DefaultMenuFeatureLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;
import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ContextMenuIds;
import unnamed.SettingsIntentFactory;

/**
 * The menu editor, opened from the screen-appearance page's row: a feature of the menu preview
 * dragged onto another's place is saved on confirm, and the app menu then lists the menu in that
 * order; leaving with a change asks first, and reset brings back the default menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomMenuFeaturePreferenceNewEraTest {
    @Before
    @After
    public void clearStoredMenu() {
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(false);
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(false);
        WhalePreferenceManager.getInstance().setCustomFeature("", false);
        FeatureLoaderSinceV21.staticFeatures = null;
    }

    @Test
    public void aFeatureDraggedToAnotherPlaceIsSavedAndTheAppMenuShowsTheNewOrder() {
        // The address bar at the bottom: its menu button opens the app menu.
        AppMenuTest.chooseBottomAddressBar();
        CustomMenuFeaturePreferenceNewEra editor = openFromScreenAppearance();
        List<Integer> opened = ids(editor.featureAdapter.getFeatures());
        RecyclerView preview = editor.menuListContainer.menuRecyclerView;
        assertEquals(opened.size(), preview.getAdapter().getItemCount());
        int[] places = movablePlaces(opened);
        int from = places[0];
        int to = places[1];

        drag(preview, preview.getChildAt(from), preview.getChildAt(to));
        List<Integer> expected = new ArrayList<>(opened);
        expected.add(to, expected.remove(from));
        assertEquals(expected, ids(editor.featureAdapter.getFeatures()));

        editor.onOptionsItemSelected(new RoboMenuItem(ContextMenuIds.confirmFeature));
        assertTrue(editor.getActivity().isFinishing());
        assertEquals(expected, ids(new CustomFeatureManager(false).getTabletToolbarFeatures()));

        // The app menu of the main screen shows its rows in the saved order.
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))).setup().get();
        RecyclerView menu = AppMenuTest.openAndDrawMenu(activity);
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) rows.add(menu.getChildAt(i).getId());
        int moved = rows.indexOf(CustomFeatureManager.getFeature(opened.get(from)).getMenuId());
        int passed = rows.indexOf(CustomFeatureManager.getFeature(opened.get(to)).getMenuId());
        assertNotEquals(-1, passed);
        assertTrue(rows.toString(), moved > passed);
    }

    @Test
    public void backAfterADragAsksToSaveAndNoKeepsTheStoredMenu() {
        CustomMenuFeaturePreferenceNewEra editor = openFromScreenAppearance();
        List<Integer> stored = ids(new CustomFeatureManager(false).getTabletToolbarFeatures());
        int[] places = movablePlaces(ids(editor.featureAdapter.getFeatures()));
        RecyclerView preview = editor.menuListContainer.menuRecyclerView;
        drag(preview, preview.getChildAt(places[0]), preview.getChildAt(places[1]));

        editor.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(editor.getActivity().isFinishing());
        assertEquals(stored, ids(new CustomFeatureManager(false).getTabletToolbarFeatures()));
    }

    @Test
    public void resetShowsTheDefaultMenuAndConfirmSavesIt() {
        CustomFeatureManager manager = new CustomFeatureManager(false);
        List<Feature> edited = manager.getTabletToolbarFeatures();
        edited.remove(movablePlaces(ids(edited))[0]);
        manager.saveMenuFeatures(edited);
        CustomMenuFeaturePreferenceNewEra editor = openFromScreenAppearance();
        assertEquals(ids(edited), ids(editor.featureAdapter.getFeatures()));

        editor.onOptionsItemSelected(new RoboMenuItem(ContextMenuIds.resetFeature));
        List<Integer> defaults = ids(manager.getSavedMenuFeatures());
        assertEquals(defaults, ids(editor.featureAdapter.getFeatures()));
        assertEquals(defaults.size(), editor.menuListContainer.menuRecyclerView.getAdapter().getItemCount());
        editor.onOptionsItemSelected(new RoboMenuItem(ContextMenuIds.confirmFeature));

        assertEquals(defaults, ids(new CustomFeatureManager(false).getTabletToolbarFeatures()));
    }

    /** The first two places of the menu whose features may move. */
    private static int[] movablePlaces(List<Integer> menu) {
        int[] places = {-1, -1};
        for (int i = 0, found = 0; i < menu.size() && found < 2; i++) {
            if (!DefaultMenuFeatureLoader.isPinnedFeature(menu.get(i))) places[found++] = i;
        }
        return places;
    }

    private static CustomMenuFeaturePreferenceNewEra openFromScreenAppearance() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        ScreenAppearancePreferences.class.getName(), null)).setup().get();
        ((PreferenceFragmentCompat) settings.getMainFragment()).findPreference("custom_menu")
                .performClick();
        Intent opened = Shadows.shadowOf(settings).getNextStartedActivity();
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (CustomMenuFeaturePreferenceNewEra) page.getMainFragment();
    }

    /** A long press on the item, a move a little past the other item's place, and the finger lifted. */
    private static void drag(RecyclerView list, View from, View to) {
        float x = from.getLeft() + from.getWidth() / 2f;
        float y = from.getTop() + from.getHeight() / 2f;
        float dx = to.getLeft() - from.getLeft();
        float dy = to.getTop() - from.getTop();
        dx += Math.signum(dx) * from.getWidth() / 4f;
        dy += Math.signum(dy) * from.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 4; step++) {
            long now = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE,
                    x + dx * step / 4, y + dy * step / 4, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<Integer> ids(List<Feature> features) {
        List<Integer> result = new ArrayList<>();
        for (Feature feature : features) result.add(feature.getId());
        return result;
    }
}
