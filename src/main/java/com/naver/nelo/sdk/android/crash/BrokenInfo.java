/*
 * Carries a crash report across component boundaries as a Parcelable. The throwable and the log
 * entry travel as Java-serialized objects, while the code, title and summary travel as plain
 * parcel fields.
 */
package com.naver.nelo.sdk.android.crash;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.nelo.sdk.android.log.Log;

public class BrokenInfo implements Parcelable {
    public Log detail;
    public Throwable throwable;
    public String title;
    public String summary;
    public int code;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * alone misreads every field after the change.
     */
    public static final Parcelable.Creator<BrokenInfo> CREATOR = new Parcelable.Creator<BrokenInfo>() {
        @Override
        public BrokenInfo createFromParcel(Parcel source) {
            BrokenInfo info = new BrokenInfo();
            info.throwable = (Throwable) source.readSerializable();
            info.detail = (Log) source.readSerializable();
            info.code = source.readInt();
            info.title = source.readString();
            info.summary = source.readString();
            return info;
        }

        @Override
        public BrokenInfo[] newArray(int size) {
            return new BrokenInfo[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Both objects go through writeSerializable, so Throwable and Log must both be
        // Serializable for this to compile.
        dest.writeSerializable(this.throwable);
        dest.writeSerializable(this.detail);
        dest.writeInt(this.code);
        dest.writeString(this.title);
        dest.writeString(this.summary);
    }
}
