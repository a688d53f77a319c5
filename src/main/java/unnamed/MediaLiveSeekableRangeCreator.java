/*
 * Rebuilds a MediaLiveSeekableRange from a parcel of tagged fields. Each field starts with an int
 * header whose low 16 bits, taken by the char cast, give the field id. Ids 2 and 3 are read as
 * longs, 4 and 5 as booleans, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLiveSeekableRange;

public final class MediaLiveSeekableRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i2 is the position where this object's data ends; the loop reads fields until
        // dataPosition reaches it.
        int i2 = ParcelReader.validateHeader(parcel);
        // A field missing from the parcel keeps its default of 0 or false.
        long j2 = 0;
        long j3 = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < i2) {
            int i3 = parcel.readInt();
            switch ((char) i3) {
                case 2:
                    j2 = ParcelReader.readLong(parcel, i3);
                    break;
                case 3:
                    j3 = ParcelReader.readLong(parcel, i3);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(parcel, i3);
                    break;
                case 5:
                    z2 = ParcelReader.readBoolean(parcel, i3);
                    break;
                default:
                    ParcelReader.skipField(parcel, i3);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, i2);
        return new MediaLiveSeekableRange(j2, j3, z, z2);
    }

    @Override
    public final Object[] newArray(int i2) {
        // Parcelable.Creator needs this typed array factory to unparcel arrays of the type.
        return new MediaLiveSeekableRange[i2];
    }
}
