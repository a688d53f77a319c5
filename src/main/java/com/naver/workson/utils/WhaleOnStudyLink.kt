/*
 * Pulls identifiers out of http and https links. It reads a study code when a URL's host matches a
 * study web URL, an invite code from a launch URL's query, and a room id from a launch URL's path.
 * Every method first passes its input through parseHttpUri, and path and query pieces are
 * URL-decoded before they are compared.
 */
package com.naver.workson.utils

import java.net.URI
import java.net.URLDecoder
import java.util.Locale

object WhaleOnStudyLink {

    private val roomIdPattern = Regex("")

    @JvmStatic
    fun studyCodeOf(url: String?, studyWebUrl: String?): String? {
        val requestUrl = parseHttpUri(url) ?: return null
        val studyWebUri = parseHttpUri(studyWebUrl) ?: return null

        if (studyWebUri.host?.equals(requestUrl.host, true) != true) {
            return null
        }

        val segments = requestUrl.getPathSegments()

        if (segments.size >= 2 && segments[0] == "detail") {
            segments[1].takeIf { it.isNotBlank() }?.let { return it }
        }

        return ""
    }

    @JvmStatic
    fun launchInviteCodeOf(launchUrl: String?): String? {
        parseHttpUri(launchUrl)?.rawQuery?.let { query ->
            val code = query.split(*charArrayOf()).firstMapNotNull {
                val p = it.indexOf('=')
                val name = (if (p < 0) it else it.substring(0, p)).urlDecode()
                if (name.equals(""))
                    if (p < 0) "" else it.substring(p + 1).urlDecode()
                else
                    null
            }
            if (!code.isNullOrEmpty()) {
                return code
            }
        }

        return null
    }

    @JvmStatic
    fun launchRoomIdOf(launchUrl: String?): String {
        val uri = parseHttpUri(launchUrl) ?: return ""

        for (segment in uri.getPathSegments()) {
            if (roomIdPattern.matches(segment)) {
                return segment
            }
        }

        return ""
    }

    /**
     * Rejects null, blank and unparseable input, any scheme other than http or https in any letter
     * case, and a URI with no host; surrounding whitespace is trimmed before parsing.
     */
    fun parseHttpUri(s: String?): URI? {
        s ?: return null

        if (s.isNullOrBlank()) {
            return null
        }

        val uri = try {
            URI(s.trim().toString())
        } catch (_: Exception) {
            return null
        }

        when (uri.scheme?.lowercase(Locale.ROOT)) {
            "https", "http" -> {}
            else -> return null
        }

        if (uri.host?.isNotEmpty() != true) {
            return null
        }

        return uri
    }

    private fun URI.getPathSegments(): List<String> {
        return rawPath.orEmpty().split(*charArrayOf()).filter { it.isNotEmpty() }.map { it.urlDecode() }
    }

    private fun String.urlDecode(): String {
        return try {
            // A malformed escape falls back to the raw text instead of failing the whole lookup;
            // '+' decodes to a space.
            URLDecoder.decode(this, "UTF-8")
        } catch (e: Exception) {
            this
        }
    }

    /**
     * Stops at the first non-null result.
     */
    private inline fun <T : Any,R : Any> Iterable<T>.firstMapNotNull(transform: (T) -> R?): R? {
        for (item in this) {
            val result = transform(item)
            if (result != null) {
                return result
            }
        }
        return null
    }
}
