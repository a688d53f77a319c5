/*
 * Fetches the OAuth response for an access token from the repository and converts it to a
 * LoginResult through NidWebBrowserMapper; any exception from either step propagates to the
 * caller.
 */
package com.navercorp.nid.browser.domain.usecase

import com.navercorp.nid.browser.data.repository.mapper.NidWebBrowserMapper
import com.navercorp.nid.browser.domain.respository.NidWebBrowserRepository
import com.navercorp.nid.login.api.model.LoginResult

internal class GetLoginResultUseCase(
    private val repository: NidWebBrowserRepository
) {
    suspend fun getLoginResult(
        accessToken: String,
    ): LoginResult {
        val response = repository.requestOAuthResponse(
            accessToken = accessToken,
        )
        return NidWebBrowserMapper.toLoginResult(response)
    }
}
