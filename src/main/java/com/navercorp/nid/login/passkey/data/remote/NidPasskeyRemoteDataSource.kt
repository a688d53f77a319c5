/*
 * Adapts the PasskeyApi to the PasskeyRemoteDataSource interface, one method per passkey endpoint.
 * Each suspend method passes its arguments by name to the matching API call inside handleApi, then
 * hands the response to a PasskeyMapper.instance function that builds the domain value object the
 * caller gets back. The only state is the injected api, so the methods do not depend on each other
 * and can be called in any order. Whatever handleApi returns or throws for a failed call reaches
 * the mapper or the caller unchanged.
 */
package com.navercorp.nid.login.passkey.data.remote

import com.navercorp.nid.base.network.response.handleApi
import com.navercorp.nid.login.passkey.data.mapper.PasskeyMapper
import com.navercorp.nid.login.passkey.data.remote.api.PasskeyApi
import com.navercorp.nid.login.passkey.domain.datasource.PasskeyRemoteDataSource
import com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.EnrollPasskeyResult
import com.navercorp.nid.login.passkey.domain.vo.PasskeyEligibility
import com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import okhttp3.RequestBody

// Every API call leaves the first parameter of the API method at its default value.
internal class NidPasskeyRemoteDataSource(
    private val api: PasskeyApi,
) : PasskeyRemoteDataSource {

    override suspend fun verifyCredential(
        channelId: String,
        authDeviceId: String,
        body: RequestBody
    ): VerifyCredentialResult {
        val response = handleApi {
            api.verifyCredential(channelId = channelId, authDeviceId = authDeviceId, body = body)
        }
        // This response goes through the FromWeb mapper, while verifyCredentialWithBody uses the
        // plain mapVerifyCredentialResult, so each endpoint needs to stay paired with its own
        // mapper when either one changes.
        return PasskeyMapper.instance.mapVerifyCredentialResultFromWeb(response)
    }

    override suspend fun enrollPasskeyCredentials(
        isQrCodeLoginFlag: String,
        channelId: String,
        body: RequestBody
    ): EnrollPasskeyResult {
        val response = handleApi {
            // isQrCodeLoginFlag is a String rather than a Boolean, and it is forwarded exactly as
            // the caller supplied it.
            api.enrollPasskeyCredentials(isQrCodeLoginFlag = isQrCodeLoginFlag, channelId = channelId, body = body)
        }
        return PasskeyMapper.instance.mapEnrollPasskeyResult(response)
    }

    override suspend fun verifyCredentialWithBody(
        isQrCodeLoginFlag: String,
        body: RequestBody
    ): VerifyCredentialResult {
        val response = handleApi {
            api.verifyCredentialWithBody(isQrCodeLoginFlag = isQrCodeLoginFlag, body = body)
        }
        return PasskeyMapper.instance.mapVerifyCredentialResult(response)
    }

    override suspend fun fetchAuthenticationRequestJson(
        qrKeyInfo: String,
        qrIndex: String?,
        qrTime: Boolean?
    ): AuthenticationRequestJson {
        val response = handleApi {
            // qrIndex and qrTime are nullable and are forwarded as they are, including null.
            api.fetchAuthenticationRequestJson(qrKeyInfo = qrKeyInfo, qrIndex = qrIndex, qrTime = qrTime)
        }
        return PasskeyMapper.instance.mapAuthenticationRequestJson(response)
    }

    override suspend fun getPasskeyEligibility(actionType: String): PasskeyEligibility {
        val response = handleApi {
            api.getPasskeyEligibility(actionType = actionType)
        }
        return PasskeyMapper.instance.mapPasskeyEligibility(response)
    }

    override suspend fun fetchAuthenticationRequestJsonByUser(
        channelId: String,
        authDeviceId: String
    ): AuthenticationRequestJson {
        val response = handleApi {
            api.fetchAuthenticationRequestJsonByUser(channelId = channelId, authDeviceId = authDeviceId)
        }
        // The by-user fetch uses the FromWeb mapper, unlike fetchAuthenticationRequestJson, which
        // uses the plain mapAuthenticationRequestJson.
        return PasskeyMapper.instance.mapAuthenticationRequestJsonFromWeb(response)
    }

    override suspend fun fetchRegistrationRequestJson(): RegistrationRequestJson {
        val response = handleApi {
            api.fetchRegistrationRequestJson()
        }
        return PasskeyMapper.instance.mapRegistrationRequestJson(response)
    }

    override suspend fun fetchRegistrationRequestJsonByUser(
        channelId: String,
        authDeviceId: String,
        bizType: String,
    ): RegistrationRequestJson {
        val response = handleApi {
            api.fetchRegistrationRequestJsonByUser(channelId = channelId, authDeviceId = authDeviceId, bizType = bizType)
        }
        // Both registration fetches use mapRegistrationRequestJson, so that mapper has to accept
        // the responses of both endpoints.
        return PasskeyMapper.instance.mapRegistrationRequestJson(response)
    }

    override suspend fun enrollPasskeyCredentialsWithBody(
        bizType: String,
        body: RequestBody
    ): EnrollPasskeyResult {
        val response  = handleApi {
            api.enrollPasskeyCredentialsWithBody(bizType = bizType, body = body)
        }
        // This uses the same mapEnrollPasskeyResult as enrollPasskeyCredentials, so both enroll
        // endpoints share one result mapping.
        return PasskeyMapper.instance.mapEnrollPasskeyResult(response)
    }
}
