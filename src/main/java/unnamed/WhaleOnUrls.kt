package unnamed

import java.net.URI

/**
 * The conference links the browser hands to WhaleOnManager.processWhaleOnIntent: the app links
 * (whale://on/..., and intent://on/... as a web page writes them) and the study pages' detail links
 * (https://<study host>/detail/<code>). Written from WhaleOnManagerImpl's calls.
 */
object WhaleOnUrls {
    private const val WHALE_PREFIX = "whale://on"
    private const val INTENT_PREFIX = "intent://on/"

    /** A link the conference opens: an app link or a study link. */
    @JvmStatic
    fun isWhaleOnUrl(url: String?): Boolean {
        if (url == null) return false
        return url.startsWith(WHALE_PREFIX) || url.startsWith(INTENT_PREFIX) || isStudyUrl(url)
    }

    /** A study page's detail link, on whichever host; WhaleOnStudyLink reads its code. */
    @JvmStatic
    fun isStudyUrl(url: String?): Boolean {
        val uri = try {
            URI(url ?: return false)
        } catch (e: Exception) {
            return false
        }
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        return uri.path?.trimStart('/')?.startsWith("detail/") == true
    }
}
