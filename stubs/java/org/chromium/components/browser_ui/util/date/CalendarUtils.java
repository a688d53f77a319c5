// Stand-in for Chromium's org.chromium.components.browser_ui.util.date.CalendarUtils: date
// comparisons on Calendars.
package org.chromium.components.browser_ui.util.date;

import java.util.Calendar;

public class CalendarUtils {
    /** Whether both fall on the same calendar day (same year and day of the year). */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
