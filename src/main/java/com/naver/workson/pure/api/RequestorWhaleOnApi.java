/*
 * Declares the conference-service client contract. Almost every operation takes a request model or
 * plain string ids and reports its outcome asynchronously through this package's Callback, so an
 * implementer may override only the Response-only or only the Throwable-only overload. Two methods
 * instead block and hand back the Retrofit Response, and one returns an RxJava Single for the
 * caller to run. Its request and response types come from the v1, v2 and v2_1 model packages
 * together with room.ConferenceInfo.
 */
package com.naver.workson.pure.api;

import android.content.Context;
import android.net.Uri;

import com.naver.workson.pure.api.model.v1.request.WhaleOnBreakoutRoomsUpdateRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnCheckSessionRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnClaimHostRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnCloseRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnDenyUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnInvalidateMessagingUrlRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnJoinRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnKickUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnLeaveRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnMessageRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnPrepareRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnReportRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnScreenShareLockRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSearchUsersRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSetTermsAgreementRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnSetUserRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateConferenceRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateProfileRequest;
import com.naver.workson.pure.api.model.v1.request.WhaleOnVerifyInvitationRequest;
import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsGetInfoResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnBreakoutRoomsUpdateResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckPwordsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCheckSessionResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnClaimHostResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnCloseResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnDenyUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnGetUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnKickUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnLeaveResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnMessageResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnPrepareResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnReportResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnScreenShareLockResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSearchUsersResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnSetUserResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnTermsAgreementResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponseBulk;
import com.naver.workson.pure.api.model.v1.response.WhaleOnVerifyInvitationResponse;
import com.naver.workson.pure.api.model.v2.response.FileTokenApiResponse;
import com.naver.workson.pure.api.model.v2.response.WebRtcInfo;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.api.room.ConferenceInfo;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;
import io.reactivex.Single;

public interface RequestorWhaleOnApi {

    /**
     * prepare and updateConference are the only operations that take a ConferenceInfo next to the
     * request, so their implementations receive conference details beyond the request body.
     */
    void prepare(WhaleOnPrepareRequest request, ConferenceInfo conferenceInfo, Callback<WhaleOnPrepareResponse> callback);

    void join(WhaleOnJoinRequest request, Callback<WhaleOnJoinResponse> callback);

    void leave(WhaleOnLeaveRequest request, Callback<WhaleOnLeaveResponse> callback);

    void close(WhaleOnCloseRequest request, Callback<WhaleOnCloseResponse> callback);

    /**
     * Blocking call: it returns the Response itself and lets IOException propagate instead of
     * calling back, so the caller waits for the result and should not call it on the UI thread.
     */
    Response<List<WhaleOnParticipantsResponse>> getParticipantsSync(String conferenceId, String participantType) throws IOException;

    /**
     * Takes raw string ids instead of a request model, as do getWebRtcInfo, getFileToken,
     * checkPwords and getBreakoutRoomsInfo.
     */
    void getConferenceInfo(String programId, String conferenceId, Callback<WhaleOnGetConferenceResponse> callback);

    void updateConference(WhaleOnUpdateConferenceRequest request, ConferenceInfo conferenceInfo, Callback<WhaleOnUpdateConferenceResponse> callback);

    void getWebRtcInfo(String conferenceId, String sessionId, Callback<WebRtcInfo> callback);

    void getFileToken(String conferenceId, Callback<FileTokenApiResponse> callback);

    void invalidateSessionIoUrl(WhaleOnInvalidateMessagingUrlRequest request, Callback<WhaleOnInvalidateMessagingUrlResponse> callback);

    void checkSession(WhaleOnCheckSessionRequest request, Callback<WhaleOnCheckSessionResponse> callback);

    /**
     * Returns a Single for the caller to run. invalidateSessionIoUrl takes the same
     * request type but reports through a Callback instead.
     */
    Single<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrlRx(WhaleOnInvalidateMessagingUrlRequest request);

    void claimHost(WhaleOnClaimHostRequest request, Callback<WhaleOnClaimHostResponse> callback);

    /**
     * sendMessage and sendMessageToBreakoutRoom share request and response types, so the caller
     * picks the conference or breakout-room variant by which method it calls; setScreenShareLock
     * and setScreenShareLockForBreakoutRoom pair up the same way.
     */
    void sendMessage(WhaleOnMessageRequest request, Callback<WhaleOnMessageResponse> callback);

    void sendMessageToBreakoutRoom(WhaleOnMessageRequest request, Callback<WhaleOnMessageResponse> callback);

    void setScreenShareLock(WhaleOnScreenShareLockRequest request, Callback<WhaleOnScreenShareLockResponse> callback);

    /**
     * pword, hostPword and participantPword are separate arguments, so a single call can carry all
     * three next to the conference id.
     */
    void checkPwords(String conferenceId, String pword, String hostPword, String participantPword, Callback<WhaleOnCheckPwordsResponse> callback);

    /**
     * getUser, getProductPolicy and getTermsAgreement take nothing but the callback, so an
     * implementation must identify the user from its own state rather than from arguments.
     */
    void getUser(Callback<WhaleOnGetUserResponse> callback);

    void updateProfile(String participantType, WhaleOnUpdateProfileRequest request, Callback<WhaleOnUpdateProfileResponse> callback);

    /**
     * Sends a list of the same request type under one participantType and receives a single bulk
     * response instead of one response per item.
     */
    void updateProfileBulk(String participantType, List<WhaleOnUpdateProfileRequest> request, Callback<WhaleOnUpdateProfileResponseBulk> callback);

    /**
     * agreeTerms and getTermsAgreement share WhaleOnTermsAgreementResponse, so the write returns
     * the same shape as the read.
     */
    void agreeTerms(WhaleOnSetTermsAgreementRequest request, Callback<WhaleOnTermsAgreementResponse> callback);

    void getProductPolicy(Callback<ProductPolicyResponse> callback);

    void getTermsAgreement(Callback<WhaleOnTermsAgreementResponse> callback);

    void getBreakoutRoomsInfo(String conferenceId, String sessionId, Callback<WhaleOnBreakoutRoomsGetInfoResponse> callback);

    void updateBreakoutRooms(WhaleOnBreakoutRoomsUpdateRequest request, Callback<WhaleOnBreakoutRoomsUpdateResponse> callback);

    void setScreenShareLockForBreakoutRoom(WhaleOnScreenShareLockRequest request, Callback<WhaleOnScreenShareLockResponse> callback);

    void verifyInvitation(WhaleOnVerifyInvitationRequest request, Callback<WhaleOnVerifyInvitationResponse> callback);

    void updateUser(WhaleOnSetUserRequest request, Callback<WhaleOnSetUserResponse> callback);

    /**
     * Asynchronous twin of searchUserSync: same request and response types, but the result arrives
     * through the callback.
     */
    void searchUser(WhaleOnSearchUsersRequest request, Callback<WhaleOnSearchUsersResponse> callback);

    /**
     * Blocking like getParticipantsSync: it returns the Response directly and lets IOException
     * propagate, so it belongs off the UI thread.
     */
    Response<WhaleOnSearchUsersResponse> searchUserSync(WhaleOnSearchUsersRequest request) throws IOException;

    /**
     * Besides the request, it takes a content Uri with its size in bytes and MIME type, so a file
     * can go with the report; the Context lets an implementation open that Uri through its
     * ContentResolver.
     */
    void report(Context context, WhaleOnReportRequest request, Uri uri, String subDirectory, long fileSizeInBytes, String mimeType, Callback<WhaleOnReportResponse> callback);

    void denyUser(WhaleOnDenyUserRequest request, Callback<WhaleOnDenyUserResponse> callback);

    void kickUser(WhaleOnKickUserRequest request, Callback<WhaleOnKickUserResponse> callback);
}
