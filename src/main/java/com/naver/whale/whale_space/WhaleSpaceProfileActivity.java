package com.naver.whale.whale_space;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;

import unnamed.InsetsListener;
import unnamed.PageListener;
import unnamed.BackPressedCallback;
import unnamed.ProfileChromeClient;
import unnamed.ProfileWebViewClient;
import unnamed.ProfileResultCallback;
import unnamed.ContractConfig;
import unnamed.EdgeToEdgeHelper;
import unnamed.ContextMenuColors;
import unnamed.ActivityResultLauncher2;
import unnamed.StatusBarUtils;
import unnamed.BaseActivity;
import unnamed.ContextMenuIds;
import unnamed.AccountStateHolder;
import unnamed.ContextMenuLayouts;
import unnamed.AccountState;
import unnamed.CloseClickListener;
import unnamed.CookieRemovalCallback;
import unnamed.AccessibilityUtils;

/**
 * Profile web page shown in a WebView. Each launch clears the web cache and all cookies.
 */
public class WhaleSpaceProfileActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public String appCookie;
    public View closeContainer;
    public ImageView closeButton;
    public WebView webView;
    public ValueCallback cookieCallback;
    public final PageListener pageListener = new PageListener(this);
    /**
     * Launchers are registered in field initializers, so registration happens before the activity
     * starts, as the result API requires. Both use the same contract and differ only in the
     * callback index, 0 or 1.
     */
    public final ActivityResultLauncher2 firstResultLauncher = (ActivityResultLauncher2) registerForActivityResult(new ContractConfig(5), new ProfileResultCallback(this, 0));
    public final ActivityResultLauncher2 secondResultLauncher = (ActivityResultLauncher2) registerForActivityResult(new ContractConfig(5), new ProfileResultCallback(this, 1));

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // System bars are refreshed before the superclass handles the change.
        AccountStateHolder.accountState.updateSystemBars(this, true, false, false);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        // Null when the launching intent carries no "app_cookie" extra.
        this.appCookie = getIntent().getStringExtra("app_cookie");
        setContentView(ContextMenuLayouts.gsaas_webview_layout);
        // Edge-to-edge is applied only on API 29 and above.
        if (Build.VERSION.SDK_INT >= 29) {
            EdgeToEdgeHelper.enableEdgeToEdge(getWindow());
        }
        AccessibilityUtils.setInsetsListener(findViewById(android.R.id.content), new InsetsListener());
        // The override is turned off for this single call only and turned back on right after.
        StatusBarUtils.overrideEnabled = false;
        StatusBarUtils.setStatusBarColor(null, getWindow(), getColor(ContextMenuColors.bg_1));
        StatusBarUtils.overrideEnabled = true;
        WebView webView = (WebView) findViewById(ContextMenuIds.gsaas_web_view);
        this.webView = webView;
        // Without the web view the activity finishes at once with RESULT_CANCELED and an empty
        // intent.
        if (webView == null) {
            setResult(0, new Intent());
            finish();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setCacheMode(-1);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // With multiple windows off, pages that open new windows load in this same WebView.
        this.webView.getSettings().setSupportMultipleWindows(false);
        this.webView.setWebChromeClient(new ProfileChromeClient(this));
        this.webView.setWebViewClient(new ProfileWebViewClient(this));
        this.closeContainer = findViewById(ContextMenuIds.close_container);
        this.closeButton = (ImageView) findViewById(ContextMenuIds.close);
        View view = this.closeContainer;
        if (view != null) {
            AccountState accountState = AccountStateHolder.accountState;
            // High contrast takes the theme background; otherwise the bar is opaque white.
            if (accountState.isHighContrast()) {
                this.closeContainer.setBackgroundColor(accountState.theme.getBackgroundColor());
            } else {
                this.closeContainer.setBackgroundColor(-1);
            }
        }
        View view2 = this.closeButton;
        if (view2 != null) {
            view2.setOnClickListener(new CloseClickListener(this));
            this.closeButton.setColorFilter(AccountStateHolder.accountState.theme.getIconColor(), PorterDuff.Mode.SRC_IN);
        }
        // Cookie removal is asynchronous, and the callback runs when it finishes.
        CookieRemovalCallback cookieRemovalCallback = new CookieRemovalCallback(this);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.clearCache(true);
        }
        CookieManager.getInstance().removeAllCookies(cookieRemovalCallback);
    }
}
