package unnamed

import com.navercorp.nid.browser.NidWebBrowserActivity
import com.navercorp.nid.webkit.NidWebView

/** The in-app browser's navigation bar: back, forward and refresh act on the page, exit closes it. */
class NavigationListener(
    private val nidWebView: NidWebView,
    private val activity: NidWebBrowserActivity,
) : ViewResizeListener {
    override fun onBackButtonTapped() {
        if (nidWebView.webView.canGoBack()) nidWebView.webView.goBack()
    }

    override fun onForwardButtonTapped() {
        if (nidWebView.webView.canGoForward()) nidWebView.webView.goForward()
    }

    override fun onRefreshButtonTapped() {
        nidWebView.webView.reload()
    }

    override fun onExitButtonTapped() {
        activity.finish()
    }
}
