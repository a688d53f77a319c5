/*
 * Rebuilds a PendingGetCredentialHandle from a parcel: the header read gives the end position,
 * then fields are read until it, keeping field 1 as a PendingIntent and skipping all others. The
 * end is checked before construction, and a missing field 1 leaves the intent null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

public final class PendingGetCredentialHandleCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
       PendingIntent intent;
       int end = ParcelReader.readHeader(parcel);
       intent = null;

       while(parcel.dataPosition() < end) {
           int header = parcel.readInt();
           // The char cast keeps the header's low 16 bits as the field id, e.g. header 0x00040001
           // gives id 1.
           char fieldId = (char)header;
           if (fieldId != 1) {
               ParcelReader.skipField(parcel, header);
           } else {
               intent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
           }
       }

       ParcelReader.checkEnd(parcel, end);
       return new PendingGetCredentialHandle(intent);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PendingGetCredentialHandle[size];
   }
}
