package org.chromium.chrome.browser.ui.messages.snackbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Snackbars of the host activity: shown over its content, gone by their action or in time. */
@RunWith(RobolectricTestRunner.class)
public class SnackbarTest {
    private final StringBuilder mHeard = new StringBuilder();
    private final SnackbarManager.SnackbarController mController =
            new SnackbarManager.SnackbarController() {
                @Override
                public void onAction(Object actionData) {
                    mHeard.append("action:").append(actionData).append(';');
                }

                @Override
                public void onDismissNoAction(Object actionData) {
                    mHeard.append("dismissed:").append(actionData).append(';');
                }
            };

    @Test
    public void actionButtonRunsTheActionAndDismisses() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        SnackbarManager manager = activity.getSnackbarManager();

        manager.showSnackbar(Snackbar.make("Bookmark added", mController).setAction("Edit", "bookmark-1"));

        TextView message = activity.findViewById(R.id.snackbar_message);
        assertNotNull(message);
        assertEquals("Bookmark added", message.getText().toString());
        assertTrue(message.isShown());
        TextView button = activity.findViewById(R.id.snackbar_button);
        assertEquals("Edit", button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("action:bookmark-1;", mHeard.toString());
        assertFalse(manager.isShowing());
        View gone = activity.findViewById(R.id.snackbar_message);
        assertTrue(gone == null || !gone.isShown());
    }

    @Test
    public void snackbarTimesOutWithoutItsAction() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        SnackbarManager manager = activity.getSnackbarManager();

        manager.showSnackbar(Snackbar.make("Tab closed", mController).setDuration(2000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(manager.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(manager.isShowing());
        assertEquals("dismissed:null;", mHeard.toString());
    }

    @Test
    public void aSnackbarWithoutAThumbnailHidesTheThumbnailOfTheOneBefore() {
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        SnackbarManager manager = activity.getSnackbarManager();

        manager.showSnackbar(
                Snackbar.make("Code found", mController).setThumbnail(new ColorDrawable(Color.GRAY), null));
        assertTrue(activity.findViewById(R.id.snackbar_thumbnail).isShown());

        manager.showSnackbar(Snackbar.make("Tab closed", mController));
        TextView message = activity.findViewById(R.id.snackbar_message);
        assertEquals("Tab closed", message.getText().toString());
        assertFalse(activity.findViewById(R.id.snackbar_thumbnail).isShown());
    }
}
