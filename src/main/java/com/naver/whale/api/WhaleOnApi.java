/*
 * Declares the group-call and user endpoints as annotated methods. Each method fixes one path, its
 * body, query or header parameters, and the wrapper its result comes back in. Most methods send
 * one request model as the body and get a matching response model through ApiCall. Only
 * getParticipantsWithRx, uploadFile and invalidateSessionIoUrlRx return ResultCallback instead.
 * Every method but delete is marked @JsonHandler.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.WhaleOnClaimHostRequest;
import com.naver.whale.api.model.WhaleOnClaimHostResponse;
import com.naver.whale.api.model.WhaleOnCloseRequest;
import com.naver.whale.api.model.WhaleOnCloseResponse;
import com.naver.whale.api.model.WhaleOnDenyUserRequest;
import com.naver.whale.api.model.WhaleOnDenyUserResponse;
import com.naver.whale.api.model.WhaleOnFileUploadResponse;
import com.naver.whale.api.model.WhaleOnGetConferenceResponse;
import com.naver.whale.api.model.WhaleOnGetUserResponse;
import com.naver.whale.api.model.WhaleOnInvalidateMessagingUrlRequest;
import com.naver.whale.api.model.WhaleOnInvalidateMessagingUrlResponse;
import com.naver.whale.api.model.WhaleOnJoinRequest;
import com.naver.whale.api.model.WhaleOnJoinResponse;
import com.naver.whale.api.model.WhaleOnKickUserRequest;
import com.naver.whale.api.model.WhaleOnKickUserResponse;
import com.naver.whale.api.model.WhaleOnLeaveRequest;
import com.naver.whale.api.model.WhaleOnLeaveResponse;
import com.naver.whale.api.model.WhaleOnMessageRequest;
import com.naver.whale.api.model.WhaleOnMessageResponse;
import com.naver.whale.api.model.WhaleOnParticipantsResponse;
import com.naver.whale.api.model.WhaleOnPrepareRequest;
import com.naver.whale.api.model.WhaleOnPrepareResponse;
import com.naver.whale.api.model.WhaleOnScreenShareLockRequest;
import com.naver.whale.api.model.WhaleOnScreenShareLockResponse;
import com.naver.whale.api.model.WhaleOnSetUserRequest;
import com.naver.whale.api.model.WhaleOnSetUserResponse;
import com.naver.whale.api.model.WhaleOnUpdateConferenceRequest;
import com.naver.whale.api.model.WhaleOnUpdateConferenceResponse;
import com.naver.whale.api.model.WhaleOnUpdateProfileRequest;
import com.naver.whale.api.model.WhaleOnUpdateProfileResponse;
import com.naver.whale.api.model.WhaleOnUpdateProfileResponseBulk;
import com.naver.whale.api.model.WhaleOnVerifyInvitationRequest;
import com.naver.whale.api.model.WhaleOnVerifyInvitationResponse;

import java.util.List;

import retrofit2.http.DELETE;

import unnamed.ApiCall;
import unnamed.ResultCallback;
import unnamed.Body;
import unnamed.GET;
import unnamed.Header;
import unnamed.Multipart;
import unnamed.MultipartBody;
import unnamed.T53;
import unnamed.Part;
import unnamed.Query;
import unnamed.EmptyResponse;
import unnamed.JsonHandler;
import unnamed.ApiResponse;

public interface WhaleOnApi {

    /**
     * prepare, join, leave and close each send one request model as the body and receive the
     * matching response model; all four paths sit under group_call.
     */
    @T53("api/v1/group_call/prepare")
    @JsonHandler
    ApiCall<WhaleOnPrepareResponse> prepare(@Body WhaleOnPrepareRequest whaleOnPrepareRequest);

    @T53("api/v1/group_call/join")
    @JsonHandler
    ApiCall<WhaleOnJoinResponse> join(@Body WhaleOnJoinRequest whaleOnJoinRequest);

    @T53("/api/v1/group_call/leave")
    @JsonHandler
    ApiCall<WhaleOnLeaveResponse> leave(@Body WhaleOnLeaveRequest whaleOnLeaveRequest);

    @T53("/api/v1/group_call/close")
    @JsonHandler
    ApiCall<WhaleOnCloseResponse> close(@Body WhaleOnCloseRequest whaleOnCloseRequest);

    /**
     * Looks up a conference by room and client, both sent as query parameters rather than in a
     * body.
     */
    @GET("/api/v1/group_call")
    @JsonHandler
    ApiCall<WhaleOnGetConferenceResponse> getConferenceInfo(@Query("roomId") String roomId, @Query("clientId") String clientId);

    @GET("api/v1/user")
    @JsonHandler
    ApiCall<WhaleOnGetUserResponse> getUser();

    /**
     * updateJoinAnytimeOption and updatePassword share the same path and request type and differ
     * only in name, so what gets changed comes from the fields the caller sets in
     * WhaleOnSetUserRequest.
     */
    @T53("api/v1/user")
    @JsonHandler
    ApiCall<WhaleOnSetUserResponse> updateJoinAnytimeOption(@Body WhaleOnSetUserRequest whaleOnSetUserRequest);

    @T53("api/v1/user")
    @JsonHandler
    ApiCall<WhaleOnSetUserResponse> updatePassword(@Body WhaleOnSetUserRequest whaleOnSetUserRequest);

    @T53("api/v1/group_call/update")
    @JsonHandler
    ApiCall<WhaleOnUpdateConferenceResponse> updateConference(@Body WhaleOnUpdateConferenceRequest whaleOnUpdateConferenceRequest);

    @DELETE("api/v1/group_call")
    ApiCall<EmptyResponse> delete(@Query("roomId") String roomId);

    @GET("api/v1/group_call/participants")
    @JsonHandler
    ApiCall<List<WhaleOnParticipantsResponse>> getParticipants(@Query("roomId") String roomId, @Query("clientId") String clientId);

    /**
     * Same path and queries as getParticipants, but the list comes back through ResultCallback
     * instead of ApiCall.
     */
    @GET("api/v1/group_call/participants")
    @JsonHandler
    ResultCallback<List<WhaleOnParticipantsResponse>> getParticipantsWithRx(@Query("roomId") String roomId, @Query("clientId") String clientId);

    /**
     * denyUser, verifyInvitation and claimHost follow the same pattern of one request model in and
     * one response model out, each under group_call.
     */
    @T53("api/v1/group_call/participants/deny")
    @JsonHandler
    ApiCall<WhaleOnDenyUserResponse> denyUser(@Body WhaleOnDenyUserRequest whaleOnDenyUserRequest);

    @T53("api/v1/group_call/verify_invitation")
    @JsonHandler
    ApiCall<WhaleOnVerifyInvitationResponse> verifyInvitation(@Body WhaleOnVerifyInvitationRequest whaleOnVerifyInvitationRequest);

    @T53("api/v1/group_call/claim_host")
    @JsonHandler
    ApiCall<WhaleOnClaimHostResponse> claimHost(@Body WhaleOnClaimHostRequest whaleOnClaimHostRequest);

    /**
     * Room and client ids travel here as custom headers rather than query parameters, and the
     * result is wrapped in ApiResponse, which no other endpoint here does.
     */
    @Multipart
    @T53("/upload/whaleon/files")
    @JsonHandler
    ResultCallback<ApiResponse<WhaleOnFileUploadResponse>> uploadFile(@Header("X-WhaleON-ClientId") String clientId, @Header("X-WhaleON-RoomId") String roomId, @Part MultipartBody.Part part);

    @T53("/api/v1/group_call/screen_share/lock")
    @JsonHandler
    ApiCall<WhaleOnScreenShareLockResponse> setScreenShareLockId(@Body WhaleOnScreenShareLockRequest whaleOnScreenShareLockRequest);

    /**
     * kickUser is overloaded. This form sends one request to the kick path; the list form below
     * sends several to kick/bulk. Both yield a WhaleOnKickUserResponse.
     */
    @T53("api/v1/group_call/participants/kick")
    @JsonHandler
    ApiCall<WhaleOnKickUserResponse> kickUser(@Body WhaleOnKickUserRequest whaleOnKickUserRequest);

    @T53("api/v1/group_call/participants/kick/bulk")
    @JsonHandler
    ApiCall<WhaleOnKickUserResponse> kickUser(@Body List<WhaleOnKickUserRequest> whaleOnKickUserRequestList);

    @T53("api/v1/group_call/participants/update")
    @JsonHandler
    ApiCall<WhaleOnUpdateProfileResponse> updateProfile(@Body WhaleOnUpdateProfileRequest whaleOnUpdateProfileRequest);

    /**
     * Unlike the bulk form of kickUser, the bulk profile update has its own response type,
     * WhaleOnUpdateProfileResponseBulk, while taking a list of the same request model as
     * updateProfile.
     */
    @T53("api/v1/group_call/participants/update/bulk")
    @JsonHandler
    ApiCall<WhaleOnUpdateProfileResponseBulk> updateProfileBulk(@Body List<WhaleOnUpdateProfileRequest> whaleOnUpdateProfileRequest);

    /**
     * invalidateSessionIoUrl and invalidateSessionIoUrlRx hit the same messaging path with the
     * same body and differ only in the returned wrapper.
     */
    @T53("/api/v1/group_call/messaging")
    @JsonHandler
    ApiCall<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrl(@Body WhaleOnInvalidateMessagingUrlRequest whaleOnInvalidateMessagingUrlRequest);

    @T53("/api/v1/group_call/messaging")
    @JsonHandler
    ResultCallback<WhaleOnInvalidateMessagingUrlResponse> invalidateSessionIoUrlRx(@Body WhaleOnInvalidateMessagingUrlRequest whaleOnInvalidateMessagingUrlRequest);

    /**
     * Uses the send sub-path under the same messaging prefix as the two invalidate calls above.
     */
    @T53("/api/v1/group_call/messaging/send")
    @JsonHandler
    ApiCall<WhaleOnMessageResponse> sendMessageToSessionIo(@Body WhaleOnMessageRequest whaleOnMessageRequest);


}
