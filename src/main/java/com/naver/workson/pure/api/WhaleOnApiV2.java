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

import unnamed.Call;
import unnamed.Path;
import unnamed.Patch;
import unnamed.TextEncoding;
import unnamed.HttpRequest;
import unnamed.Put;
import unnamed.RetryPolicyCallback;
import unnamed.Multipart;
import unnamed.Query;
import unnamed.Part;
import unnamed.Post;
import unnamed.Body;

/**
 * Version 2 endpoints, which address a meeting by a meetingId path segment instead of the roomId
 * and clientId of version 1. Path parameters are positional Strings, so passing them in the wrong
 * order still compiles.
 */
public interface WhaleOnApiV2 {
    /**
     * Terms consent goes through the same v2/user path as updateUser and returns
     * SetUserApiResponse, not a terms-specific type.
     */
    @HttpRequest("v2/user")
    @WhaleOnResponseJson
    Call<SetUserApiResponse> agreeTerms(@Body SetTermsAgreementApiRequest body);

    /**
     * The text to check travels as a query parameter, not a body.
     */
    @Post("v2/meetings/{meetingId}/check_words")
    @WhaleOnResponseJson
    Call<CheckPwordsApiResponse> checkPwords(
            @Path("meetingId") String meetingId,
            @Query("ugcTypeId") String ugcTypeId,
            @Query("content") String content);

    @HttpRequest("v2/meetings/{meetingId}/peek")
    @WhaleOnResponseJson
    Call<CheckSessionApiResponse> checkSession(
            @Path("meetingId") String meetingId, @Body CheckSessionApiRequest body);

    /**
     * PUT with no body; the meetingId is the only input.
     */
    @Put("v2/meetings/{meetingId}/claim_host")
    @WhaleOnResponseJson
    Call<ClaimHostApiResponse> claimHost(@Path("meetingId") String meetingId);

    /**
     * Ends the meeting with no request body, unlike the v1 close call.
     */
    @HttpRequest("v2/meetings/{meetingId}/end")
    @WhaleOnResponseJson
    Call<CloseApiResponse> close(@Path("meetingId") String meetingId);

    @Put("v2/meetings/{meetingId}/participants/deny")
    @WhaleOnResponseJson
    Call<DenyUserApiResponse> denyUser(
            @Path("meetingId") String meetingId, @Body DenyUserApiRequest body);

    @Post("v2/meetings/{meetingId}/breakouts")
    @WhaleOnResponseJson
    Call<BreakoutRoomsGetInfoApiResponse> getBreakoutRoomsInfo(
            @Path("meetingId") String meetingId);


    @Post("v2/meetings/{meetingId}")
    @WhaleOnResponseJson
    Call<GetConferenceApiResponse> getConferenceInfo(@Path("meetingId") String meetingId);


    @Post("v2/meetings/{meetingId}/file_token")
    @WhaleOnResponseJson
    Call<FileTokenApiResponse> getFileToken(@Path("meetingId") String meetingId);

    @Post("v2/meetings/{meetingId}/participants")
    @WhaleOnResponseJson
    Call<ParticipantsApiResponse> getParticipants(@Path("meetingId") String meetingId);

    /**
     * Identical request to getUser: same path, no body, same response type.
     */
    @Post("v2/user")
    @WhaleOnResponseJson
    Call<GetUserApiResponse> getTermsAgreement();

    @Post("v2/user")
    @WhaleOnResponseJson
    Call<GetUserApiResponse> getUser();

    @HttpRequest("v2/meetings/{meetingId}/messaging/url")
    @WhaleOnResponseJson
    Call<InvalidateMessagingUrlApiResponse> invalidateSessionIoUrl(
            @Path("meetingId") String meetingId, @Body InvalidateMessagingUrlApiRequest body);

    /**
     * Returns a RetryPolicyCallback instead of a Call; keep its path and body in step with
     * invalidateSessionIoUrl.
     */
    @HttpRequest("v2/meetings/{meetingId}/messaging/url")
    @WhaleOnResponseJson
    RetryPolicyCallback<InvalidateMessagingUrlApiResponse> invalidateSessionIoUrlRx(
            @Path("meetingId") String meetingId, @Body InvalidateMessagingUrlApiRequest body);

    @HttpRequest("v2/meetings/{meetingId}/join")
    @WhaleOnResponseJson
    Call<JoinApiResponse> join(@Path("meetingId") String meetingId, @Body JoinApiRequest body);

    @Put("v2/meetings/{meetingId}/participants/kick")
    @WhaleOnResponseJson
    Call<KickUserApiResponse> kickUser(
            @Path("meetingId") String meetingId, @Body KickUserApiRequest body);

    /**
     * Sends no body; the meetingId is the only input.
     */
    @HttpRequest("v2/meetings/{meetingId}/leave")
    @WhaleOnResponseJson
    Call<LeaveApiResponse> leave(@Path("meetingId") String meetingId);

    /**
     * The only meetings endpoint without a meetingId path segment.
     */
    @HttpRequest("v2/meetings/prepare")
    @WhaleOnResponseJson
    Call<PrepareApiResponse> prepare(@Body PrepareApiRequest body);

    /**
     * Multipart upload; the caller builds the parts list, which carries the TextEncoding
     * annotation.
     */
    @HttpRequest("v2/meetings/{meetingId}/report/abuse")
    @WhaleOnResponseJson
    @Multipart
    Call<ReportApiResponse> report(@Path("meetingId") String meetingId, @TextEncoding List<Part> body);

    /**
     * All client ids go in one query string. Any "%2C" in the final URL is turned back into "," by
     * WhaleOnHmacInterceptor before signing.
     */
    @Post("v2/meetings/{meetingId}/participants/search")
    @WhaleOnResponseJson
    Call<SearchUsersApiResponse> searchUsers(
            @Path("meetingId") String meetingId, @Query("clientIds") String clientIds);

    /**
     * meetingId comes before breakoutId; both are Strings, so swapping them still compiles.
     */
    @HttpRequest("v2/meetings/{meetingId}/breakouts/{breakoutId}/messaging/send")
    @WhaleOnResponseJson
    Call<MessageApiResponse> sendMessageToBreakoutRoomSessionIo(
            @Path("meetingId") String meetingId,
            @Path("breakoutId") String breakoutId,
            @Body MessageApiRequest body);

    @HttpRequest("v2/meetings/{meetingId}/messaging/send")
    @WhaleOnResponseJson
    Call<MessageApiResponse> sendMessageToSessionIo(
            @Path("meetingId") String meetingId, @Body MessageApiRequest body);

    @Put("v2/meetings/{meetingId}/share_lock")
    @WhaleOnResponseJson
    Call<ScreenShareLockApiResponse> setScreenShareLockId(
            @Path("meetingId") String meetingId, @Body ScreenShareLockApiRequest body);

    /**
     * Same meetingId-then-breakoutId order as sendMessageToBreakoutRoomSessionIo.
     */
    @Put("v2/meetings/{meetingId}/breakouts/{breakoutId}/share_lock")
    @WhaleOnResponseJson
    Call<ScreenShareLockApiResponse> setScreenShareLockIdForBreakoutRoom(
            @Path("meetingId") String meetingId,
            @Path("breakoutId") String breakoutId,
            @Body ScreenShareLockApiRequest body);

    @Put("v2/meetings/{meetingId}/breakouts")
    @WhaleOnResponseJson
    Call<BreakoutRoomsUpdateApiResponse> updateBreakoutRooms(
            @Path("meetingId") String meetingId, @Body BreakoutRoomsUpdateApiRequest body);

    /**
     * Partial update sent as PATCH to the meeting resource itself, the same path getConferenceInfo
     * posts to.
     */
    @Patch("v2/meetings/{meetingId}")
    @WhaleOnResponseJson
    Call<UpdateConferenceApiResponse> updateConference(
            @Path("meetingId") String meetingId, @Body UpdateConferenceApiRequest body);

    /**
     * Still uses the v1 path and the v1 request and response models, and takes no meetingId;
     * updateProfileBulk below takes a meetingId and v2 models.
     */
    @HttpRequest("api/v1/group_call/participants/update")
    @WhaleOnResponseJson
    Call<WhaleOnUpdateProfileResponse> updateProfile(@Body WhaleOnUpdateProfileRequest body);

    /**
     * PATCH carrying a list of v2 profile updates for one meeting.
     */
    @Patch("v2/meetings/{meetingId}/participants")
    @WhaleOnResponseJson
    Call<UpdateProfileApiResponseBulk> updateProfileBulk(
            @Path("meetingId") String meetingId, @Body List<UpdateProfileApiRequest> body);

    @HttpRequest("v2/user")
    @WhaleOnResponseJson
    Call<SetUserApiResponse> updateUser(@Body SetUserApiRequest body);

    @HttpRequest("v2/meetings/{meetingId}/verify")
    @WhaleOnResponseJson
    Call<VerifyApiResponse> verifyInvitation(
            @Path("meetingId") String meetingId, @Body VerifyApiRequest body);

}
