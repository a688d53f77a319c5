/*
 * Passes id, pw and clientId to the repository's fetchTokens and returns its response as is.
 */
package unnamed

import okhttp3.ResponseBody

private suspend fun tokenRequestCoroutine(
    loginRepository: LoginRepository,
    id: String,
    pw: String,
    clientId: String
): ApiResponse<ResponseBody> {
    val response =
        loginRepository.fetchTokens(id, pw, clientId)
    return response

}
