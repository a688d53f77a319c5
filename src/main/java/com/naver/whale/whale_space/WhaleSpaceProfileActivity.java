/*
 * Sets up a full-screen WebView activity with a close bar styled by the current theme. onCreate
 * configures the window, status bar and WebView, then clears the WebView cache and every cookie.
 * Cookie removal is asynchronous and reports to CookieRemovalCallback, and onCreate itself loads
 * no URL. The app_cookie extra is kept in a field, and two result launchers with distinct callback
 * indexes are registered for child activities started later.
 */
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import org.chromium.chrome.browser.ChromeBaseAppCompatActivity;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;

import unnamed.PageListener;
import unnamed.BackPressedCallback;
import unnamed.ProfileChromeClient;
import unnamed.ProfileWebViewClient;
import unnamed.ProfileResultCallback;
import unnamed.ContextMenuColors;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.CloseClickListener;
import unnamed.CookieRemovalCallback;
import unnamed.ViewInsetsListener;

public class WhaleSpaceProfileActivity extends ChromeBaseAppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public String appCookie;
    public View closeContainer;
    public ImageView closeButton;
    public WebView webView;
    public ValueCallback cookieCallback;
    public final PageListener pageListener = new PageListener(this);
    /**
     * Registered in field initializers, so registration happens before the activity starts, as the
     * activity result API requires. The 0 and 1 passed to ProfileResultCallback tell the two
     * launchers apart.
     */
    public final ActivityResultLauncher<Intent> firstResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProfileResultCallback(this, 0));
    public final ActivityResultLauncher<Intent> secondResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ProfileResultCallback(this, 1));

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Night mode is reapplied before the superclass handles the new configuration.
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, true, false, false, null);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
        // Null when the launching intent has no app_cookie extra.
        this.appCookie = getIntent().getStringExtra("app_cookie");
        setContentView(ContextMenuLayouts.gsaas_webview_layout);
        // On Android 10 and later the content draws behind the system bars, and the listener set
        // on the content view receives the window insets instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new ViewInsetsListener());
        // The override is turned off for this single call only and put back as it was right after
        // (the switch is process-wide: left on, the main screen's status bar would stop following it).
        boolean suppressed = StatusBarColorController.sUpdatesSuppressed;
        StatusBarColorController.sUpdatesSuppressed = false;
        StatusBarColorController.applyStatusBarColor(null, getWindow(), getColor(ContextMenuColors.bg_1));
        StatusBarColorController.sUpdatesSuppressed = suppressed;
        WebView webView = (WebView) findViewById(ContextMenuIds.gsaas_web_view);
        this.webView = webView;
        // Without the WebView the activity ends at once with RESULT_CANCELED and an empty result
        // intent.
        if (webView == null) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        this.webView.getSettings().setCacheMode(-1);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setSupportMultipleWindows(false);
        this.webView.setWebChromeClient(new ProfileChromeClient(this));
        this.webView.setWebViewClient(new ProfileWebViewClient(this));
        this.closeContainer = findViewById(ContextMenuIds.close_container);
        this.closeButton = (ImageView) findViewById(ContextMenuIds.close);
        View view = this.closeContainer;
        if (view != null) {
            WhaleThemeManager accountState = WhaleThemeManager.getInstance();
            // Night mode takes the theme background; otherwise the bar is opaque white.
            if (accountState.isNightModeEnabled()) {
                this.closeContainer.setBackgroundColor(accountState.getCurrentBackgroundColor());
            } else {
                this.closeContainer.setBackgroundColor(-1);
            }
        }
        View view2 = this.closeButton;
        if (view2 != null) {
            // SRC_IN keeps the icon's shape and fills it with the theme's button color.
            view2.setOnClickListener(new CloseClickListener(this));
            this.closeButton.setColorFilter(WhaleThemeManager.getInstance().getCurrentButtonColor(), PorterDuff.Mode.SRC_IN);
        }
        CookieRemovalCallback cookieRemovalCallback = new CookieRemovalCallback(this);
        WebView webView2 = this.webView;
        // The HTTP cache and every cookie are dropped before anything loads. removeAllCookies
        // returns at once and reports completion to its callback later.
        if (webView2 != null) {
            webView2.clearCache(true);
        }
        CookieManager.getInstance().removeAllCookies(cookieRemovalCallback);
    }
}
