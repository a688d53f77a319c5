/*
 * Models an HTTP-style URL as an immutable value whose identity, hash and text are all the single
 * url string, with the individual parts kept alongside for inspection. Parts reach a Builder
 * either one by one through the setters or together through parse, which reads an Android Uri.
 * build then freezes the builder's fields together with the string its toString composes.
 * buildUpon goes the other way, seeding a fresh Builder from an existing instance's parts. The
 * conversions to java.net and android.net types each re-parse the stored string.
 */
package com.naver.zentemex.api

import android.net.Uri
import com.naver.zentemex.utils.substringBetween
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import kotlin.jvm.JvmStatic

class HttpUrl private constructor(
    val scheme: String? = null,
    val host: String? = null,
    val userInfo: String? = null,
    val authority: String? = null,
    val path: String? = null,
    val port: Int? = null,
    val queryParams: List<Pair<String, String>>? = null,
    val fragment: String? = null,
    val url: String
) {
    /**
     * Hands the parts over with each setter's encoding flag left at its false default, so
     * already-encoded text is not encoded a second time.
     */
    fun buildUpon(): Builder = Builder().also { b ->
        b.scheme(scheme)
        b.userInfo(userInfo)
        b.authority(authority)
        b.host(host)
        b.path(path)
        b.port(port)
        b.queryParams(queryParams)
        b.fragment(fragment)
    }

    /**
     * Two instances compare equal whenever their url strings match, even if the stored parts
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is HttpUrl && other.url == url
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return url
    }

    fun toURI() = URI(url)

    fun toURL() = URL(url)

    fun toUri(): Uri = Uri.parse(url)

    class Builder {
        private val TAG = "HttpUrl@Builder"
        // Holds the string form of the last parsed Uri; toString falls back to it whenever no
        // scheme is set.
        private var url: String = ""
        private var scheme: String? = null
        private var authority: String? = null
        private var userInfo: String? = null
        private var host: String? = null
        private var path: String? = null
        private var port: Int? = null
        private var queryParams: List<Pair<String, String>>? = null
        private var fragment: String? = null

        fun scheme(scheme: String?) = apply {
            this.scheme = scheme
        }

        fun authority(authority: String?) = apply {
            this.authority = authority
        }

        fun userInfo(userInfo: String?) = apply {
            this.userInfo = userInfo
        }

        fun host(host: String?) = apply {
            this.host = host
        }

        fun path(path: String?, urlEncoding: Boolean = false) = apply {
            this.path = if (urlEncoding) path?.let { urlEncode(it) } else path
        }

        fun port(port: Int?) = apply {
            this.port = port
        }

        // With urlEncoding, only values are encoded and blank values pass through unchanged; keys
        // are kept as given.
        fun queryParams(
            queryParams: List<Pair<String, String>>?,
            urlEncoding: Boolean = false
        ) = apply {
            this.queryParams = if (urlEncoding) {
                queryParams?.map {
                    it.first to
                        if (it.second.isBlank()) it.second else urlEncode(it.second)
                }
            } else {
                queryParams
            }
        }

        fun fragment(fragment: String?, urlEncoding: Boolean = false) = apply {
            this.fragment = if (urlEncoding) fragment?.let { urlEncode(it) } else fragment
        }

        // Throws IllegalArgumentException for Uri.EMPTY, which newBuilder turns into a null
        // result.
        fun parse(uri: Uri, urlEncoding: Boolean = true) = apply {
            require(uri != Uri.EMPTY) {
                "$TAG  parse: uri is empty"
            }
            scheme = uri.scheme
            // Bracketed hosts take the text between '[' and ']' from the authority and keep the
            // brackets around it, falling back to the raw host if that yields nothing.
            host = if (uri.host?.contains('[') == true) uri.authority?.substringBetween("[", "]", false, false)?.let { "[$it]" } ?: uri.host else uri.host
            // userInfo, authority, path and fragment are taken in their still-encoded forms.
            userInfo = uri.encodedUserInfo
            authority = uri.encodedAuthority
            path = uri.encodedPath
            // Android reports a missing port as -1, which is stored here as null.
            port = if (uri.port != -1) uri.port else null
            // Each distinct parameter name keeps only its first value: for "a=1&a=2&b" the result
            // is a to 1 and b to an empty string, and blank names are dropped. Values arrive
            // decoded from the Uri, so with urlEncoding both name and value are encoded again.
            if (!uri.queryParameterNames.isNullOrEmpty()) {
                queryParams = uri.queryParameterNames
                    ?.asSequence()
                    ?.filter { it.isNotBlank() }
                    ?.map {
                        it to uri.getQueryParameters(it)?.takeIf { l -> l.isNotEmpty() }?.first()
                    }
                    ?.filter { it.second != null }
                    ?.map {
                        (if (urlEncoding) URLEncoder.encode(it.first, "UTF-8") else it.first) to (
                            if (urlEncoding && it.second != null) {
                                URLEncoder.encode(it.second, "UTF-8")
                            } else {
                                it.second
                            }
                            )
                    }?.filter { it.second != null }
                    ?.map { it.first to it.second!! }?.toList()
            }
            fragment = uri.encodedFragment

            url = uri.toString()
        }

        // Falls back to the scheme's default port, and to -1 when neither is known; for example
        // scheme "https" with no port gives 443.
        private fun effectivePort(): Int = this.port ?: this.scheme?.let { defaultPort(it) } ?: -1

        // Only http and https have a known default; every other scheme maps to -1.
        private fun defaultPort(scheme: String): Int = when (scheme) {
            "https" -> 443
            "http" -> 80
            else -> -1
        }

        private fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

        // The url handed to the instance is whatever toString returns at this moment, so later
        // builder changes do not affect it.
        fun build(): HttpUrl {
            return HttpUrl(
                scheme, host, userInfo, authority, path, port,
                queryParams, fragment, toString()
            )
        }

        override fun toString(): String {
            val builder = StringBuilder()
            if (scheme != null) {
                builder.append(scheme).append("://")
            }
            if (userInfo != null) {
                builder.append(userInfo).append('@')
            }
            if (!host.isNullOrEmpty()) {
                builder.append(host)
            }
            // A port is written only when it differs from the scheme's default: "https" with no
            // port yields 443 and is omitted, "https" with 8443 appends :8443, and "ftp" with no
            // port yields -1, which matches its default and is omitted.
            if (port == null || scheme != null) {
                val portVal = effectivePort()
                if (scheme == null || portVal != defaultPort(scheme!!)) {
                    builder.append(':').append(portVal)
                }
            }
            if (!path.isNullOrEmpty()) {
                builder.append(path)
            }
            // Keys with empty values are written bare, so the pairs a to 1 and b to empty give
            // "?a=1&b".
            if (queryParams != null) {
                val param =
                    queryParams!!.joinToString(prefix = "?", separator = "&") {
                        it.first + if (it.second.isNotEmpty()) "=${it.second}" else ""
                    }
                builder.append(param)
            }
            if (fragment != null) {
                builder.append("#").append(fragment)
            }
            // Without a scheme the composed parts are discarded in favour of the parsed url.
            if (builder.isEmpty() || scheme == null) {
                builder.clear()
                builder.append(url)
            }
            return builder.toString()
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(uri: Uri, urlEncoding: Boolean = true): Builder? {
            return try {
                Builder().apply {
                    parse(uri, urlEncoding)
                }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        val EMPTY: HttpUrl = HttpUrl(null, null, null, null, null, null, null, null, "")
    }
}
