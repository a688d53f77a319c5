package com.navercorp.nid.browser.data.remote

import com.navercorp.nid.browser.base.network.NidWebBrowserApi
import com.navercorp.nid.browser.data.remote.model.NidWebBrowserOAuthResponse

/** Sends the in-app browser's OAuth request; entries without a value are left out. */
class NidWebBrowserDataSource(private val api: NidWebBrowserApi) {
    suspend fun requestOAuth(queries: Map<String, String?>): NidWebBrowserOAuthResponse {
        val sent = LinkedHashMap<String, String>()
        queries.forEach { (key, value) -> if (value != null) sent[key] = value }
        return api.requestOAuth(sent)
    }
}
