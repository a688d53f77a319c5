/*
 * Defines parcelable callbacks for a space's life: creation, being shown or hidden, interaction
 * changes, reset and destruction. The delegate can travel in fragment arguments. EMPTY_DELEGATE
 * ignores every callback and writes nothing to a parcel.
 */
package com.naver.whale.space;

import android.os.Parcel;
import android.os.Parcelable;

public interface SpaceFeatureDelegate extends Parcelable {

    void onSpaceShown();

    void onSpaceHidden();

    void onSpaceInteractionChanged(boolean isOverlayNeeded);

    void onSpaceReset();

    void onSpaceDestroyed();

    void onSpaceCreated();

    /**
     * SpaceContainer uses this as the starting value of featureDelegate and as the fallback when
     * the arguments hold no delegate.
     */
    SpaceFeatureDelegate EMPTY_DELEGATE = new SpaceFeatureDelegate() {
        @Override
        public void onSpaceShown() {}

        @Override
        public void onSpaceHidden() {}

        @Override
        public void onSpaceInteractionChanged(boolean isOverlayNeeded) {}

        @Override
        public void onSpaceReset() {}

        @Override
        public void onSpaceDestroyed() {}

        @Override
        public void onSpaceCreated() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {}

        // Nothing was written, so reading back gives this same instance.
        public static final Creator<SpaceFeatureDelegate> CREATOR = new Creator<SpaceFeatureDelegate>() {
            @Override
            public SpaceFeatureDelegate createFromParcel(Parcel parcel) {
                return EMPTY_DELEGATE;
            }

            @Override
            public SpaceFeatureDelegate[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new SpaceFeatureDelegate[size];
            }
        };
    };
}
