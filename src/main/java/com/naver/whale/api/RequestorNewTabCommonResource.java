package com.naver.whale.api;

import androidx.annotation.Keep;

import com.naver.whale.api.model.NewTabEventResponse;
import com.naver.whale.api.model.NewTabStripResponse;

import java.util.concurrent.TimeUnit;

import unnamed.ApiCall;
import unnamed.ApiRequestor;
import unnamed.AppContext;
import unnamed.ContextMenuStrings;
import unnamed.HmacInterceptorFactory;
import unnamed.NewTabApi;
import unnamed.NewTabPreferences;
import unnamed.OkHttpConfig;
import unnamed.RetrofitConfig;

/**
 * NTP 이벤트/스트립 데이터를 응답하는 서버를 이용하기 위한 레퍼지토리를 생성하는 곳.
 * 서버 타입 설정값("ntp_event_needs_requester_type")이 1이면 테스트 서버를, 그 외에는 실제 서버를 이용한다.
 */
@Keep
public class RequestorNewTabCommonResource extends ApiRequestor implements NewTabApi {
    /**
     * Applies to both the connect and the read timeout, so a stalled request fails after about 3
     * seconds per phase.
     */
    private static final int TIMEOUT_SECONDS = 3;

    @Override
    public String getBaseUrl() {
        // Falls back to 2 when the preference is unset. Only 1 selects the test server; 2 and
        // every other value use the real one.
        int type = NewTabPreferences.get().preferences.getInt("ntp_event_needs_requester_type", 2);
        switch (type) {
            case 1: // version used for test.
                return AppContext.applicationContext.getString(ContextMenuStrings.naver_whale_mobile_common_resource_dev);
            case 2: // real version.
                return AppContext.applicationContext.getString(ContextMenuStrings.naver_whale_mobile_common_resource);
            default: // real version.
                return AppContext.applicationContext.getString(ContextMenuStrings.naver_whale_mobile_common_resource);
        }
    }

    @Override
    public boolean isWhaleHmacInterceptorNeeded() {
        // 이 요청을 위해서는 추가적으로 HMAC 헤더가 필요하지 않다.
        return false;
    }

    @Override
    public void interceptOkHttpClient(OkHttpConfig config) {
        config.setConnectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        config.setReadTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Assigned only in interceptRetrofit. That call must run before getEventData or getStripData,
     * which dereference mApi.
     */
    private NewTabApi mApi;

    @Override
    public void interceptRetrofit(RetrofitConfig config) {
        config.addInterceptor(HmacInterceptorFactory.create());

        // The created NewTabApi receives the interceptor added just above and the timeouts set in
        // interceptOkHttpClient.
        mApi = (NewTabApi) config.build().create(NewTabApi.class);
    }

    /**
     * NewTab 이벤트 데이터를 불러온다
     */
    @Override
    public ApiCall<NewTabEventResponse> getEventData() {
        return mApi.getEventData();
    }

    /**
     * NewTab 스트립 데이터를 불러온다
     */
    @Override
    public ApiCall<NewTabStripResponse> getStripData() {
        return mApi.getStripData();
    }

}
