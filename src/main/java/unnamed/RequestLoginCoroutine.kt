/*
 * Passes the credentials and the nullable token to the repository and returns its result
 * unchanged.
 */
package unnamed

internal suspend fun requestLogin(
    repository: LoginRepository,
    userId: String,
    userPwd: String,
    userToken: String?
): ApiResult<ResponseBody, ResponseBody> {
    return repository.login(userId, userPwd, userToken)
}
