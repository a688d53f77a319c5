/*
 * Declares what the login presenters need from their screen: loading a URL with an optional
 * user-agent, showing errors, snackbars and a permission dialog, reporting login done, and
 * finishing. runWhenReady hands its callback a Boolean. Both presenters here ignore that value and
 * use the call only to delay reopening the login.
 */
package com.naver.whale.whale_space.login;

import android.content.DialogInterface;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;

public interface WhaleSpaceView {
    void runWhenReady(@Nullable ValueCallback<Boolean> callback);

    void showError(int errorCode);
    void loadUrl(@NonNull String url, @Nullable String userAgent);
    void showPermissionDialog(@StringRes int title, @StringRes int desc,
                              @StringRes int positive,
                              @NonNull DialogInterface.OnClickListener onPositive,
                              @StringRes int negative,
                              @Nullable DialogInterface.OnClickListener onNegative,
                              @Nullable DialogInterface.OnDismissListener onDismiss);
    void showSnackbar(@NonNull Snackbar snackbar);

    void onLoginDone();
    void finishActivity();
}
