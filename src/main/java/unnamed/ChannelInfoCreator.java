package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.ChannelInfoResponse;

/** Parcelable.Creator of {@link ChannelInfoResponse}: reads it back through its Parcel constructor. */
public class ChannelInfoCreator implements Parcelable.Creator<ChannelInfoResponse> {
    @Override
    public ChannelInfoResponse createFromParcel(Parcel source) {
        return new ChannelInfoResponse(source);
    }

    @Override
    public ChannelInfoResponse[] newArray(int size) {
        return new ChannelInfoResponse[size];
    }
}
