/*
 * Defines loginCoroutine, which forwards the keys and OAuth version to requestLogin.
 */
package unnamed

internal suspend fun LoginRepository.loginCoroutine(
    consumerKey: String,
    consumerSecret: String,
    oauthVer: String,
) = requestLogin(consumerKey, consumerSecret, oauthVer)
