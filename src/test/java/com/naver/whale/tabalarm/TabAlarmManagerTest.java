package com.naver.whale.tabalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarTest;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.ui.base.WindowAndroid;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Setting a tab alarm the way the user does: the tab's alarm editor opens on the tab's title, the
 * chosen date and reminder are saved, listed and armed with the system alarm manager.
 */
@RunWith(RobolectricTestRunner.class)
public class TabAlarmManagerTest {
    private AppCompatActivity activity;
    private SnackbarManager snackbars;
    private TabAlarmManager manager;
    private final List<String> opened = new ArrayList<>();

    @Before
    public void setUp() {
        LibraryLoader.getInstance().ensureInitialized();
        TabAlarmListController.instance = null;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Shadows.shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        snackbars = new SnackbarManager();
        manager = new TabAlarmManager(activity, activity.getSupportFragmentManager(), snackbars,
                new WindowAndroid(activity), opened::add);
    }

    private EditTabAlarmPopup editor() {
        ShadowLooper.idleMainLooper();
        return (EditTabAlarmPopup) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void setsAnAlarmOnTheTab() {
        TabImpl tab = new TabImpl(activity, false);
        tab.loadUrl("https://example.com/trip");
        tab.setTitle("Trip");
        manager.editAlarmForTab(tab);
        EditTabAlarmPopup popup = editor();
        assertEquals("Trip", popup.titleEdit.getText().toString());

        // A date next year from the date picker, reminded 10 minutes before.
        popup.scheduleDateOption.performClick();
        assertEquals(View.VISIBLE, popup.datePicker.getVisibility());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, 1);
        popup.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH));
        popup.offsetContainer.performClick();
        popup.optionItems.get(2).performClick();
        assertTrue(popup.confirmButton.isEnabled());
        popup.confirmButton.performClick();
        ShadowLooper.idleMainLooper();

        List<TabAlarm> alarms = manager.getAlarms();
        assertEquals(1, alarms.size());
        TabAlarm alarm = alarms.get(0);
        assertEquals("https://example.com/trip", alarm.getUrl());
        assertEquals(2, alarm.getOffset());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getExactDateTime());
        assertEquals(day.get(Calendar.YEAR), at.get(Calendar.YEAR));
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(alarm.getExactDateTimeWithOffset(),
                Shadows.shadowOf(alarmManager).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(activity.getString(gen.base_module.R.string.tab_alarm_added_alert),
                snackbars.getCurrentSnackbar().getText().toString());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        // The tab's alarm opens again for editing, not as a new one.
        manager.editAlarmForTab(tab);
        assertEquals(alarm.getKey(), editor().tabAlarm.getKey());
    }

    @Test
    public void aNewTimeForTheTabsAlarmIsSaved() {
        TabImpl tab = new TabImpl(activity, false);
        tab.loadUrl("https://example.com/dentist");
        tab.setTitle("Dentist");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, 1);
        TabAlarm stored = new TabAlarm(manager.listController.nextKey(), "https://example.com/dentist",
                "Dentist");
        stored.setDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        stored.setTime(9, 0);
        manager.scheduleAlarm(stored);

        // The tab's alarm opens for editing; only its time changes, on the time picker's spinner.
        manager.editAlarmForTab(tab);
        EditTabAlarmPopup popup = editor();
        BottomToolbarTest.tap(popup.scheduleTimeOption);
        assertEquals(View.VISIBLE, popup.timePicker.getVisibility());
        popup.timePicker.setHour(15);
        popup.timePicker.setMinute(45);
        BottomToolbarTest.tap(popup.confirmButton);

        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        TabAlarm alarm = manager.getAlarms().get(0);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getExactDateTime());
        assertEquals(15, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, at.get(Calendar.MINUTE));
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(alarm.getExactDateTimeWithOffset(),
                Shadows.shadowOf(alarmManager).getNextScheduledAlarm().getTriggerAtMs());
    }
}
