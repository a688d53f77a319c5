/*
 * Base delegate for the edit-alarm popup: each callback does nothing and each permission check
 * returns false, so subclasses override what they need. It is Parcelable but writes nothing to the
 * parcel, so an instance rebuilt from a parcel carries no state.
 */
package com.naver.whale.tabalarm;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DelegateImplCreator;

public class EditTabAlarmCoordinator$EditTabAlarmPopupDelegateImpl
        implements EditTabAlarmPopup.Delegate, Parcelable {
    /**
     * Parcelable requires a public static CREATOR; this one comes from DelegateImplCreator.
     */
    public static final Parcelable.Creator<EditTabAlarmCoordinator$EditTabAlarmPopupDelegateImpl>
            CREATOR = new DelegateImplCreator();

    public EditTabAlarmCoordinator$EditTabAlarmPopupDelegateImpl() {
    }

    @Override
    public void openPageUrl(String url) {
    }

    @Override
    public void dismissAlarm() {
    }

    @Override
    public void saveAlarm(TabAlarm alarm) {
    }

    @Override
    public boolean hasAlarmPermission() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void requestPermission(boolean showSettings) {
    }

    @Override
    public boolean hasReminderPermission() {
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    /**
     * The int argument is not used; construction is the same as with the no-argument constructor.
     */
    public EditTabAlarmCoordinator$EditTabAlarmPopupDelegateImpl(int flags) {
    }
}
