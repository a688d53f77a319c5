/*
 * Offers the study model operations as empty bodies. Every method returns at once, so no
 * ModelApiResult passed in is ever called, and error listeners are neither stored nor notified. It
 * implements Parcelable by writing nothing and reporting no special contents.
 */
package com.naver.workson.features.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.workson.features.api.room.StudyInfo;
import com.naver.workson.pure.service.ModelApiResult;

import java.util.List;

public class StudyModelManager$EmptyDelegate implements Parcelable {
    /**
     * Does nothing, since no listener is stored to notify.
     */
    public void notifyOnNotFoundError() {
    }
    /**
     * A caller waiting on modelApiResult receives neither a result nor an error.
     */
    public void getStudyInfo(String studyCode, ModelApiResult<StudyInfo> modelApiResult) {

    }
    public void getStudyTime(String studyCode, List<String> memberList, ModelApiResult modelApiResult) {

    }
    public void getStudyMemberSessions(String studyCode, List<String> memberList, ModelApiResult<List<String>> modelApiResult) {

    }
    public void setMemberStatusMessage(String memberId, WhaleOnStudyMemberUpdateRequest clazz, ModelApiResult<WhaleOnStudyInfoResponse> modelApiResult) {
    }
    public void updateStudyInfo(String studyCode, WhaleOnStudyInfoUpdateRequest clazz, ModelApiResult<WhaleOnStudyInfoResponse> modelApiResult) {

    }
    public void updateBreakTime(String studyCode, String roomId, WhaleOnStudyUpdateBreakTimeRequest request, ModelApiResult<WhaleOnStudyInfoResponse> modelApiResult) {

    }
    /**
     * The listener is not kept, so unregister has nothing to remove.
     */
    public void registerModelErrorListener(StudyModelManager$ApiCommonErrorListener apiCommonErrorListener) {
    }
    public void unregisterModelErrorListener(StudyModelManager$ApiCommonErrorListener apiCommonErrorListener) {
    }
    public void resetStudyTime(String studyCode, ModelApiResult modelApiResult) {
    }
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no data, matching a type that holds no fields.
     */
    public void writeToParcel(Parcel parcel, int i) {
    }
}
