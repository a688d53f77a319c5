package com.naver.whale.exam_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Exam mode: an exam link whose contents fail the check bound to the app's certificate is refused (the
 * new-tab page shows); behind the check, the exam's info opens its page full screen in the host, and
 * closing that tab ends the exam.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamModeCoordinatorTest {
    private static ChromeTabbedActivity open(String url) {
        return Robolectric.buildActivity(ChromeTabbedActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().visible().get();
    }

    @Test
    public void aLinkFailingTheCheckIsRefused() {
        ChromeTabbedActivity host = open("whale://class_exam?u=Zm9yZ2Vk&at=dG9rZW4&i=dHJ1ZQ");
        assertEquals(ChromeActivity.NTP_URL, host.getActivityTab().getUrl().getSpec());
        assertFalse(host.getFullscreenManager().getPersistentFullscreenMode());
        assertFalse(ExamModeCoordinator.hasPendingInfo());
    }

    @Test
    public void theExamOpensFullScreenAndEndsWithItsTab() {
        ChromeTabbedActivity host = open("https://example.com/");
        ExamModeCoordinator.setPendingInfo(new ExamModeInfo("https://exam.test/class/42", null, null, true));
        ExamModeCoordinator.getInstanceAsync(ExamModeCoordinator::processPendingInfo);

        Tab exam = host.getActivityTab();
        assertEquals("https://exam.test/class/42", exam.getUrl().getSpec());
        assertTrue(host.getFullscreenManager().getPersistentFullscreenMode());

        host.getTabModelSelector().getModel(false).closeTab(exam);
        assertFalse(host.getFullscreenManager().getPersistentFullscreenMode());
        assertEquals("https://example.com/", host.getActivityTab().getUrl().getSpec());
    }
}
