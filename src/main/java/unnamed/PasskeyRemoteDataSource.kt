/*
 * Wraps each passkey HTTP call on the injected HttpApi in handleApi and turns the outcome into
 * app-level models. The challenge, verification-request and credential calls pass the wrapped
 * result on through toResult or toValue. The authentication-option, eligibility and
 * verification-result calls instead switch on NidApiResult.Success and rebuild the reply as
 * AuthenticationRequestJson, EligibilityResult or VerifyCredentialResult, putting a fixed default
 * in place of every missing field. The plain and web variants differ in which status they fill:
 * plain ones map a code onto PasskeyStatus, while web ones keep the raw status string along with
 * the result code and message.
 */
package unnamed

import com.navercorp.nid.base.network.response.NidApiResult
import com.navercorp.nid.base.network.response.handleApi
import com.navercorp.nid.login.passkey.data.remote.dto.AuthenticationRequestJsonFromWebResponse
import com.navercorp.nid.login.passkey.data.remote.dto.AuthenticationRequestJsonResponse
import com.navercorp.nid.login.passkey.data.remote.dto.PasskeyEligibilityResponse
import com.navercorp.nid.login.passkey.data.remote.dto.VerifyCredentialResultFromWebResponse
import com.navercorp.nid.login.passkey.data.remote.dto.VerifyCredentialResultResponse

/**
 * Keeps no state between calls beyond the service reference, and every method is a suspend
 * function that makes exactly one service call.
 */
internal class PasskeyRemoteDataSource(private val service: HttpApi) {

    // 챌린지 요청
    suspend fun requestChallenge(url: String, request: ApiRequestTarget): PasskeyChallengeJson? {
        // The service call runs inside the handleApi block so that its outcome is wrapped as an
        // NidApiResult; toResult then reduces that to a nullable PasskeyChallengeJson.
        return handleApi<PasskeyChallengeJson> {
            service.requestChallenge(
                url,
                request
            )
        }.toResult()
    }
    // 자격 인증 요청
    suspend fun requestVerification(url: String, key: String, request: ApiRequestTarget, ): Map<String, String>? {
        // Follows the same pattern as requestChallenge, with the extra key forwarded between url
        // and body; the reply stays a raw string map, not a typed DTO.
        return handleApi<Map<String, String>> {
            service.requestVerification(
                url,
                key,
                request
            )
        }.toResult()
    }

    // 인증 옵션 요청
    suspend fun getAuthenticationOptions(
        url: String,
        type: Boolean?
    ): AuthenticationRequestJson? {
        // Every nested field of this DTO is read through safe calls, so the mapping below has to
        // give each one a default.
        val response = handleApi<AuthenticationRequestJsonResponse> {
            service.getAuthenticationOptions(url, type)
        }
        // Both branches build a full object, so despite the nullable return type this method never
        // returns null. A failed call and a successful reply with empty data both come out with
        // success = false and empty strings.
        return when (response) {
            is NidApiResult.Success -> {
                // Status is found by matching data.b against each PasskeyStatus code; a null or
                // unmatched code falls back to NONE. Each missing nested value becomes "", false,
                // -1 for the timeout, or an empty list. A credential entry with missing parts
                // still becomes a CredentialDescriptor with those defaults instead of being
                // dropped. passkeyStatus, resultCode and resultMessage are fixed here because this
                // mapping reads no such fields.
                AuthenticationRequestJson(
                    status = PasskeyStatus.entries.find { it.code == response.data.b } ?: PasskeyStatus.NONE, // 상태 (코드로 조회)
                    passkeyStatus = "",
                    success = response.data.c ?: false, // 성공 여부
                    resultCode = 0,
                    resultMessage = "",
                    username = response.data.a?.a ?: "", // 사용자 이름
                    requestId = response.data.a?.b ?: "", // 요청 ID
                    options = AuthOptionsData(
                        challenge = response.data.a?.c?.a
                            ?: "", // 챌린지
                        timeout = response.data.a?.c?.b
                            ?: -1, // 타임아웃
                        rpId = response.data.a?.c?.c
                            ?: "", // rpID
                        allowCredentials = response.data.a?.c?.d?.map { cred ->
                            CredentialDescriptor(
                                type = cred.a ?: "", // type 기본값
                                id = cred.b ?: "", // id 기본값
                                transports = cred.c ?: listOf() // transports 기본값
                            )
                        } ?: listOf(), // 크리덴셜 목록
                        userVerification = response.data.a?.c?.e
                            ?: "", // 사용자 인증 설정
                        extensions = ClientExtensions(
                            credProps = response.data.a?.c?.f?.a
                                ?: false, // 자격 속성
                            appidExtension = AppIdExtension(
                                appid = response.data.a?.c?.f?.b?.a
                                    ?: ""
                            ), // 앱 ID 확장
                            largeBlob = LargeBlobExtension(
                                support = response.data.a?.c?.f?.c?.a
                                    ?: "",
                                write = response.data.a?.c?.f?.c?.c
                                    ?: "",
                                read = response.data.a?.c?.f?.c?.b
                                    ?: false
                            ),
                            uvm = response.data.a?.c?.f?.d
                                ?: false
                        )
                    )
                )
            }

            else -> AuthenticationRequestJson(
                status = PasskeyStatus.NONE,
                passkeyStatus = "",
                success = false,
                resultCode = 0,
                resultMessage = "",
                username = "",
                requestId = "",
                options = AuthOptionsData(
                    challenge = "",
                    timeout = -1,
                    rpId = "",
                    allowCredentials = listOf(),
                    userVerification = "",
                    extensions = ClientExtensions(
                        credProps = false,
                        appidExtension = AppIdExtension(""),
                        largeBlob = LargeBlobExtension("", "", false),
                        uvm = false
                    )
                )
            )
        }
    }
    // 인증 옵션 요청 - 웹
    suspend fun getAuthenticationOptionsFromWeb(
        url: String,
        webKey: String
    ): AuthenticationRequestJson? {
        // The web DTO carries the same nested options as the plain one, and its d and e are also
        // copied out below into resultCode and resultMessage.
        val response = handleApi<AuthenticationRequestJsonFromWebResponse> {
            service.getAuthenticationOptionsFromWeb(url, webKey)
        }

        // As in getAuthenticationOptions, both branches construct an object, so null is never
        // returned.
        return when (response) {
            is NidApiResult.Success -> {
                // Unlike getAuthenticationOptions, status stays NONE and the raw data.b string
                // goes into passkeyStatus instead. The options block is mapped field for field in
                // the same way as the plain variant, so the two mappings must be kept in step when
                // either changes.
                AuthenticationRequestJson(
                    status = PasskeyStatus.NONE,
                    passkeyStatus = response.data.b ?: "", // 상태 (기본값으로 빈 문자열 사용)
                    success = response.data.c ?: false, // 성공 여부
                    resultCode = response.data.d ?: 0, // 결과 코드
                    resultMessage = response.data.e ?: "", // 결과 메시지
                    username = response.data.a?.a ?: "", // 사용자 이름
                    requestId = response.data.a?.b ?: "", // 요청 ID
                    options = AuthOptionsData(
                        challenge = response.data.a?.c?.a
                            ?: "", // 챌린지
                        timeout = response.data.a?.c?.b
                            ?: -1, // 타임아웃
                        rpId = response.data.a?.c?.c
                            ?: "", // rpID
                        allowCredentials = response.data.a?.c?.d?.map { cred ->
                            CredentialDescriptor(
                                type = cred.a ?: "", // type 기본값
                                id = cred.b ?: "", // id 기본값
                                transports = cred.c ?: listOf() // transports 기본값
                            )
                        } ?: listOf(), // 크리덴셜 목록
                        userVerification = response.data.a?.c?.e
                            ?: "", // 사용자 인증 설정
                        extensions = ClientExtensions(
                            credProps = response.data.a?.c?.f?.a
                                ?: false, // 자격 속성
                            appidExtension = AppIdExtension(
                                appid = response.data.a?.c?.f?.b?.a
                                    ?: ""
                            ), // 앱 ID 확장
                            largeBlob = LargeBlobExtension(
                                support = response.data.a?.c?.f?.c?.a
                                    ?: "",
                                write = response.data.a?.c?.f?.c?.c
                                    ?: "",
                                read = response.data.a?.c?.f?.c?.b
                                    ?: false
                            ),
                            uvm = response.data.a?.c?.f?.d
                                ?: false
                        )
                    )
                )
            }

            else -> AuthenticationRequestJson(
                status = PasskeyStatus.NONE,
                passkeyStatus = "",
                success = false,
                resultCode = 0,
                resultMessage = "",
                username = "",
                requestId = "",
                options = AuthOptionsData(
                    challenge = "",
                    timeout = -1,
                    rpId = "",
                    allowCredentials = listOf(),
                    userVerification = "",
                    extensions = ClientExtensions(
                        credProps = false,
                        appidExtension = AppIdExtension(""), // 기본값
                        largeBlob = LargeBlobExtension("", "", false), // 기본값
                        uvm = false // uvm 기본값
                    )
                )
            )
        }
    }

    // 크리덴셜 조회
    suspend fun fetchCredentials(): Map<String, String>? {
        // Takes no arguments, so the target is set by the service. The outcome goes through
        // toValue rather than toResult, unlike the challenge and verification requests.
        return handleApi<Map<String, String>> {
            service.fetchCredentials()
        }.toValue()
    }

    // 크리덴셜 삭제
    suspend fun removeCredential(
        url: String,
        key: String,
        value: String
    ): Map<String, String>? {
        // key and value go to the service unchanged along with url; as in fetchCredentials, the
        // reply is a raw string map passed through toValue.
        return handleApi<Map<String, String>> {
            service.removeCredential(
                url,
                key, value
            )
        }.toValue()
    }

    // 유저 인증 가능 여부 확인
    suspend fun checkEligibility(webKey: String): EligibilityResult? {
        // Only webKey is sent; no url is passed, unlike the other web calls.
        val response = handleApi<PasskeyEligibilityResponse> {
            service.checkEligibility(
                webKey
            )
        }
        // Only a Success whose data.a is true yields true. A null flag and any non-success result
        // both give eligibility = false, so the result is never null.
        return when (response) {
            is NidApiResult.Success<PasskeyEligibilityResponse> -> EligibilityResult(
                eligibility = response.data.a ?: false
            )
            else -> EligibilityResult(eligibility = false)
        }
    }

    /**
     * Sends the client's credential result under webKey and maps the reply into
     * VerifyCredentialResult, with result defaulting to an empty string and success to false.
     */
    suspend fun verifyCredentialResult(
        webKey: String,
        response: ApiRequestTarget
    ): VerifyCredentialResult? {
        // The parameter is named response, so the handled outcome is held in res to avoid
        // shadowing it.
        val res = handleApi<VerifyCredentialResultResponse> {
            service.verifyCredentialResult(
                webKey,
                response
            )
        }
        // Status is resolved as in getAuthenticationOptions: data.b is matched against
        // PasskeyStatus codes, giving NONE when it is absent or unmatched. passkeyStatus,
        // resultCode and resultMessage keep fixed values in both branches.
        return when (res) {
            is NidApiResult.Success<VerifyCredentialResultResponse> -> VerifyCredentialResult(
                result = res.data.a ?: "",
                status = PasskeyStatus.entries.find { it.code == res.data.b }
                    ?: PasskeyStatus.NONE,
                passkeyStatus = "",
                success = res.data.c ?: false,
                resultCode = 0,
                resultMessage = ""
            )
            else -> VerifyCredentialResult(
                result = "",
                status = PasskeyStatus.NONE,
                passkeyStatus = "",
                success = false,
                resultCode = 0,
                resultMessage = ""
            )
        }
    }

    /**
     * This web counterpart takes an explicit url and mirrors getAuthenticationOptionsFromWeb:
     * status stays NONE while the raw status string, result code and message are copied.
     */
    suspend fun verifyCredentialResultFromWeb(
        url: String,
        webKey: String,
        response: ApiRequestTarget
    ): VerifyCredentialResult? {
        // url and webKey are passed before the body, the same order the service method takes them
        // in.
        val res = handleApi<VerifyCredentialResultFromWebResponse> {
            service.verifyCredentialResultFromWeb(
                url, webKey,
                response
            )
        }
        // A missing code defaults to 0 and a missing message to an empty string, the same values
        // the failure branch uses. A resultCode of 0 alone therefore does not show whether the
        // call succeeded.
        return when (res) {
            is NidApiResult.Success<VerifyCredentialResultFromWebResponse> -> VerifyCredentialResult(
                result = res.data.a ?: "",
                status = PasskeyStatus.NONE,
                passkeyStatus = res.data.b ?: "",
                success = res.data.c ?: false,
                resultCode = res.data.d ?: 0,
                resultMessage = res.data.e ?: "",
            )
            else -> VerifyCredentialResult(
                result = "",
                status = PasskeyStatus.NONE,
                passkeyStatus = "",
                success = false,
                resultCode = 0,
                resultMessage = ""
            )
        }
    }
}
