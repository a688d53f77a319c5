package unnamed

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.navercorp.nid.browser.NidWebBrowserActivity

/**
 * The in-app browser's chrome client: the loading bar follows the page's progress, and a page's
 * file chooser opens as request 1101, whose answer NidWebBrowserActivity hands back.
 */
class ChromeClient(private val activity: NidWebBrowserActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        activity.binding.loadingBar.progress = newProgress
        activity.binding.loadingBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean {
        activity.fileChooserCallback?.onReceiveValue(null)
        activity.fileChooserCallback = filePathCallback
        activity.startActivityForResult(fileChooserParams.createIntent(), 1101)
        return true
    }
}
