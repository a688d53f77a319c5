/*
 * Resolves a web invite link into room details by calling the group call API over HTTP and parsing
 * the JSON reply. fetchResolved builds the URL, requires a 200 response and parses the body,
 * throwing IOException when any step fails. resolveOrNull wraps it, logging the failure and
 * returning null instead. parseResolved accepts only bodies that Gson maps to a Resolved with a
 * non-empty roomId.
 */
package com.naver.workson.manager

import android.util.Log
import androidx.annotation.Keep
import com.google.gson.Gson
import com.naver.workson.utils.WhaleOnWebInviteLink
import java.io.BufferedReader
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Resolves web invite links via the `/api/ui/group_call` endpoint.
 */
object WhaleOnWebInviteLinkResolver {

    private const val TAG = "WhaleOnWebInviteLinkResolver"
    private const val CONNECT_TIMEOUT_MS = 5_000
    private const val READ_TIMEOUT_MS = 5_000

    /**
     * Kept from shrinking because Gson fills these fields by reflection using their names.
     */
    @Keep
    data class Resolved(
        val roomId: String?,
        val roomName: String?,
        val inviteCode: String?,
        val promptPassword: Boolean
    )

    /**
     * Room id and invite code are URL-encoded as UTF-8, so a space becomes "+" and "&" becomes
     * "%26".
     */
    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun toApiUrl(link: WhaleOnWebInviteLink): String =
        "https://${link.apiHost}/api/ui/group_call" +
            "?roomId=${URLEncoder.encode(link.roomId, Charsets.UTF_8.name())}" +
            "&inviteCode=${URLEncoder.encode(link.inviteCode, Charsets.UTF_8.name())}"

    @Throws(IOException::class)
    fun fetchResolved(link: WhaleOnWebInviteLink): Resolved {
        val url = URL(toApiUrl(link))
        val connection = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = CONNECT_TIMEOUT_MS
            readTimeout = READ_TIMEOUT_MS
            setRequestProperty("Accept", "application/json")
        }
        try {
            val code = connection.responseCode
            // Any status other than 200 is reported as an IOException carrying the code.
            if (code != HttpURLConnection.HTTP_OK) {
                throw IOException("Unexpected response code: $code")
            }
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use(
                BufferedReader::readText
            )
            return parseResolved(body) ?: throw IOException("Invalid response body")
        } finally {
            // The connection is released whether the request succeeded or threw.
            connection.disconnect()
        }
    }

    @JvmStatic
    fun resolveOrNull(link: WhaleOnWebInviteLink): Resolved? =
        try {
            fetchResolved(link)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to resolve $link", e)
            null
        }

    @JvmStatic
    fun parseResolved(json: String?): Resolved? {
        if (json.isNullOrBlank()) return null
        val resolved = try {
            Gson().fromJson(json, Resolved::class.java)
        } catch (_: Exception) {
            // Malformed JSON, and a body that is the literal null, both yield null rather than an
            // exception.
            return null
        } ?: return null
        // A reply without a room id is treated as unresolved.
        if (resolved.roomId.isNullOrEmpty()) return null
        return resolved
    }
}
