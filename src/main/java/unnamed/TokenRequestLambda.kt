/*
 * Generates a new state value from the entry point and sends it in the token request with the
 * client id, redirect URI and code. The result is returned as Any, so callers must cast it.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

suspend fun tokenRequest(request: LoginRepository, clientId: String, redirectUri: String, code: String, stateGenerator: NidLoginEntryPoint): Any {
    val state = stateGenerator.generateState()
    return request.requestToken(clientId, redirectUri, code, state)
}
