/*
 * Retrofit declaration of a POST call that sends the body with Cookie and User-Agent headers and
 * the s, l and v query parameters, returning the raw Response of VerificationRequestResult.
 */
package unnamed

import com.navercorp.nid.login.ure.data.remote.dto.VerificationRequestResult
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface VerificationApi {
    @POST("nidweb/api/v1/ure/check")
    suspend fun checkVerification(
        @Header("Cookie") cookie: String?,
        @Header("User-Agent") userAgent: String?,
        @Query("s") sessionKey: String?,
        @Query("l") level: String?,
        @Query("v") svc: String?,
        @Body requestBody: RequestBody
    ): Response<VerificationRequestResult>

}
