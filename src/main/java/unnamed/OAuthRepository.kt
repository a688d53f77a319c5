/*
 * Calls the OAuth endpoint, copies cookies from the raw HTTP response headers into the shared
 * cookie manager under the request URL, and returns the parsed body only when the HTTP status is
 * successful.
 */
package unnamed

import com.navercorp.nid.browser.data.remote.model.NidWebBrowserOAuthResponse
import com.navercorp.nid.login.cookie.NidCookieManager

import java.util.LinkedHashMap

class OAuthRepository(private val api: OAuthApi) {
    suspend fun fetchOAuthResponse(
        body: LinkedHashMap<String, String>
    ): NidWebBrowserOAuthResponse? {
        val response = api.requestOAuth(body)

        val httpResponse = response.rawResponse
        val cookieLink = httpResponse.request.url.toString()
        val cookieHeader = NidCookieManager.getInstance().getCookieFromHeader(httpResponse.headers.toMultimap())

        // This runs before the success check, so cookies are stored for failed responses too.
        NidCookieManager.getInstance().setCookie(cookieLink, cookieHeader)

        return if (httpResponse.isSuccessful) response.body else null
    }
}
