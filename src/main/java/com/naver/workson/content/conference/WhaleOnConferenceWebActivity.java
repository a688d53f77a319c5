/*
 * Shows one web page in a full-screen WebView with a title bar and a close button. onCreate sets
 * up the layout, edge-to-edge insets, the back callback and the system bar color. It then reads
 * the URL extra, finishing at once when it is missing or empty, or passing it to loadPage.
 * loadPage builds the WebView inside the container, configures it, attaches chrome and navigation
 * clients and loads the URL. onDestroy blanks and destroys the WebView.
 */
package com.naver.workson.content.conference;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.naver.workson.utils.ThemeUtil;
import com.naver.workson.utils.WhaleOnViewStringUtils;
import com.naver.workson.webview.SystemWebViewSupport;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.ColorResourceIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public class WhaleOnConferenceWebActivity extends AppCompatActivity {
    /**
     * Intent extra key for the page address; a missing or empty value closes the activity right
     * away.
     */
    public final static String EXTRA_URL = "url";

    public FrameLayout webViewContainer;
    public TextView titleView;
    public WebView webView;

    /**
     * Registered in onCreate with this activity as lifecycle owner; while disabled the dispatcher
     * skips it and back falls through to the default handling.
     */
    public final WebActivityBackCallback backPressCallback =
            new WebActivityBackCallback(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.works_on_conference_web_activity_layout);
        ThemeUtil.applyEdgeToEdge(
                this,
                findViewById(ViewIds.works_on_main_container),
                new WebEdgeToEdgeCallback());
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        // The bar color is only applied on API level 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ThemeUtil.applySystemBarColor(
                    this,
                    ColorResourceIds.works_on_web_activity_toolbar_background_color
            );
        }

        ImageButton closeButton = findViewById(ViewIds.close);
        titleView = findViewById(ViewIds.title);
        webViewContainer = findViewById(ViewIds.webview_container);

        closeButton.setOnClickListener(new WebActivityCloseListener(this));

        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);

        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            loadPage(url);
        }
    }

    public final void loadPage(String url) {
        webView = SystemWebViewSupport.createWebViewInto(
                webViewContainer,
                null,
                new LoadUrlRunnable(this, url)
        );
        // When no WebView could be created nothing is configured or loaded, and the activity shows
        // an empty container.
        if (webView == null) {
            return;
        }

        // Right after creation there is usually no history, so the back callback normally starts
        // disabled.
        boolean canGoBack = webView != null && webView.canGoBack();
        backPressCallback.setEnabled(canGoBack);

        WhaleOnViewStringUtils.setWhaleOnUserAgent(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is turned on while file-URL pages are blocked from reading other files or
        // origins.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        WebActivityHolder holder = new WebActivityHolder(this);
        WebTitleChromeClient chromeClient = new WebTitleChromeClient();
        chromeClient.titleHolder = holder;
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebNavigationClient(this));

        webView.loadUrl(url);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            // Loading a blank page before destroy stops the current page's work, and clearing the
            // field keeps later calls from touching a destroyed WebView.
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
    }

    public static interface Delegate {
        void close();
    }
}
