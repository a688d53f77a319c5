/*
 * Implements WeatherApi by forwarding each method to a Retrofit-generated WeatherApi, so this
 * requestor can be used wherever the interface is expected. The client gets 3-second connect and
 * read timeouts on top of the base setup, and results come back as RxJava Singles through the
 * adapter added in interceptRetrofit.
 */
package com.naver.whale.api;

import androidx.annotation.Nullable;

import com.naver.whale.api.model.DustResponse;
import com.naver.whale.api.model.GeocodeResponse;
import com.naver.whale.api.model.WeatherResponse;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RequestorWeather extends RequestorBase implements WeatherApi {
    /**
     * The generated proxy that all three interface methods forward to; null until
     * interceptRetrofit runs.
     */
    public WeatherApi api;
    public static final int timeoutSeconds = 3;

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(23);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        api = builder.build().create(WeatherApi.class);
    }

    @Override
    public void interceptOkHttpClient(OkHttpClient.Builder builder) {
        // Applies the base configuration first and then overrides only the two timeouts, so a
        // connect or read that stalls past 3 seconds fails the request.
        super.interceptOkHttpClient(builder);
        builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
    }

    @Override
    public Single<GeocodeResponse> reverseGeocode(
            String coords, String sourcecrs, String orders, @Nullable String reqlanguage) {
        // reqlanguage may be null and is forwarded unchanged.
        return api.reverseGeocode(coords, sourcecrs, orders, reqlanguage);
    }

    @Override
    public Single<WeatherResponse> getWeatherInfo(String answer) {
        return api.getWeatherInfo(answer);
    }

    @Override
    public Single<DustResponse> getFineDustInfo(String answer) {
        return api.getFineDustInfo(answer);
    }

    @Override
    public boolean isAccountTypeInterceptorNeeded() {
        return true;
    }
}
