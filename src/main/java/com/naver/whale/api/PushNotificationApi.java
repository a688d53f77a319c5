/*
 * Retrofit interface for push device registration, per-service category settings and the unread
 * badge count. Calls returning Completable report only success or failure, while those returning
 * Single deliver one parsed response.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.PushBadgeCountResponse;
import com.naver.whale.api.model.PushNotificationSettingRequest;
import com.naver.whale.api.model.PushNotificationSettingsResponse;
import com.naver.whale.api.model.PushRegistryRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Register and unregister send the same request type, so one body class describes the device in
 * both directions. Category updates take the service code and category as path segments, with the
 * new setting in the body.
 */
public interface PushNotificationApi {

    /**
     * 푸시 알림 등록
     */
    @ResponseJson
    @POST("api/v1/devices")
    Completable registerDevice(@Body PushRegistryRequest body);

    /**
     * 푸시 알림 해제
     */
    @ResponseJson
    @POST("api/v1/devices/unregister")
    Completable unregisterDevice(@Body PushRegistryRequest body);

    /**
     * 서비스별/카테고리별 푸시 설정 정보 조회
     *
     * @return settings
     */
    @ResponseJson
    @GET("api/v1/notifications/settings")
    Single<PushNotificationSettingsResponse> getSettings();

    /**
     * 서비스별 카테고리 푸시 설정
     */
    @ResponseJson
    @PATCH("api/v1/notifications/settings/{serviceCode}/category/{category}")
    Completable updateCategorySetting(@Path("serviceCode") String serviceCode, @Path("category") String category, @Body PushNotificationSettingRequest body);

    /**
     * 읽지 않은 알림 개수 조회
     *
     * @return badgeCount
     */
    @ResponseJson
    @GET("api/v1/notifications/badge-count")
    Single<PushBadgeCountResponse> getBadgeCount();
}
