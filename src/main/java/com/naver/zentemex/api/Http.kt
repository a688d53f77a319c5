package com.naver.zentemex.api

import java.net.URLEncoder

/**
 * Builds the SDK's HTTP requests (run them with HttpRequest.execute or executeAsSingle).
 */
object Http {

    /**
     * The request headers: User-Agent and Content-Type when given, then the extra headers, which
     * replace those of the same name.
     */
    @JvmStatic
    @JvmOverloads
    fun headers(
        userAgent: String? = null,
        contentType: String? = null,
        extraHeaders: Map<String, String>? = null
    ): Map<String, String> = LinkedHashMap<String, String>().apply {
        userAgent?.let { put("User-Agent", it) }
        contentType?.let { put("Content-Type", it) }
        extraHeaders?.let { putAll(it) }
    }

    @JvmStatic
    @JvmOverloads
    fun get(
        url: String,
        headers: Map<String, String> = headers(),
        hmac: String? = null,
        tag: String? = null,
        manualRedirect: Boolean = false,
        connectTimeout: Int = 15_000,
        readTimeout: Int = 15_000
    ) = HttpRequest(url, headers, "GET", null, hmac, manualRedirect, connectTimeout, readTimeout, tag)

    @JvmStatic
    @JvmOverloads
    fun post(
        url: String,
        headers: Map<String, String> = headers(),
        body: String,
        hmac: String? = null,
        tag: String? = null,
        manualRedirect: Boolean = false,
        connectTimeout: Int = 15_000,
        readTimeout: Int = 15_000
    ) = HttpRequest(url, headers, "POST", body, hmac, manualRedirect, connectTimeout, readTimeout, tag)

    /**
     * An application/x-www-form-urlencoded body: "a=1&b=x+y".
     */
    @JvmStatic
    fun formBody(vararg fields: Pair<String, String>): String =
        fields.joinToString("&") { (name, value) ->
            URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
}
