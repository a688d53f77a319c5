/*
 * Calls the push-notification service over Retrofit and returns each request as an RxJava Single
 * or Completable. The api field is only created in interceptRetrofit. Before that, every request
 * method returns an error stream instead of throwing. The base URL follows the current login type,
 * and the auth cookie, when present, is sent as a Cookie header.
 */
package com.naver.whale.api

import android.text.TextUtils
import com.naver.whale.api.model.PushBadgeCountResponse
import com.naver.whale.api.model.PushNotificationSettingRequest
import com.naver.whale.api.model.PushNotificationSettingsResponse
import com.naver.whale.api.model.PushRegistryRequest
import com.naver.whale.user.LoginManager
import io.reactivex.Completable
import io.reactivex.Single
import java.util.HashMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RequestorPushNotification : RequestorBase() {
    private var api: PushNotificationApi? = null

    override fun interceptOkHttpClient(okHttpBuilder: OkHttpClient.Builder) {
        super.interceptOkHttpClient(okHttpBuilder)
    }

    override fun interceptRetrofit(retrofitBuilder: Retrofit.Builder) {
        // The RxJava2 adapter lets the interface methods return Single and Completable. The Gson
        // converter serializes request bodies and parses response bodies.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        val retrofit = retrofitBuilder.build()
        api = retrofit.create(PushNotificationApi::class.java)
    }

    override fun getBaseUrl(): String {
        // Login type 1 selects server entry 39; every other type selects 40.
        return if (LoginManager.getInstance().getLoginType() == 1) {
            ServerUrl.getServerUrl(39)
        } else {
            ServerUrl.getServerUrl(40)
        }
    }

    override fun isWhaleApiInterceptorNeeded(): Boolean {
        return false
    }

    override fun getHeaders(): Map<String, String> {
        // A null cookie is treated as empty, and an empty one produces no headers at all rather
        // than a blank Cookie value.
        var authToken = LoginManager.getInstance().getAuthCookie()
        if (authToken == null) authToken = ""
        if (TextUtils.isEmpty(authToken)) {
            return emptyMap()
        }
        val map = HashMap<String, String>()
        map["Cookie"] = authToken
        return map
    }

    fun fetchBadgeCount(): Single<PushBadgeCountResponse> {
        // A null api yields an error Single carrying the message, which subscribers receive
        // through onError.
        return api?.getBadgeCount() ?: Single.error(Throwable("Api is uninitialized!"))
    }

    fun registerPushToken(deviceToken: String): Completable {
        // Registering and unregistering send the same request body, FCM_VERSION plus the device
        // token.
        return api?.registerDevice(PushRegistryRequest(FCM_VERSION, deviceToken))
            ?: Completable.error(Throwable("Api is uninitialized!"))
    }

    fun unregisterPushToken(deviceToken: String): Completable {
        return api?.unregisterDevice(PushRegistryRequest(FCM_VERSION, deviceToken))
            ?: Completable.error(Throwable("Api is uninitialized!"))
    }

    fun fetchNotificationSettings(): Single<PushNotificationSettingsResponse> {
        return api?.getSettings() ?: Single.error(Throwable("Api is uninitialized!"))
    }

    fun updateNotificationSetting(type: String, category: String, enabled: Boolean): Completable {
        // type and category select the setting, and enabled is wrapped in the request body.
        return api?.updateCategorySetting(type, category, PushNotificationSettingRequest(enabled))
            ?: Completable.error(Throwable("Api is uninitialized!"))
    }

    companion object {
        const val FCM_VERSION = "fcmv1"
    }
}
