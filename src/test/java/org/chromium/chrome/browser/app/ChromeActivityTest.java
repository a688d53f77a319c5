package org.chromium.chrome.browser.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.bottomlayout.capture.CaptureModeBottomLayout;
import com.naver.whale.devtool.OverlayPermission;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/**
 * The host activity's tabs, the overlay permission it asks for (picture-in-picture), and the
 * conference links it hands to the conference.
 */
@RunWith(RobolectricTestRunner.class)
public class ChromeActivityTest {
    @Test
    public void newTabOpensSelectedInItsModel() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        Tab incognito = activity.getTabCreator(true).launchUrl("https://example.com/", 0);

        assertTrue(activity.getTabModelSelector().isIncognitoSelected());
        assertSame(incognito, activity.getActivityTab());
        assertSame(incognito, activity.getActivityTabProvider().get());
        assertEquals(1, activity.getTabModelSelector().getModel(true).getCount());
        assertEquals(2, activity.getTabModelSelector().getTotalTabCount());

        activity.onIncognitoToggled(false);
        assertEquals(ChromeActivity.NTP_URL, activity.getActivityTabProvider().get().getUrl().getSpec());
    }

    @Test
    public void backgroundTabOpensBehindTheCurrentOne() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        Tab ntp = activity.getActivityTab();

        Tab background = activity.openNewTab("https://example.com/a", 2, false,
                activity.getTabModelSelector().getModel(false));
        assertSame(ntp, activity.getActivityTab());
        assertEquals("https://example.com/a", background.getUrl().getSpec());
        assertEquals(2, activity.getCurrentTabModel().getCount());

        Tab selected = activity.openNewTab("https://example.com/b", 0);
        assertSame(selected, activity.getActivityTab());
        assertSame(selected, activity.getActivityTabProvider().get());
    }

    @Test
    public void overlayPermissionAnswerReachesTheListener() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        StringBuilder answers = new StringBuilder();
        OverlayPermission.OnPermissionRespondListener listener =
                new OverlayPermission.OnPermissionRespondListener() {
                    @Override
                    public void onAllowed() {
                        answers.append("allowed;");
                    }

                    @Override
                    public void onDenied() {
                        answers.append("denied;");
                    }
                };
        ShadowActivity shadow = shadowOf(activity);

        ShadowSettings.setCanDrawOverlays(false);
        activity.requestOverlayPermission(listener);
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        shadow.receiveResult(asked, Activity.RESULT_CANCELED, null);

        ShadowSettings.setCanDrawOverlays(true);
        activity.requestOverlayPermission(listener);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        assertEquals("denied;allowed;", answers.toString());
    }

    @Test
    public void conferenceLinkStartsTheConferenceBesideTheNewTabPage() {
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        ShadowSettings.setCanDrawOverlays(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("whale://on/join"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();

        Intent conference = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.naver.workson.WhaleOnMainActivity", conference.getComponent().getClassName());
        assertEquals(ChromeActivity.NTP_URL, activity.getActivityTab().getUrl().getSpec());
        assertEquals(1, activity.getTabModelSelector().getTotalTabCount());
    }

    /** A finger's tap: a touch down and up sent to the view's window at the view's centre. */
    private static void tap(View view) {
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The device's back key, sent to the activity's window. */
    private static void pressBack(Activity activity) {
        View window = activity.getWindow().getDecorView();
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void backClosesTheCaptureBarThenGoesBackAPageThenLeaves() {
        FirstRunStatus.setFirstRunFlowComplete(true);
        Activity launcher = Robolectric.buildActivity(ChromeLauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))).setup().get();
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        activity.getActivityTab().loadUrl("https://example.com/b");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Menu, then Capture: the capture bar over the bottom toolbar.
        tap(activity.findViewById(R.id.menu_menu_id));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .getRootView().findViewById(R.id.capture_menu_id));
        BottomLayoutController bars = activity.getBottomLayoutController();
        assertTrue(bars.getCurrentBottomLayout() instanceof CaptureModeBottomLayout);

        // Back closes the bar; the page stays.
        pressBack(activity);
        assertNull(bars.getCurrentBottomLayout());
        assertFalse(activity.isFinishing());
        assertEquals("https://example.com/b", activity.getActivityTab().getUrl().getSpec());
        // Back goes back a page; with none behind, the app leaves.
        pressBack(activity);
        assertEquals("https://example.com/a", activity.getActivityTab().getUrl().getSpec());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
