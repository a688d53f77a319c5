package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzab;

public final class LongParcelCreator implements Parcelable.Creator {
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.readHeader(parcel);
		long value = 0;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			if (((char) readInt) != '\u0001') {
				ParcelReader.skipField(parcel, readInt);
			} else {
				value = ParcelReader.readLong(parcel, readInt);
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new zzab(value);
	}

	public final Object[] newArray(int i) {
		return new zzab[i];
	}
}
