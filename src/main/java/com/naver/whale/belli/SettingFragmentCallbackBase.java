/*
 * Abstract base that joins BaseCallback with the setting-fragment and notification callbacks and
 * is Parcelable without parceled state.
 */
package com.naver.whale.belli;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BaseCallback;

public abstract class SettingFragmentCallbackBase extends BaseCallback implements Parcelable, ScrapbookContentMainFragment.NotificationCallback, ScrapbookContentMainFragment.SettingFragmentCallback {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The body is empty, so no instance field is written to the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
