/*
 * Handles two broadcasts. After boot it goes through every stored alarm, handling those whose
 * one-minute-early time has passed and rescheduling the rest. On the notify action it handles the
 * single alarm named by the intent extras. handleAlarm looks the alarm up by key and, once its
 * exact time has come, shows the notification (through TabAlarmService on Android 9 and later) and
 * returns true so the caller removes it. onReceive sets the context and list fields that
 * handleAlarm and scheduleAlarm read, so both methods depend on it running first.
 */
package com.naver.whale.tabalarm;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import androidx.core.app.NotificationCompat;

import org.chromium.chrome.browser.IntentHandler;

import unnamed.DrawableIds;

public class TabAlarmReceiver extends BroadcastReceiver {

    public TabAlarmListController alarmStore;
    public Context context;

    /**
     * Returns false for an invalid key, an empty title or URL, an unknown key, or an alarm that is
     * not yet due (which is rescheduled). It returns true only when a notification was started.
     */
    public final boolean handleAlarm(int key, String title, String url) {
        // Id 검사
        if (key == TabAlarm.INVALID_KEY
                || TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            return false;
        }

        // 현재 알람 가져오기
        TabAlarm alarm = null;
        for (TabAlarm candidate : alarmStore.alarms) {
            if (candidate.getKey() == key) {
                alarm = candidate;
                break;
            }
        }

        if (alarm == null) return false;

        long currentTimeMillis = System.currentTimeMillis();
        // 알람 설정 시간이 됬으면
        if (alarm.getExactDateTime() <= currentTimeMillis) {
            // 알림 또는 알림 화면 전환
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Context context = this.context;
                long timeInMills = alarm.getExactDateTime();
                Intent serviceIntent = new Intent(context, TabAlarmService.class);
                serviceIntent.putExtra(TabAlarm.ID_EXTRA_NAME, key);
                serviceIntent.putExtra(TabAlarm.TITLE_EXTRA_NAME, title);
                serviceIntent.putExtra(TabAlarm.URL_EXTRA_NAME, url);
                serviceIntent.putExtra(TabAlarm.TIME_IN_MS, timeInMills);

                context.startService(serviceIntent);
            } else {
                showNotification(context, key, title, url);
            }
        } else {
            // 알람 설정 시간 전이면 다시 시작
            AlarmManager alarmManager =
                    (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Rescheduled for the exact time itself, not one minute earlier, so the next delivery
            // is due.
            scheduleAlarm(alarmManager, alarm, alarm.getExactDateTime());

            return false;
        }

        return true;
    }

    public final void scheduleAlarm(
            AlarmManager alarmManager, TabAlarm alarm, long time) {
        PendingIntent pi = TabAlarmUtils.createNotifyPendingIntent(
                context, alarm.getKey(), alarm.getTitle(), alarm.getUrl());

        // Before Android 12 exact alarms need no permission, so they are always used there.
        boolean canScheduleExactAlarm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? alarmManager.canScheduleExactAlarms() : true;

        if (canScheduleExactAlarm) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pi);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pi);
        }
    }

    public static void showNotification(
            Context context, int key, String title, String url) {

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 활성 알림이 24개를 넘으면 정렬 후 첫 번째 알림을 삭제
        List<StatusBarNotification> barList
                = Arrays.asList(notificationManager.getActiveNotifications());
        // When the app has more than 24 active notifications, they are sorted by post time and the
        // oldest one is canceled. Only one is removed per call, so 25 active plus the new one
        // leaves 25.
        if (barList.size() > 24) {
            barList.sort(Comparator.comparingLong(StatusBarNotification::getPostTime));
            StatusBarNotification oldest = barList.get(0);
            notificationManager.cancel(oldest.getTag(), oldest.getId());
        }

        String channel = "tab alarm";
        // Creates the channel with the fixed id on every call, giving it this alarm's title as its
        // name and its URL as its description.
        NotificationChannel notificationChannel = new NotificationChannel(
                channel, title, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription(url);
        notificationManager.createNotificationChannel(notificationChannel);


        Intent mainIntent = IntentHandler.createTrustedOpenNewTabIntent(context, false);
        // Tapping the notification opens the alarm's URL in a new tab, with an extra marking that
        // it came from a tab alarm.
        mainIntent.setData(Uri.parse(url));
        mainIntent.putExtra("com.naver.whale.invoked_from_tabalarm", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(DrawableIds.ic_whale_noti_24dp)
                .setContentTitle(title)
                .setAutoCancel(true)
                // 사용자가 알림창을 클릭했을 때
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        // The alarm key is the notification id, so showing the same alarm again replaces its
        // earlier notification.
        notificationManager.notify(key, builder.build());
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        this.context = context;

        if (intent != null) {
            alarmStore = TabAlarmListController.getInstance(context);

            if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
                // 재부팅 후 현재시간 이후를 확인하고 다시 알람을 시작
                AlarmManager alarmManager =
                        (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                List<TabAlarm> allTabAlarms = alarmStore.alarms;
                ArrayList<Integer> delKeys = new ArrayList<>();

                for (TabAlarm alarm : allTabAlarms) {
                    int key = alarm.getKey();
                    String title = alarm.getTitle();
                    String url = alarm.getUrl();

                    // Passing the one-minute-early point only hands the alarm to handleAlarm,
                    // which still shows it only at its exact time and otherwise reschedules it.
                    if (System.currentTimeMillis() > alarm.getExactDateTimeWithOffset()) {
                        if (handleAlarm(key, title, url)) {
                            delKeys.add(key);
                        }
                    } else {
                        scheduleAlarm(alarmManager, alarm, alarm.getExactDateTimeWithOffset());
                    }
                }

                // 삭제할 알람들은 삭제
                for (int key : delKeys) {
                    alarmStore.removeAlarm(key);
                }
            } else if (TabAlarm.ACTION_NOTIFY_ALARM.equals(intent.getAction())) {
                // intent에서 url 체크하고 열기
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    final int invalid = TabAlarm.INVALID_KEY;
                    // A missing id becomes INVALID_KEY, which handleAlarm rejects.
                    int key = extras.getInt(TabAlarm.ID_EXTRA_NAME, invalid);

                    if (handleAlarm(key, extras.getString(TabAlarm.TITLE_EXTRA_NAME),
                            extras.getString(TabAlarm.URL_EXTRA_NAME))) {
                        alarmStore.removeAlarm(key);
                    }
                }
            }

        }
    }
}
