package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.navercorp.nid.login.otn.OneTimeLoginNumber;

/** Reads a OneTimeLoginNumber in the order writeToParcel writes it (status last). */
public final class OneTimeLoginNumberCreator implements Parcelable.Creator<OneTimeLoginNumber> {
    @Override
    public OneTimeLoginNumber createFromParcel(Parcel parcel) {
        OneTimeLoginNumber otn = new OneTimeLoginNumber(0);
        otn.number = parcel.readString();
        otn.expiredTimestamp = parcel.readLong();
        otn.maxExpiresIn = parcel.readLong();
        otn.otnId = parcel.readString();
        otn.desc = parcel.readString();
        otn.errorCode = parcel.readInt();
        otn.stat = OtnStatConverter.fromString(parcel.readString());
        return otn;
    }

    @Override
    public OneTimeLoginNumber[] newArray(int size) {
        return new OneTimeLoginNumber[size];
    }
}
