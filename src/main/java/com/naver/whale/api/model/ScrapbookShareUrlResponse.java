/*
 * Models a share-URL result holding a type and a url string, exposed through getters and passable
 * through an Android Parcel. The no-argument constructor leaves both fields null; the Parcel
 * constructor restores them.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

@Keep
public class ScrapbookShareUrlResponse implements Parcelable {
    public String type;
    public String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public ScrapbookShareUrlResponse() {
        // Nothing to do
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads url first and type second, so this write order has to stay
        // in step with it.
        dest.writeString(url);
        dest.writeString(type);
    }

    public ScrapbookShareUrlResponse(Parcel in) {
        url = in.readString();
        type = in.readString();
    }

    public static final Creator<ScrapbookShareUrlResponse> CREATOR = new Creator<ScrapbookShareUrlResponse>() {
        @Override
        public ScrapbookShareUrlResponse createFromParcel(Parcel in) {
            return new ScrapbookShareUrlResponse(in);
        }

        @Override
        public ScrapbookShareUrlResponse[] newArray(int size) {
            return new ScrapbookShareUrlResponse[size];
        }
    };
}
