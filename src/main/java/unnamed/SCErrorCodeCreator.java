package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.chatting.library.common.SCErrorCode;

/**
 * Reads back an SCErrorCode that writeToParcel wrote as its constant's name.
 */
public final class SCErrorCodeCreator implements Parcelable.Creator<SCErrorCode> {
    @Override
    public SCErrorCode createFromParcel(Parcel source) {
        return SCErrorCode.valueOf(source.readString());
    }

    @Override
    public SCErrorCode[] newArray(int size) {
        return new SCErrorCode[size];
    }
}
