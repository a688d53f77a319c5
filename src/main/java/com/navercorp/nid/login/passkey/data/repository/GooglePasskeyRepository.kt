/*
 * Adapts local Credential Manager calls and remote passkey endpoints to the PasskeyRepository
 * contract, so that callers see only domain results or a typed PasskeyException. Each method makes
 * one delegated call inside runCatching and maps any failure in getOrElse. Reads and creation on
 * the device go through localDataSource. Request JSON, verification and enrollment go through
 * remoteDataSource. Errors from authentication paths become PASSKEY_AUTHENTICATION_FAILED, errors
 * from creation paths become PASSKEY_CREATION_FAILED, and user dismissal or DOM errors during get
 * or create become CANCELLATION. The enabled flag and eligibility check return fallback values
 * instead of throwing.
 */
package com.navercorp.nid.login.passkey.data.repository

import android.content.Context
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import com.navercorp.nid.login.passkey.domain.datasource.PasskeyLocalDataSource
import com.navercorp.nid.login.passkey.domain.datasource.PasskeyRemoteDataSource
import com.navercorp.nid.login.passkey.domain.exception.PasskeyErrorType
import com.navercorp.nid.login.passkey.domain.exception.PasskeyException
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.vo.EnrollPasskeyResult
import com.navercorp.nid.login.passkey.domain.vo.PasskeyEligibility
import com.navercorp.nid.login.passkey.domain.vo.VerifyCredentialResult
import okhttp3.RequestBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state of its own beyond the two injected data sources, so instances can be shared as
 * long as those sources can.
 */
internal class GooglePasskeyRepository(
    private val localDataSource : PasskeyLocalDataSource,
    private val remoteDataSource : PasskeyRemoteDataSource,
) : PasskeyRepository {
    /**
     * Any failure while building the get option becomes PASSKEY_AUTHENTICATION_FAILED. The caught
     * exception is not passed on, so callers see only the type, with no cause or stack trace.
     */
    override fun buildCredentialOption(requestJson : String, challenge : ByteArray?) : CredentialOption {
        return runCatching {
            localDataSource.buildGetCredentialOption(requestJson, challenge)
        }.getOrElse {
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED
            )
        }
    }

    /**
     * Unlike buildCredentialOption, the caught exception and its stack trace are attached to the
     * PASSKEY_CREATION_FAILED error, so the underlying parse or build error stays visible.
     */
    override fun buildCreatePasskeyRequest(requestJson : String) : CreatePublicKeyCredentialRequest {
        return runCatching {
            localDataSource.buildCreateCredentialRequest(requestJson)
        }.getOrElse { e ->
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_CREATION_FAILED,
                throwable = e,
                stackTrace = e.stackTrace
            )
        }
    }

    /**
     * The request object is forwarded under the name credentialRequestJson.
     * GetCredentialCancellationException and GetPublicKeyCredentialDomException both map to
     * CANCELLATION, and every other error maps to PASSKEY_AUTHENTICATION_FAILED. Neither branch
     * attaches the original throwable.
     */
    override suspend fun getPasskeyCredential(
        context : Context,
        request : GetCredentialRequest
    ) : GetCredentialResponse {
        return runCatching {
            localDataSource.getPasskeyCredential(context = context, credentialRequestJson = request)
        }.getOrElse { e ->
            when (e) {
                is GetCredentialCancellationException,
                is GetPublicKeyCredentialDomException -> {
                    throw PasskeyException.create(
                        type = PasskeyErrorType.CANCELLATION
                    )
                }

                else -> {
                    throw PasskeyException.create(
                        type = PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED
                    )
                }
            }
        }
    }

    /**
     * This uses the same mapping as getPasskeyCredential, with the create-side exception types.
     * Here both branches keep the throwable and its stack trace, so a DOM error reported as
     * CANCELLATION still carries its original details.
     */
    override suspend fun createPasskeyCredential(
        context : Context,
        request : CreatePublicKeyCredentialRequest
    ) : CreatePublicKeyCredentialResponse {
        return runCatching {
            localDataSource.createPasskeyCredential(context = context, createCredentialRequest = request)
        }.getOrElse { e ->
            when (e) {
                is CreateCredentialCancellationException,
                is CreatePublicKeyCredentialDomException -> {
                    throw PasskeyException.create(
                        type = PasskeyErrorType.CANCELLATION,
                        throwable = e,
                        stackTrace = e.stackTrace
                    )
                }

                else -> {
                    throw PasskeyException.create(
                        type = PasskeyErrorType.PASSKEY_CREATION_FAILED,
                        throwable = e,
                        stackTrace = e.stackTrace
                    )
                }
            }
        }
    }

    /**
     * Stores the flag through setPasskeySucceed. Any storage error is caught and dropped, so the
     * call never throws, and a failed write leaves the previous value in place without telling the
     * caller.
     */
    override fun setPasskeyEnabled(enabled : Boolean) {
        runCatching {
            localDataSource.setPasskeySucceed(succeed = enabled)
        }
    }

    /**
     * Returns false if reading the flag throws. A storage error therefore looks the same as a
     * passkey that was never enabled.
     */
    override fun isPasskeyEnabled() : Boolean {
        return runCatching {
            localDataSource.isPasskeySucceed()
        }.getOrElse { false }
    }

    /**
     * The arguments are forwarded positionally under other names: clientId as qrKeyInfo,
     * serviceCode as qrIndex and serviceSupport as qrTime. Nulls for the last two pass through
     * unchanged. Any failure becomes PASSKEY_AUTHENTICATION_FAILED without a cause.
     */
    override suspend fun fetchAuthenticationRequestJson(
        clientId : String,
        serviceCode : String?,
        serviceSupport : Boolean?
    ) : com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson {
        return runCatching {
            remoteDataSource.fetchAuthenticationRequestJson(
                qrKeyInfo = clientId,
                qrIndex = serviceCode,
                qrTime = serviceSupport
            )
        }.getOrElse {
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED
            )
        }
    }

    /**
     * clientId is sent as channelId and sessionId as authDeviceId. Any failure is reported as
     * PASSKEY_AUTHENTICATION_FAILED with no cause attached.
     */
    override suspend fun fetchAuthenticationRequestJsonForSession(
        clientId : String,
        sessionId : String
    ) : com.navercorp.nid.login.passkey.domain.vo.AuthenticationRequestJson {
        return runCatching {
            remoteDataSource.fetchAuthenticationRequestJsonByUser(
                channelId = clientId,
                authDeviceId = sessionId
            )
        }.getOrElse {
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED
            )
        }
    }

    /**
     * Posts the prebuilt request body with clientId as channelId and sessionId as authDeviceId.
     * The body is passed through untouched, and failures map to PASSKEY_AUTHENTICATION_FAILED.
     */
    override suspend fun verifyCredential(
        clientId : String,
        sessionId : String,
        fidoPasskeyRequestForm : RequestBody
    ) : VerifyCredentialResult {
        return runCatching {
            remoteDataSource.verifyCredential(
                channelId = clientId,
                authDeviceId = sessionId,
                body = fidoPasskeyRequestForm
            )
        }.getOrElse {
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED
            )
        }
    }

    /**
     * clientId is passed as isQrCodeLoginFlag along with the body. As in the other verify method,
     * errors are reduced to PASSKEY_AUTHENTICATION_FAILED with no cause.
     */
    override suspend fun verifyCredentialFromBody(
        clientId : String,
        body : RequestBody
    ) : VerifyCredentialResult {
        return runCatching {
            remoteDataSource.verifyCredentialWithBody(
                isQrCodeLoginFlag = clientId,
                body = body
            )
        }.getOrElse {
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_AUTHENTICATION_FAILED
            )
        }
    }

    /**
     * Takes no arguments. Any error from the remote call becomes PASSKEY_CREATION_FAILED without
     * the original throwable.
     */
    override suspend fun fetchRegistrationRequestJson() : com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson {
        return runCatching {
            remoteDataSource.fetchRegistrationRequestJson()
        }.getOrElse {
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_CREATION_FAILED
            )
        }
    }

    /**
     * clientId is sent as isQrCodeLoginFlag and sessionId as channelId. Failures map to
     * PASSKEY_CREATION_FAILED, and the cause is dropped.
     */
    override suspend fun enrollPasskeyCredentials(
        clientId : String,
        sessionId : String,
        fidoPasskeyRequestForm : RequestBody
    ) : EnrollPasskeyResult {
        return runCatching {
            remoteDataSource.enrollPasskeyCredentials(
                isQrCodeLoginFlag = clientId,
                channelId = sessionId,
                body = fidoPasskeyRequestForm
            )
        }.getOrElse {
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_CREATION_FAILED
            )
        }
    }

    /**
     * clientId is sent as bizType. This enroll variant keeps the throwable and stack trace on the
     * PASSKEY_CREATION_FAILED error.
     */
    override suspend fun enrollPasskeyCredentialsFromBody(
        clientId : String,
        fidoPasskeyRequestForm : RequestBody
    ) : EnrollPasskeyResult {
        return runCatching {
            remoteDataSource.enrollPasskeyCredentialsWithBody(
                bizType = clientId,
                body = fidoPasskeyRequestForm
            )
        }.getOrElse { e ->
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_CREATION_FAILED,
                throwable = e,
                stackTrace = e.stackTrace
            )
        }
    }

    /**
     * clientId is sent as channelId, sessionId as authDeviceId and userId as bizType. On failure
     * the cause is preserved on PASSKEY_CREATION_FAILED.
     */
    override suspend fun fetchRegistrationRequestJsonForUser(
        clientId : String,
        sessionId : String,
        userId : String
    ) : com.navercorp.nid.login.passkey.domain.vo.RegistrationRequestJson {
        return runCatching {
            remoteDataSource.fetchRegistrationRequestJsonByUser(
                channelId = clientId,
                authDeviceId = sessionId,
                bizType = userId
            )
        }.getOrElse { e ->
            throw PasskeyException.create(
                type = PasskeyErrorType.PASSKEY_CREATION_FAILED,
                throwable = e,
                stackTrace = e.stackTrace
            )
        }
    }

    /**
     * userId is passed as actionType.
     */
    override suspend fun getPasskeyEligibility(userId : String) : PasskeyEligibility {
        // Any remote failure but a cancellation yields eligible = false rather than an exception,
        // so callers cannot tell a failed request from a real refusal.
        return runCatching {
            remoteDataSource.getPasskeyEligibility(actionType = userId)
        }.getOrElse {
            // Rethrowing lets coroutine cancellation reach the caller's scope instead of being
            // turned into an ineligible result, which would let the suspended caller keep running
            // after it was cancelled.
            if (it is CancellationException) throw it
            PasskeyEligibility(false)
        }
    }
}
