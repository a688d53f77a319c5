/*
 * Declares the v2 endpoints as a Retrofit interface in which the meeting is named by a meetingId
 * path segment, instead of v1's roomId and clientId. Most calls are POST. PUT is used for host
 * claim, deny, kick, screen-share locks and breakout updates. PATCH is used for the conference
 * update and the bulk profile update. updateProfile alone still targets the v1 path with v1
 * models. No path here begins with a slash, so each one is resolved relative to the base URL's
 * path.
 */
package com.naver.workson.pure.api;

import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateProfileRequest;
import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateProfileResponse;
import com.naver.workson.pure.api.model.v2.request.BreakoutRoomsUpdateApiRequest;
import com.naver.workson.pure.api.model.v2.request.CheckSessionApiRequest;
import com.naver.workson.pure.api.model.v2.request.DenyUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.InvalidateMessagingUrlApiRequest;
import com.naver.workson.pure.api.model.v2.request.JoinApiRequest;
import com.naver.workson.pure.api.model.v2.request.KickUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.MessageApiRequest;
import com.naver.workson.pure.api.model.v2.request.PrepareApiRequest;
import com.naver.workson.pure.api.model.v2.request.ScreenShareLockApiRequest;
import com.naver.workson.pure.api.model.v2.request.SetTermsAgreementApiRequest;
import com.naver.workson.pure.api.model.v2.request.SetUserApiRequest;
import com.naver.workson.pure.api.model.v2.request.UpdateConferenceApiRequest;
import com.naver.workson.pure.api.model.v2.request.UpdateProfileApiRequest;
import com.naver.workson.pure.api.model.v2.request.VerifyApiRequest;
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsGetInfoApiResponse;
import com.naver.workson.pure.api.model.v2.response.BreakoutRoomsUpdateApiResponse;
import com.naver.workson.pure.api.model.v2.response.CheckPwordsApiResponse;
import com.naver.workson.pure.api.model.v2.response.CheckSessionApiResponse;
import com.naver.workson.pure.api.model.v2.response.ClaimHostApiResponse;
import com.naver.workson.pure.api.model.v2.response.CloseApiResponse;
import com.naver.workson.pure.api.model.v2.response.DenyUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.FileTokenApiResponse;
import com.naver.workson.pure.api.model.v2.response.GetConferenceApiResponse;
import com.naver.workson.pure.api.model.v2.response.GetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.InvalidateMessagingUrlApiResponse;
import com.naver.workson.pure.api.model.v2.response.JoinApiResponse;
import com.naver.workson.pure.api.model.v2.response.KickUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.LeaveApiResponse;
import com.naver.workson.pure.api.model.v2.response.MessageApiResponse;
import com.naver.workson.pure.api.model.v2.response.ParticipantsApiResponse;
import com.naver.workson.pure.api.model.v2.response.PrepareApiResponse;
import com.naver.workson.pure.api.model.v2.response.ReportApiResponse;
import com.naver.workson.pure.api.model.v2.response.ScreenShareLockApiResponse;
import com.naver.workson.pure.api.model.v2.response.SearchUsersApiResponse;
import com.naver.workson.pure.api.model.v2.response.SetUserApiResponse;
import com.naver.workson.pure.api.model.v2.response.UpdateConferenceApiResponse;
import com.naver.workson.pure.api.model.v2.response.UpdateProfileApiResponseBulk;
import com.naver.workson.pure.api.model.v2.response.VerifyApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Path;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import io.reactivex.Single;
import retrofit2.http.Multipart;
import retrofit2.http.Query;
import retrofit2.http.Body;
import okhttp3.MultipartBody;

/**
 * Retrofit URL-encodes each Path value, so a meetingId containing a slash becomes %2F and not a
 * new segment. A null Path value makes Retrofit throw when the call is built.
 */
public interface WhaleOnApiV2 {
    /**
     * Posts to v2/user, like getUser, getTermsAgreement and updateUser, and parses the reply as
     * SetUserApiResponse, the same type updateUser gets.
     */
    @POST("v2/user")
    @WhaleOnResponseJson
    Call<SetUserApiResponse> agreeTerms(@Body SetTermsAgreementApiRequest body);

    /**
     * The meeting moves into the path, but the checked text still travels as a query value and so
     * is part of the signed URL.
     */
    @POST("v2/meetings/{meetingId}/check_words")
    @WhaleOnResponseJson
    Call<CheckPwordsApiResponse> checkPwords(
            @Path("meetingId") String meetingId,
            @Query("ugcTypeId") String ugcTypeId,
            @Query("content") String content);

    /**
     * Takes both a meetingId path value and a body model.
     */
    @POST("v2/meetings/{meetingId}/peek")
    @WhaleOnResponseJson
    Call<CheckSessionApiResponse> checkSession(
            @Path("meetingId") String meetingId, @Body CheckSessionApiRequest body);

    /**
     * Sends no body; only the meetingId in the path describes the claim.
     */
    @PUT("v2/meetings/{meetingId}/claim_host")
    @WhaleOnResponseJson
    Call<ClaimHostApiResponse> claimHost(@Path("meetingId") String meetingId);

    /**
     * Bodiless POST to the meeting's end path.
     */
    @POST("v2/meetings/{meetingId}/end")
    @WhaleOnResponseJson
    Call<CloseApiResponse> close(@Path("meetingId") String meetingId);

    /**
     * PUT with a body; the meetingId must match the meeting the denied user belongs to.
     */
    @PUT("v2/meetings/{meetingId}/participants/deny")
    @WhaleOnResponseJson
    Call<DenyUserApiResponse> denyUser(
            @Path("meetingId") String meetingId, @Body DenyUserApiRequest body);

    /**
     * The same path with PUT and a body is updateBreakoutRooms; the verb tells the two apart.
     */
    @POST("v2/meetings/{meetingId}/breakouts")
    @WhaleOnResponseJson
    Call<BreakoutRoomsGetInfoApiResponse> getBreakoutRoomsInfo(
            @Path("meetingId") String meetingId);


    /**
     * The meeting's root path: POST here reads it, and updateConference sends PATCH to the same
     * path.
     */
    @POST("v2/meetings/{meetingId}")
    @WhaleOnResponseJson
    Call<GetConferenceApiResponse> getConferenceInfo(@Path("meetingId") String meetingId);


    /**
     * Has no counterpart in WhaleOnApiV1.
     */
    @POST("v2/meetings/{meetingId}/file_token")
    @WhaleOnResponseJson
    Call<FileTokenApiResponse> getFileToken(@Path("meetingId") String meetingId);

    /**
     * Parses the reply as one wrapper object, where v1 parses a list.
     */
    @POST("v2/meetings/{meetingId}/participants")
    @WhaleOnResponseJson
    Call<ParticipantsApiResponse> getParticipants(@Path("meetingId") String meetingId);

    /**
     * Identical request and reply type to getUser below, so the two are interchangeable on the
     * wire.
     */
    @POST("v2/user")
    @WhaleOnResponseJson
    Call<GetUserApiResponse> getTermsAgreement();

    /**
     * Bodiless POST; agreeTerms and updateUser post bodies to the same path.
     */
    @POST("v2/user")
    @WhaleOnResponseJson
    Call<GetUserApiResponse> getUser();

    /**
     * Callback-style twin of invalidateSessionIoUrlRx; this variant needs no RxJava call adapter.
     */
    @POST("v2/meetings/{meetingId}/messaging/url")
    @WhaleOnResponseJson
    Call<InvalidateMessagingUrlApiResponse> invalidateSessionIoUrl(
            @Path("meetingId") String meetingId, @Body InvalidateMessagingUrlApiRequest body);

    /**
     * Returns a Single instead of a Call; keep its path and body in step with
     * invalidateSessionIoUrl.
     */
    @POST("v2/meetings/{meetingId}/messaging/url")
    @WhaleOnResponseJson
    Single<InvalidateMessagingUrlApiResponse> invalidateSessionIoUrlRx(
            @Path("meetingId") String meetingId, @Body InvalidateMessagingUrlApiRequest body);

    /**
     * Both the meetingId and a join body are required.
     */
    @POST("v2/meetings/{meetingId}/join")
    @WhaleOnResponseJson
    Call<JoinApiResponse> join(@Path("meetingId") String meetingId, @Body JoinApiRequest body);

    /**
     * PUT, where v1 uses POST; otherwise it mirrors denyUser.
     */
    @PUT("v2/meetings/{meetingId}/participants/kick")
    @WhaleOnResponseJson
    Call<KickUserApiResponse> kickUser(
            @Path("meetingId") String meetingId, @Body KickUserApiRequest body);

    /**
     * Sends no body, unlike v1's leave; the meetingId alone is sent.
     */
    @POST("v2/meetings/{meetingId}/leave")
    @WhaleOnResponseJson
    Call<LeaveApiResponse> leave(@Path("meetingId") String meetingId);

    /**
     * The only meeting call in this interface with a fixed path and no meetingId.
     */
    @POST("v2/meetings/prepare")
    @WhaleOnResponseJson
    Call<PrepareApiResponse> prepare(@Body PrepareApiRequest body);

    /**
     * Multipart upload; the caller builds the parts list, which carries the Part
     * annotation.
     */
    @POST("v2/meetings/{meetingId}/report/abuse")
    @WhaleOnResponseJson
    @Multipart
    Call<ReportApiResponse> report(@Path("meetingId") String meetingId, @Part List<MultipartBody.Part> body);

    /**
     * All client ids go in one clientIds query string. WhaleOnHmacInterceptor turns %2C back into
     * commas before signing, so a comma-joined list is signed with literal commas.
     */
    @POST("v2/meetings/{meetingId}/participants/search")
    @WhaleOnResponseJson
    Call<SearchUsersApiResponse> searchUsers(
            @Path("meetingId") String meetingId, @Query("clientIds") String clientIds);

    /**
     * Takes two path values; a null breakoutId fails when the call is built, just as a null
     * meetingId does.
     */
    @POST("v2/meetings/{meetingId}/breakouts/{breakoutId}/messaging/send")
    @WhaleOnResponseJson
    Call<MessageApiResponse> sendMessageToBreakoutRoomSessionIo(
            @Path("meetingId") String meetingId,
            @Path("breakoutId") String breakoutId,
            @Body MessageApiRequest body);

    /**
     * Same body and reply types as the breakout-room send; the two differ only in path.
     */
    @POST("v2/meetings/{meetingId}/messaging/send")
    @WhaleOnResponseJson
    Call<MessageApiResponse> sendMessageToSessionIo(
            @Path("meetingId") String meetingId, @Body MessageApiRequest body);

    /**
     * Meeting-wide lock; the breakout variant adds a breakoutId segment.
     */
    @PUT("v2/meetings/{meetingId}/share_lock")
    @WhaleOnResponseJson
    Call<ScreenShareLockApiResponse> setScreenShareLockId(
            @Path("meetingId") String meetingId, @Body ScreenShareLockApiRequest body);

    /**
     * Shares its model pair with setScreenShareLockId.
     */
    @PUT("v2/meetings/{meetingId}/breakouts/{breakoutId}/share_lock")
    @WhaleOnResponseJson
    Call<ScreenShareLockApiResponse> setScreenShareLockIdForBreakoutRoom(
            @Path("meetingId") String meetingId,
            @Path("breakoutId") String breakoutId,
            @Body ScreenShareLockApiRequest body);

    /**
     * PUT to the path that getBreakoutRoomsInfo POSTs to.
     */
    @PUT("v2/meetings/{meetingId}/breakouts")
    @WhaleOnResponseJson
    Call<BreakoutRoomsUpdateApiResponse> updateBreakoutRooms(
            @Path("meetingId") String meetingId, @Body BreakoutRoomsUpdateApiRequest body);

    /**
     * PATCH to the meeting root that getConferenceInfo reads.
     */
    @PATCH("v2/meetings/{meetingId}")
    @WhaleOnResponseJson
    Call<UpdateConferenceApiResponse> updateConference(
            @Path("meetingId") String meetingId, @Body UpdateConferenceApiRequest body);

    /**
     * Uses the v1 path, request and response types, so v1 models must stay importable here.
     */
    @POST("api/v1/group_call/participants/update")
    @WhaleOnResponseJson
    Call<WhaleOnUpdateProfileResponse> updateProfile(@Body WhaleOnUpdateProfileRequest body);

    /**
     * Sends the list as one array body; the meetingId applies to every entry.
     */
    @PATCH("v2/meetings/{meetingId}/participants")
    @WhaleOnResponseJson
    Call<UpdateProfileApiResponseBulk> updateProfileBulk(
            @Path("meetingId") String meetingId, @Body List<UpdateProfileApiRequest> body);

    /**
     * Reply type matches agreeTerms, since both post to v2/user.
     */
    @POST("v2/user")
    @WhaleOnResponseJson
    Call<SetUserApiResponse> updateUser(@Body SetUserApiRequest body);

    /**
     * Both the meetingId and a verification body are required.
     */
    @POST("v2/meetings/{meetingId}/verify")
    @WhaleOnResponseJson
    Call<VerifyApiResponse> verifyInvitation(
            @Path("meetingId") String meetingId, @Body VerifyApiRequest body);

}
