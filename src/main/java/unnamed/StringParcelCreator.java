/*
 * Parcelable creator that rebuilds a zzam holding one string. It reads the object header to get
 * the end position, takes field 2 as the string, skips every other field, and checks that reading
 * stopped exactly at that end. A missing field 2 leaves the string null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzam;

public final class StringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value = null;
        int end = ParcelReader.readObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // In this parcel format the field id is the low 16 bits of the header int, hence the
            // char cast.
            if ((char) readInt != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                value = ParcelReader.readString(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzam(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzam[size];
    }
}
