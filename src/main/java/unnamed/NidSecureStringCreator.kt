package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.navercorp.nid.security.NidSecureString

/** Reads a NidSecureString as writeToParcel writes it: one char array. */
class NidSecureStringCreator : Parcelable.Creator<NidSecureString> {
    override fun createFromParcel(parcel: Parcel): NidSecureString =
        NidSecureString(parcel.createCharArray() ?: CharArray(0))

    override fun newArray(size: Int): Array<NidSecureString?> = arrayOfNulls(size)
}
