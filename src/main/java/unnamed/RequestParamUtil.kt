package unnamed

import java.net.URLEncoder
import java.security.SecureRandom

/**
 * The login requests' query strings: the parameters in the map's order, as the OAuth signature
 * covers them. Values go in as they are (callers encode a token with encodeUrl first); a null
 * value leaves the key with an empty value.
 */
object RequestParamUtil {
    private const val NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    private val random = SecureRandom()

    @JvmStatic
    fun putIfNotNull(map: MutableMap<String, String?>, key: String, value: String?) {
        if (value != null) {
            map[key] = value
        }
    }

    @JvmStatic
    fun toQueryString(map: Map<String, String?>): String =
        map.entries.joinToString("&") { (key, value) -> key + "=" + (value ?: "") }

    /** A random OAuth nonce of letters and digits. */
    @JvmStatic
    @JvmOverloads
    fun generateNonce(length: Int = 20): String =
        (1..length).map { NONCE_CHARS[random.nextInt(NONCE_CHARS.length)] }.joinToString("")

    @JvmStatic
    fun encodeUrl(value: String): String = URLEncoder.encode(value, "UTF-8")
}
