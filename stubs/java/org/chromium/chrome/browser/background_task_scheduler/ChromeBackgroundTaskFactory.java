// Stand-in for Chromium's ChromeBackgroundTaskFactory (the engine's background tasks): no
// background tasks are scheduled here.
package org.chromium.chrome.browser.background_task_scheduler;

public class ChromeBackgroundTaskFactory {
    public static void setAsDefault() {}
}
