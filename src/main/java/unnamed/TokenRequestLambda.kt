package unnamed

suspend fun tokenRequest(request: LoginRepository, clientId: String, redirectUri: String, code: String, stateGenerator: AccountAddParams): Any {
    // A new state is generated on every call rather than passed in.
    val state = stateGenerator.generateState()
    return request.requestToken(clientId, redirectUri, code, state)
}
