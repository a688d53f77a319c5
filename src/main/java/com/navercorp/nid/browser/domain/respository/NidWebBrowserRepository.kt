package com.navercorp.nid.browser.domain.respository

import com.navercorp.nid.browser.data.remote.model.NidWebBrowserOAuthResponse

/** The in-app browser's login: the token a page hands over, traded for a login answer. */
interface NidWebBrowserRepository {
    suspend fun requestOAuthResponse(accessToken: String): NidWebBrowserOAuthResponse
}
