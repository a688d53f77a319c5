/*
 * Channel connection info for the scrapbook (user, channel name and status, feature name and flag)
 * that can be sent through an Android Parcel.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.ChannelInfoCreator;

/**
 * Model for belly channel key info.
 */
@Keep
public class ChannelInfoResponse implements Parcelable {

    /**
     * Named values for the channel status string, which getChannelStatus returns unchanged.
     */
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_UNCONNECTED = "UNCONNECTED";

    String userName;
    String channelName;
    String channelStatus;
    String featuresName;
    boolean featuresStatus;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelStatus() {
        return channelStatus;
    }

    public String getFeaturesName() {
        return featuresName;
    }

    public boolean getFeaturesStatus() {
        return featuresStatus;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userName);
        parcel.writeString(channelName);
        parcel.writeString(channelStatus);
        parcel.writeString(featuresName);
        // The flag travels as an int, 1 or 0, and the Parcel constructor treats only 1 as true.
        parcel.writeInt(featuresStatus ? 1 : 0);
    }

    public static final Creator<ChannelInfoResponse> CREATOR = new ChannelInfoCreator();

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later value.
     */
    public ChannelInfoResponse(Parcel parcel) {
        userName = parcel.readString();
        channelName = parcel.readString();
        channelStatus = parcel.readString();
        featuresName = parcel.readString();
        featuresStatus = parcel.readInt() == 1;
    }

    private ChannelInfoResponse() {}
}
