/*
 * Sends a verification request through UreApi and turns the outcome into a
 * NidVerificationRequestResult. The API call runs inside handleApi, and NidUreMapper converts
 * whatever handleApi returns, so this class only forwards arguments.
 */
package com.navercorp.nid.login.ure.data.remote

import com.navercorp.nid.base.network.response.handleApi
import com.navercorp.nid.login.ure.data.mapper.NidUreMapper
import com.navercorp.nid.login.ure.data.remote.api.UreApi
import com.navercorp.nid.login.ure.domain.datasource.remote.NidUreRemoteDataSource
import com.navercorp.nid.login.ure.domain.vo.NidVerificationRequestResult
import okhttp3.RequestBody

class NidUreRemoteDataSourceImpl(
    private val api: UreApi,
) : NidUreRemoteDataSource {
    override suspend fun requestUreVerification(
        accessToken: String,
        ureClientId: String,
        deviceId: String,
        factorListStr: String,
        ueid: String,
        uid: RequestBody,
    ): NidVerificationRequestResult {
        // The six arguments are passed through in the order received. Only uid is a prebuilt
        // RequestBody; the rest are plain strings.
        val apiResult = handleApi {
            api.requestVerification(
                accessToken,
                ureClientId,
                deviceId,
                factorListStr,
                ueid,
                uid,
            )
        }
        return NidUreMapper.instance.toVerificationRequestResult(apiResult)
    }
}
