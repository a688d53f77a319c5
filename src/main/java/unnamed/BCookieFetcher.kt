/*
 * Requests a B cookie for the login SDK's service code by building a client scheme from it and
 * EUC-KR URL-encoding it. If encoding throws, the raw scheme is sent instead, and request failures
 * are logged rather than rethrown.
 */
package unnamed

import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.login.NaverLoginSdk
import java.net.URLEncoder

class BCookieFetcher(
    private val bCookieService: BCookieService,
) {
  suspend fun fromJava() {
    val scheme = "client://${NaverLoginSdk.getServiceCode()}.android"
    val encodedScheme: String = try {
      URLEncoder.encode(scheme, "EUC_KR")
    } catch (t: Throwable) {
      scheme
    }
    try {
      apiHolder.service.getBCookie(encodedScheme)
    } catch (t: Throwable) {
      NidNelo.error(
        "GetBCookie",
        "fromJava()",
        Exception(t)
      )
    }
  }

  /**
   * Read on every access, so each call uses whatever holder bCookieService currently exposes.
   */
  private val apiHolder get() = bCookieService.holder
}
