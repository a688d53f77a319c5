/*
 * Runs passkey registration for a web session on the shared PasskeyBridge repository. It fetches
 * registration options, builds a create request, creates the credential on the device and enrolls
 * it for the session. It then reports the result code to the page through a javascript: callback.
 */
package unnamed

import android.content.Context

import com.navercorp.nid.login.passkey.domain.usecase.CreatePasskeyCredential
import com.navercorp.nid.login.passkey.domain.usecase.EnrollPasskeyCredentials
import com.navercorp.nid.login.passkey.domain.usecase.FetchRegistrationRequestJson
import com.navercorp.nid.login.passkey.domain.usecase.GetPublicKeyCredentialRequest
import com.navercorp.nid.login.passkey.domain.usecase.ManagePasskeySuccessRecord
import com.navercorp.nid.nelo.NidNelo

import org.json.JSONObject

class PasskeyRegisterJob(
    private val sessionKey: String,
    private val context: Context,
    private val callbackName: String,
    private val callback: ResultCallback
) {
    suspend fun run() {
        val repository = PasskeyBridge.repository
        val registrationRequestJson = FetchRegistrationRequestJson(repository).fromWeb(sessionKey)
        val registerPasskeyOptions = GetPublicKeyCredentialRequest(repository).buildCreateRequest(registrationRequestJson)
        // A throw here or in any earlier step leaves run before the callback, so the callback is
        // not invoked.
        val authenticatorAttestationResponseJson = CreatePasskeyCredential(repository)(
            context, registerPasskeyOptions
        )
        val enrollPasskeyResult = EnrollPasskeyCredentials(repository).fromWeb(
            sessionKey, registrationRequestJson, authenticatorAttestationResponseJson
        )
        // A failed enrollment leaves the success record untouched rather than writing false.
        if (enrollPasskeyResult.success) {
            ManagePasskeySuccessRecord(repository).updateSuccess(true)
        }
        NidNelo.info(
            "PasskeyJs",
            """
                registerPasskeyCredential()
                enrollPasskeyResult: $enrollPasskeyResult
            """.trimIndent()
        )
        val jsonObject = JSONObject().apply {
            put("resultCode", enrollPasskeyResult.resultCode)
        }.toString()
        // With callbackName onDone and resultCode 0, this sends
        // javascript:onDone({"resultCode":0});.
        callback.invoke("javascript:$callbackName($jsonObject);")
    }
}
