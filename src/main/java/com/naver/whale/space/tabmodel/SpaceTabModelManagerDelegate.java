/*
 * Interface through which tab-model code sets the current tab index, fetches a tab by index and
 * creates tabs. It extends Parcelable so an implementation can be packed into a Parcel.
 * EMPTY_DELEGATE is a do-nothing implementation.
 */
package com.naver.whale.space.tabmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

public interface SpaceTabModelManagerDelegate extends Parcelable {
    /**
     * Shared no-op delegate: setCurrentTabIndex ignores its index, and getTab and createTab return
     * null, so callers holding this delegate must handle null tabs.
     */
    SpaceTabModelManagerDelegate EMPTY_DELEGATE = new SpaceTabModelManagerDelegate() {
        @Override
        public void setCurrentTabIndex(int i) {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

        }

        @Override
        public Tab getTab(int i) {
            return null;
        }

        @Override
        public Tab createTab(WindowAndroid windowAndroid, int initialViewVisibility, boolean select) {
            return null;
        }

        // Nothing was written, so reading back gives this same instance.
        public static final Creator<SpaceTabModelManagerDelegate> CREATOR = new Creator<SpaceTabModelManagerDelegate>() {
            @Override
            public SpaceTabModelManagerDelegate createFromParcel(Parcel parcel) {
                return EMPTY_DELEGATE;
            }

            @Override
            public SpaceTabModelManagerDelegate[] newArray(int size) {
                return new SpaceTabModelManagerDelegate[size];
            }
        };
    };

    void setCurrentTabIndex(int index);

    Tab getTab(int index);

    /**
     * The empty delegate ignores all three arguments and creates nothing.
     */
    Tab createTab(WindowAndroid windowAndroid, int initialViewVisibility, boolean select);
}
