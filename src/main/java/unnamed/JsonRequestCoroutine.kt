/*
 * Posts the body as JSON through the client: mode 0 deletes the token, any other mode logs out.
 */
package unnamed

suspend fun jsonRequest(mode: Int, repository: NidAccountRepository, body: Map<String, String>): Any? {
    return when (mode) {
        0 -> repository.client.deleteToken("application/json", body)
        else -> repository.client.logout("application/json", body)
    }
}
