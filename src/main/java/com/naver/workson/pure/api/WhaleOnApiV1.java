/*
 * Declares the v1 group-call and user endpoints as a Retrofit interface. Retrofit builds the
 * implementation, and each method becomes one POST that carries either a request model as its
 * body, query parameters, or nothing. Rooms are named by roomId and clientId, sent inside the body
 * models or as queries. A returned Call sends nothing until execute or enqueue, and a single Call
 * can run only once, so it must be cloned to retry.
 */
package com.naver.workson.pure.api;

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

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Part;
import retrofit2.http.POST;
import io.reactivex.Single;
import retrofit2.http.Multipart;
import retrofit2.http.Query;
import retrofit2.http.Body;
import okhttp3.MultipartBody;

/**
 * A path starting with a slash is resolved from the host root and drops any path on the base URL,
 * while one without it is appended to that path. For example, with a base URL whose path is /x/,
 * "api/v1/user" goes to /x/api/v1/user but "/api/v1/user/consent" goes to /api/v1/user/consent.
 */
public interface WhaleOnApiV1 {

    /**
     * Shares its path with getTermsAgreement; the two differ only in whether a consent body is
     * sent.
     */
    @POST("/api/v1/user/consent")
    @WhaleOnResponseJson
    Call<WhaleOnTermsAgreementResponse> agreeTerms(@Body WhaleOnSetTermsAgreementRequest body);

    /**
     * Has no leading slash, unlike close or leave, so it is resolved relative to the base URL's
     * path.
     */
    @POST("api/v1/group_call/check_session")
    @WhaleOnResponseJson
    Call<WhaleOnCheckSessionResponse> checkSession(@Body WhaleOnCheckSessionRequest body);

    /**
     * Every argument, including the checked text in content, travels in the URL query, which
     * WhaleOnHmacInterceptor then signs. Retrofit leaves out any query argument passed as null.
     */
    @POST("/api/v1/group_call/pw")
    @WhaleOnResponseJson
    Call<WhaleOnCheckPwordsResponse> checkPwords(
            @Query("clientId") String clientId,
            @Query("roomId") String roomId,
            @Query("ugcTypeId") String ugcTypeId,
            @Query("content") String content);

    /**
     * Same path as updateBreakoutRooms; this one sends only query parameters and no body.
     */
    @POST("/api/v1/group_call/breakout_rooms")
    @WhaleOnResponseJson
    Call<WhaleOnBreakoutRoomsGetInfoResponse> getBreakoutRoomsInfo(
            @Query("clientId") String clientId,
            @Query("roomId") String roomId);


    /**
     * The claim is described entirely by the body model; no query or path values are added.
     */
    @POST("api/v1/group_call/claim_host")
    @WhaleOnResponseJson
    Call<WhaleOnClaimHostResponse> claimHost(@Body WhaleOnClaimHostRequest body);


    /**
     * Leading slash: resolved from the host root.
     */
    @POST("/api/v1/group_call/close")
    @WhaleOnResponseJson
    Call<WhaleOnCloseResponse> close(@Body WhaleOnCloseRequest body);

    /**
     * Deny and kick post to sibling participant paths, each with its own request type.
     */
    @POST("api/v1/group_call/participants/deny")
    @WhaleOnResponseJson
    Call<WhaleOnDenyUserResponse> denyUser(@Body WhaleOnDenyUserRequest body);

    /**
     * Bodiless POST to the same path that updateUser posts a body to.
     */
    @POST("api/v1/user")
    @WhaleOnResponseJson
    Call<WhaleOnGetUserResponse> getUser();

    /**
     * Same path as agreeTerms, but sent with no body.
     */
    @POST("/api/v1/user/consent")
    @WhaleOnResponseJson
    Call<WhaleOnTermsAgreementResponse> getTermsAgreement();

    /**
     * Returns a Call for callback or blocking use. The Rx twin below needs an RxJava call adapter
     * registered on the Retrofit instance; this variant does not.
     */
    @POST("/api/v1/group_call/messaging")
    @WhaleOnResponseJson
    Call<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrl(@Body WhaleOnInvalidateMessagingUrlRequest body);

    /**
     * Returns a Single instead of a Call; otherwise identical to
     * invalidateSessionIoUrl.
     */
    @POST("/api/v1/group_call/messaging")
    @WhaleOnResponseJson
    Single<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrlRx(@Body WhaleOnInvalidateMessagingUrlRequest body);

    /**
     * Sent with no leading slash, as are claimHost, denyUser, kickUser and prepare.
     */
    @POST("api/v1/group_call/join")
    @WhaleOnResponseJson
    Call<WhaleOnJoinResponse> join(@Body WhaleOnJoinRequest body);

    /**
     * Same request shape as denyUser apart from the model type.
     */
    @POST("api/v1/group_call/participants/kick")
    @WhaleOnResponseJson
    Call<WhaleOnKickUserResponse> kickUser(@Body WhaleOnKickUserRequest body);

    /**
     * Leading slash, unlike join, so it is resolved from the host root.
     */
    @POST("/api/v1/group_call/leave")
    @WhaleOnResponseJson
    Call<WhaleOnLeaveResponse> leave(@Body WhaleOnLeaveRequest body);

    /**
     * Relative path, resolved under the base URL's path.
     */
    @POST("api/v1/group_call/prepare")
    @WhaleOnResponseJson
    Call<WhaleOnPrepareResponse> prepare(@Body WhaleOnPrepareRequest body);

    /**
     * Multipart upload; the caller builds the parts list, and the whole list carries the
     * Part annotation.
     */
    @POST("/api/v1/group_call/report")
    @WhaleOnResponseJson
    @Multipart
    Call<WhaleOnReportResponse> report(@Part List<MultipartBody.Part> body);

    /**
     * The only method here whose reply is parsed as a list. Its query order is roomId then
     * clientId, the reverse of checkPwords and getBreakoutRoomsInfo, so positional callers must
     * watch the argument order.
     */
    @POST("api/v1/group_call/participants")
    @WhaleOnResponseJson
    Call<List<WhaleOnParticipantsResponse>> getParticipants(
            @Query("roomId") String roomId,
            @Query("clientId") String clientId);

    /**
     * Search criteria travel in the body here, not in the query.
     */
    @POST("/api/v1/group_call/participants/search")
    @WhaleOnResponseJson
    Call<WhaleOnSearchUsersResponse> searchUsers(@Body WhaleOnSearchUsersRequest body);

    /**
     * Takes the same request and response types as sendMessageToSessionIo; only the path differs.
     */
    @POST("/api/v1/group_call/breakout_rooms/messages/send")
    @WhaleOnResponseJson
    Call<WhaleOnMessageResponse> sendMessageToBreakoutRoomSessionIo(@Body WhaleOnMessageRequest body);

    /**
     * Main-room counterpart of sendMessageToBreakoutRoomSessionIo.
     */
    @POST("/api/v1/group_call/messaging/send")
    @WhaleOnResponseJson
    Call<WhaleOnMessageResponse> sendMessageToSessionIo(@Body WhaleOnMessageRequest body);

    /**
     * Uses the same model pair as the breakout-room variant below, so one request object suits
     * either target.
     */
    @POST("/api/v1/group_call/screen_share/lock")
    @WhaleOnResponseJson
    Call<WhaleOnScreenShareLockResponse> setScreenShareLockId(@Body WhaleOnScreenShareLockRequest body);

    /**
     * Breakout-room path for the lock; the body alone has to say which room.
     */
    @POST("/api/v1/group_call/breakout_rooms/screen_share/lock")
    @WhaleOnResponseJson
    Call<WhaleOnScreenShareLockResponse> setScreenShareLockIdForBreakoutRoom(@Body WhaleOnScreenShareLockRequest body);

    /**
     * Shares its path with getBreakoutRoomsInfo, but sends a body instead of queries.
     */
    @POST("/api/v1/group_call/breakout_rooms")
    @WhaleOnResponseJson
    Call<WhaleOnBreakoutRoomsUpdateResponse> updateBreakoutRooms(@Body WhaleOnBreakoutRoomsUpdateRequest body);

    /**
     * Relative path, like join and prepare.
     */
    @POST("api/v1/group_call/update")
    @WhaleOnResponseJson
    Call<WhaleOnUpdateConferenceResponse> updateConference(@Body WhaleOnUpdateConferenceRequest body);

    /**
     * Updates one profile; updateProfileBulk takes a list of the same request type.
     */
    @POST("api/v1/group_call/participants/update")
    @WhaleOnResponseJson
    Call<WhaleOnUpdateProfileResponse> updateProfile(@Body WhaleOnUpdateProfileRequest body);

    /**
     * The list is sent as one body in a single request, so an empty list still sends a request
     * with an empty array.
     */
    @POST("api/v1/group_call/participants/update/bulk")
    @WhaleOnResponseJson
    Call<WhaleOnUpdateProfileResponseBulk> updateProfileBulk(@Body List<WhaleOnUpdateProfileRequest> body);

    /**
     * Posts a body to the path that getUser calls without one.
     */
    @POST("api/v1/user")
    @WhaleOnResponseJson
    Call<WhaleOnSetUserResponse> updateUser(@Body WhaleOnSetUserRequest body);

    /**
     * Relative path resolved under the base URL.
     */
    @POST("api/v1/group_call/verify_invitation")
    @WhaleOnResponseJson
    Call<WhaleOnVerifyInvitationResponse> verifyInvitation(@Body WhaleOnVerifyInvitationRequest body);

    /**
     * Targets the group_call root itself, and its queries are in the same order as
     * getParticipants: roomId then clientId.
     */
    @POST("/api/v1/group_call")
    @WhaleOnResponseJson
    Call<WhaleOnGetConferenceResponse> getConferenceInfo(
            @Query("roomId") String roomId,
            @Query("clientId") String clientId);
}
