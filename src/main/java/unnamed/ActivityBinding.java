package unnamed;

/** Views of the in-app browser screen (nid_web_browser_activity), looked up by its owner view and handed in. */
public final class ActivityBinding {
  public final android.widget.RelativeLayout root;
  public final android.widget.LinearLayout container;
  public final android.widget.ProgressBar loadingBar;
  public final com.navercorp.nid.login.ui.widget.NidWebBrowserNavigationView navigation;
  public final com.navercorp.nid.webkit.NidWebView webView;

  public ActivityBinding(android.widget.RelativeLayout root, android.widget.LinearLayout container, android.widget.ProgressBar loadingBar, com.navercorp.nid.login.ui.widget.NidWebBrowserNavigationView navigation, com.navercorp.nid.webkit.NidWebView webView) {
    this.root = root;
    this.container = container;
    this.loadingBar = loadingBar;
    this.navigation = navigation;
    this.webView = webView;
  }
}
