/*
 * Fetches theme lists and theme details as RxJava Singles from server URL index 34, with ThemeApi
 * bound in interceptRetrofit after the RxJava2 adapter and Gson converter are added.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.ThemeDetailResponse;
import com.naver.whale.api.model.ThemeListResponse;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestorTheme extends RequestorBase {
    public ThemeApi api;

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(34);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map is built on each call, so the Accept-Language tag follows the default locale
        // current at that moment, for example "ko-KR".
        return new HashMap<String, String>() {{
            this.put("Accept-Language", Locale.getDefault().toLanguageTag());
        }};
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder retrofitBuilder) {
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        api = retrofitBuilder.build().create(ThemeApi.class);
    }

    public Single<ThemeListResponse> getThemeList() {
        return api.getThemeList();
    }

    public Single<ThemeDetailResponse> getThemeDetail(String themeId) {
        // themeId is passed as given; the request is sent only when the Single is subscribed.
        return api.getThemeDetail(themeId);
    }
}
