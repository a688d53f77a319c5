/*
 * Requests the shortents list as an RxJava Single from server URL index 33. interceptRetrofit adds
 * the RxJava2 call adapter and Gson converter before building, which lets ShortentsApi declare
 * Single return types with typed bodies.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.ShortentsResponse;

import io.reactivex.Single;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestorShortents extends RequestorBase {
    public static final int DEFAULT_PAGE = 10;
    public static final int DEFAULT_COUNT = 10;
    public static final int MAX_COUNT = 50;
    public static final String TNS = "whale_browser";
    public ShortentsApi api;

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(33);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create());
        api = builder.build().create(ShortentsApi.class);
    }

    public Single<ShortentsResponse> fetchShortents() {
        // Always sends the fixed tns "whale_browser" with page 10, count 10 and maximum 50;
        // nothing is sent until the Single is subscribed.
        return api.searchByKeyword(TNS, DEFAULT_PAGE, DEFAULT_COUNT, MAX_COUNT);
    }
}
