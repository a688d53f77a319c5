/*
 * Supplies a do-nothing body for every ModelManagerDelegate method, so a concrete subclass such as
 * EmptyDelegate can stand in where no working delegate exists. The void methods neither act nor
 * call the callback they receive, so a caller waiting for a reply gets none. The value-returning
 * methods differ from one another: getParticipants and invalidateSessionIoUrlRx return null,
 * getParticipantsWithRx wraps an empty list, and uploadFile passes null to ResultCallback.of. The
 * Parcelable methods write no data.
 */
package com.naver.whale.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.WhaleOnFileUploadResponse;
import com.naver.whale.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whale.api.model.WhaleOnMessageResponse;
import com.naver.whale.api.model.WhaleOnParticipantsResponse;
import com.naver.whale.api.model.WhaleOnUpdateConferenceRequest;

import java.util.Collections;
import java.util.List;

import unnamed.ApiCall;
import unnamed.ApiResponse;
import unnamed.BulkUpdateCallback;
import unnamed.CloseRequestCallback;
import unnamed.ConferenceInfoCallback;
import unnamed.ConnectCallback;
import unnamed.DenyCallback;
import unnamed.FileUploadInfo;
import unnamed.HostClaimCallback;
import unnamed.InvalidateUrlResultCallback;
import unnamed.JoinAnytimeResultCallback;
import unnamed.JoinRequestCallback;
import unnamed.KickResultCallback;
import unnamed.MessageCallback;
import unnamed.PasswordCallback;
import unnamed.PrepareRequestCallback;
import unnamed.ProgressSubject;
import unnamed.RequestCallback;
import unnamed.ResultCallback;
import unnamed.SubmitResultListener;
import unnamed.UpdateConferenceRequestCallback;
import unnamed.UpdateProfileRequestCallback;
import unnamed.UserCallback;
import unnamed.VerifyRequestCallback;

/**
 * Abstract, so only subclasses such as EmptyDelegate are instantiated, even though no method is
 * left without a body.
 */
public abstract class ModelManagerDelegateDefaults implements Parcelable, ModelManagerDelegate {

    /**
     * Returns null instead of an ApiCall, so dereferencing the result without a check throws
     * NullPointerException.
     */
    @Override
    public ApiCall<List<WhaleOnParticipantsResponse>> getParticipants(String roomId, String participantClientId) {
        return null;
    }

    /**
     * Wraps Collections.emptyList(), an immutable shared list, so consumers see zero participants
     * rather than null; adding to that list throws UnsupportedOperationException.
     */
    @Override
    public ResultCallback<List<WhaleOnParticipantsResponse>> getParticipantsWithRx(String roomId, String participantClientId) {
        return ResultCallback.of(Collections.emptyList());
    }

    /**
     * The callback is dropped without being called, and the same holds for every void method
     * below, so nothing that waits on one of these callbacks ever runs.
     */
    @Override
    public void updateJoinAnytimeOption(boolean allowJoinBeforeHost, JoinAnytimeResultCallback callback) {

    }

    @Override
    public void prepare(String conferenceId, String userId, String userName, boolean muteAudio, boolean muteVideo, PrepareRequestCallback callback) {

    }

    @Override
    public void updatePassword(String password, PasswordCallback callback) {

    }

    @Override
    public void verifyInvitation(String invitePassword, String conferenceId, String clientName, VerifyRequestCallback callback) {

    }

    @Override
    public void joinWithInviteCode(String conferenceId, String invitePassword, String clientId, String clientName, String imageUrl, JoinRequestCallback callback) {

    }

    @Override
    public void joinWithPassword(String conferenceId, String clientId, String password, String clientName, String imageUrl, JoinRequestCallback callback) {

    }

    @Override
    public void getConferenceInfo(String conferenceId, String userId, ConferenceInfoCallback callback) {

    }

    @Override
    public void kickUser(String conferenceId, String userId, KickResultCallback callback) {

    }

    @Override
    public void denyUser(String conferenceId, String userId, DenyCallback callback) {

    }

    @Override
    public void leave(String conferenceId, String userId, ConnectCallback callback) {

    }

    @Override
    public void close(String conferenceId, String userId, CloseRequestCallback callback) {

    }

    @Override
    public void updateConference(WhaleOnUpdateConferenceRequest dir, UpdateConferenceRequestCallback callback) {
    }

    @Override
    public void invalidateSessionIoUrl(String conferenceId, String userId, String password, String pin, boolean useInviteCode, InvalidateUrlResultCallback callback) {

    }

    /**
     * Returns null, whereas the void invalidateSessionIoUrl simply drops its callback; a caller
     * that uses the returned ResultCallback must check for null first.
     */
    @Override
    public ResultCallback<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrlRx(String conferenceId, String userId, String password, String pin, boolean useInviteCode) {
        return null;
    }

    @Override
    public void submit(String conferenceId, String userId, SubmitResultListener callback) {

    }

    /**
     * Neither overload sends anything; the six-argument form also never calls its MessageCallback,
     * so a caller awaiting a WhaleOnMessageResponse gets none.
     */
    @Override
    public void sendMessage(String conferenceId, String userId, String message, Object payload) {

    }

    @Override
    public void sendMessage(String conferenceId, String userId, String message, Object payload, List<String> clientList, MessageCallback<WhaleOnMessageResponse> callback) {

    }

    @Override
    public void getUser(UserCallback callback) {

    }

    @Override
    public void updateProfile(String conferenceId, String userId, String userName, UpdateProfileRequestCallback callback) {

    }

    /**
     * Passes null to ResultCallback.of rather than returning null directly as
     * invalidateSessionIoUrlRx does; the ProgressSubject and interval arguments are not used here.
     */
    @Override
    public ResultCallback<ApiResponse<WhaleOnFileUploadResponse>> uploadFile(String conferenceId, String userId, FileUploadInfo fileUploadInfo, ProgressSubject<Float> subject, int progressIntervalMillis) {
        return ResultCallback.of(null);
    }

    @Override
    public void setScreenShareLock(String conferenceId, String userId, String password, RequestCallback callback) {

    }

    @Override
    public void updateProfileBulk(String conferenceId, List<String> userId, String userName, BulkUpdateCallback callback) {

    }

    @Override
    public void removeScreenShareLock(String conferenceId, String userId, RequestCallback callback) {

    }

    @Override
    public void claimHost(String conferenceId, String userId, HostClaimCallback callback) {

    }

    /**
     * Observers are not stored, so removeObserver has nothing to remove and this class never calls
     * onChanged.
     */
    @Override
    public void addObserver(Observer observer) {

    }

    @Override
    public void removeObserver(Observer observer) {

    }

    /**
     * Static with an empty body; EmptyDelegate calls it from its static block, after this class
     * has already been initialized as EmptyDelegate's superclass.
     */
    public static void init() {
    }

    /**
     * Zero declares no special objects, such as file descriptors, among the parcelled contents,
     * which matches writeToParcel writing nothing.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing to the parcel, so a delegate passed through a Parcel carries no state; this
     * matches a class that declares no fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
