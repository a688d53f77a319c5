/*
 * Answers JavaScript API calls and logout events for a web browser activity. All state is read
 * from that activity, and many callbacks are empty. The phone number and passkey calls hand their
 * JSON to a NidBridgeRunnable through the web view's post, each with its own mode value.
 * joinCompleted and onPrivacyAuthCompleted act only when the current page passes
 * isLoginServerPage; they then log in with a token or set a result and finish. Logout shows
 * progress at the start, then hides it, reloads the page, and finishes as cancelled. The
 * activity's binding must be set before the web-view callbacks run.
 */
package unnamed;

import android.app.Activity;
import com.navercorp.nid.account.NidAccountManager;
import com.navercorp.nid.browser.NidWebBrowserActivity;
import com.navercorp.nid.browser.webkit.js.OnNidApiJSListener;
import com.navercorp.nid.nelo.NidNelo;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.callback.LogoutEventCallback;
import com.navercorp.nid.utils.NidJSONObject;
import com.navercorp.nid.webkit.NidWebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NidWebApiBridge implements LogoutEventCallback, OnNidApiJSListener {
    public final NidWebBrowserActivity activity;

    public NidWebApiBridge(NidWebBrowserActivity activity) {
        this.activity = activity;
    }

    /**
     * This and the other empty overrides ignore the call and its payload.
     */
    @Override
    public void cancelAgreementFlow() {
    }

    @Override
    public void checkAllPackages(String str) {
    }

    @Override
    public void checkFile(String str) {
    }

    @Override
    public void checkFiles(String str) {
    }

    @Override
    public void checkPackage(String str) {
    }

    @Override
    public void checkUrl(String str) {
    }

    @Override
    public void getPhoneNumber(final String json) {
        final NidWebApiBridge jsListener = this;
        final NidWebBrowserActivity activity = this.activity;

        // The whole payload is logged before it is forwarded.
        NidNelo.INSTANCE.debug("NidWebBrowserActivity", StringsKt.trimIndent("\n                    getPhoneNumber()\n                    json : " + json + "\n                "));
        ActivityBinding binding = activity.binding;
        // An unset binding makes the Kotlin intrinsic throw UninitializedPropertyAccessException,
        // so the throw null below is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NidWebView webView = binding.webView;
        // The work is passed to the web view's post rather than run inside this callback. Mode
        // value 1 tells this request apart from the passkey ones.
        webView.post(new NidBridgeRunnable(webView, activity, json, 1));
    }

    @Override
    public void joinAndChangePassword(String str) {
    }

    @Override
    public void joinCanceled() {
    }

    @Override
    public void joinCompleted(String str) {
        final NidWebBrowserActivity activity = this.activity;

        NidLog.d("NidWebBrowserActivity", StringsKt.trimIndent("\n                    joinCompleted()\n                    _json : " + str + "\n                "));
        // Only a page of the login server may hand over a login token.
        if (!isLoginServerPage()) {
            return;
        }
        // Unlike onPrivacyAuthCompleted, a whitespace-only payload also counts as empty here and
        // closes the activity.
        if (str == null || StringsKt.isBlank(str)) {
            NidLog.d("NidWebBrowserActivity", "joinCompleted()\njson is null, finish activity.");
            activity.finish();
            return;
        }

        // When the account manager reports that no simple-login account can be added, the view
        // closes without logging in.
        if (!NidAccountManager.isAbleAddingSimpleLoginAccount(activity)) {
            NidLog.i("NidWebBrowserActivity", "joinCompleted()\n현재 간편로그인 등록이 불가능한 상태면 로그인 처리 없이 뷰만 종료한다.");
            activity.finish();
            return;
        }

        // Anything thrown from parsing onward, including from loginWithToken, is caught below and
        // closes the activity.
        try {
            NidJSONObject json = new NidJSONObject(str);
            String loginToken = json.getStringOrNull("loginToken");
            String url = json.getStringOrNull("url");
            String status = json.getStringOrNull("status");

            // The token itself is masked so it does not end up in the log
            NidLog.d("NidWebBrowserActivity", StringsKt.trimIndent("\n                        joinCompleted()\n                        loginToken : " + (loginToken != null ? "***" : null) + "\n                        url : " + url + "\n                        status : " + status + "\n                    "));

            // The pending flag is cleared for every payload that parses, whatever the status.
            activity.setPendingFlag(false);

            // Intrinsics.areEqual accepts a null status, which takes the else branch. A "login"
            // status without a token, or any other status, leaves the activity open.
            if (Intrinsics.areEqual(status, "login")) {
                if (loginToken != null) {
                    activity.loginWithToken(loginToken);
                }
            } else {
                NidLog.d("NidWebBrowserActivity", "status is not login | status : " + status);
            }
        } catch (Throwable throwable) {
            NidLog.d("NidWebBrowserActivity", "json parsing failed.");
            activity.finish();
        }
    }

    /**
     * The boolean result is ignored: every logout ends with a reload, RESULT_CANCELED and finish.
     */
    @Override
    public void onLogoutResult(boolean z) {
        final NidWebBrowserActivity activity = this.activity;

        // This hides the progress shown by onLogoutStart.
        activity.hideProgress();
        ActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NidWebView webView = binding.webView;

        webView.getWebView().reload();

        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onLogoutStart() {
        final NidWebBrowserActivity activity = this.activity;

        activity.showProgress(StringResourceIds.nloginglobal_signin_logging_out, null);
    }

    @Override
    public void onPrivacyAuthCompleted(String str) {
        final NidWebBrowserActivity activity = this.activity;

        NidNelo.INSTANCE.info("NidWebBrowserActivity", StringsKt.trimIndent("\n                    onPrivacyAuthCompleted()\n                    json : " + str + "\n                "));
        // Only a page of the login server may report the authentication's result.
        if (!isLoginServerPage()) {
            return;
        }
        // Only null or zero length counts as empty here, so a whitespace-only string reaches the
        // parser. No try surrounds the parse, so anything NidJSONObject throws leaves this method.
        if (str == null || str.length() == 0) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        // A missing isSuccess counts as false and gives RESULT_CANCELED.
        if (new NidJSONObject(str).getBooleanOrDefault("isSuccess", false)) {
            activity.setResult(Activity.RESULT_OK);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }

    @Override
    public void registerPasskeyCredential(String str) {
        final NidWebBrowserActivity activity = this.activity;

        NidNelo.INSTANCE.info("NidWebBrowserActivity", StringsKt.trimIndent("\n                    registerPasskeyCredential()\n                    json : " + str + "\n                "));
        // Any throw, including an unset binding, is swallowed, so the call then does nothing. The
        // mode value is 2.
        try {
            ActivityBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            NidWebView webView = binding.webView;
            webView.post(new NidBridgeRunnable(webView, activity, str, 2));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void requestPasskeyCredential(String str) {
        final NidWebBrowserActivity activity = this.activity;

        NidNelo.INSTANCE.info("NidWebBrowserActivity", StringsKt.trimIndent("\n                    requestPasskeyCredential()\n                    json : " + str + "\n                "));
        try {
            ActivityBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            NidWebView webView = binding.webView;
            // The mode value is 0. As in registerPasskeyCredential, any failure is swallowed.
            webView.post(new NidBridgeRunnable(webView, activity, str, 0));
        } catch (Throwable ignored) {
        }
    }

    /**
     * The bridge stands on every page the browser shows: the page now shown (the url its last
     * start set) must be nid.naver.com or one of its subdomains, as for the phone number.
     */
    private boolean isLoginServerPage() {
        String url = this.activity.getUrl();
        // With no URL recorded, the check fails, and PasskeyUrlCheck is not consulted.
        return url != null && PasskeyUrlCheck.isAllowed(url);
    }

    @Override
    public void uninstallPackage(String str) {
    }

    @Override
    public void updateAgreementStatus(String str) {
    }
}
