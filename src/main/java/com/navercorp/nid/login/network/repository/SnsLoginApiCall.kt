/*
 * Wraps the SNS-token login call on NidApi, passing the entry point's referrer in place of the
 * entry point.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.referrer.NidLoginEntryPoint

internal suspend fun NidApi.requestSnsLogin(
    clientId: String,
    clientSecret: String,
    code: String,
    entryPoint: NidLoginEntryPoint,
) = loginBySnsToken(clientId, clientSecret, code, entryPoint.referrer)
