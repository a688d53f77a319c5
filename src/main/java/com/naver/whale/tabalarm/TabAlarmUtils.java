/*
 * Static helpers for tab alarms. They turn schedule types and offset codes into alarm times,
 * labels and localized text, and format times with pattern strings from resources. They also
 * compute day and week boundaries with the default Calendar and build the Intents that carry an
 * alarm's id, title and url. Schedule codes 0 to 2 and offset codes 0 to 4 are decoded separately
 * in computeAlarmTime, getScheduleText, getScheduleLabel, getOffsetText, getOffsetMillis and
 * getOffsetLabel, so a new code has to be added to each of them.
 */
package com.naver.whale.tabalarm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.StringRes;

import gen.base_module.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TabAlarmUtils {

  public static final long MILLIS_PER_HOUR = 60 * 60 * 1000;
  public static final long MILLIS_PER_MINUTE = 60 * 1000;
  public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

  public static final int DEFAULT_ALARM_HOUR = 9;

  /**
   * Milliseconds since midnight for a clock time; e.g. 9:30 gives 9 * 3,600,000 + 30 * 60,000 =
   * 34,200,000. There is no range check, so 25:00 yields a value past one day.
   */
  public static long toTimeOfDayMillis(int hour, int minute) {
    return hour * MILLIS_PER_HOUR + minute * MILLIS_PER_MINUTE;
  }

  // 알람 기준 시간 계산
  public static long computeAlarmTime(long timeMillis, int scheduleType) {
    // Type 0 keeps the caller's own time; every other type ignores timeMillis and picks a day
    // relative to now, with unknown types landing on 09:00 today, which may already be past.
    if (scheduleType == 0) {
      return timeMillis;
    }

    long now = System.currentTimeMillis();

    if (scheduleType == 1) {
      // A fixed 24 hours is added and then the clock is pinned to 09:00, so a call at 22:15 on
      // Monday yields 09:00 on Tuesday; type 2 lands on 09:00 on the same weekday a week later.
      now += MILLIS_PER_DAY;
    } else if (scheduleType == 2) {
      now += MILLIS_PER_DAY * 7;
    }
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(now);
    // All four fields are reset so the result falls exactly on DEFAULT_ALARM_HOUR in the default
    // time zone, whatever time of day the call was made.
    calendar.set(Calendar.HOUR_OF_DAY, DEFAULT_ALARM_HOUR);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTime().getTime();
  }

  public static boolean isExpired(TabAlarm tabAlarm) {
    long current = System.currentTimeMillis();
    // An alarm whose exact time equals the current millisecond already counts as expired.
    return tabAlarm.getExactDateTime() <= current;
  }

  /**
   * month is zero-based, as Calendar.MONTH is, so January is 0; day is the day of the month.
   */
  public static boolean isToday(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());

    return calendar.get(Calendar.YEAR) == year
        && calendar.get(Calendar.MONTH) == month
        && calendar.get(Calendar.DATE) == day;
  }

  public static String formatDate(Context context, long millis) {
    return formatDateWithResource(context, millis, R.string.tab_alarm_date_format_date);
  }

  public static String formatDateOrWeekday(Context context,
      long millis, long boundary) {

    // Times before the boundary use the day-of-week pattern and later ones the full alarm date
    // pattern; the boundary itself counts as later.
    boolean shouldFormatDay = millis < boundary;
    String formatOrResource = context.getString(shouldFormatDay
        ? R.string.tab_alarm_date_format_day_of_week
        : R.string.tab_alarm_date_format);
    return new SimpleDateFormat(formatOrResource, Locale.getDefault()).format(millis);
  }

  public static String formatAlarmDate(Context context, long millis) {
    return formatDateWithResource(context, millis, R.string.tab_alarm_date_format);
  }

  public static String formatMonth(Context context, long millis) {
    return formatDateWithResource(context, millis, R.string.tab_alarm_list_month);
  }

  public static String formatYear(Context context, long millis) {
    return formatDateWithResource(context, millis, R.string.tab_alarm_list_year);
  }

  public static String formatTime(Context context, long millis) {
    return formatDateWithResource(context, millis, R.string.tab_alarm_date_format_time);
  }

  /**
   * Each call builds a new SimpleDateFormat from the resource pattern in the default locale and
   * time zone and formats the long as epoch milliseconds.
   */
  public static String formatDateWithResource(Context context,
      long millis, @StringRes int resId) {
    return new SimpleDateFormat(
        context.getString(resId),
        Locale.getDefault())
        .format(millis);
  }

  // 끝난 주의 다음날 자정
  public static long getNextWeekStart(Calendar calendar) {
    // 끝난 주의 마지막 날로 이동.
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
    // 다음날 자정으로 이동.
    calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
    // The argument is changed in place and keeps its time of day, so callers pass a midnight
    // calendar such as getStartOfToday to get a midnight boundary; which Saturday is chosen
    // follows the calendar's first-day-of-week setting.
    return calendar.getTimeInMillis();
  }

  /**
   * Returns a new Calendar at 00:00:00.000 today in the default time zone, so callers may change
   * it.
   */
  public static Calendar getStartOfToday() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }

  /**
   * Explicit Intent for TabAlarmService; the extra keys are plain strings, so whatever reads them
   * must use these exact spellings, including timeInMills.
   */
  public static Intent createAlarmIntent(Context context, int id, String title, String url, long timeInMills) {
    Intent intent = new Intent(context, TabAlarmService.class);
    intent.putExtra("id", id);
    intent.putExtra("title", title);
    intent.putExtra("url", url);
    intent.putExtra("timeInMills", timeInMills);
    return intent;
  }

  /**
   * Codes map as 0 exactly, 1 five minutes, 2 ten, 3 thirty, 4 one hour; unknown codes give an
   * empty string.
   */
  public static String getOffsetText(int offset, Context context) {
    switch (offset) {
      case 0:
        return context.getString(
            R.string.tab_alarm_edit_popup_offset_exactly);
      case 4:
        return context.getString(R.string.tab_alarm_edit_popup_offset_1h);
      case 2:
        return context.getString(R.string.tab_alarm_edit_popup_offset_10min);
      case 3:
        return context.getString(R.string.tab_alarm_edit_popup_offset_30min);
      case 1:
        return context.getString(R.string.tab_alarm_edit_popup_offset_5min);
      default:
        return "";
    }
  }

  /**
   * Negative values move the alarm earlier than its set time; e.g. code 3 gives -30 * 60,000 =
   * -1,800,000 ms. Code 0 and unknown codes give no shift.
   */
  public static long getOffsetMillis(int offset) {
    switch (offset) {
      case 4:
        return -60 * MILLIS_PER_MINUTE;
      case 2:
        return -10 * MILLIS_PER_MINUTE;
      case 3:
        return -30 * MILLIS_PER_MINUTE;
      case 1:
        return -5 * MILLIS_PER_MINUTE;
      default:
        return 0;
    }
  }

  /**
   * The notification id is also the request code, so each id gets its own PendingIntent, and a
   * second call with the same id replaces the extras through FLAG_UPDATE_CURRENT.
   */
  public static PendingIntent createNotifyPendingIntent(Context context,
      int nottiId, String title, String url) {
    Intent intent = new Intent(context, TabAlarmReceiver.class);
    intent.setAction("tab_alarm.intent.action.notify");
    intent.putExtra("id", nottiId);
    intent.putExtra("title", title);
    intent.putExtra("url", url);
    return PendingIntent.getBroadcast(context, nottiId, intent,
        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Only manual alarms show their date; tomorrow and next week show fixed text, because
   * computeAlarmTime picks the time for those types.
   */
  public static String getScheduleText(
      int scheduleType, long timeInMills, Context context) {
    switch (scheduleType) {
      case 0:
        return TabAlarmUtils.formatAlarmDate(context, timeInMills);
      case 2:
        return context.getString(
            R.string.tab_alarm_edit_popup_schedule_next_week);
      case 1:
        return context.getString(
            R.string.tab_alarm_edit_popup_schedule_tomorrow);
      default:
        return "";
    }
  }

  /**
   * Unknown offsets fall back to atTime, like code 0.
   */
  public static String getOffsetLabel(int offset) {
    switch (offset) {
      case 0:
        return "atTime";
      case 4:
        return "1hour";
      case 2:
        return "10min";
      case 3:
        return "30min";
      case 1:
        return "5min";
      default:
        return "atTime";
    }
  }

  /**
   * Unknown schedule types fall back to manual, like type 0.
   */
  public static String getScheduleLabel(int scheduleType) {
    switch (scheduleType) {
      case 2:
        return "nextWeek";
      case 1:
        return "tomorrow";
      case 0:
        return "manual";
      default:
        return "manual";
    }
  }
}
