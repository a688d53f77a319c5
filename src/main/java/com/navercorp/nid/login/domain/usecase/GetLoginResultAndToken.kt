package com.navercorp.nid.login.domain.usecase

import android.os.Build
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NaverAccount
import com.navercorp.nid.crypto.Encrypt
import com.navercorp.nid.crypto.NidHmac
import com.navercorp.nid.idp.domain.vo.NidIDPType
import com.navercorp.nid.legacy.util.DeviceUtil
import com.navercorp.nid.legacy.util.OTPUtil
import com.navercorp.nid.login.LoginDefine
import com.navercorp.nid.login.api.LoginRequestReasonForStatistics
import com.navercorp.nid.login.crypto.loginHmacSignature
import com.navercorp.nid.login.domain.repository.LoginRepository
import com.navercorp.nid.login.domain.vo.NidLoginResult
import com.navercorp.nid.login.domain.vo.NidRSAKey
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import com.navercorp.nid.login.referrer.NidLoginEntryPoint
import com.navercorp.nid.utils.ApplicationUtil
import com.navercorp.nid.utils.NetworkState
import java.net.URLEncoder
import java.util.Locale
import unnamed.RequestParamUtil

/**
 * The login screens' token login (NidLoginViewModel): the OAuth request that logs in and hands
 * back a token, as NidRepository.getTokenLogin builds it (signed with the consumer secret, the
 * password RSA-encrypted with the server's key), sent through the repository's login endpoint.
 * The entry point travels in the request's entry-point header.
 */
class GetLoginResultAndToken(private val repository: LoginRepository) {

    /**
     * ID and password. [type], [nclks] and [isReset] are the screen's own statistics: the
     * request carries the reason for statistics only.
     */
    suspend fun loginAndGetToken(
        id: String,
        password: String,
        rsakey: NidRSAKey,
        type: String?,
        nclks: String,
        logReason: LoginRequestReasonForStatistics?,
        isKeepLogin: Boolean,
        isReset: Boolean,
        entryPoint: NidLoginEntryPoint,
    ): NidLoginResult {
        val context = NidAppContext.ctx
        val rid = NaverAccount.getRidOfNaverEmail(id)
        // Both characters become a backslash before encryption, as in NidRepository.
        val newPw = password.replace('\uffe6', '\\').replace('\u20a9', '\\')
        val encData = Encrypt().encrypt(
            RequestParamUtil.generateNonce(),
            rid,
            newPw,
            (rsakey.nValue ?: "").lowercase(Locale.getDefault()),
            rsakey.eValue ?: "",
        )
        val params = commonParams(MODE_REQ_AC_XAUTH, isKeepLogin)
        params["encnm"] = rsakey.keyName
        params["encpw"] = encData.encryptedData
        RequestParamUtil.putIfNotNull(params, "statistics", logReason?.value)
        RequestParamUtil.putIfNotNull(params, "otp", OTPUtil.getOTP(context))
        return request(id, entryPoint, sign(params))
    }

    /**
     * A token from an identity provider (SNS login), sent as NidRepository.loginBySnsToken sends
     * it. [additionalInfo], [isFromMaple] and [extra] stay with the screen.
     */
    suspend fun loginWithIdpToken(
        type: NidIDPType,
        accessToken: String?,
        refreshToken: String?,
        deviceId: String,
        additionalInfo: String?,
        isFromMaple: Boolean,
        extra: String?,
    ): NidLoginResult {
        val params = commonParams(MODE_REQ_SNS_XAUTH, true)
        RequestParamUtil.putIfNotNull(params, "access_token", accessToken)
        params["device_id"] = deviceId
        params["idp_cd"] = type.idpName
        RequestParamUtil.putIfNotNull(params, "refresh_token", refreshToken)
        return request("", null, sign(params))
    }

    /** A passkey the server has verified: the verified session logs in. */
    suspend fun loginWithPasskey(
        id: String,
        verifyCredentialResult: VerifyCredentialResult,
        entryPoint: NidLoginEntryPoint,
    ): NidLoginResult {
        val params = commonParams(MODE_REQ_PASSKEY_XAUTH, true)
        params["passkey_result"] = verifyCredentialResult.result
        return request(id, entryPoint, sign(params))
    }

    private fun commonParams(mode: String, keepLogin: Boolean): MutableMap<String, String?> {
        val context = NidAppContext.ctx
        val locale = DeviceUtil.getLocale(context)
        val params = linkedMapOf<String, String?>()
        params["app_id"] = ApplicationUtil.getUniqueApplicationId(CONSUMER_KEY, DeviceUtil.getUniqueDeviceId(context))
        params["device"] = encoded(Build.MODEL)
        params["device_id"] = DeviceUtil.getUniqueDeviceIdAceClient(context)
        if (!locale.startsWith("ko")) {
            params["locale"] = locale
        }
        params["mode"] = mode
        params["network"] = NetworkState.getNetworkState(context)
        if (keepLogin) {
            params["nvlong"] = "on"
        }
        params["oauth_consumer_key"] = CONSUMER_KEY
        params["oauth_nonce"] = RequestParamUtil.generateNonce()
        params["oauth_signature_method"] = "HMAC_SHA1"
        params["oauth_timestamp"] = DeviceUtil.getCorrectedTimeStamp(context)
        params["oauth_version"] = "1.0"
        params["os"] = encoded("Android" + Build.VERSION.RELEASE)
        params["smart_LEVEL"] = "-1"
        params["svc"] = LoginDefine.SVC
        return params
    }

    /** The signature covers every parameter before it is added, with no token secret yet. */
    private fun sign(params: MutableMap<String, String?>): Map<String, String> {
        params["oauth_signature"] =
            NidHmac.loginHmacSignature(RequestParamUtil.toQueryString(params), CONSUMER_SECRET, null)
        return params.filterValues { it != null }.mapValues { it.value!! }
    }

    private suspend fun request(id: String, entryPoint: NidLoginEntryPoint?, params: Map<String, String>): NidLoginResult =
        repository.fetchLoginResult(id, entryPoint?.value, params) as NidLoginResult

    private fun encoded(value: String): String =
        runCatching { URLEncoder.encode(value.replace("\\s".toRegex(), ""), LoginDefine.ENCODE_MODE_URL) }
            .getOrDefault("noname")

    private companion object {
        const val CONSUMER_KEY = "YOUR_OAUTH_CONSUMER_KEY"
        const val CONSUMER_SECRET = "YOUR_OAUTH_CONSUMER_SECRET"
        const val MODE_REQ_AC_XAUTH = "req_ac_xauth"
        const val MODE_REQ_SNS_XAUTH = "req_sns_xauth"
        const val MODE_REQ_PASSKEY_XAUTH = "req_passkey_xauth"
    }
}
