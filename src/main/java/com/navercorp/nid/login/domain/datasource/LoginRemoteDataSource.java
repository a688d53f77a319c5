/*
 * Declares the network calls for login: login, login with cookie, refresh, logout, token deletion,
 * the confident id list and the id status lookup. Every method is a Kotlin suspend function in
 * Java form. Each takes a Continuation typed to its result object and returns either that result
 * or COROUTINE_SUSPENDED.
 */
package com.navercorp.nid.login.domain.datasource;

import com.navercorp.nid.login.domain.vo.NidConfidentIdList;
import com.navercorp.nid.login.domain.vo.NidDeleteToken;
import com.navercorp.nid.login.domain.vo.NidIdStatusData;
import com.navercorp.nid.login.domain.vo.NidLoginResult;
import com.navercorp.nid.login.domain.vo.NidLogoutResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginRemoteDataSource {
    // 로그인을 요청하는 부분을 담당하는 메소드
    @Nullable
    Object requestLogin(@NotNull String url, @Nullable String body, @NotNull Map<String, String> headers, @NotNull Continuation<? super NidLoginResult> continuation);

    /**
     * Unlike requestLogin and requestLoginRefresh, this takes no url argument; only the body and
     * headers vary per call.
     */
    @Nullable
    Object requestLoginWithCookie(@Nullable String body, @NotNull Map<String, String> headers, @NotNull Continuation<? super NidLoginResult> continuation);

    @Nullable
    Object requestLoginRefresh(@NotNull String url, @Nullable String body, @NotNull Map<String, String> headers, @NotNull Continuation<? super NidLoginResult> continuation);

    @Nullable
    Object requestLogout(@NotNull Map<String, String> params, @NotNull Continuation<? super NidLogoutResult> continuation);

    @Nullable
    Object requestDeleteToken(@NotNull Map<String, String> headers, @NotNull Continuation<? super NidDeleteToken> continuation);

    @Nullable
    Object fetchConfidentIdList(@NotNull String url, @NotNull Continuation<? super NidConfidentIdList> continuation);

    /**
     * Takes a ready OkHttp RequestBody rather than a map; GetIdStatusData builds this body from a
     * JSON object.
     */
    @Nullable
    Object fetchIdStatus(@NotNull RequestBody requestBody, @NotNull Continuation<? super NidIdStatusData> continuation);
}
