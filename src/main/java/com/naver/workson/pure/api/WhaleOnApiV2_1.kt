/*
 * Declares the Retrofit endpoints for meetings and user settings: preparing, peeking, joining,
 * verifying and editing meetings, moderating participants, breakout rooms, messaging, screen-share
 * locks, abuse reports and user terms. Each method only describes an HTTP request, and Retrofit
 * builds the implementation. Retrofit puts the roomId argument into the meetingId path segment and
 * adds the header, query and converted body values. A Call result runs only when it is executed or
 * enqueued, while the one Single result needs an RxJava call adapter on the Retrofit instance. The
 * paths mix v2.1, v2 and api/v1 prefixes, and Retrofit resolves them against the base URL.
 */
package com.naver.workson.pure.api

import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateProfileRequest
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse
import com.naver.workson.pure.api.model.v2.request.BreakoutRoomsUpdateApiRequest
import com.naver.workson.pure.api.model.v2.request.DenyUserApiRequest
import com.naver.workson.pure.api.model.v2.request.InvalidateMessagingUrlApiRequest
import com.naver.workson.pure.api.model.v2.request.KickUserApiRequest
import com.naver.workson.pure.api.model.v2.request.MessageApiRequest
import com.naver.workson.pure.api.model.v2.request.ScreenShareLockApiRequest
import com.naver.workson.pure.api.model.v2.request.SetTermsAgreementApiRequest
import com.naver.workson.pure.api.model.v2.request.SetUserApiRequest
import com.naver.workson.pure.api.model.v2.request.UpdateProfileApiRequest
import com.naver.workson.pure.api.model.v2.request.VerifyApiRequest
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsGetInfoApiResponse
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsUpdateApiResponse
import com.naver.workson.pure.api.model.v2.response.CheckPwordsApiResponse
import com.naver.workson.pure.api.model.v2.response.ClaimHostApiResponse
import com.naver.workson.pure.api.model.v2.response.CloseApiResponse
import com.naver.workson.pure.api.model.v2.response.DenyUserApiResponse
import com.naver.workson.pure.api.model.v2.response.FileTokenApiResponse
import com.naver.workson.pure.api.model.v2.response.GetUserApiResponse
import com.naver.workson.pure.api.model.v2.response.InvalidateMessagingUrlApiResponse
import com.naver.workson.pure.api.model.v2.response.KickUserApiResponse
import com.naver.workson.pure.api.model.v2.response.LeaveApiResponse
import com.naver.workson.pure.api.model.v2.response.MessageApiResponse
import com.naver.workson.pure.api.model.v2.response.ReportApiResponse
import com.naver.workson.pure.api.model.v2.response.ScreenShareLockApiResponse
import com.naver.workson.pure.api.model.v2.response.SetUserApiResponse
import com.naver.workson.pure.api.model.v2.response.UpdateProfileApiResponseBulk
import com.naver.workson.pure.api.model.v2_1.request.WsoCheckSessionApiRequest
import com.naver.workson.pure.api.model.v2_1.request.WsoJoinApiRequest
import com.naver.workson.pure.api.model.v2_1.request.WsoPrepareApiRequest
import com.naver.workson.pure.api.model.v2_1.request.WsoUpdateConferenceApiRequest
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse
import com.naver.workson.pure.api.model.v2_1.response.WsoMeetingsResponse
import com.naver.workson.pure.api.model.v2_1.response.WsoParticipantsResponse
import com.naver.workson.pure.api.model.v2_1.response.WsoSearchUsersApiResponse

import retrofit2.http.Body
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import okhttp3.MultipartBody
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.Single
import retrofit2.http.Part

/**
 * Every method here pairs its HTTP annotation with WhaleOnResponseJson, and every meeting-scoped
 * method binds a roomId parameter to the meetingId path segment.
 */
interface WhaleOnApiV2_1 {
    /**
     * 정책을 받아옵니다.
     */
    @GET("v2.1/policy")
    @WhaleOnResponseJson
    fun getProductPolicy(): Call<ProductPolicyResponse>

    /**
     * 메시지 방 id 와 함께 회의 시작 시 필요한 값들을 전달합니다.
     * */
    @POST("v2.1/meetings")
    @WhaleOnResponseJson
    fun prepare(
        @Header("X-WorksOn-LinkedResourceId") messageRoomId: String,
        @Body request: WsoPrepareApiRequest
    ): Call<WsoMeetingsResponse>

    /**
     * 회의 세션 상태를 확인합니다.
     * */
    @POST("v2.1/meetings/{meetingId}/peek")
    @WhaleOnResponseJson
    fun checkSession(
        @Path("meetingId") roomId: String,
        @Body request: WsoCheckSessionApiRequest
    ): Call<WsoMeetingsResponse>

    /**
     * Joins by the meeting id in the path. joinWithMessageRoomId sends the same request body but
     * names the meeting through the linked-resource header instead.
     */
    @POST("v2.1/meetings/{meetingId}/join")
    @WhaleOnResponseJson
    fun join(
        @Path("meetingId") roomId: String,
        @Body request: WsoJoinApiRequest
    ): Call<WsoMeetingsResponse>

    /**
     * roomId 대신 메시지 방 id 로 회의에 참여합니다.
     */
    @POST("v2.1/meetings/join")
    @WhaleOnResponseJson
    fun joinWithMessageRoomId(
        @Header("X-WorksOn-LinkedResourceId") messageRoomId: String,
        @Body request: WsoJoinApiRequest
    ): Call<WsoMeetingsResponse>

    /**
     * 회의 참여자 목록을 반환합니다.
     */
    @GET("v2.1/meetings/{meetingId}/participants")
    @WhaleOnResponseJson
    fun getParticipants(
        @Path("meetingId") roomId: String
    ): Call<WsoParticipantsResponse>

    /**
     * 회의 방 정책 수정 API
     */
    @PATCH("v2.1/meetings/{meetingId}")
    @WhaleOnResponseJson
    fun updateConference(
        @Path("meetingId") roomId: String,
        @Body request: WsoUpdateConferenceApiRequest
    ): Call<WsoMeetingsResponse>

    /**
     * 회의 방 정보 조회 API
     */
    @GET("v2.1/meetings/{meetingId}")
    @WhaleOnResponseJson
    fun getConferenceInfo(
        @Path("meetingId") roomId: String
    ): Call<WsoMeetingsResponse>

    /**
     * Posts the invitation check for a known meeting id. Both verify variants take the same
     * VerifyApiRequest and return the meeting response.
     */
    @POST("v2.1/meetings/{meetingId}/verify")
    @WhaleOnResponseJson
    fun verifyInvitation(
        @Path("meetingId") roomId: String,
        @Body request: VerifyApiRequest
    ): Call<WsoMeetingsResponse>

    /**
     * This variant has no meeting id in the path. The message room id travels in the
     * X-WorksOn-LinkedResourceId header, as in prepare and joinWithMessageRoomId.
     */
    @POST("v2.1/meetings/verify")
    @WhaleOnResponseJson
    fun verifyInvitationWithMessageRoomId(
        @Header("X-WorksOn-LinkedResourceId") messageRoomId: String,
        @Body request: VerifyApiRequest
    ): Call<WsoMeetingsResponse>

    /**
     * clientIds goes out as one query parameter, so the caller has to pack several ids into that
     * single string. Retrofit URL-encodes it as a whole.
     */
    @GET("v2.1/meetings/{meetingId}/participants/search")
    @WhaleOnResponseJson
    fun searchUsers(
        @Path("meetingId") roomId: String,
        @Query("clientIds") clientIds: String
    ): Call<WsoSearchUsersApiResponse>

    /**
     * Posts to the same v2/user route as updateUser, differing only in the body type. Both return
     * SetUserApiResponse.
     */
    @POST("v2/user")
    @WhaleOnResponseJson
    fun agreeTerms(
        @Body request: SetTermsAgreementApiRequest
    ): Call<SetUserApiResponse>

    /**
     * ugcTypeId and content are query parameters of a GET, so the checked text appears URL-encoded
     * in the request URL rather than in a body.
     */
    @GET("v2/meetings/{meetingId}/check_words")
    @WhaleOnResponseJson
    fun checkPwords(
        @Path("meetingId") roomId: String,
        @Query("ugcTypeId") ugcTypeId: String,
        @Query("content") content: String
    ): Call<CheckPwordsApiResponse>

    /**
     * A PUT with no body, so the meeting id in the path is the only input.
     */
    @PUT("v2/meetings/{meetingId}/claim_host")
    @WhaleOnResponseJson
    fun claimHost(
        @Path("meetingId") roomId: String
    ): Call<ClaimHostApiResponse>

    /**
     * Named close, but it posts to the meeting's end route, whereas leave posts to the leave route
     * of the same meeting.
     */
    @POST("v2/meetings/{meetingId}/end")
    @WhaleOnResponseJson
    fun close(
        @Path("meetingId") roomId: String
    ): Call<CloseApiResponse>

    /**
     * Deny and kick are both PUTs on participants sub-routes, and each has its own request and
     * response type.
     */
    @PUT("v2/meetings/{meetingId}/participants/deny")
    @WhaleOnResponseJson
    fun denyUser(
        @Path("meetingId") roomId: String,
        @Body request: DenyUserApiRequest
    ): Call<DenyUserApiResponse>

    /**
     * Reads the breakout data with GET on the same path that updateBreakoutRooms writes with PUT.
     */
    @GET("v2/meetings/{meetingId}/breakouts")
    @WhaleOnResponseJson
    fun getBreakoutRoomsInfo(
        @Path("meetingId") roomId: String
    ): Call<BreakoutRoomsGetInfoApiResponse>

    /**
     * Takes only the meeting id, with no body or query parameters.
     */
    @GET("v2/meetings/{meetingId}/file_token")
    @WhaleOnResponseJson
    fun getFileToken(
        @Path("meetingId") roomId: String
    ): Call<FileTokenApiResponse>

    /**
     * Sends the same GET v2/user request and expects the same response type as getUser. The two
     * differ only by name.
     */
    @GET("v2/user")
    @WhaleOnResponseJson
    fun getTermsAgreement(): Call<GetUserApiResponse>

    @GET("v2/user")
    @WhaleOnResponseJson
    fun getUser(): Call<GetUserApiResponse>

    /**
     * Call form of the messaging URL request. invalidateSessionIoUrlRx sends an identical request
     * but wraps the result in a Single.
     */
    @POST("v2/meetings/{meetingId}/messaging/url")
    @WhaleOnResponseJson
    fun invalidateSessionIoUrl(
        @Path("meetingId") roomId: String,
        @Body request: InvalidateMessagingUrlApiRequest
    ): Call<InvalidateMessagingUrlApiResponse>

    /**
     * Returns an RxJava 2 Single instead of a Call, so the Retrofit instance needs a matching call
     * adapter. The request runs on subscription, not at this call.
     */
    @POST("v2/meetings/{meetingId}/messaging/url")
    @WhaleOnResponseJson
    fun invalidateSessionIoUrlRx(
        @Path("meetingId") roomId: String,
        @Body request: InvalidateMessagingUrlApiRequest
    ): Single<InvalidateMessagingUrlApiResponse>

    /**
     * Uses the same PUT pattern as denyUser, with a KickUserApiRequest body.
     */
    @PUT("v2/meetings/{meetingId}/participants/kick")
    @WhaleOnResponseJson
    fun kickUser(
        @Path("meetingId") roomId: String,
        @Body request: KickUserApiRequest
    ): Call<KickUserApiResponse>

    /**
     * A POST without a body, so only the meeting id is sent.
     */
    @POST("v2/meetings/{meetingId}/leave")
    @WhaleOnResponseJson
    fun leave(
        @Path("meetingId") roomId: String
    ): Call<LeaveApiResponse>

    /**
     * This is a multipart request, and each MultipartBody.Part in parts becomes one part of the body.
     */
    @POST("v2/meetings/{meetingId}/report/abuse")
    @WhaleOnResponseJson
    @Multipart
    fun report(
        @Path("meetingId") roomId: String,
        @Part parts: List<MultipartBody.Part>
    ): Call<ReportApiResponse>

    /**
     * Breakout form of sendMessageToSessionIo. The extra breakoutId path segment targets one
     * breakout room, with the same body and response types.
     */
    @POST("v2/meetings/{meetingId}/breakouts/{breakoutId}/messaging/send")
    @WhaleOnResponseJson
    fun sendMessageToBreakoutRoomSessionIo(
        @Path("meetingId") roomId: String,
        @Path("breakoutId") breakoutId: String,
        @Body request: MessageApiRequest
    ): Call<MessageApiResponse>

    @POST("v2/meetings/{meetingId}/messaging/send")
    @WhaleOnResponseJson
    fun sendMessageToSessionIo(
        @Path("meetingId") roomId: String,
        @Body request: MessageApiRequest
    ): Call<MessageApiResponse>

    /**
     * Sets the meeting-wide screen-share lock. The breakout variant below adds a breakoutId
     * segment and reuses the same request type.
     */
    @PUT("v2/meetings/{meetingId}/share_lock")
    @WhaleOnResponseJson
    fun setScreenShareLockId(
        @Path("meetingId") roomId: String,
        @Body request: ScreenShareLockApiRequest
    ): Call<ScreenShareLockApiResponse>

    @PUT("v2/meetings/{meetingId}/breakouts/{breakoutId}/share_lock")
    @WhaleOnResponseJson
    fun setScreenShareLockIdForBreakoutRoom(
        @Path("meetingId") roomId: String,
        @Path("breakoutId") breakoutId: String,
        @Body request: ScreenShareLockApiRequest
    ): Call<ScreenShareLockApiResponse>

    @PUT("v2/meetings/{meetingId}/breakouts")
    @WhaleOnResponseJson
    fun updateBreakoutRooms(
        @Path("meetingId") roomId: String,
        @Body request: BreakoutRoomsUpdateApiRequest
    ): Call<BreakoutRoomsUpdateApiResponse>

    /**
     * Unlike its neighbours, this targets an api/v1 group_call route with v1 request and response
     * models, and takes no meeting id in the path.
     */
    @POST("api/v1/group_call/participants/update")
    @WhaleOnResponseJson
    fun updateProfile(
        @Body request: WhaleOnUpdateProfileRequest
    ): Call<WhaleOnUpdateProfileResponse>

    /**
     * The whole list is converted as one body, so a single PATCH carries every entry, and an empty
     * list still sends a request.
     */
    @PATCH("v2/meetings/{meetingId}/participants")
    @WhaleOnResponseJson
    fun updateProfileBulk(
        @Path("meetingId") roomId: String,
        @Body request: List<UpdateProfileApiRequest>
    ): Call<UpdateProfileApiResponseBulk>

    /**
     * Same route as agreeTerms, but this one carries a SetUserApiRequest.
     */
    @POST("v2/user")
    @WhaleOnResponseJson
    fun updateUser(
        @Body request: SetUserApiRequest
    ): Call<SetUserApiResponse>
}
