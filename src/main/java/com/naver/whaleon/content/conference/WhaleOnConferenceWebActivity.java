/*
 * Shows one web page, whose URL arrives in the launching intent under EXTRA_URL, inside a WebView
 * under a toolbar whose title follows the page title. onCreate binds the views, loads the page
 * through loadPage, then registers with UiModeObserver and calls onUiModeChanged once so the
 * colors match the current mode from the start. The toolbar button finishes the activity, while
 * system back first walks back through WebView history. onDestroy unregisters and tears down the
 * WebView.
 */
package com.naver.whaleon.content.conference;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.naver.whaleon.TextLinkifier;

import unnamed.ColorResolver;
import unnamed.DrawableTints;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.R;
import unnamed.UiModeObserver;

public class WhaleOnConferenceWebActivity extends AppCompatActivity implements UiModeObserver.Listener {
    public static final String EXTRA_URL = "url";

    /**
     * Back-button tint lists: tintActive when the observer reports the mode enabled, tintNormal
     * otherwise.
     */
    public ColorStateList tintNormal;
    public ColorStateList tintActive;

    public LinearLayout rootLayout;
    public ImageButton backButton;
    public TextView titleView;
    public WebView webView;

    @NonNull2
    public UiModeObserver presenter;

    /**
     * Needs webView and titleView bound first, since the chrome client writes each received page
     * title into titleView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadPage(@NonNull2 String url) {
        TextLinkifier.apply(webView);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new TitleChromeClient(new TitleListener() {
            @Override
            public void onTitleChanged(String title) {
                titleView.setText(title);
            }
        }));

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Example: after following two links, two back presses return to the first page and a third
     * closes the activity.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.w_activity_web);

        tintNormal = ColorResolver.getColorStateList(this, R.color.color_brand_primary);
        tintActive = ColorResolver.getColorStateList(this, R.color.color_TransparentWhite);

        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        backButton = (ImageButton) findViewById(R.id.back_button);
        titleView = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.web_view);

        backButton.setImageResource(R.drawable.go_previous);
        backButton.setOnClickListener(v -> WhaleOnConferenceWebActivity.this.onBackClicked(v));

        // Runs after findViewById because loadPage dereferences webView and titleView.
        loadPage(getIntent().getStringExtra(EXTRA_URL));

        presenter = new UiModeObserver(this);
        presenter.addListener(this);

        // Applies the current mode now, so the colors are set before any change is reported.
        onUiModeChanged(presenter.isEnabled());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.removeListener(this);

        // Swapping in about:blank first unloads the current page before the WebView is destroyed;
        // the field is then nulled so the destroyed instance is dropped.
        webView.loadUrl("about:blank");
        webView.destroy();
        webView = null;
    }

    // region UiModeObserver.Listener
    @Override
    public void onUiModeChanged(boolean p) {
        // p picks the back-button tint: true gives tintActive, false gives tintNormal. The toolbar
        // background and title colors are read from resources on every call whatever p is.
        DrawableTints.setTintList(backButton.getDrawable(), p ? tintActive : tintNormal);

        rootLayout.setBackgroundColor(getResources().getColor(R.color.toolbar_background));
        titleView.setTextColor(getResources().getColor(R.color.toolbar_title));
    }
    // endregion

    public interface TitleListener {
        void onTitleChanged(String title);
    }

    public interface Closable {
        void close();
    }

    /**
     * Forwards each page title the WebView reports to a TitleListener, after the default handling.
     */
    public static class TitleChromeClient extends WebChromeClient {
        @NonNull2
        public TitleListener titleListener;

        public TitleChromeClient(@NonNull2 TitleListener listener) {
            titleListener = listener;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            titleListener.onTitleChanged(title);
        }
    }
}
