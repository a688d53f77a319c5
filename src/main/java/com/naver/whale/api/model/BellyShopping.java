/*
 * Carries one price string through an Android Parcel: writeToParcel writes it and CREATOR rebuilds
 * the object through the Parcel constructor.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

@Keep
public class BellyShopping implements Parcelable {
    public String price;

    /**
     * Reads exactly the one string that writeToParcel emits, so any added field must be written
     * and read in the same order.
     */
    public BellyShopping(Parcel in) {
        price = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BellyShopping> CREATOR = new Creator<BellyShopping>() {
        @Override
        public BellyShopping createFromParcel(Parcel in) {
            return new BellyShopping(in);
        }

        @Override
        public BellyShopping[] newArray(int size) {
            return new BellyShopping[size];
        }
    };
}
