package com.navercorp.nid.base.ui.dialog

import android.os.Parcel
import android.os.Parcelable

/** Makes the dismiss callback of a full-screen dialog again from its parcel. */
class DismissCallbackCreator : Parcelable.Creator<NidFullDialogBase.DismissCallback> {
    override fun createFromParcel(parcel: Parcel) = NidFullDialogBase.DismissCallback(parcel)

    override fun newArray(size: Int) = arrayOfNulls<NidFullDialogBase.DismissCallback>(size)
}
