/*
 * Passes the six values after requester, in the same order, to
 * requester.apiService.checkLoginVerification and returns its result untyped.
 */
package unnamed

object TokenFetchSuspendLambda {
    public suspend fun fetch(
        requester: VerificationRequester,
        clientId: String,
        loginToken: String,
        deviceId: String,
        locale: String,
        sessionId: String,
        mappingCode: ApiRequestTarget
    ): Any? = requester.apiService.checkLoginVerification(
        clientId,
        loginToken,
        deviceId,
        locale,
        sessionId,
        mappingCode)
}
