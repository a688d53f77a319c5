/*
 * Retrofit service for the login endpoints: ID list lookup, status list, token login, plain login,
 * logout and token deletion. Every method is a Kotlin suspend function, which is why each takes a
 * Continuation and returns Object (either a suspension marker or the Response). DefaultImpls holds
 * the default-argument bridges, which fill in the Content-Type header when a caller omits it.
 */
package com.navercorp.nid.login.base.network;

import com.navercorp.nid.login.data.remote.dto.ConfidentIdList;
import com.navercorp.nid.login.data.remote.dto.DeleteToken;
import com.navercorp.nid.login.data.remote.dto.IdStatus;
import com.navercorp.nid.login.data.remote.dto.LoginResult;
import com.navercorp.nid.login.data.remote.dto.LogoutResult;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LoginApi {
    /**
     * The IDs are sent as one query value; how several IDs are joined into it is left to the
     * caller.
     */
    @GET("/login/ext/getSecretIDList")
    @Nullable
    Object getSecretIdList(@Query("idlist") @NotNull String str, @NotNull Continuation<? super Response<ConfidentIdList>> continuation);

    /**
     * The caller builds the RequestBody itself, so the request's media type and encoding are set
     * there, not here.
     */
    @POST("/login/ext/getStatusList")
    @Nullable
    Object getStatusList(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super Response<List<IdStatus>>> continuation);

    /**
     * Shares the path with deleteToken. The two calls differ only in the query parameters the
     * caller supplies and the response type that is parsed.
     */
    @GET("/naver.oauth")
    @Nullable
    Object getLoginResultAndToken(@Header("Content-Type") @NotNull String str, @Header("X-LOGIN-ENTRYPOINT") @Nullable String str2, @QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super Response<LoginResult>> continuation);

    /**
     * Retrofit leaves out a header whose value is null, so passing null for the entry point sends
     * no X-LOGIN-ENTRYPOINT header.
     */
    @GET("/nidlogin.login")
    @Nullable
    Object getLoginResult(@Header("Content-Type") @NotNull String str, @Header("X-LOGIN-ENTRYPOINT") @Nullable String str2, @QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super Response<LoginResult>> continuation);

    @GET("/nidlogin.logout")
    @Nullable
    Object getLogoutResult(@Header("Content-Type") @NotNull String str, @QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super Response<LogoutResult>> continuation);

    /**
     * Same endpoint as getLoginResultAndToken; only the caller's query map makes this a
     * token-deletion request.
     */
    @GET("/naver.oauth")
    @Nullable
    Object deleteToken(@Header("Content-Type") @NotNull String str, @QueryMap @NotNull Map<String, String> map, @NotNull Continuation<? super Response<DeleteToken>> continuation);

    /**
     * Bridges Kotlin default arguments for callers compiled against the interface. The int is a
     * bit mask of omitted parameters.
     */
    public final class DefaultImpls {
        /**
         * A non-null last argument marks a super call with defaults, which is rejected. Bit 0
         * stands for the Content-Type. For example, mask 1 replaces str with "application/json",
         * while mask 0 keeps the caller's value, even if that value is null.
         */
        public static Object deleteToken$default(LoginApi loginApi, String str, Map map, Continuation continuation, int i10, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteToken");
            }
            if ((i10 & 1) != 0) {
                str = "application/json";
            }
            return loginApi.deleteToken(str, map, continuation);
        }

        /**
         * Same rule as deleteToken$default: only bit 0 is checked, so the entry-point header and
         * the query map always pass through unchanged.
         */
        public static Object getLoginResult$default(LoginApi loginApi, String str, String str2, Map map, Continuation continuation, int i10, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLoginResult");
            }
            if ((i10 & 1) != 0) {
                str = "application/json";
            }
            return loginApi.getLoginResult(str, str2, map, continuation);
        }

        /**
         * Same mask handling as the plain login bridge; here too, only the Content-Type can take a
         * default value.
         */
        public static Object getLoginResultAndToken$default(LoginApi loginApi, String str, String str2, Map map, Continuation continuation, int i10, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLoginResultAndToken");
            }
            if ((i10 & 1) != 0) {
                str = "application/json";
            }
            return loginApi.getLoginResultAndToken(str, str2, map, continuation);
        }

        /**
         * Same single-bit default for the logout call.
         */
        public static Object getLogoutResult$default(LoginApi loginApi, String str, Map map, Continuation continuation, int i10, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLogoutResult");
            }
            if ((i10 & 1) != 0) {
                str = "application/json";
            }
            return loginApi.getLogoutResult(str, map, continuation);
        }
    }
}
