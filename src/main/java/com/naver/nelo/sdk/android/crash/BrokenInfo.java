package com.naver.nelo.sdk.android.crash;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator;
import unnamed.NeloEvent2;

/**
 * Parcelable carrier for a crash report: the cause, event detail, code, title and summary.
 */
public class BrokenInfo implements Parcelable {
    public NeloEvent2 detail;
    public Throwable throwable;
    public String title;
    public String summary;
    public int code;

    public static final Parcelable.Creator<BrokenInfo> CREATOR= new ParcelCreator(1);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format; the CREATOR must read throwable, detail, code,
        // title, summary in exactly this order.
        dest.writeSerializable(this.throwable);
        dest.writeSerializable(this.detail);
        dest.writeInt(this.code);
        dest.writeString(this.title);
        dest.writeString(this.summary);
    }
}
