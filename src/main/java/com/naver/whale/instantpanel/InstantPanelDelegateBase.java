/*
 * Gives instant panel delegates a Parcelable base whose parceling writes nothing and reports no
 * special contents.
 */
package com.naver.whale.instantpanel;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class InstantPanelDelegateBase implements Parcelable, InstantPanelDelegate {
	@Override public int describeContents() { return 0;}

	@Override public void writeToParcel(Parcel dest, int flags) {}
}
