/*
 * Parcelable.Creator that rebuilds a GoogleThirdPartyPaymentExtension. It reads field headers up
 * to the end offset taken from the parcel's header, keeps the boolean from field 1, skips every
 * other field and checks that reading stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;

public final class ThirdPartyPaymentExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        boolean thirdPartyPayment = false;
        // Without a field 1 the flag stays false.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 1 carries the flag; every other field is skipped.
            if ((char) header != 1) {
                ParcelReader.skipField(parcel, header);
            } else {
                thirdPartyPayment = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new GoogleThirdPartyPaymentExtension(thirdPartyPayment);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleThirdPartyPaymentExtension[i];
    }
}
