/*
 * Declares a parcelable contract for study time: fetching a token, checking availability and
 * resetting the time, each reporting its result asynchronously through a nullable Callback2. It
 * also keeps a set of StudyTimeCallback listeners that receive a list of strings on success or a
 * bare failure.
 */
package com.naver.whale.whaleon.sdk;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.WhaleOnStudyResetStudyTimeResponse;

import java.util.List;

import unnamed.Callback2;
import unnamed.Keep;
import unnamed.NonNull;
import unnamed.Nullable;

@SuppressLint("ParcelCreator")
public interface StudyTimeController extends Parcelable {

    void fetchStudyTimeToken(@Nullable Callback2<String> studyTokenCallback);
    
    void addStudyTimeCallback(@NonNull StudyTimeCallback studyTimeCallback);

    void removeStudyTimeCallback(@NonNull StudyTimeCallback studyTimeCallback);


    void queryStudyTimeAvailability(@Nullable Callback2<Boolean> callback);


    /**
     * The reset result arrives as the API response object, or not at all when the callback is
     * null.
     */
    void resetStudyTime(@Nullable Callback2<WhaleOnStudyResetStudyTimeResponse> callback);

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel parcel, int flags);

    /**
     * StudyTime 이벤트 콜백.
     */
    interface StudyTimeCallback {
        @Keep
        void onSuccess(@NonNull List<String> shareOptionsList);

        @Keep
        void onFailure();
    }
}
