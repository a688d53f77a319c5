/*
 * Gives language-select delegates a Parcelable base that writes nothing to the Parcel and reports
 * no special contents.
 */
package com.naver.whale.bottomlayout.translate;

import android.os.Parcel;

public abstract class SelectLanguageDelegateBase implements TranslateBottomLayout.SelectLanguageDelegate {
	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
	}
}
