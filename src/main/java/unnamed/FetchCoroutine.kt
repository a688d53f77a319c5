/*
 * Forwards id, pw and clientId to the repository's fetchTokens and returns its raw-body response
 * unchanged.
 */
package unnamed

import okhttp3.ResponseBody

suspend fun fetchCoroutine(
    loginRepository: LoginRepository,
    id: String,
    pw: String,
    clientId: String
): ApiResponse<ResponseBody> {
    return loginRepository.fetchTokens(id, pw, clientId)
}
