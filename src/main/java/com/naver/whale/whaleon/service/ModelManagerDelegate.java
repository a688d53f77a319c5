/*
 * Declares the operations a caller can request on a conference: listing participants, joining,
 * moderating, editing profiles, messaging, locking screen sharing, claiming host and uploading
 * files. Most operations take a callback, while the two participant lookups, the Rx URL
 * invalidation and the upload return an ApiCall or ResultCallback instead. Observers are attached
 * and detached through addObserver and removeObserver. The interface extends Parcelable so an
 * implementation can be written to a Parcel, and EMPTY offers a shared instance whose behaviour
 * all comes from ModelManagerDelegateDefaults.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcelable;

import com.naver.whale.api.model.WhaleOnFileUploadResponse;
import com.naver.whale.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whale.api.model.WhaleOnMessageResponse;
import com.naver.whale.api.model.WhaleOnParticipantsResponse;
import com.naver.whale.api.model.WhaleOnUpdateConferenceRequest;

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
 * Silences Android lint's ParcelCreator check, which expects a Parcelable type to declare a
 * CREATOR field; no such field appears in this interface or in its defaults.
 */
@SuppressLint("ParcelCreator")
public interface ModelManagerDelegate extends Parcelable {
    /**
     * The notification carries no data about what changed, so an observer must read whatever state
     * it needs after onChanged fires.
     */
    interface Observer {
        void onChanged();
    }

    /**
     * EMPTY implements this and removeObserver as no-ops, so an observer added to it never
     * receives onChanged.
     */
    void addObserver(Observer observer);

    void removeObserver(Observer observer);

    /**
     * Returns an ApiCall, while getParticipantsWithRx returns a ResultCallback for the same
     * arguments; EMPTY returns null here, so a caller holding EMPTY must check the result before
     * use.
     */
    ApiCall<List<WhaleOnParticipantsResponse>> getParticipants(String conferenceId, String clientId);

    ResultCallback<List<WhaleOnParticipantsResponse>> getParticipantsWithRx(String conferenceId, String clientId);

    void updateJoinAnytimeOption(boolean allowJoinBeforeHost, JoinAnytimeResultCallback callback);

    void prepare(String conferenceId, String userId, String userName, boolean muteAudio, boolean muteVideo, PrepareRequestCallback callback);

    void updatePassword(String password, PasswordCallback callback);

    void verifyInvitation(String invitePassword, String conferenceId, String clientName, VerifyRequestCallback callback);

    void joinWithInviteCode(String conferenceId, String clientId, String invitePassword, String clientName, String clientImageUrl, JoinRequestCallback callback);

    void joinWithPassword(String conferenceId, String clientId, String invitePassword, String clientName, String clientImageUrl, JoinRequestCallback callback);

    void getConferenceInfo(String conferenceId, String userId, ConferenceInfoCallback callback);

    void kickUser(String conferenceId, String userId, KickResultCallback callback);

    void denyUser(String conferenceId, String userId, DenyCallback callback);

    void leave(String conferenceId, String userId, ConnectCallback callback);

    void close(String conferenceId, String userId, CloseRequestCallback callback);

    void updateConference(WhaleOnUpdateConferenceRequest request, UpdateConferenceRequestCallback callback);

    void invalidateSessionIoUrl(String conferenceId, String userId, String password, String pin, boolean useInviteCode, InvalidateUrlResultCallback callback);

    ResultCallback<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrlRx(String conferenceId, String userId, String password, String pin, boolean useInviteCode);

    void submit(String conferenceId, String clientId, SubmitResultListener callback);

    /**
     * Shorter overload with no target list and no result callback; the longer overload adds
     * clientList and a MessageCallback typed to WhaleOnMessageResponse.
     */
    void sendMessage(String conferenceId, String clientId, String id, Object callback);

    void sendMessage(String conferenceId, String clientId, String id, Object callback, List<String> clientList, MessageCallback<WhaleOnMessageResponse> callback2);

    void getUser(UserCallback callback);

    void updateProfile(String conferenceId, String clientId, String userName, UpdateProfileRequestCallback callback);

    void setScreenShareLock(String conferenceId, String clientId, String clientList, RequestCallback callback2);

    void updateProfileBulk(String conferenceId, List<String> userIdList, String userName, BulkUpdateCallback callback);

    void removeScreenShareLock(String conferenceId, String clientId, RequestCallback callback);

    void claimHost(String conferenceId, String userId, HostClaimCallback callback);

    /**
     * Unlike most methods here, the upload result is returned as a ResultCallback wrapping an
     * ApiResponse rather than through a callback parameter; the caller supplies a Float
     * ProgressSubject and an interval in milliseconds.
     */
    ResultCallback<ApiResponse<WhaleOnFileUploadResponse>> uploadFile(String conferenceId, String userId, FileUploadInfo fileUploadInfo, ProgressSubject<Float> subject, int progressIntervalMillis);

    /**
     * Adds no members, so every behaviour comes from ModelManagerDelegateDefaults; being concrete,
     * it lets that abstract class be instantiated.
     */
    class EmptyDelegate extends ModelManagerDelegateDefaults implements ModelManagerDelegate {
        static {
            ModelManagerDelegateDefaults.init();
        }
    }

    /**
     * As an interface field this is implicitly public static final, so one instance is shared by
     * every caller; it has no fields and writes nothing when parcelled.
     */
    EmptyDelegate EMPTY = new EmptyDelegate();
}
