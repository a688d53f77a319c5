package com.navercorp.nid.core.network.interceptor

import com.navercorp.nid.login.cookie.NidCookieManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored nid cookies with a request that carries no Cookie header of its own.
 */
class NidRequestCookieInterceptor : NidBaseInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cookie = NidCookieManager.getInstance().allNidCookie
        if (request.header("Cookie") != null || cookie.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Cookie", cookie).build())
    }
}
