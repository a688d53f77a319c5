/*
 * Rebuilds a zzao from a parcel written as a sequence of tagged fields. validateObjectHeader gives
 * the end position, and the loop dispatches each field by the low 16 bits of its header int.
 * ensureAtEnd then checks that reading stopped at that end before the seven values go to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.vision.zzab;
import com.google.android.gms.internal.vision.zzal;
import com.google.android.gms.internal.vision.zzao;

public final class VisionPartCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        zzal[] items = null;
        zzab firstBox = null;
        zzab secondBox = null;
        String str = null;
        // Fields absent from the parcel keep these defaults: null, 0.0f and false.
        float f = 0.0f;
        String str2 = null;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids 2 to 8 fill the constructor arguments in order. Any other id is skipped using
            // its full header, so an unexpected field is passed over rather than misread.
            switch ((char) header) {
                case 2:
                    items = (zzal[]) ParcelReader.createTypedArray(parcel, header, zzal.CREATOR);
                    break;
                case 3:
                    firstBox = (zzab) ParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                    break;
                case 4:
                    secondBox = (zzab) ParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                    break;
                case 5:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    f = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzao(items, firstBox, secondBox, str, f, str2, z);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length whose elements are all null.
        return new zzao[i];
    }
}
