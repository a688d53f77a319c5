/*
 * Retrofit interface that reads the theme list and a single theme's details from the store path,
 * each as a one-shot RxJava Single.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.ThemeDetailResponse;
import com.naver.whale.api.model.ThemeListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ThemeApi {
    @ResponseJson
    @GET("whale-store/mobile/themes/tab")
    Single<ThemeListResponse> getThemeList();

    /**
     * themeNo replaces {themeId} in the path, URL-encoded by Retrofit.
     */
    @ResponseJson
    @GET("whale-store/mobile/themes/{themeId}")
    Single<ThemeDetailResponse> getThemeDetail(@Path("themeId") String themeNo);
}
