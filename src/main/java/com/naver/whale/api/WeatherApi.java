/*
 * Retrofit interface for location data. reverseGeocode sends coordinates to the reverse-geocoding
 * path, and the two tores calls each take an address string as the answer query. Each call returns
 * a one-shot Single.
 */
package com.naver.whale.api;

import androidx.annotation.Nullable;

import com.naver.whale.api.model.DustResponse;
import com.naver.whale.api.model.GeocodeResponse;
import com.naver.whale.api.model.WeatherResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    @ResponseJson
    @GET("map/reversegeocoding?request=coordsToaddr&version=1.0&output=json")
    Single<GeocodeResponse> reverseGeocode(@Query("coords") String coords,
                                            @Query("sourcecrs") String sourcecrs,
                                            @Query("orders") String orders,
                                            @Nullable @Query("reqlanguage") String reqlanguage);

    @ResponseJson
    @GET("tores/getWeatherInfo")
    Single<WeatherResponse> getWeatherInfo(@Query("answer") String address);

    @ResponseJson
    @GET("tores/getFineDustInfo")
    Single<DustResponse> getFineDustInfo(@Query("answer") String address);
}
