/*
 * Fetches an IDP token from LoginRepository, passing idpName as placeId along with clientId and
 * callbackUrl, and a nonce requested from nonceProvider on each invoke.
 */
package unnamed

import com.navercorp.nid.login.referrer.NidLoginEntryPoint

/** 토큰을 가지고 오는 [invoke]. */
internal class IdpTokenJob(
    private val repository: LoginRepository,
    private val idpName: String,
    private val clientId: String,
    private val callbackUrl: String,
    private val nonceProvider: NidLoginEntryPoint,
) {
    suspend operator fun invoke() = repository.getIdpToken(
        placeId = idpName,
        clientId = clientId,
        callbackUrl = callbackUrl,
        nonce = nonceProvider.getNonce(),
    )
}
