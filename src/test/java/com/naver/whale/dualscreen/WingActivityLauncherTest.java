package com.naver.whale.dualscreen;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wing launcher, started by its class name as the wing screen mediator does, shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class WingActivityLauncherTest {
    @Test
    public void finishesAtOnce() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.naver.whale.dualscreen.WingActivityLauncher");
        WingActivityLauncher activity =
                Robolectric.buildActivity(WingActivityLauncher.class, intent).create().get();

        assertTrue(activity.isFinishing());
    }
}
