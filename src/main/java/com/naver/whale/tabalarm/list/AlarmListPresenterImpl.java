/*
 * Builds the sectioned alarm list for the view. rebuildList copies the delegate's alarms and takes
 * them in order into a this-week section, one section per remaining month of the year and then one
 * section per later year. Each section goes into outerViewDataList with a title. Because every
 * pass stops at the first alarm past its boundary, the delegate must return alarms sorted by exact
 * time. Removal goes to the delegate first and then edits the built sections in place.
 */
package com.naver.whale.tabalarm.list;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.naver.whale.tabalarm.TabAlarm;
import com.naver.whale.tabalarm.TabAlarmUtils;
import com.naver.whale.tabalarm.list.data.AlarmOuterViewData;
import com.naver.whale.tabalarm.list.data.AlarmTitle;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class AlarmListPresenterImpl implements AlarmListContract.Presenter {

  public final TabAlarmEntryLayout.Delegate delegate;
  public final BoundaryController boundaryController;

  @NonNull
  public AlarmListContract.View view;
  @NonNull
  public final List<AlarmOuterViewData> outerViewDataList = new ArrayList<>();

  public AlarmListPresenterImpl(
      Context context, @NonNull AlarmListContract.View view,
      TabAlarmEntryLayout.Delegate delegate) {
    this.view = view;
    this.delegate = delegate;
    boundaryController = new BoundaryController(context);
  }

  @Override
  public List<AlarmOuterViewData> getOuterViewData() {
    return outerViewDataList;
  }

  @Override
  public Pair<Integer, List<TabAlarm>> removeAlarm(TabAlarm cancelTarget) {
    // The delegate is told first, so the alarm leaves the backing store even when it is not found
    // in the built sections; in that case null is returned.
    delegate.removeAlarm(cancelTarget);
    int i = 0;
    Iterator<AlarmOuterViewData> iterator = outerViewDataList.iterator();
    while (iterator.hasNext()) {
      AlarmOuterViewData outerViewData = iterator.next();
      List<TabAlarm> alarms = outerViewData.getAlarmList();
      int size = alarms.size();
      for (int j = 0; j < size; j++) {
        // Matching is by identity, so the target must be the same object the delegate returned
        // when the list was built.
        if (cancelTarget == alarms.get(j)) {
          alarms.remove(j);
          if (alarms.isEmpty()) {
            // A section left empty is dropped, but the returned index is still its old position;
            // e.g. removing the only alarm of section 2 returns (2, an empty list). Returning
            // right away keeps the loop off the shortened list.
            iterator.remove();
          }

          return Pair.create(i, alarms);
        }
      }

      i++;
    }

    return null;
  }

  @Override
  public void refreshList() {
    rebuildList();
    view.onListChanged();
  }

  @Override
  public void resetList() {
    outerViewDataList.clear();
    rebuildList();
    view.onListChanged();
  }

  /**
   * Takes alarms from the head while their exact time is before the boundary and removes each from
   * the input, so later passes see only the rest. Past alarms also fall before it. E.g. with a
   * Sunday-midnight boundary and alarms on Wed, Fri and next Tue, the first two form the section.
   * Nothing is added when no alarm qualifies.
   */
  public final void addSection(List<TabAlarm> alarms, long boundary, String title) {
    List<TabAlarm> sectionAlarmList = new ArrayList<>();
    for (Iterator<TabAlarm> iterator = alarms.iterator(); iterator.hasNext(); ) {
      TabAlarm alarm = iterator.next();
      long exactTime = alarm.getExactDateTime();
      if (exactTime >= boundary) {
        break;
      }
      sectionAlarmList.add(alarm);
      iterator.remove();
    }
    if (sectionAlarmList.size() > 0) {
      outerViewDataList.add(new AlarmOuterViewData(new AlarmTitle(title), sectionAlarmList));
    }
  }

  public final void addMonthSections(List<TabAlarm> alarms) {
    // Each bound is the start of the month after its title, and earlier passes have already taken
    // the alarms before it, so each section holds one month's remaining alarms.
    for (int i = 0; i < boundaryController.monthBounds.size(); i++) {
      BoundaryController.MonthBound monthBound = boundaryController.monthBounds.get(i);
      addSection(alarms, monthBound.boundaryMs, monthBound.title);
    }
  }

  public final void addYearSections(List<TabAlarm> alarms) {
    // The remaining alarms are grouped by calendar year in one pass. No alarm year equals the
    // starting 0, so the first alarm always opens a section, and each title is formatted from that
    // section's first alarm.
    if (alarms.isEmpty()) {
      return;
    }
    Calendar calendar = Calendar.getInstance();
    int yearOfLastAlarm = 0;
    long lastTitleBoundMs = 0;
    List<TabAlarm> sectionAlarmList = new ArrayList<>();
    for (TabAlarm alarm : alarms) {
      calendar.setTimeInMillis(alarm.getExactDateTime());
      int year = calendar.get(Calendar.YEAR);
      if (yearOfLastAlarm == year) {
        sectionAlarmList.add(alarm);
      } else {
        if (sectionAlarmList.size() > 0) {
          outerViewDataList.add(new AlarmOuterViewData(
              new AlarmTitle(boundaryController.formatYearTitle(lastTitleBoundMs)),
              sectionAlarmList));
        }
        sectionAlarmList = new ArrayList<>();
        sectionAlarmList.add(alarm);
        lastTitleBoundMs = alarm.getExactDateTime();
        yearOfLastAlarm = calendar.get(Calendar.YEAR);
      }
    }

    // Flushes the last open section, which the loop itself never closes.
    if (sectionAlarmList.size() > 0) {
      outerViewDataList.add(new AlarmOuterViewData(
          new AlarmTitle(boundaryController.formatYearTitle(lastTitleBoundMs)),
          sectionAlarmList));
    }
  }

  public final void addThisWeekSection(List<TabAlarm> alarms) {
    addSection(alarms,
        boundaryController.getWeekBoundary(), boundaryController.getThisWeekTitle());
  }

  public final void rebuildList() {
    // Works on a copy because addSection removes the alarms it takes; the three passes must run in
    // this order, since each takes what the previous one left.
    List<TabAlarm> alarms = new ArrayList<>(delegate.getAlarms());
    addThisWeekSection(alarms);
    addMonthSections(alarms);
    addYearSections(alarms);
  }

  /**
   * Fixes boundaries when it is built, starting from today's midnight: the start of next week,
   * plus the first instant of each following month up to next January 1, each paired with the
   * title of the month it closes.
   */
  public static class BoundaryController {
    public class MonthBound {
      public String title;
      public long boundaryMs;

      public MonthBound(String monthTitle, long boundaryMs) {
        this.title = monthTitle;
        this.boundaryMs = boundaryMs;
      }
    }

    public Context context;
    public Calendar calendar;
    public List<MonthBound> monthBounds = new ArrayList<>();
    public long nextWeekBoundary;

    public BoundaryController(Context context) {
      this.context = context;
      this.calendar = TabAlarmUtils.getStartOfToday();
      initMonthBounds();
    }

    public final String formatMonthTitle(long boundaryMs) {
      return TabAlarmUtils.formatMonth(context, boundaryMs);
    }

    public final String getThisWeekTitle() {
      return context.getString(R.string.tab_alarm_this_week);
    }

    public final String formatYearTitle(long boundaryMs) {
      return TabAlarmUtils.formatYear(context, boundaryMs);
    }

    public final void initMonthBounds() {
      // getNextWeekStart moves the calendar in place, so the months below are counted from the
      // month containing next week's start. E.g. in mid-October the loop builds (October, Nov 1)
      // and (November, Dec 1), and the December step adds (December, next Jan 1).
      nextWeekBoundary = TabAlarmUtils.getNextWeekStart(calendar);
      // Adding one turns the zero-based month into the index of the following month, which is the
      // month the first pass moves to.
      int thisMonth = calendar.get(Calendar.MONTH) + 1;
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      for (int i = thisMonth; i <= Calendar.DECEMBER; i++) {
        String title = formatMonthTitle(calendar.getTimeInMillis());
        // The title is taken before the month advances, so each bound pairs a month's title with
        // the first instant of the next month.
        calendar.set(Calendar.MONTH, i);
        monthBounds.add(new MonthBound(title, calendar.getTimeInMillis()));
      }
      // 12월 구간: 다음 해 1월 1일 이전까지의 알람.
      String title = formatMonthTitle(calendar.getTimeInMillis());
      // The year is advanced before the month is set to January, so the bound lands on next
      // January 1 rather than this year's.
      calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
      calendar.set(Calendar.MONTH, Calendar.JANUARY);
      monthBounds.add(new MonthBound(title, calendar.getTimeInMillis()));
    }

    public final long getWeekBoundary() {
      return nextWeekBoundary;
    }
  }
}
