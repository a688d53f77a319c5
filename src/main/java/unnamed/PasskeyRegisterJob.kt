package unnamed

import android.content.Context

import com.navercorp.nid.nelo.NidNelo

import org.json.JSONObject

class PasskeyRegisterJob(
    private val sessionKey: String,
    private val context: Context,
    private val callbackName: String,
    private val callback: ResultCallback
) {
    suspend fun run() {
        val registrationRequestJson = PasskeyModule.registrationFetcher.fetchFromWeb(sessionKey)
        val registerPasskeyOptions = PasskeyModule.requestBuilder.build(registrationRequestJson)
        val authenticatorAttestationResponseJson = PasskeyModule.credentialCreator.createCredential(
            context, registerPasskeyOptions
        )
        val enrollPasskeyResult = PasskeyModule.registrar.register(
            sessionKey, registrationRequestJson, authenticatorAttestationResponseJson
        )
        if (enrollPasskeyResult.success) {
            PasskeyModule.enrollFlag.set(true)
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
        callback.invoke("javascript:$callbackName($jsonObject);")
    }
}
