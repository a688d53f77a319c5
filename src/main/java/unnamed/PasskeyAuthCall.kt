/*
 * Posts a session's JSON to a passkey auth bridge path, building the extra parameters anew from
 * the builder on each run.
 */
package unnamed

class PasskeyAuthCall(
    private val service: PasskeyService,
    private val sessionKey: String,
    private val path: String,
    private val json: String,
    private val builder: PasskeyRequestBuilder
) {
    suspend fun run(): Any? {
        val params = builder.build()
        return service.postPasskeyAuthBridgePage(sessionKey, path, json, params)
    }
}
