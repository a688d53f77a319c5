package com.navercorp.nid.login.network.repository

import com.navercorp.nid.login.network.api.NidApi

/**
 * Returns the API result unchanged; failures reach the caller.
 */
@JvmSynthetic
internal suspend fun checkConfidentIdRequest(
    api: NidApi,
    typeValue: String,
    idCertificationValue: String,
    idLoginValue: String
) = api.checkConfidentId(typeValue, idCertificationValue, idLoginValue)
