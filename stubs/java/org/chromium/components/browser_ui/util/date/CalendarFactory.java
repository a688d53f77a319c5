// Stand-in for Chromium's org.chromium.components.browser_ui.util.date.CalendarFactory: hands out
// Calendar instances in the default time zone and locale.
package org.chromium.components.browser_ui.util.date;

import java.util.Calendar;

public class CalendarFactory {
    /** Chromium builds the first Calendar ahead of time; here the first get() builds it. */
    public static void warmUp() {}

    /** A new Calendar, set to now. */
    public static Calendar get() {
        return Calendar.getInstance();
    }
}
