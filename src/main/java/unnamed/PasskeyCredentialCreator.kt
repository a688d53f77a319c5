/*
 * Creates a passkey credential through the gateway and returns the response unchanged. It logs the
 * request before the call, and the response's data and type after it.
 */
package unnamed

import android.content.Context
import com.navercorp.nid.nelo.NidNelo

class PasskeyCredentialCreator(
    private val repository: PasskeyCredentialGateway
) {

    suspend operator fun invoke(
        context: Context,
        createPublicKeyCredentialRequest: PasskeyCreationRequest
    ): PasskeyCreationResponse {

        NidNelo.info(
            "CreatePasskeyCredential",
            """
            invoke()
            createPublicKeyCredentialRequest: $createPublicKeyCredentialRequest
        """.trimIndent()
        )

        // If the gateway throws, the exception propagates and the second log entry never happens.
        val createPublicKeyCredentialResponse = repository.createCredential(context, createPublicKeyCredentialRequest)

        NidNelo.info(
            "CreatePasskeyCredential",
            """
            invoke()
            createPublicKeyCredentialResponse.data : ${createPublicKeyCredentialResponse.data}
            createPublicKeyCredentialResponse.type : ${createPublicKeyCredentialResponse.type}
        """.trimIndent()
        )

        return createPublicKeyCredentialResponse
    }
}
