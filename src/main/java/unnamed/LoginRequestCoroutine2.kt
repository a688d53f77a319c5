/*
 * Forwards to requestLogin with clientId moved ahead of idStatus.
 */
package unnamed

internal suspend inline fun LoginRepository.fetchLogin(
    idStatus: String,
    clientId: String,
    deviceId: String
): NidResult<LoginResponse> {
    return requestLogin(clientId, idStatus, deviceId)
}
