/*
 * Declares the study API calls with result listeners: study info and its update, member updates
 * and sessions, study and break time, error reporting and a Prism key request. Every call is a
 * default no-op, so an implementer overrides only what it supports. sEmpty is a shared
 * EmptyDelegate that keeps all of these no-ops. The interface also extends Parcelable with a
 * describeContents of 0 and an empty writeToParcel, so parceling a manager writes no data.
 */
package com.naver.workson.features.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.features.api.model.PrismInKeyResponse;
import com.naver.workson.features.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateResponse;
import com.naver.workson.features.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeResponse;
import com.naver.workson.pure.service.ModelApiResult;

import java.util.List;

/**
 * Suppresses the lint check for the missing CREATOR field, which this interface never declares.
 */
@SuppressLint("ParcelCreator")
interface StudyModelManager extends Parcelable {
    /**
     * One shared instance; because EmptyDelegate overrides nothing, each call on it does nothing
     * and never invokes the listener it is given.
     */
    EmptyDelegate sEmpty  = new EmptyDelegate();

    /**
     * API 컨트롤을 담당.
     */
    default void getStudyInfo(@NonNull String studyCode, @Nullable ModelApiResult<WhaleOnStudyInfoResponse> listener) {}

    default void requestPrismInKey(@NonNull String videoId, @Nullable ModelApiResult<PrismInKeyResponse> listener) {}

    /**
     * Unlike the other calls, the listener here is marked non-null.
     */
    default void updateStudyInfo(@NonNull String studyCode, @NonNull WhaleOnStudyInfoUpdateRequest info, @NonNull ModelApiResult<WhaleOnStudyInfoResponse> listener) {}

    default void updateMember(@NonNull String studyCode, @NonNull WhaleOnStudyMemberUpdateRequest info, @Nullable ModelApiResult<WhaleOnStudyMemberUpdateResponse> listener) {}

    default void getMemberSessions(@NonNull String studyCode, @NonNull List<String> clientIds, @Nullable ModelApiResult<WhaleOnStudyMemberSessionResponse> listener) {}

    default void resetStudyTime(@NonNull String studyCode, @Nullable ModelApiResult<WhaleOnStudyResetStudyTimeResponse> listener) {}

    default void getStudyTime(@NonNull String studyCode, @NonNull List<String> clientIds, @Nullable ModelApiResult<WhaleOnStudyGetStudyTimeResponse> listener) {}

    default void updateBreakTime(@NonNull String studyCode, @NonNull String clientId, @NonNull WhaleOnStudyUpdateBreakTimeRequest request, @Nullable ModelApiResult<WhaleOnStudyUpdateBreakTimeResponse> listener) {}

    default void clearStudyData() {}

    /**
     * Both error calls take an ApiCommonErrorListener rather than a ModelApiResult, so a caller
     * can react to a not-found result.
     */
    default void reportCommonError(ApiCommonErrorListener listener) {}

    default void resetStudy(ApiCommonErrorListener listener) {}

    default @Override int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so a parceled manager carries no state.
     */
    default @Override void writeToParcel(Parcel dest, int flags) {}

    /**
     * Callback for a not-found result, used by reportCommonError and resetStudy.
     */
    interface ApiCommonErrorListener {
        void onNotFoundError();
    }

    class EmptyDelegate implements StudyModelManager {}
}
