package com.naver.whale.pinchout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Pinching the page in opens the pinch-out screen for its tab; its bookmark action bookmarks the page. */
@RunWith(RobolectricTestRunner.class)
public class WhalePinchOutActivityTest {
    private static MotionEvent event(long time, int action, int pointers, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 500 + (i == 0 ? -span : span) / 2;
            coords[i].y = 500;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(0, time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** Two fingers on the page, closing from 800 to 100 pixels apart. */
    private static void pinchIn(Activity host) {
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        host.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, 1, 800));
        host.dispatchTouchEvent(event(10, second, 2, 800));
        for (int i = 1; i <= 7; i++) {
            host.dispatchTouchEvent(event(10 + 20 * i, MotionEvent.ACTION_MOVE, 2, 800 - 100 * i));
        }
        host.dispatchTouchEvent(event(200, MotionEvent.ACTION_POINTER_UP
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
        host.dispatchTouchEvent(event(210, MotionEvent.ACTION_UP, 1, 100));
    }

    @Test
    public void pinchingInOpensTheScreenAndItsBookmarkActionBookmarksThePage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/pinch"));
        ChromeTabbedActivity host =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().visible().get();
        Tab tab = host.getActivityTab();
        ShadowActivity shadowHost = shadowOf(host);

        // The gesture is off until the settings turn it on.
        pinchIn(host);
        assertNull(shadowHost.getNextStartedActivityForResult());
        WhalePreferenceManager.getInstance().setPinchViewOpenGestureEnabled(true);
        pinchIn(host);
        ShadowActivity.IntentForResult started = shadowHost.getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(WhalePinchOutActivity.class.getName(), started.intent.getComponent().getClassName());

        WhalePinchOutActivity screen =
                Robolectric.buildActivity(WhalePinchOutActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab.getTitle(), ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertNotNull(((ImageView) screen.findViewById(R.id.thumbnail)).getDrawable());
        assertEquals(screen.getString(R.string.add_bookmark_name),
                ((TextView) screen.findViewById(R.id.tv_action_bookmark)).getText().toString());

        screen.findViewById(R.id.action_bookmark).performClick();
        ShadowActivity shadowScreen = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadowScreen.getResultCode());
        Intent result = shadowScreen.getResultIntent();
        assertEquals(WhalePinchOutActivity.RESULT_TYPE_BOOKMARK,
                result.getIntExtra(WhalePinchOutActivity.EXTRA_RESULT_TYPE, -1));

        BookmarkModel bookmarks = BookmarkModel.getForProfile(tab.getProfile());
        assertNull(bookmarks.getUserBookmarkIdForUrl(tab.getUrl()));
        shadowHost.receiveResult(started.intent, Activity.RESULT_OK, result);
        assertNotNull(bookmarks.getUserBookmarkIdForUrl(tab.getUrl()));
    }
}
