/*
 * Response that carries an in-key inside a nested Data object. It exposes the key through
 * GetVideoInKeyResponse and can be parcelled by writing only data, which the Parcel constructor
 * reads back with Data's class loader.
 */
package com.naver.workson.features.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.naver.workson.features.sdk.model.GetVideoInKeyResponse;

@Keep
public class PrismInKeyResponse extends WhaleOnStudyDefaultResponse implements GetVideoInKeyResponse, Parcelable {

    public Data data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written here. The Parcel constructor below must read the same single value.
        dest.writeParcelable(data, 0);
    }

    public PrismInKeyResponse(Parcel in) {
        // Data's class loader is passed so that the nested Parcelable can be recreated.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public static final Creator<PrismInKeyResponse> CREATOR = new Creator<PrismInKeyResponse>() {
        @Override
        public PrismInKeyResponse createFromParcel(Parcel in) {
            return new PrismInKeyResponse(in);
        }

        @Override
        public PrismInKeyResponse[] newArray(int size) {
            return new PrismInKeyResponse[size];
        }
    };

    @Override
    public String getInKey() {
        // This throws if data is null, for example when the reply had no data object.
        return data.inKey;
    }

    @Keep
    public static class Data implements Parcelable {
        public String inKey;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write must mirror the single readString in the Data Parcel constructor.
            dest.writeString(inKey);
        }

        public Data(Parcel in) {
            inKey = in.readString();
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
