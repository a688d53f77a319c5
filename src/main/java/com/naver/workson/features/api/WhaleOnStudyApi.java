/*
 * Retrofit interface for the study service, with paths resolved against the requestor's base URL.
 * Each method returns an unexecuted Call, and RequestorWhaleOnStudy enqueues it. Each endpoint is
 * scoped to one study by the studyCode path segment and carries the WhaleOnResponseJson marker.
 */
package com.naver.workson.features.api;

import com.naver.workson.features.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.features.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeResponse;
import com.naver.workson.pure.api.WhaleOnResponseJson;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import okhttp3.ResponseBody;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WhaleOnStudyApi {

    @GET("studies/{studyCode}")
    @WhaleOnResponseJson
    Call<WhaleOnStudyInfoResponse> getStudyInfo(@Path("studyCode") String studyCode);

    /**
     * clientId receives the comma-joined member ids, and date is a yyyy-MM-dd day.
     */
    @GET("studies/{studyCode}/study-time")
    @WhaleOnResponseJson
    Call<WhaleOnStudyGetStudyTimeResponse> getStudyTime(@Path("studyCode") String studyCode,
                                                           @Query("date") String date,
                                                           @Query("clientId") String clientId);

    /**
     * As with study-time, clientId carries the comma-joined member ids, but no date is sent.
     */
    @GET("studies/{studyCode}/sessions")
    @WhaleOnResponseJson
    Call<WhaleOnStudyMemberSessionResponse> getMemberSessions(@Path("studyCode") String studyCode,
                                                                 @Query("clientId") String clientId);

    /**
     * The path fixes the day as today, and no date parameter is sent.
     */
    @DELETE("studies/{studyCode}/study-time/today")
    @WhaleOnResponseJson
    Call<WhaleOnStudyResetStudyTimeResponse> resetStudyTime(@Path("studyCode") String studyCode);

    /**
     * PATCH sends only the fields in the update request, and the reply is parsed as the full study
     * info.
     */
    @PATCH("studies/{studyCode}")
    @WhaleOnResponseJson
    Call<WhaleOnStudyInfoResponse> updateStudyInfo(@Path("studyCode") String studyCode,
                                                      @Body WhaleOnStudyInfoUpdateRequest updateInfo);

    /**
     * Returns the raw ResponseBody, so no model conversion is applied to the reply.
     */
    @PATCH("studies/{studyCode}/members")
    @WhaleOnResponseJson
    Call<ResponseBody> setMemberStatusMessages(@Path("studyCode") String studyCode,
                                                     @Body WhaleOnStudyMemberUpdateRequest request);

    /**
     * The Java parameter studyMemberId fills the whaleOnSessionId path segment, and the request
     * body is sent with PUT.
     */
    @PUT("studies/{studyCode}/sessions/{whaleOnSessionId}/break-time")
    @WhaleOnResponseJson
    Call<WhaleOnStudyUpdateBreakTimeResponse> updateBreakTime(@Path("studyCode") String studyCode,
                                                                 @Path("whaleOnSessionId") String studyMemberId,
                                                                 @Body WhaleOnStudyUpdateBreakTimeRequest request);

    /** The key the study's video plays with in the player SDK (its play-info in-key). */
    @GET("studies/{studyCode}/videos/{videoId}/in-key")
    @WhaleOnResponseJson
    Call<com.naver.workson.features.api.model.PrismInKeyResponse> getPrismInKey(@Path("studyCode") String studyCode,
                                                                                @Path("videoId") String videoId);
}
