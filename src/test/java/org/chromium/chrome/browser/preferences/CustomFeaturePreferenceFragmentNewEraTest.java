package org.chromium.chrome.browser.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.widget.CustomDragLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.browser.settings.SettingsActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import unnamed.ContextMenuIds;
import unnamed.SettingsIntentFactory;

/**
 * The toolbar editor, opened from the screen-appearance page's row: a button dragged off the
 * toolbar onto the grid, and a grid feature dragged onto the toolbar, are saved on confirm and read
 * back as the toolbar in use; the tab-list button can't leave the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomFeaturePreferenceFragmentNewEraTest {
    @Before
    public void addressBarAtTop() {
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(false);
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(false);
        CustomFeatureManager manager = new CustomFeatureManager(false);
        manager.saveFeatures(manager.getTabletToolbarFeatures(), features(17, 18, 15, 21, 20));
    }

    @Test
    public void movedAndRemovedButtonsAreSavedAsTheToolbar() {
        CustomFeaturePreferenceFragmentNewEra editor = openFromScreenAppearance();
        assertEquals(5, editor.defaultToolbarContainer.getChildCount());

        // The third button (15) goes to the grid; the grid's first feature joins before the first button.
        drag(editor, editor.defaultToolbarContainer.getChildAt(2), editor.featureList);
        assertEquals(Arrays.asList(17, 18, 21, 20), ids(editor.featureModel.currentFeatures));
        layOut(editor);
        View firstCandidate = editor.featureList.getChildAt(0);
        int candidate = (Integer) firstCandidate.getTag(ContextMenuIds.setting_feature_value_id);
        drag(editor, firstCandidate, editor.defaultToolbarContainer.getChildAt(0));
        assertEquals(5, editor.defaultToolbarContainer.getChildCount());

        editor.onOptionsItemSelected(new RoboMenuItem(ContextMenuIds.confirmFeature));

        List<Integer> expected = Arrays.asList(17, candidate, 18, 21, 20);
        assertTrue(editor.getActivity().isFinishing());
        assertEquals(expected, ids(new CustomFeatureManager(false).getCurrentFeatures()));
        // Opened again, the editor shows the saved toolbar.
        assertEquals(expected, ids(openFromScreenAppearance().featureModel.currentFeatures));
    }

    @Test
    public void theTabListButtonStaysOnTheToolbar() {
        CustomFeaturePreferenceFragmentNewEra editor = openFromScreenAppearance();

        drag(editor, editor.defaultToolbarContainer.getChildAt(3), editor.featureList);

        assertEquals(Arrays.asList(17, 18, 15, 21, 20), ids(editor.featureModel.currentFeatures));
        editor.onOptionsItemSelected(new RoboMenuItem(ContextMenuIds.confirmFeature));
        assertEquals(Arrays.asList(17, 18, 15, 21, 20),
                ids(new CustomFeatureManager(false).getCurrentFeatures()));
    }

    @Test
    public void aTapOnAToolbarButtonStartsNoDrag() {
        CustomFeaturePreferenceFragmentNewEra editor = openFromScreenAppearance();
        View window = editor.getActivity().getWindow().getDecorView();
        int[] at = centre(editor.defaultToolbarContainer.getChildAt(2));
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // The lifted finger leaves no drag shadow behind.
        assertNotEquals(View.VISIBLE, editor.dragLayout.dragImageView.getVisibility());
        assertEquals(Arrays.asList(17, 18, 15, 21, 20), ids(editor.featureModel.currentFeatures));
    }

    private static CustomFeaturePreferenceFragmentNewEra openFromScreenAppearance() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        ScreenAppearancePreferences.class.getName(), null)).setup().get();
        ((PreferenceFragmentCompat) settings.getMainFragment()).findPreference("custom_toolbar")
                .performClick();
        Intent opened = Shadows.shadowOf(settings).getNextStartedActivity();
        ActivityController<SettingsActivity> controller =
                Robolectric.buildActivity(SettingsActivity.class, opened).setup();
        CustomFeaturePreferenceFragmentNewEra editor =
                (CustomFeaturePreferenceFragmentNewEra) controller.get().getMainFragment();
        layOut(editor);
        return editor;
    }

    /** Runs what the main thread has queued: the window's layout of the changed views. */
    private static void layOut(CustomFeaturePreferenceFragmentNewEra editor) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long press on the view, a move onto the target's middle, and the finger lifted. */
    private static void drag(CustomFeaturePreferenceFragmentNewEra editor, View from, View to) {
        CustomDragLayout layout = editor.dragLayout;
        int[] start = centre(from);
        int[] end = centre(to);
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, start[0], start[1], 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, start[0] + 1, start[1], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, end[0], end[1], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, end[0], end[1], 0));
        layOut(editor);
    }

    private static int[] centre(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new int[] {location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2};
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
