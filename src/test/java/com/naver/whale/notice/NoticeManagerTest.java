package com.naver.whale.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.naver.whale.notice.new_feature.NewFeatureDetailPageLayout;
import com.naver.whale.notice.new_feature.NewFeaturePopupLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The what's-new screen: the notice manager shows the versions' new features from the app's
 * what's-new data, a tap opens a feature's details, its button runs the feature's action, and
 * back returns to the list, then closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeManagerTest {
    @Test
    public void whatsNewListsTheFeaturesAndOpensTheirDetails() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        List<Integer> actions = new ArrayList<>();
        NoticeManager notices = new NoticeManager(
                activity, root, activity.getSupportFragmentManager(), actions::add);

        notices.showFeaturedItem(null);
        settle();
        NewFeaturePopupLayout popup = notices.newFeatureManager.popupLayout;
        assertTrue(popup.isShown());
        // The current version's four features, then the previous version's two.
        List<TextView> rows = new ArrayList<>();
        collectTexts(popup.pageLayout, rows);
        assertTrue(hasText(rows, "Side panel"));
        assertTrue(hasText(rows, "Send to devices"));

        findText(rows, "Dual screen").performClick();
        settle();
        NewFeatureDetailPageLayout details = popup.detailPageLayout;
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(View.GONE, popup.pageLayout.getVisibility());
        assertEquals(2, details.viewPager.getCurrentItem());
        assertEquals("Try it", details.confirmButton.getText().toString());
        details.confirmButton.performClick();
        assertEquals(List.of(117), actions);

        // Back leaves the details for the list, then closes the screen.
        assertEquals(0, notices.k());
        settle();
        assertEquals(View.VISIBLE, popup.pageLayout.getVisibility());
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(0, notices.k());
        settle();
        assertFalse(notices.newFeatureManager.isDialogShowing());
        assertEquals(1, notices.k());
    }

    /** Lets the popup's page animations (300 ms) run to their end. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void collectTexts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private static boolean hasText(List<TextView> views, String text) {
        return findText(views, text) != null;
    }

    private static View findText(List<TextView> views, String text) {
        for (TextView view : views) {
            if (text.contentEquals(view.getText())) {
                // The row (the item view) takes the tap.
                return (View) view.getParent();
            }
        }
        return null;
    }
}
