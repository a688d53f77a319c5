/*
 * Requestor for the study service. It overrides the base requestor's hooks to add a Gson
 * converter, create the WhaleOnStudyApi proxy, ask for the account-type interceptor and send fixed
 * study headers with the client id. Each public method builds one call on that proxy and enqueues
 * it with the caller's Retrofit callback. Results arrive asynchronously, and the callback handles
 * both success and failure. Member id lists are joined into one comma-separated query value.
 */
package com.naver.workson.features.api;

import android.os.LocaleList;

import com.naver.workson.features.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.workson.features.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.api.WhaleOnRequestorBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

public class RequestorWhaleOnStudy extends WhaleOnRequestorBase {

    public final String clientId;
    public final String baseUrl;
    /**
     * Null until interceptRetrofit has run; every request method dereferences it.
     */
    public WhaleOnStudyApi api;

    public RequestorWhaleOnStudy(String baseUrl, @NetworkLogType int logType, String clientId, WhaleOnApiInterceptor.AuthTokenProvider provider) {
        super(baseUrl, false, logType, provider);
        this.baseUrl = baseUrl;
        this.clientId = clientId;
    }

    @Override
    public final void interceptRetrofit(Retrofit.Builder retrofit) {
        retrofit.addConverterFactory(GsonConverterFactory.create());
        this.api = retrofit.build().create(WhaleOnStudyApi.class);
    }

    @Override
    public final boolean isAccountTypeInterceptorNeeded() {
        // Always true, so every study call reports that the account-type interceptor is needed.
        return true;
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public final Map<String, String> getHeaders(String hostService) {
        Map<String, String> map = new HashMap();
        map.put("Accept-Language", LocaleList.getDefault().toLanguageTags());
        map.put("X-WON-ClientType", "MOBILE_APP");
        map.put("X-WON-ClientPlatform", "ANDROID");
        map.put("X-WON-SdkVersion", "1.2.14");
        // The host service is fixed to WHALE_ON_STUDY here; the hostService argument is not used.
        map.put("X-WON-SdkHostService", "WHALE_ON_STUDY");
        map.put("X-WhaleON-ClientID", this.clientId);
        return map;
    }

    public final void getStudyInfo(String studyCode, Callback callback) {
        api.getStudyInfo(studyCode).enqueue(callback);
    }

    public final void getStudyTime(String studyCode, List<String> studyMemberIds, Callback callback) {
        // Formats today's date as yyyy-MM-dd in the device's default time zone and locale, so the
        // server receives the device's local day.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StringBuilder sb = new StringBuilder();
        // Joins the ids with commas and no trailing comma: [a, b, c] gives "a,b,c", a single id
        // gives just that id, and an empty list gives an empty string.
        for (int i = 0; i < studyMemberIds.size(); i++) {
            sb.append(studyMemberIds.get(i));
            if (i + 1 < studyMemberIds.size()) {
                sb.append(",");
            }
        }
        api.getStudyTime(studyCode, today, sb.toString()).enqueue(callback);
    }

    /**
     * Uses the same comma join as getStudyTime, without a date.
     */
    public final void getMemberSessions(String studyCode, List<String> studyMemberIds, Callback callback) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < studyMemberIds.size(); i++) {
            sb.append(studyMemberIds.get(i));
            if (i + 1 < studyMemberIds.size()) {
                sb.append(",");
            }
        }
        api.getMemberSessions(studyCode, sb.toString()).enqueue(callback);
    }

    public final void resetStudyTime(String studyCode, Callback callback) {
        api.resetStudyTime(studyCode).enqueue(callback);
    }

    public final void updateStudyInfo(String studyCode, WhaleOnStudyInfoUpdateRequest updateInfo, Callback callback) {
        api.updateStudyInfo(studyCode, updateInfo).enqueue(callback);
    }

    public final void setMemberStatusMessage(String studyCode, WhaleOnStudyMemberUpdateRequest request, Callback callback) {
        api.setMemberStatusMessages(studyCode, request).enqueue(callback);
    }

    public final void updateBreakTime(String studyCode,
                                      String studyMemberId,
                                      WhaleOnStudyUpdateBreakTimeRequest updateInfo,
                                      Callback callback) {
        // studyMemberId fills the whaleOnSessionId path segment of the break-time endpoint.
        api.updateBreakTime(studyCode, studyMemberId, updateInfo).enqueue(callback);
    }

    public final void getPrismInKey(String studyCode, String videoId, Callback callback) {
        api.getPrismInKey(studyCode, videoId).enqueue(callback);
    }
}
