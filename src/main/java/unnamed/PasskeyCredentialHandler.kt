/*
 * Requests a passkey credential through PasskeyCredentialGateway, wrapping the single option in a
 * CredentialOptionList. NidNelo info logs under the GetPasskeyCredential key record each field of
 * the option before the call, and the returned credential's type and data after it.
 */
package unnamed

import android.content.Context
import com.navercorp.nid.nelo.NidNelo

/** 패스키 인증 자격 처리기. */
class PasskeyCredentialHandler(
    private val passkeyCredentialGateway: PasskeyCredentialGateway,
) {

    /**
     * 패스키 정보를 가지고 오는 [getPasskeyCredential].
     *
     * @param context [Context].
     * @param credentialOptions 패스키 [Sl0].
     * @return credentialResponse 패스키 응답 [CredentialResponse].
     */
    suspend fun getPasskeyCredential(
        context: Context,
        credentialOptions: Sl0,
    ): CredentialResponse {
        // Logging runs before the gateway call, so the options are recorded even if the call
        // throws.
        NidNelo.info(
            key = "GetPasskeyCredential",
            log = """
            invoke()
            credentialOptions.type: ${credentialOptions.a}
            credentialOptions.requestData: ${credentialOptions.b}
            credentialOptions.candidateQueryData: ${credentialOptions.c}
            credentialOptions.isSystemProviderRequired: ${credentialOptions.d}
            credentialOptions.isAutoSelectAllowed: ${credentialOptions.e}
            credentialOptions.allowedProviders: ${credentialOptions.f}
            credentialOptions.typePriorityHint: ${credentialOptions.g}
        """.trimIndent()
        )

        // also logs the response and returns it unchanged. If getCredential throws, the second log
        // is skipped and the exception propagates.
        return passkeyCredentialGateway.getCredential(
            context,
            CredentialOptionList(listOf(credentialOptions)),
        ).also { credentialResponse ->
            NidNelo.info(
                key = "GetPasskeyCredential",
                log = """
                invoke()
                credentialResponse.credential.type: ${credentialResponse.credential.type}
                credentialResponse.credential.data: ${credentialResponse.credential.data}
            """.trimIndent()
            )
        }
    }
}
