package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import com.navercorp.nid.browser.NidWebBrowserActivity

/** A download that a page starts in the in-app browser is handed to the app that opens its URL. */
class DownloadHandler(private val activity: NidWebBrowserActivity) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device opens it.
        }
    }
}
