/*
 * Sends a form-URL-encoded passkey request, and the type chooses between authentication and
 * registration. Both branches send the same content type and pass urlEncoded unchanged.
 */
package unnamed

class FormUrlEncodedPost(
    private val apiHolder: PasskeyRemoteDataSource,
    private val urlEncoded: String,
    private val nidLoginSession: String,
    private val isOneTimeAuth: Boolean,
    private val type: Type,
) {
    suspend operator fun invoke() = when (type) {
        // Authentication sends a null session plus the one-time-auth flag, so nidLoginSession
        // reaches the service only through the registration branch.
        Type.AUTHENTICATE_PASSKEY -> apiHolder.service.authenticatePasskey(
            type = "application/x-www-form-urlencoded",
            urlEncoded = urlEncoded,
            nidLoginSession = null,
            isOneTimeAuth = isOneTimeAuth
        )

        Type.REGISTER_PASSKEY -> {
            apiHolder.service.registerPasskey(
                type = "application/x-www-form-urlencoded",
                urlEncoded = urlEncoded,
                nidLoginSession = nidLoginSession
            )
        }
    }

    enum class Type {
        AUTHENTICATE_PASSKEY,
        REGISTER_PASSKEY,
    }
}
