package com.naver.whale.tabalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Calendar;

/**
 * Tab alarms: when an alarm's broadcast arrives at its time, its notification is shown and opens
 * the tab's page; one that arrives early is armed again for its exact time.
 */
@RunWith(RobolectricTestRunner.class)
public class TabAlarmReceiverTest {
    private Application app;
    private TabAlarmListController store;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TabAlarmListController.instance = null;
        store = TabAlarmListController.getInstance(app);
    }

    private TabAlarm alarmAt(long millis, String url) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        TabAlarm alarm = new TabAlarm(store.nextKey(), url, "Read later");
        alarm.setDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        alarm.setTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        assertTrue(store.addAlarm(alarm));
        return alarm;
    }

    /** What the alarm manager delivers at the alarm's time. */
    private static Intent fired(Context context, TabAlarm alarm) {
        PendingIntent pi = TabAlarmUtils.createNotifyPendingIntent(
                context, alarm.getKey(), alarm.getTitle(), alarm.getUrl());
        return Shadows.shadowOf(pi).getSavedIntent();
    }

    @Test
    public void dueAlarmShowsNotificationThatOpensTheTab() {
        TabAlarm alarm = alarmAt(System.currentTimeMillis() - 60 * 1000, "https://example.com/later");

        new TabAlarmReceiver().onReceive(app, fired(app, alarm));
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(TabAlarmService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(TabAlarmService.class, service).create().startCommand(0, 1);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification shown = Shadows.shadowOf(manager).getNotification(alarm.getKey());
        assertEquals("Read later", Shadows.shadowOf(shown).getContentTitle().toString());
        Intent open = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("https://example.com/later", open.getDataString());
        assertTrue(open.getBooleanExtra("com.naver.whale.invoked_from_tabalarm", false));
        // A shown alarm leaves the list.
        assertNull(store.findAlarmByKey(alarm.getKey()));
    }

    @Test
    public void earlyAlarmIsArmedAgainForItsTime() {
        TabAlarm alarm = alarmAt(System.currentTimeMillis() + 60 * 60 * 1000, "https://example.com/soon");

        new TabAlarmReceiver().onReceive(app, fired(app, alarm));

        assertNull(Shadows.shadowOf(app).getNextStartedService());
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertEquals(alarm.getExactDateTime(),
                Shadows.shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(alarm, store.findAlarmByKey(alarm.getKey()));
    }

    @Test
    public void afterRebootLaterAlarmsAreArmedAgainAndMissedOnesShown() {
        TabAlarm later = alarmAt(System.currentTimeMillis() + 60 * 60 * 1000, "https://example.com/later");
        TabAlarm missed = alarmAt(System.currentTimeMillis() - 2 * 60 * 1000, "https://example.com/missed");

        new TabAlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // The later one rings a minute early, as when it was set.
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertEquals(1, Shadows.shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(later.getExactDateTimeWithOffset(),
                Shadows.shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());
        assertEquals(missed.getUrl(),
                Shadows.shadowOf(app).getNextStartedService().getStringExtra(TabAlarm.URL_EXTRA_NAME));
        assertNull(store.findAlarmByKey(missed.getKey()));
        assertEquals(later, store.findAlarmByKey(later.getKey()));
    }
}
