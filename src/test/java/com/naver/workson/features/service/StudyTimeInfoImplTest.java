package com.naver.workson.features.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Study mode timer: which study-time updates the timer takes. */
@RunWith(RobolectricTestRunner.class)
public class StudyTimeInfoImplTest {
    @Test
    public void updateMustFollowTheLastResetAndGrow() {
        StudyTimeInfoImpl info = new StudyTimeInfoImpl();
        info.lastResetTime = 1_700_000_000_000L; // 2023-11-14T22:13:20Z
        String afterReset = "2023-11-15T00:00:00.000+0000";
        String beforeReset = "2023-11-14T00:00:00.000+0000";

        assertTrue(info.isValidUpdate(0, beforeReset, -1));
        assertTrue(info.isValidUpdate(30, afterReset, 20));
        assertFalse(info.isValidUpdate(20, afterReset, 20));
        assertFalse(info.isValidUpdate(30, beforeReset, 20));
    }
}
