/*
 * Coordinates tab alarms for one window. It stores them through the shared TabAlarmListController,
 * schedules them with the system AlarmManager, and handles notification and exact-alarm
 * permissions. It also shows the edit popup and the alarm list. editAlarmForTab opens the popup,
 * and the popup's save goes through addAlarm to scheduleAlarm, which stores the alarm before
 * setting a wake-up alarm; a snackbar then reports the outcome. While an alarm list coordinator is
 * held, the visible supplier reads true, which signals back-press handling.
 */
package com.naver.whale.tabalarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.naver.whale.log.WLog;
import com.naver.whale.tabalarm.list.AlarmListCoordinator;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.browser_ui.widget.gesture.BackPressHandler;
import org.chromium.ui.InsetObserver;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

/**
 * 탭 알람을 정의하는 클래스.
 */
public class TabAlarmManager implements BackPressHandler {
	public Context context;
	public boolean isTablet;
	public FragmentManager fragmentManager;
	public WindowAndroid windowAndroid;
	public SnackbarManager snackbarManager;
	public Delegate delegate;
	public EditTabAlarmCoordinator editCoordinator;
	public AlarmManager alarmManager;
	public TabAlarmListController listController;
	public AlarmListCoordinator alarmListCoordinator;
	@NonNull
	public final ObservableSupplierImpl<Boolean> alarmListVisibleSupplier =
			new ObservableSupplierImpl<>();

	public interface Delegate {
		void openUrl(String url);
	}

	public TabAlarmManager(Context context,
			FragmentManager fragmentManager,
			SnackbarManager snackbarManager,
			WindowAndroid windowAndroid, Delegate delegate) {
		this.context = context;
		// Tablet detection uses the application context and is later passed to the alarm list's
		// show call.
		isTablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
		this.fragmentManager = fragmentManager;
		this.snackbarManager = snackbarManager;
		this.windowAndroid = windowAndroid;
		this.delegate = delegate;
		this.alarmManager = (AlarmManager)this.context.getSystemService(Context.ALARM_SERVICE);
		// The list controller is a process-wide singleton built with the context of whichever
		// caller first asks for it.
		this.listController = TabAlarmListController.getInstance(this.context);
	}

	public void destroy() {

	}

	public int getAlarmCount() {
		return getAlarms().size();
	}

	public List<TabAlarm> getAlarms() {
		// Alarms more than a minute past their time are pruned before the live list is returned,
		// so getAlarmCount prunes as well.
		listController.removeExpiredAlarms();
		return listController.getAlarms();
	}

	public void removeAlarm(TabAlarm tabAlarm) {
		listController.removeAlarm(tabAlarm.getKey());
	}

	public void requestExactAlarmPermission() {
		if (canScheduleExactAlarms()) {
			return;
		}

		startSettingsActivity(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
	}

	public boolean canPostNotifications() {
		// Below Android 13 notifications need no runtime permission, so this is always true there.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			return true;
		}

		if (windowAndroid.hasPermission("android.permission.POST_NOTIFICATIONS")) {
			// A granted check is also recorded in preferences as a side effect.
			WhalePreferenceManager.getInstance().setPostNotificationsPermissionGranted(true);
			return true;
		}
		return false;
	}

	public boolean canScheduleExactAlarms() {
		// Before Android 12 exact alarms need no permission, so this returns true.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			return alarmManager.canScheduleExactAlarms();
		}
		return true;
	}

	public void requestNotificationPermission(boolean fromUser) {
		// true granted / nothing to do
		if (canPostNotifications()) {
			return;
		}

		boolean canRequestPermission = windowAndroid.canRequestPermission(
				"android.permission.POST_NOTIFICATIONS");

		boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
				(Activity) context, "android.permission.POST_NOTIFICATIONS");

		// The stored permission state is compared only with 2 below.
		int permissionState = WhalePreferenceManager.getInstance().getPostNotificationsPermissionState();

		// the permission can't be requested, so only the app settings are left
		boolean shouldOpenSettings =
				fromUser && !canRequestPermission && !shouldShowRationale;
		// the app settings are opened afterwards if this request gets denied
		boolean openSettingsOnDenial =
				fromUser && permissionState == 2 && !shouldShowRationale;

		// Example: a user request that cannot be made, with no rationale and a stored state other
		// than 2, opens app settings directly. With state 2 the system request is made instead,
		// and settings open only on denial.
		if (!openSettingsOnDenial && shouldOpenSettings) {
			startSettingsActivity(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			return;
		}

		// The callback captures openSettingsOnDenial so that onPermissionResult can act on it.
		windowAndroid.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"},
					(permissions, grantResults) -> onPermissionResult(
						openSettingsOnDenial, permissions, grantResults));

		// Marked only when a system request was made, not when settings were opened directly.
		WhalePreferenceManager.getInstance().setTabAlarmPermissionRequestShown();
	}

	public void onPermissionResult(boolean openSettingsOnDenial,
			String[] permissions, int[] grantResults) {
		// Results for anything other than this single permission are ignored, with no preference
		// update.
		if (permissions.length != 1
				|| grantResults.length != 1
				|| !permissions[0].equals("android.permission.POST_NOTIFICATIONS")) {
			return;
		}

		boolean granted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
		WhalePreferenceManager.getInstance().setPostNotificationsPermissionGranted(granted);

		// On denial with the settings fallback, settings open. Otherwise, after a grant or a plain
		// denial, the edit popup is closed.
		if (!granted && openSettingsOnDenial) {
			startSettingsActivity(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		} else {
			if (editCoordinator != null) {
				editCoordinator.dismissPopup();
			}
		}
	}

	public void startSettingsActivity(String settingOption) {
		// The package URI targets this app's own entry, and NEW_TASK lets the start work from a
		// non-activity context.
		Intent intent = new Intent(settingOption,
				Uri.parse("package:" + context.getPackageName()));
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public boolean scheduleAlarm(TabAlarm tabAlarm) {
		// Nothing is scheduled when the controller refuses the alarm because the limit is reached
		// for a new URL.
		if (listController.addAlarm(tabAlarm)) {
			PendingIntent intent = TabAlarmUtils.createNotifyPendingIntent(context, tabAlarm.getKey(), tabAlarm.getTitle(), tabAlarm.getUrl());
			if (canScheduleExactAlarms()) {
				// RTC_WAKEUP is a wall-clock time that wakes the device. Without
				// exact-alarm permission the inexact call is used, so the alarm may fire late.
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, tabAlarm.getExactDateTimeWithOffset(), intent);
			} else {
				alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, tabAlarm.getExactDateTimeWithOffset(), intent);
			}
			return true;
		} else {
			return false;
		}
	}

	public void showEditPopup(TabAlarm tabAlarm, int owner) {
		// The coordinator is created once and reused, so permission results can dismiss the last
		// popup it showed.
		if (editCoordinator == null) {
			editCoordinator = new EditTabAlarmCoordinator(fragmentManager, this);
		}
		editCoordinator.showPopup(tabAlarm, owner);
		WLog.logScreen("tabAlertSetting");
	}

	@Override
	public int handleBackPress() {
		// Returns 0 when onBackPressed consumed the press and 1 when it did not.
		return !onBackPressed() ? 1 : 0;
	}

	private boolean onBackPressed() {
		try {
			// The finally block refreshes the supplier even on this early return.
			if (alarmListCoordinator == null) return false;
			boolean result = alarmListCoordinator.isPopupShowing();
			// Dropping the reference makes the next showAlarmList build a fresh coordinator and
			// sets the supplier to false.
			if (result) {
				alarmListCoordinator = null;
			}
			return result;
		} finally {
			updateAlarmListSupplier();
		}
	}

	@NonNull
	@Override
	public ObservableSupplier<Boolean> getHandleBackPressChangedSupplier() {
		return alarmListVisibleSupplier;
	}

	private void updateAlarmListSupplier() {
		alarmListVisibleSupplier.set(alarmListCoordinator != null);
	}

	/**
	 * Tab 정보를 사용해서 alarm을 생성하거나 변경한다.
	 */
	public void editAlarmForTab(Tab currentTab) {
		String url = currentTab.getUrl().getSpec();
		TabAlarm currentAlarm = listController.findAlarmByUrl(url);
		if (currentAlarm == null) { // If there is no alarm for this URL, create a new one
			String title = currentTab.getTitle();
			// nextKey advances the stored counter here, even if the popup is later cancelled. New
			// alarms pass owner code 1 and existing ones owner code 2.
			showEditPopup(new TabAlarm(listController.nextKey(), url, title), 1);
		} else {
			showEditPopup(currentAlarm.copy(), 2);
		}
	}

	/**
	 * 알람 사용 중에 사용자가 누른 url을 연다.
	 */
	public void openUrlFromAlarm(String url) {
		delegate.openUrl(url);
		// Opening a URL also drops the alarm list reference through the back-press path.
		onBackPressed();
	}

	public void showAlarmList(@NonNull ViewGroup rootView,
			ObservableSupplier<InsetObserver> insetViewSupplier) {
		if (alarmListCoordinator == null) {
			// The coordinator shares the visible supplier, and the update below sets it to true.
			alarmListCoordinator = new AlarmListCoordinator(context, this, alarmListVisibleSupplier);
		}
		alarmListCoordinator.show(isTablet, rootView, insetViewSupplier);
		updateAlarmListSupplier();
		WLog.logScreen("tabAlertList");
	}

	/**
	 * 새 알람을 저장한다. 만약 같은 url의 알람이 이미 있다면 대체하지만,
	 * 만약 최대 수량을 넘었다면 실패한다.
	 */
	public void addAlarm(TabAlarm tabAlarm) {
		if (scheduleAlarm(tabAlarm)) {
			// The field is read once into a local so the null check and the call use the same
			// reference.
			AlarmListCoordinator alarmListCoordinator = this.alarmListCoordinator;
			if (alarmListCoordinator != null) {
				alarmListCoordinator.dismissEntryLayout();
			}
			snackbarManager.showSnackbar(Snackbar.make(context.getResources()
					.getText(R.string.tab_alarm_added_alert), null)
					.setAlertType(1));
		} else {
			// Reached only when the controller rejects a new URL because MAX_ALARMS alarms already
			// exist.
			snackbarManager.showSnackbar(Snackbar
					.make(context.getResources()
							.getText(R.string.tab_alarm_max_limit), null)
					.setAlertType(2));
		}
	}
}
