package com.naver.whale.dualscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDisplayManager;

/**
 * The dual screen's task observer, which the dual tab starts: the browser's task removed, the dual
 * tab closes and the observer stops.
 */
@RunWith(RobolectricTestRunner.class)
public class DualScreenTaskObserverServiceTest {
    @Test
    public void removingTheBrowsersTaskClosesTheDualTab() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDisplayManager.addDisplay("w540dp-h960dp");
        FirstRunStatus.setFirstRunFlowComplete(true);
        ChromeTabbedActivity main = Robolectric.buildActivity(ChromeTabbedActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"))).setup().get();
        main.getAppMenuHandler().menuDelegate.onMenuItemClicked(
                R.id.dual_screen_menu_id, -1, false, false, false, 0);
        DualScreenTabActivity dual = Robolectric.buildActivity(DualScreenTabActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The dual tab, opened, starts its observer.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DualScreenTaskObserverService.class.getName(), started.getComponent().getClassName());
        ServiceController<DualScreenTaskObserverService> service = Robolectric.buildService(
                DualScreenTaskObserverService.class, started).create().startCommand(0, 1);

        // Another task of the app goes: nothing happens.
        service.get().onTaskRemoved(new Intent().setComponent(new ComponentName(app, DualScreenTabActivity.class)));
        assertFalse(dual.isFinishing());
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        // The browser's task goes (its root the launcher's alias): the dual tab closes, the service stops.
        service.get().onTaskRemoved(
                new Intent().setComponent(new ComponentName(app, "com.google.android.apps.chrome.Main")));
        assertTrue(dual.isFinishing());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DualScreenTaskObserverService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
