/*
 * Wraps the login call on NidApi, passing the entry point's referrer in place of the entry point
 * itself.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.referrer.NidLoginEntryPoint

internal suspend fun NidApi.requestLogin(
    clientId: String,
    clientSecret: String,
    code: String,
    entryPoint: NidLoginEntryPoint,
) = login(clientId, clientSecret, code, entryPoint.referrer)
