/*
 * Two wrappers pass three strings to NidApi.checkConfidentId in the same order and return its
 * response without inspecting it. Only run declares its return type as
 * Response<CheckConfidentIdDto>.
 */
package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi
import com.navercorp.nid.login.network.model.CheckConfidentIdDto
import retrofit2.Response

@JvmSynthetic
internal suspend fun checkConfidentIdRequest(
    api: NidApi,
    typeValue: String,
    idCertificationValue: String,
    idLoginValue: String
) = api.checkConfidentId(typeValue, idCertificationValue, idLoginValue)

internal object CheckConfidentIdRequest {
    suspend fun run(
        api: NidApi,
        clientId: String,
        token: String,
        secret: String
    ): Response<CheckConfidentIdDto> {
        // The arguments are passed by position, so clientId, token and secret fill the same slots
        // as typeValue, idCertificationValue and idLoginValue.
        return api.checkConfidentId(
            clientId,
            token,
            secret
        )
    }
}
