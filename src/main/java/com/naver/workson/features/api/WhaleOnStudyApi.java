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

import unnamed.ApiCall;
import unnamed.BodyParam;
import unnamed.DeleteRequest;
import unnamed.GetRequest;
import unnamed.PatchRequest;
import unnamed.PutRequest;
import unnamed.RawResponseBody;
import unnamed.UrlPath;
import unnamed.UrlQuery;

/**
 * Study endpoints, resolved against the requestor's base URL with JSON response bodies.
 */
public interface WhaleOnStudyApi {

    @GetRequest("studies/{studyCode}")
    @WhaleOnResponseJson
    ApiCall<WhaleOnStudyInfoResponse> getStudyInfo(@UrlPath("studyCode") String studyCode);

    /**
     * clientId carries the comma-joined member ids, and date is a "yyyy-MM-dd" day.
     */
    @GetRequest("studies/{studyCode}/study-time")
    @WhaleOnResponseJson
    ApiCall<WhaleOnStudyGetStudyTimeResponse> getStudyTime(@UrlPath("studyCode") String studyCode,
                                                           @UrlQuery("date") String date,
                                                           @UrlQuery("clientId") String clientId);

    @GetRequest("studies/{studyCode}/sessions")
    @WhaleOnResponseJson
    ApiCall<WhaleOnStudyMemberSessionResponse> getMemberSessions(@UrlPath("studyCode") String studyCode,
                                                                 @UrlQuery("clientId") String clientId);

    /**
     * The path fixes the day to today, so no date is sent.
     */
    @DeleteRequest("studies/{studyCode}/study-time/today")
    @WhaleOnResponseJson
    ApiCall<WhaleOnStudyResetStudyTimeResponse> resetStudyTime(@UrlPath("studyCode") String studyCode);

    @PatchRequest("studies/{studyCode}")
    @WhaleOnResponseJson
    ApiCall<WhaleOnStudyInfoResponse> updateStudyInfo(@UrlPath("studyCode") String studyCode,
                                                      @BodyParam WhaleOnStudyInfoUpdateRequest updateInfo);

    /**
     * The response body is returned raw instead of being parsed into a model.
     */
    @PatchRequest("studies/{studyCode}/members")
    @WhaleOnResponseJson
    ApiCall<RawResponseBody> setMemberStatusMessages(@UrlPath("studyCode") String studyCode,
                                                     @BodyParam WhaleOnStudyMemberUpdateRequest request);

    /**
     * The value passed as studyMemberId fills the {whaleOnSessionId} path segment.
     */
    @PutRequest("studies/{studyCode}/sessions/{whaleOnSessionId}/break-time")
    @WhaleOnResponseJson
    ApiCall<WhaleOnStudyUpdateBreakTimeResponse> updateBreakTime(@UrlPath("studyCode") String studyCode,
                                                                 @UrlPath("whaleOnSessionId") String studyMemberId,
                                                                 @BodyParam WhaleOnStudyUpdateBreakTimeRequest request);
}
