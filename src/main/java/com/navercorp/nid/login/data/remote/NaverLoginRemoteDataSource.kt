/*
 * Turns login-related remote calls into domain values: each method calls one LoginApi endpoint
 * inside handleApi, asserts the response is non-null, and maps it through the shared
 * NaverLoginMapper instance. Login, refresh, logout and token deletion send the JSON content type
 * with caller-supplied parameters, while the ID list and status lookups send only an id or a
 * request body. The class holds no state besides the injected api, so calls need no particular
 * order.
 */
package com.navercorp.nid.login.data.remote

import com.navercorp.nid.base.network.response.handleApi
import com.navercorp.nid.login.base.network.LoginApi
import com.navercorp.nid.login.data.repository.mapper.NaverLoginMapper
import com.navercorp.nid.login.domain.datasource.LoginRemoteDataSource
import com.navercorp.nid.login.domain.vo.NidConfidentIdList
import com.navercorp.nid.login.domain.vo.NidDeleteToken
import com.navercorp.nid.login.domain.vo.NidIdStatusData
import com.navercorp.nid.login.domain.vo.NidLoginResult
import com.navercorp.nid.login.domain.vo.NidLogoutResult
import okhttp3.RequestBody

class NaverLoginRemoteDataSource(val api: LoginApi) : LoginRemoteDataSource {
    override suspend fun requestLoginWithCookie(
        cookie: String?,
        params: Map<String, String>,
    ): NidLoginResult {
        // The !! turns a null API response into an exception thrown inside the handleApi block,
        // before any mapping happens.
        val result = handleApi { api.getLoginResult(JSON, cookie, params)!! }
        return NaverLoginMapper.INSTANCE.toLoginResult(result)
    }

    override suspend fun requestLoginRefresh(
        id: String,
        secret: String?,
        params: Map<String, String>,
    ): NidLoginResult {
        // Same endpoint as requestLoginWithCookie, but secret fills the slot the cookie fills
        // there, and id is passed to the mapper with the result.
        val result = handleApi { api.getLoginResult(JSON, secret, params)!! }
        return NaverLoginMapper.INSTANCE.toLoginResultWithValue(id, result)
    }

    override suspend fun requestLogin(
        id: String,
        secret: String?,
        params: Map<String, String>,
    ): NidLoginResult {
        // Unlike the refresh, this calls getLoginResultAndToken, then maps with id the same way.
        val result = handleApi { api.getLoginResultAndToken(JSON, secret, params)!! }
        return NaverLoginMapper.INSTANCE.toLoginResultWithValue(id, result)
    }

    override suspend fun requestLogout(params: Map<String, String>): NidLogoutResult {
        val result = handleApi { api.getLogoutResult(JSON, params)!! }
        return NaverLoginMapper.INSTANCE.toLogoutResult(result)
    }

    override suspend fun requestDeleteToken(params: Map<String, String>): NidDeleteToken {
        val result = handleApi { api.deleteToken(JSON, params)!! }
        return NaverLoginMapper.INSTANCE.toDeleteToken(result)
    }

    override suspend fun fetchConfidentIdList(id: String): NidConfidentIdList {
        val result = handleApi { api.getSecretIdList(id)!! }
        return NaverLoginMapper.INSTANCE.toConfidentIdList(result)
    }

    override suspend fun fetchIdStatus(body: RequestBody): NidIdStatusData {
        val result = handleApi { api.getStatusList(body)!! }
        return NaverLoginMapper.INSTANCE.toIdStatusData(result)
    }
}

// LoginApi's Content-Type when the caller leaves it out (its Kotlin default).
private const val JSON = "application/json"
