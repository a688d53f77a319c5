package com.naver.whale.api;

import androidx.annotation.Keep;

import com.naver.whale.api.model.NewTabEventResponse;
import com.naver.whale.api.model.NewTabStripResponse;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ntp.NewTabCommonResourcePreferencesManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import unnamed.ContextMenuStrings;

/**
 * NTP 이벤트/스트립 데이터를 응답하는 서버를 이용하기 위한 레퍼지토리를 생성하는 곳.
 * 서버 타입 설정값("ntp_event_needs_requester_type")이 1이면 테스트 서버를, 그 외에는 실제 서버를 이용한다.
 */
@Keep
public class RequestorNewTabCommonResource extends RequestorBase implements NewTabCommonResourceApi {
    /**
     * Applies to both the connect and the read timeout, so a stalled request fails after about 3
     * seconds per phase.
     */
    private static final int TIMEOUT_SECONDS = 3;

    @Override
    public String getBaseUrl() {
        // Falls back to 2 when the preference is unset. Only 1 selects the test server; 2 and
        // every other value use the real one.
        int type = NewTabCommonResourcePreferencesManager.getInstance().getNeedsRequesterType();
        switch (type) {
            case 1: // version used for test.
                return ContextUtils.getApplicationContext().getString(ContextMenuStrings.naver_whale_mobile_common_resource_dev);
            case 2: // real version.
                return ContextUtils.getApplicationContext().getString(ContextMenuStrings.naver_whale_mobile_common_resource);
            default: // real version.
                return ContextUtils.getApplicationContext().getString(ContextMenuStrings.naver_whale_mobile_common_resource);
        }
    }

    @Override
    public boolean isWhaleHmacInterceptorNeeded() {
        // 이 요청을 위해서는 추가적으로 HMAC 헤더가 필요하지 않다.
        return false;
    }

    @Override
    public void interceptOkHttpClient(OkHttpClient.Builder config) {
        config.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        config.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * Assigned only in interceptRetrofit. That call must run before getEventData or getStripData,
     * which dereference mApi.
     */
    private NewTabCommonResourceApi mApi;

    @Override
    public void interceptRetrofit(Retrofit.Builder config) {
        config.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // The created API answers with RxJava singles (the adapter added just above) and has the
        // timeouts set in interceptOkHttpClient.
        mApi = config.build().create(NewTabCommonResourceApi.class);
    }

    /**
     * NewTab 이벤트 데이터를 불러온다
     */
    @Override
    public Single<NewTabEventResponse> getEventData() {
        return mApi.getEventData();
    }

    /**
     * NewTab 스트립 데이터를 불러온다
     */
    @Override
    public Single<NewTabStripResponse> getStripData() {
        return mApi.getStripData();
    }

}
