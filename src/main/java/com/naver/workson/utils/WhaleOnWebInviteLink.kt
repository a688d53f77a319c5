/*
 * Recognises invite links to a fixed set of web hosts and splits them into host, room id and
 * invite code. parse accepts only http or https URLs whose lowercased host is a key of
 * API_HOST_BY_LINK_HOST, and reads the code from the path or from a query parameter.
 * isWebInviteUrl only checks that parse succeeds, and apiHost turns the link host into the host
 * used for API calls.
 */
package com.naver.workson.utils

import java.net.URI
import java.net.URLDecoder
import java.util.Locale

data class WhaleOnWebInviteLink(
    val host: String,
    val roomId: String,
    val inviteCode: String,
) {

    /**
     * Falls back to the link host itself when it isn't in the map, which happens only when the
     * class is built directly rather than through parse.
     */
    val apiHost: String get() = API_HOST_BY_LINK_HOST[host] ?: host

    // The invite code is left out of the text form.
    override fun toString(): String = "WhaleOnWebInviteLink(host=$host, roomId=$roomId)"

    companion object {

        /**
         * Keys are the accepted link hosts; several map to themselves, while others map to a
         * different API host.
         */
        private val API_HOST_BY_LINK_HOST = mapOf(
            "link.example" to "link.example",
            "meet.example" to "meet.example",
            "dev.meet.example" to "dev.meet.example",
            "stage.meet.example" to "stage.meet.example",
            "one.meet.example" to "meet.example",
            "dev-one.meet.example" to "dev.meet.example",
            "stage-one.meet.example" to "stage.meet.example",
        )

        @JvmStatic
        fun isWebInviteUrl(url: String?) = parse(url) != null

        @JvmStatic
        fun parse(url: String?): WhaleOnWebInviteLink? {
            url ?: return null

            if (url.isNullOrBlank()) {
                return null
            }

            val uri = try {
                URI(url.trim().toString())
            } catch (_: Exception) {
                return null
            }

            when (uri.scheme?.lowercase(Locale.ROOT)) {
                "https", "http" -> {}
                else -> return null
            }

            // Lowercased so that the lookup and the stored host both ignore letter case.
            val host = uri.host?.lowercase(Locale.ROOT) ?: return null

            if (host !in API_HOST_BY_LINK_HOST) {
                return null
            }

            // rawPath is split on every '/' with empties kept: "/abc/xyz" becomes ["", "abc",
            // "xyz"], read as room abc and code xyz, while a trailing slash adds a fourth segment
            // and the link is rejected.
            val segments = uri.pathSegments

            if (segments.size == 3 && segments[0].isEmpty()) {
                return WhaleOnWebInviteLink(
                    host = host,
                    roomId = segments[1],
                    inviteCode = segments[2],
                )
            }

            // Path-only form such as "/abc", with the code taken from the first query parameter
            // whose decoded name matches; a missing or empty value rejects the link.
            if (segments.size == 2 && segments[0].isEmpty()) {
                val launchCode = uri.rawQuery?.split('&')?.firstMapNotNull {
                    val p = it.indexOf('=')
                    val name = (if (p < 0) it else it.substring(0, p)).urlDecode()
                    if (name.equals(""))
                        if (p < 0) "" else it.substring(p + 1).urlDecode()
                    else
                        null
                }
                if (!launchCode.isNullOrEmpty()) {
                    return WhaleOnWebInviteLink(
                        host = host,
                        roomId = segments[1],
                        inviteCode = launchCode,
                    )
                }
            }

            return null
        }

        /**
         * Segments are decoded after the split, so an encoded slash inside a segment never creates
         * an extra segment.
         */
        private val URI.pathSegments: List<String> get() = rawPath.orEmpty().split('/').map { it.urlDecode() }

        private fun String.urlDecode(): String = try {
            URLDecoder.decode(this, Charsets.UTF_8.name())
        } catch (e: Exception) {
            this
        }

        private inline fun <T : Any,R : Any> Iterable<T>.firstMapNotNull(transform: (T) -> R?): R? {
            return firstNotNullOfOrNull(transform)
        }
    }
}
