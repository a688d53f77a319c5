/*
 * Rebuilds zzd objects from a Parcel by reading one strong binder and passing it to the zzd
 * constructor, and creates zzd arrays of the requested size for array unmarshalling.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

public final class CloudMessageTokenCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Only a binder is read, so the writer must have put exactly one strong binder for this
        // object.
        IBinder strongBinder = parcel.readStrongBinder();
        return new zzd(strongBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzd[size];
    }
}
