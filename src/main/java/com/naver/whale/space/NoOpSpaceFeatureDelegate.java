/*
 * Accepts each space lifecycle and focus callback shown here and ignores it, since every body is
 * empty and nothing is stored.
 */
package com.naver.whale.space;

import android.os.Parcel;

public class NoOpSpaceFeatureDelegate implements SpaceFeatureDelegate {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void onSpaceOpen() {
    }

    @Override
    public void onSpaceClose() {
    }

    @Override
    public void onSpaceReset() {
    }

    @Override
    public void onSpaceResume() {
    }

    @Override
    public void onSpacePause() {
    }

    @Override
    public void onSpaceFocusChanged(boolean hasFocus) {

    }

    /**
     * Writes nothing to the parcel, so a parcelled instance carries no state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
