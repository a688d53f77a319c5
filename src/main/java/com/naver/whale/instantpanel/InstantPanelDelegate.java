package com.naver.whale.instantpanel;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PanelEvent;

/**
 * This interface provides a mean for an instant panel to interact with the container it's being hosted in.
 */
public interface InstantPanelDelegate extends Parcelable {
    @Override
    default int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a parceled delegate carries no state.
     */
    @Override
    default void writeToParcel(Parcel parcel, int flags) {
    }

    void onPanelHidden();

    void onPanelEvent(PanelEvent panelEvent);

    /**
     * Removes the instant panel.
     *
     * @param animated Whether the instant panel is to be hidden with an animation
     */
    void onPanelDismissRequested(boolean animated);
}
