package com.navercorp.nid.core.network.interceptor

import com.navercorp.nid.login.cookie.NidCookieManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stores the cookies that a response sets, under the request's URL.
 */
class NidResponseCookieInterceptor : NidBaseInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cookies = response.headers("Set-Cookie")
        if (cookies.isNotEmpty()) {
            val cookieManager = NidCookieManager.getInstance()
            cookieManager.setCookie(response.request.url.toString(), cookies)
            cookieManager.flush()
        }
        return response
    }
}
