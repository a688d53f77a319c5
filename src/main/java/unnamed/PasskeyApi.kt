/*
 * Forwards passkey work either to the platform credential client or to the remote server client,
 * and turns anything thrown into an exception built by PasskeyExceptionFactory. Platform create
 * and get calls send user cancellation and DOM errors to code 6, and all other errors to code 2
 * for create or code 3 for get. Most remote calls map every failure to a single code, 2 or 3,
 * depending on the method. Some keep the original cause and stack trace, and the others drop them.
 * checkAvailability is the only method that returns a value on failure instead of throwing.
 */
package unnamed

import android.content.Context
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 플랫폼 Credential 호출과 서버 Passkey 호출을 묶고, 실패를 패스키 예외로 바꾸는 클래스.
 *
 * @property platformClient Android Credential Manager 호출을 담당하는 클라이언트.
 *
 * @property remoteClient 서버 Passkey API 호출을 담당하는 클라이언트.
 *
 */
class PasskeyApi(
    val platformClient: PasskeyPlatformClient,
    val remoteClient: PasskeyRemoteDataSource,
) : CredentialProvider {

    /**
     * Both branches keep the caught exception as cause and reuse its stack trace, so callers can
     * still inspect the platform error.
     */
    suspend fun createCredential(context: Context, request: CreateCredentialRequest): CreateCredentialResponse {
        try {
            return platformClient.createCredential(context, request)
        } catch (e: Throwable) {
            // 사용자 취소와 DOM 오류는 별도 코드로 구분한다.
            if (e is CreateCredentialCancellationException || e is CreatePublicKeyCredentialDomException) {
                throw PasskeyExceptionFactory.createWithCause(errorCode = 6, cause = e, stackTrace = e.stackTrace)
            }
            throw PasskeyExceptionFactory.createWithCause(errorCode = 2, cause = e, stackTrace = e.stackTrace)
        }
    }

    /**
     * Failures become code 2, with the original cause and stack trace attached.
     */
    suspend fun requestChallenge(username: String, idData: IdStatusRequestData): PasskeyEnrollResult {
        try {
            return remoteClient.requestChallenge(username, idData)
        } catch (e: Throwable) {
            throw PasskeyExceptionFactory.createWithCause(errorCode = 2, cause = e, stackTrace = e.stackTrace)
        }
    }

    /**
     * Unlike requestChallenge, this drops the caught exception, so only code 2 reaches the caller.
     */
    suspend fun verifyCredential(username: String, passKeyEntry: String, idData: IdStatusRequestData): PasskeyEnrollResult {
        try {
            return remoteClient.requestVerification(username, passKeyEntry, idData)
        } catch (e: Throwable) {
            throw PasskeyExceptionFactory.create(errorCode = 2)
        }
    }

    /**
     * Returns the server's authentication options; any failure becomes code 3 and the cause is
     * dropped.
     */
    suspend fun updatePasskeyState(allowedCredential: String, enabled: Boolean?): AuthenticationRequestJson {
        try {
            return remoteClient.getAuthenticationOptions(allowedCredential, enabled)
        } catch (e: Throwable) {
            throw PasskeyExceptionFactory.create(errorCode = 3)
        }
    }

    /**
     * Same mapping as updatePasskeyState, but it calls the web variant and passes the origin
     * through.
     */
    suspend fun deletePasskey(allowedCredential: String, origin: String): AuthenticationRequestJson {
        try {
            return remoteClient.getAuthenticationOptionsFromWeb(allowedCredential, origin)
        } catch (e: Throwable) {
            throw PasskeyExceptionFactory.create(errorCode = 3)
        }
    }

    /**
     * Failures while fetching become code 2 without the cause.
     */
    suspend fun fetchPasskeyList(): PasskeyCredentialResult {
        try {
            return remoteClient.fetchCredentials()
        } catch (e: Throwable) {
            throw PasskeyExceptionFactory.create(errorCode = 2)
        }
    }

    /**
     * Calls removeCredential and passes the rename flag through unchanged; failures keep their
     * cause under code 2.
     */
    suspend fun renamePasskey(allowedCredentialId: String, pin: String, renameYn: String): PasskeyCredentialResult {
        try {
            return remoteClient.removeCredential(allowedCredentialId, pin, renameYn)
        } catch (e: Throwable) {
            throw PasskeyExceptionFactory.createWithCause(errorCode = 2, cause = e, stackTrace = e.stackTrace)
        }
    }

    /**
     * Unlike createCredential, neither mapped exception carries the cause. Cancellation and DOM
     * errors give code 6, and anything else gives code 3.
     */
    suspend fun getCredential(context: Context, request: CredentialOptionList): CredentialResponse {
        try {
            return platformClient.getCredential(context, request)
        } catch (e: Throwable) {
            // 사용자 취소와 DOM 오류는 별도 코드로 구분한다.
            if (e is GetCredentialCancellationException || e is GetPublicKeyCredentialDomException) {
                throw PasskeyExceptionFactory.create(errorCode = 6)
            }
            throw PasskeyExceptionFactory.create(errorCode = 3)
        }
    }

    suspend fun checkAvailability(websiteUrl: String): EligibilityResult {
        return try {
            // Any failure other than cancellation, including server errors, is reported as not
            // eligible instead of being thrown.
            remoteClient.checkEligibility(websiteUrl)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating, so it is not reported as an
            // ineligible result.
            throw e
        } catch (e: Throwable) {
            EligibilityResult(false)
        }
    }

    /**
     * Server verification failures become code 3 without the cause.
     */
    suspend fun submitAssertion(username: String, idData: IdStatusRequestData): VerifyCredentialResult {
        try {
            return remoteClient.verifyCredentialResult(username, idData)
        } catch (e: Throwable) {
            throw PasskeyExceptionFactory.create(errorCode = 3)
        }
    }

    suspend fun submitRegistration(
        allowedCredential: String,
        encryptedPasskey: String,
        idStatus: IdStatusRequestData,
    ): VerifyCredentialResult {
        try {
            // Web-origin counterpart of submitAssertion; any failure also becomes code 3 without
            // the cause.
            return remoteClient.verifyCredentialResultFromWeb(allowedCredential, encryptedPasskey, idStatus)
        } catch (e: Throwable) {
            throw PasskeyExceptionFactory.create(errorCode = 3)
        }
    }
}
