/*
 * Runs a web login flow in a WebView activity and reports the outcome to its caller. initView
 * builds the screen, chooses a presenter by the from_profile_page extra and asks it to check the
 * session. The presenter then drives the screen back through loadUrl, runWhenReady, dialogs and
 * snackbars. Results are set by showError and onLoginDone, and both finish the activity with
 * RESULT_CANCELED or RESULT_OK plus the chosen login system type.
 */
package com.naver.whale.whale_space.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;

import unnamed.BaseLoginActivity;
import unnamed.ContextMenuColors;
import unnamed.LoginBackPressedCallback;
import unnamed.LoginWebViewClient;
import unnamed.LoginCloseListener;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;

public class WhaleSpaceLoginActivity extends BaseLoginActivity implements WhaleSpaceView {
    public static final int DEFAULT_FLAG = 0;
    public View closeContainer;
    public ImageView closeButton;
    public WebView webView;
    public SnackbarManager loadingView;
    /**
     * Read from the intent in initView. When true, presenter type 2 is chosen; otherwise type 1.
     */
    public boolean fromProfilePage = false;
    /**
     * Stays 0 until selectLoginSystem runs, and is returned to the caller under login_system_type.
     */
    public int loginSystemType = 0;
    /**
     * Starts as WhaleSpacePresenter.EMPTY until selectLoginSystem replaces it.
     */
    public WhaleSpacePresenter loginSystem = WhaleSpacePresenter.EMPTY;

    @Override
    public final void registerBackCallback() {
        getOnBackPressedDispatcher().addCallback(this, new LoginBackPressedCallback(this));
    }

    @Override
    public final void handleConfigurationChanged(Configuration configuration) {
        // Reapplies night mode to this activity on every configuration change.
        WhaleThemeManager.getInstance().applyNightModeToActivity(this, true, false, false, null);
    }

    @Override
    public final void initView() {
        this.fromProfilePage = getIntent().getBooleanExtra("from_profile_page", false);
        setContentView(ContextMenuLayouts.gsaas_webview_layout);
        // Snackbars from the presenter are shown over the content root through this manager.
        this.loadingView = new SnackbarManager(this, (ViewGroup) findViewById(android.R.id.content), null);
        // The override is turned off for this single call only and put back as it was right after
        // (the switch is process-wide: left on, the main screen's status bar would stop following it).
        boolean suppressed = StatusBarColorController.sUpdatesSuppressed;
        StatusBarColorController.sUpdatesSuppressed = false;
        StatusBarColorController.applyStatusBarColor(null, getWindow(), getColor(ContextMenuColors.bg_1));
        StatusBarColorController.sUpdatesSuppressed = suppressed;
        WebView webView = (WebView) findViewById(ContextMenuIds.gsaas_web_view);
        this.webView = webView;
        if (webView == null) {
            // A missing WebView ends the activity before any presenter is chosen. The result then
            // carries login_system_type 0 and api_fail_code 13.
            showError(13);
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        this.webView.getSettings().setCacheMode(-1);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setSupportMultipleWindows(false);
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.setWebViewClient(new LoginWebViewClient(this));
        this.closeContainer = findViewById(ContextMenuIds.close_container);
        this.closeButton = (ImageView) findViewById(ContextMenuIds.close);
        View view = this.closeContainer;
        if (view != null) {
            WhaleThemeManager accountState = WhaleThemeManager.getInstance();
            if (accountState.isNightModeEnabled()) {
                this.closeContainer.setBackgroundColor(accountState.getCurrentBackgroundColor());
            } else {
                this.closeContainer.setBackgroundColor(-1);
            }
        }
        View view2 = this.closeButton;
        if (view2 != null) {
            view2.setOnClickListener(new LoginCloseListener(this));
            this.closeButton.setColorFilter(WhaleThemeManager.getInstance().getCurrentButtonColor(), PorterDuff.Mode.SRC_IN);
        }
        // From the profile page, type 2 (GSaaSSpacePresenter) is used, and otherwise type 1
        // (LegacySpacePresenter). checkSession then runs on whichever presenter was chosen.
        if (this.fromProfilePage) {
            selectLoginSystem(2);
        } else {
            selectLoginSystem(1);
        }
        this.loginSystem.checkSession();
    }

    /**
     * Clears the WebView cache, then all cookies. The removal finishes asynchronously, and its
     * result reaches valueCallback, which may be null.
     */
    @Override
    public final void runWhenReady(@Nullable ValueCallback<Boolean> valueCallback) {
        WebView webView = this.webView;
        if (webView != null) {
            webView.clearCache(true);
        }
        CookieManager.getInstance().removeAllCookies(valueCallback);
    }

    @Override
    public final boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public final boolean handleNewIntent(Intent intent) {
        return false;
    }

    /**
     * Only types 1 and 2 are handled; any other value leaves the current presenter and type
     * unchanged. Each new presenter receives this activity twice, then the launching intent.
     */
    public final void selectLoginSystem(int type) {
        if (type == 2) {
            this.loginSystemType = 2;
            GSaaSSpacePresenter apiLoginSystem = new GSaaSSpacePresenter(this, this);
            this.loginSystem = apiLoginSystem;
            apiLoginSystem.setIntent(getIntent());
        } else if (type == 1) {
            this.loginSystemType = 1;
            LegacySpacePresenter webLoginSystem = new LegacySpacePresenter(this, this);
            this.loginSystem = webLoginSystem;
            webLoginSystem.setIntent(getIntent());
        }
    }

    @Override
    public final void showError(int failCode) {
        // For example, showError(13) after type 2 was chosen yields RESULT_CANCELED with
        // login_system_type 2 and api_fail_code 13.
        Intent intent = new Intent();
        intent.putExtra("login_system_type", this.loginSystemType);
        intent.putExtra("api_fail_code", failCode);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public final void onLoginDone() {
        Intent intent = new Intent();
        intent.putExtra("login_system_type", this.loginSystemType);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void loadUrl(@NonNull String url, @Nullable String userAgentSuffix) {
        WebView webView = this.webView;
        // Calls made while the WebView is missing, or while the activity is finishing or
        // destroyed, are ignored.
        if (webView == null || isFinishing() || isDestroyed()) {
            return;
        }
        // A non-empty suffix is appended to the user agent string in effect at that moment, so
        // each such call extends it further.
        if (!TextUtils.isEmpty(userAgentSuffix)) {
            this.webView.getSettings().setUserAgentString(this.webView.getSettings().getUserAgentString() + userAgentSuffix);
        }
        this.webView.loadUrl(url);
    }

    @Override
    public final void showPermissionDialog(int title, int desc, int positive,
            @NonNull DialogInterface.OnClickListener onPositive, int negative,
            @Nullable DialogInterface.OnClickListener onNegative,
            @Nullable DialogInterface.OnDismissListener onDismiss) {
        // A dialog built on a finishing or destroyed activity cannot attach to its window, so none
        // is shown then.
        if (isFinishing() || isDestroyed()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(desc)
                .setPositiveButton(positive, onPositive)
                .setOnDismissListener(onDismiss);
        // A negative of 0 is a single-button dialog.
        if (negative != 0) builder.setNegativeButton(negative, onNegative);
        builder.show();
    }

    @Override
    public final void showSnackbar(@NonNull Snackbar snackbar) {
        // loadingView is null until initView runs, and snackbars sent before that are dropped.
        if (loadingView != null) loadingView.showSnackbar(snackbar);
    }

    @Override
    public final void finishActivity() {
        // Finishes without setting a result, unlike showError and onLoginDone.
        finish();
    }
}
