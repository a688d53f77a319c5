/*
 * Sends the same loginBySnsToken request, with the same arguments and referrer mapping, as
 * requestSnsLogin does.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.referrer.NidLoginEntryPoint

internal suspend fun NidApi.requestSnsLoginAgain(
    clientId: String,
    clientSecret: String,
    code: String,
    entryPoint: NidLoginEntryPoint,
) = loginBySnsToken(clientId, clientSecret, code, entryPoint.referrer)
