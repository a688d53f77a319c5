/*
 * Implements the edit-alarm popup's callbacks by forwarding them to the coordinator's
 * TabAlarmController and reading its activity, context, system AlarmManager, alarm store and list
 * host directly. saveAlarm is the main path. It replaces any alarm with the same URL, caps new
 * URLs at 100, stores the alarm as JSON under its key, inserts it into the in-memory list in
 * sorted order, records the count, schedules the system alarm and refreshes the shown list.
 * requestPermission deals with notification permission, falling back to system settings screens
 * where a runtime request cannot be shown.
 */
package com.naver.whale.tabalarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.base.WindowAndroid;

import unnamed.ActivityPermissions;
import unnamed.AlarmListAdapter;
import unnamed.AlarmListHost;
import unnamed.AlarmListState;
import unnamed.AlarmListView;
import unnamed.AlarmRecyclerAdapter;
import unnamed.AlertMessage;
import unnamed.BrowserActivity;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import unnamed.ContextMenuStrings;
import unnamed.PermissionResultCallback;
import unnamed.SettingsNavigator;
import unnamed.StatsRecorder;
import unnamed.StatsRecorders;
import unnamed.TabAlarmController;
import unnamed.TabAlarmStats;
import unnamed.TabAlarmStore;
import unnamed.TabAlarmUtils;

public class EditTabAlarmCoordinator$1 extends com.naver.whale.tabalarm.EditTabAlarmCoordinator$EditTabAlarmPopupDelegateImpl {

    public final EditTabAlarmCoordinator coordinator;

    public EditTabAlarmCoordinator$1(EditTabAlarmCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void openPageUrl(String url) {
        TabAlarmController alarmManager = coordinator.controller;
        BrowserActivity activity = (BrowserActivity) alarmManager.activityHolder.activity;
        LoadUrlParams loadUrlParams = new LoadUrlParams(url, 0);
        activity.getTabCreator(false).createNewTab(loadUrlParams, 0, activity.getActivityTab());
        // The popup is dismissed only after the new tab has been created with the page URL.
        alarmManager.dismiss();
    }

    @Override
    public final void dismissAlarm() {
        TabAlarmController alarmManager = coordinator.controller;
        // Does nothing when exact alarms are already allowed. Otherwise it sends the user to the
        // system screen for allowing exact alarm scheduling.
        if (alarmManager.canScheduleExactAlarms()) {
            return;
        }
        String action = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM";
        alarmManager.openSettings(action);
    }

    @Override
    public final void saveAlarm(TabAlarm alarm) {
        TabAlarmController alarmManager = coordinator.controller;
        SettingsNavigator settings = alarmManager.settingsNavigator;
        Context context = alarmManager.context;
        AlarmManager systemAlarmManager = alarmManager.alarmManager;
        TabAlarmStore alarmStore = alarmManager.alarmStore;

        ArrayList alarms = alarmStore.alarms;
        SharedPreferences.Editor sharedPrefsEditor = alarmStore.editor;

        // 현재 알람과 동일한 URL을 가진 알람 찾기
        String urlToSearch = alarm.getUrl();
        // Takes the first stored alarm whose URL matches by TextUtils.equals, so two null URLs
        // count as the same.
        TabAlarm duplicateAlarm = null;
        Iterator searchIterator = alarms.iterator();
        while (searchIterator.hasNext()) {
            TabAlarm candidate = (TabAlarm) searchIterator.next();
            if (candidate.isSameUrl(urlToSearch)) {
                duplicateAlarm = candidate;
                break;
            }
        }

        // 한도 체크 (중복이 아닐 경우에만)
        if (duplicateAlarm == null && alarms.size() >= 100) {
            AlertMessage toast = AlertMessage.create(
                    context.getResources().getText(ContextMenuStrings.tab_alarm_max_limit), null);
            toast.type = 2;
            settings.showMessage(toast);
            return;
        }

        // 알람을 SharedPreferences에 저장
        String jsonStr = alarmStore.serializer.toJson(alarm);
        // A duplicate with the same key is overwritten by this put. So the old entry is removed
        // from preferences only when its key differs.
        sharedPrefsEditor.putString(alarm.getKeyString(), jsonStr);
        sharedPrefsEditor.apply();

        // 기존 알람이 있다면 먼저 목록에서 제거
        if (duplicateAlarm != null) {
            alarms.remove(duplicateAlarm);

            // 키가 다른 경우에만 이전 알람 삭제
            if (duplicateAlarm.getKey() != alarm.getKey()) {
                sharedPrefsEditor.remove(duplicateAlarm.getKeyString());
                sharedPrefsEditor.apply();
            }
        }

        // 새 알람을 정렬된 위치에 삽입
        Iterator sortedIterator = alarms.iterator();
        while (true) {
            if (!sortedIterator.hasNext()) {
                // 리스트가 비어있거나 가장 큰 경우 마지막에 추가
                alarms.add(alarm);
                break;
            }
            TabAlarm existingAlarm = (TabAlarm) sortedIterator.next();
            if (existingAlarm.compareTo(alarm) > 0) {
                int index = alarms.indexOf(existingAlarm);
                alarms.add(index, alarm);
                break;
            }
        }

        StatsRecorder eventLogger = StatsRecorders.defaultRecorder;
        // The count is taken after the insert and any duplicate removal, so an edit leaves it
        // unchanged.
        TabAlarmStats.get().alarmCount = alarms.size();
        TabAlarmStats.get().save();

        // 알람 등록
        PendingIntent pendingIntent = TabAlarmUtils.createAlarmIntent(
                context, alarm.getKey(), alarm.getTitle(), alarm.getUrl());
        // The system alarm fires one minute before the exact alarm time; TabAlarmReceiver
        // reschedules it if it arrives early.
        long alarmTime = alarm.getExactDateTimeWithOffset();

        // Without exact-alarm permission it falls back to an inexact alarm, which the system may
        // deliver late.
        if (alarmManager.canScheduleExactAlarms()) {
            systemAlarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        } else {
            systemAlarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
        }

        // 알람 목록 갱신
        AlarmListHost suggestionsManager = alarmManager.listHost;
        if (suggestionsManager != null) {
            AlarmListView suggestionsView = suggestionsManager.listView;
            if (suggestionsView != null) {
                AlarmListState suggestionsState = suggestionsView.listState;
                // Clears and reloads the list state, then points the adapter at the fresh items
                // before notifying it, so the shown list includes the saved alarm.
                suggestionsState.items.clear();
                suggestionsState.reload();
                AlarmListAdapter listAdapter = suggestionsState.view.listAdapter;
                listAdapter.items = suggestionsState.view.listState.items;
                ((AlarmRecyclerAdapter) listAdapter).notifyItemsChanged();
                suggestionsState.view.refresh();
            }
        }

        // 알람 설정 완료 메시지 표시
        AlertMessage toast = AlertMessage.create(
                context.getResources().getText(ContextMenuStrings.tab_alarm_added_alert), null);
        // The success message uses type 1, while the limit message above uses type 2.
        toast.type = 1;
        settings.showMessage(toast);
    }

    @Override
    public final boolean hasAlarmPermission() {
        // Maps the popup's alarm permission check to notification permission, not to exact-alarm
        // permission.
        return coordinator.controller.hasNotificationPermission();
    }

    @Override
    public final void requestPermission(boolean showSettings) {
        TabAlarmController alarmManager = coordinator.controller;
        WindowAndroid window = alarmManager.windowAndroid;
        Context context = alarmManager.context;
        if (alarmManager.hasNotificationPermission()) {
            return;
        }
        // Below Android 13 there is no runtime notification permission. The app's notification
        // settings screen is opened, and only when showSettings is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (showSettings) {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                intent.setFlags(268435456);
                context.startActivity(intent);
            }
            return;
        }

        String permissionList = "android.permission.POST_NOTIFICATIONS";
        boolean canRequest = window.canRequestPermission(permissionList);
        boolean isShowingRationale =
                ActivityPermissions.shouldShowRationale((Activity) context, permissionList);
        boolean isPermissionDeniedBefore =
                WhalePreferenceManager.getInstance()
                        .preferences.getInt("post_notifications_permission_state", 0) == 2;
        // Goes to the app details settings only when showSettings is true, the window cannot
        // request the permission, no rationale is due, and it is not a retry after an earlier
        // denial (stored state 2). For example, showSettings true, state 2 and no rationale make
        // isRequestAfterDenial true, so the runtime request is made even if canRequest is false.
        boolean isFirstInteract = showSettings && !canRequest && !isShowingRationale;
        boolean isRequestAfterDenial =
                showSettings && isPermissionDeniedBefore && !isShowingRationale;

        if (!isRequestAfterDenial) {
            if (isFirstInteract) {
                alarmManager.openSettings(
                        "android.settings.APPLICATION_DETAILS_SETTINGS");
                return;
            }
        }

        window.e(new String[]{permissionList},
                new PermissionResultCallback(alarmManager, isRequestAfterDenial));
        // Marks that the tab-alarm permission request was shown. This happens on every path that
        // reaches the request, whatever its result.
        WhalePreferenceManager.getInstance()
                .preferences.edit().putBoolean(
                        "has_shown_tab_alarm_permission_request", true).apply();
    }

    @Override
    public final boolean hasReminderPermission() {
        // Maps the reminder permission check to the controller's exact-alarm check.
        return coordinator.controller.canScheduleExactAlarms();
    }
}
