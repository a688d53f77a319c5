/*
 * Reads a Parcelable with the given class loader through the Parcel overload that also takes the
 * expected class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableReader {
   public static Parcelable readParcelable(Parcel parcel, ClassLoader loader, Class type) {
      return (Parcelable) parcel.readParcelable(loader, type);
   }

}
