/*
 * Sends study-info requests through a RequestorWhaleOnStudy built from the host, port, package
 * name and auth token provider. Each result goes to a StudyInfoResponseHandler that wraps the
 * caller's ModelApiResult. The two static helpers check a Retrofit response by throwing:
 * checkResponse on a failed call or empty body, and checkCommonError on a NOT_FOUND error code
 * after notifying every registered error listener. It implements Parcelable but writes nothing.
 */
package com.naver.workson.features.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.features.api.RequestorWhaleOnStudy;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.pure.api.model.v1.WhaleOnDefaultResponse;
import com.naver.workson.pure.service.ModelApiResult;

import java.util.ArrayList;

import retrofit2.Response;

@SuppressLint("ParcelCreator")
public class StudyModelManagerImpl implements Parcelable {
    public final RequestorWhaleOnStudy requestor;
    /**
     * Read by checkCommonError; the list is public, and this class has no add or remove method for
     * it.
     */
    public final ArrayList<StudyModelManager.ApiCommonErrorListener> errorListeners = new ArrayList<>();

    public StudyModelManagerImpl(String hostUrl, int port, String packageName, ConferenceAuthTokenProvider authTokenProvider) {
        this.requestor = new RequestorWhaleOnStudy(hostUrl, port, packageName, authTokenProvider);
    }

    public void getStudyInfo(String studyCode, ModelApiResult<StudyInfo> result) {
        if (requestor == null) {
            result.onError("NOT_INITIALIZED", "Study ServerUrl is required");
        } else {
            requestor.getStudyInfo(studyCode, new StudyInfoResponseHandler(this, result));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Example: a 404 with no body throws with "Response Code : 404, Body null" in the message,
     * while a 200 with a body returns normally.
     */
    public static void checkResponse(StudyModelManagerImpl manager, Response apiResponse) throws Exception {
        Object body = apiResponse.body();

        if (!apiResponse.isSuccessful() || body == null) {
            throw new Exception("[error] Response Code : " + apiResponse.code() + ", Body " + body);
        }
    }

    /**
     * Acts only on a WhaleOnDefaultResponse body whose error code is exactly NOT_FOUND. Listeners
     * run before the exception, so they are told even if the caller catches it.
     */
    public static void checkCommonError(final StudyModelManagerImpl manager, Response apiResponse) throws Exception {
        Object body = apiResponse.body();
        if (body instanceof WhaleOnDefaultResponse) {
            WhaleOnDefaultResponse defaultResponse = (WhaleOnDefaultResponse) body;
            if ("NOT_FOUND".equals(defaultResponse.getErrorCode())) {
                for (StudyModelManager.ApiCommonErrorListener listener : manager.errorListeners) {
                    listener.onNotFoundError();
                }
                throw new Exception("onResponse common error : ERROR_CODE_NOT_FOUND " + body);
            }
        }
    }
}
