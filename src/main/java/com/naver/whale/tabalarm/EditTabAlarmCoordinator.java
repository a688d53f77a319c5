/*
 * Builds the alarm edit popup and shows it, linking it to TabAlarmManager. showPopup gives the
 * popup a delegate whose callbacks forward permission checks, saving, permission requests and URL
 * opening to the manager. It keeps the popup so that dismissPopup can close it later.
 */
package com.naver.whale.tabalarm;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * EditTabAlarmPopup의 생성과 화면에 보여주는 기능
 */

class EditTabAlarmCoordinator {
	public TabAlarmManager tabAlarmManager;
	public EditTabAlarmPopup popup;
	public FragmentManager fragmentManager;

	public EditTabAlarmCoordinator(FragmentManager fragmentManager, TabAlarmManager tabAlarmManager) {
		this.fragmentManager = fragmentManager;
		this.tabAlarmManager = tabAlarmManager;
	}

	public void showPopup(TabAlarm tabAlarm, int owner) {
		// The delegate is an anonymous subclass of the parcelable no-op class. Because
		// writeToParcel writes nothing, a delegate rebuilt from a parcel is the base no-op class,
		// not this forwarding one.
		popup = EditTabAlarmPopup.newInstance(tabAlarm, owner, new EditTabAlarmPopupDelegateImpl() {
			@Override
			public boolean hasAlarmPermission() {
				return tabAlarmManager.canPostNotifications();
			}

			@Override
			public boolean hasReminderPermission() {
				return tabAlarmManager.canScheduleExactAlarms();
			}

			@Override
			public void saveAlarm(TabAlarm tabAlarm) {
				tabAlarmManager.addAlarm(tabAlarm);
			}

			@Override
			public void requestPermission(boolean fromUser) {
				tabAlarmManager.requestNotificationPermission(fromUser);
			}

			@Override
			public void dismissAlarm() {
				// The manager opens the exact-alarm settings screen only when exact alarms cannot
				// already be scheduled.
				tabAlarmManager.requestExactAlarmPermission();
			}

			@Override
			public void openPageUrl(String url) {
				tabAlarmManager.openUrlFromAlarm(url);
			}
		});
		// No fragment tag is given, so the popup cannot be found again by tag; the popup field is
		// the only handle.
		popup.show(fragmentManager, null);
	}

	/**
	 * Does nothing if showPopup was never called, and only reaches the most recently shown popup.
	 */
	public void dismissPopup() {
		if (popup != null) {
			popup.dismissPopup();
		}
	}

	/**
	 * Every callback is a no-op, both permission checks return false, and nothing is written to or
	 * read from the parcel.
	 */
	public static class EditTabAlarmPopupDelegateImpl implements EditTabAlarmPopup.Delegate, Parcelable {
		public EditTabAlarmPopupDelegateImpl() {}

		public EditTabAlarmPopupDelegateImpl(Parcel in) {}

		public static final Creator<EditTabAlarmPopupDelegateImpl> CREATOR = new Creator<EditTabAlarmPopupDelegateImpl>() {
			@Override
			public EditTabAlarmPopupDelegateImpl createFromParcel(Parcel in) {
				return new EditTabAlarmPopupDelegateImpl(in);
			}

			@Override
			public EditTabAlarmPopupDelegateImpl[] newArray(int size) {
				return new EditTabAlarmPopupDelegateImpl[size];
			}
		};

		@Override
		public boolean hasAlarmPermission() { return false; }

		@Override
		public boolean hasReminderPermission() { return false; }

		@Override
		public void saveAlarm(TabAlarm tabAlarm) {}

		@Override
		public void requestPermission(boolean fromUser) {}

		@Override
		public void dismissAlarm() {}

		@Override
		public void openPageUrl(String url) {}

		@Override
		public int describeContents() { return 0; }

		@Override
		public void writeToParcel(@NonNull Parcel dest, int flags) {}
	}
}
