/*
 * Sends one JSON payload to a path through the data source's service. Mode 0 uses postJson and any
 * other mode uses getJson, both with an application/json type.
 */
package unnamed

class JsonRequestCall(
    private val api: PasskeyRemoteDataSource,
    private val path: String,
    private val json: RequestPayload,
    private val mode: Int
) {
    suspend fun run(): Any? {
        val service = api.service
        return when (mode) {
            0 -> service.postJson("application/json", path, json)
            else -> service.getJson("application/json", path, json)
        }
    }
}
