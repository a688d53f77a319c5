package unnamed

import com.navercorp.nid.login.data.remote.dto.ConfidentIdList
import com.navercorp.nid.login.data.remote.dto.DeleteToken
import com.navercorp.nid.login.data.remote.dto.IdStatus
import com.navercorp.nid.login.data.remote.dto.LoginResult
import com.navercorp.nid.login.data.remote.dto.LogoutResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for the login endpoints; every call is suspend and wrapped in ApiResponse.
 * login and deleteToken share the /naver.oauth path and differ only by their query parameters and
 * the entry-point header. getStatusList is the only POST, sending its target as the request body.
 */
interface LoginApiService {
    /**
     * 로그아웃 api
     */
    @GET("/nidlogin.logout")
    suspend fun logout(
        @Header("Content-Type") encType: String,
        @QueryMap params: Map<String, String>
    ): ApiResponse<LogoutResult>


    /**
     * 로그인 api
     * @param encType Content-Type 헤더
     * @param entryPoint 로그인 시작점
     * @param params 로그인 요청 파라미터
     */
    @GET("/naver.oauth")
    suspend fun login(
        @Header("Content-Type") encType: String,
        @Header("X-LOGIN-ENTRYPOINT") entryPoint: String,
        @QueryMap params: Map<String, String>
    ): ApiResponse<LoginResult>

    /**
     * 토큰 삭제를 위한 api
     *
     * @param encType Content-Type 헤더
     * @param params 요청 파라미터
     */
    @GET("/naver.oauth")
    suspend fun deleteToken(
        @Header("Content-Type") encType: String,
        @QueryMap params: Map<String, String>
    ): ApiResponse<DeleteToken>


    /**
     * Secret ID 요청을 위한 api
     */
    @GET("/login/ext/getSecretIDList")
    suspend fun getSecretIdList(
        @Query("idlist") idList: String
    ): ApiResponse<ConfidentIdList>


    /**
     * 상태값 요청을 위한 api
     */
    @POST("/login/ext/getStatusList")
    suspend fun getStatusList(
        @Body requestBody: ApiRequestTarget
    ): ApiResponse<List<IdStatus>>

}
