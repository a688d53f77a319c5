package unnamed

/** What an expired simple-login token leaves for the login sheet: the id, the message, auth-only. */
data class ExpiredTokenData(val id: String?, val message: String?, val isAuthOnly: Boolean)
