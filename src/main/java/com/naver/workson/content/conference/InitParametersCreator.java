/*
 * Rebuilds the fragment's start parameters from a Parcel. Fields are read in a fixed order: the
 * mic, camera, speaker and front-camera flags, then the display name, then the study, guest and
 * host flags. The writing side must use exactly this order, with each boolean written as one byte
 * where only 1 means true.
 */
package com.naver.workson.content.conference;

import android.os.Parcel;
import android.os.Parcelable;

public final class InitParametersCreator implements Parcelable.Creator {
    @Override
    public WhaleOnConferenceFragment.InitParameters createFromParcel(Parcel source) {
        WhaleOnConferenceFragment.InitParameters params = new WhaleOnConferenceFragment.InitParameters(0);
        params.micOn = source.readByte() == (byte) 1;
        params.cameraOn = source.readByte() == (byte) 1;
        params.speakerOn = source.readByte() == (byte) 1;
        params.frontCamera = source.readByte() == (byte) 1;
        params.displayName = source.readString();
        params.studyMode = source.readByte() == (byte) 1;
        params.guest = source.readByte() == (byte) 1;
        params.host = source.readByte() == (byte) 1;
        return params;
    }

    @Override
    public WhaleOnConferenceFragment.InitParameters[] newArray(int size) {
        return new WhaleOnConferenceFragment.InitParameters[size];
    }
}
