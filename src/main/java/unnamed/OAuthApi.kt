/*
 * Retrofit endpoint that posts a string parameter map to /naver.oauth with a JSON content type and
 * returns the wrapped browser OAuth response.
 */
package unnamed

import com.navercorp.nid.browser.data.remote.model.NidWebBrowserOAuthResponse
import retrofit2.http.Headers
import retrofit2.http.POST

interface OAuthApi {
    @POST("/naver.oauth")
    @Headers(value = ["Content-Type: application/json"])
    suspend fun requestOAuth(
        @RequestBodyParam parameters: Map<String, String>,
    ): ApiResponse<NidWebBrowserOAuthResponse>
}
