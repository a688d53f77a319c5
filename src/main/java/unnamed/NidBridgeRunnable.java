/*
 * Runs one web-page bridge request for a browser activity, chosen by the action code. Code 0
 * requests a passkey credential, code 1 returns the device phone number to a page script, and any
 * other code registers a passkey. Each action reads the WebView's current URL and proceeds only
 * when that URL passes a check: PasskeyUrlCheck for the passkey actions, and an
 * exact-host-or-subdomain match for the phone number. Arguments arrive as a JSON string, and
 * callback names taken from it must pass isFunctionName before they go into script.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.navercorp.nid.browser.NidWebBrowserActivity;
import com.navercorp.nid.nelo.NidNelo;
import com.navercorp.nid.permission.NidPermissionManager;
import com.navercorp.nid.utils.NidJSONObject;
import com.navercorp.nid.webkit.NidWebView;

import kotlin.text.StringsKt;

import java.net.MalformedURLException;
import java.net.URL;

public final class NidBridgeRunnable implements Runnable {
    public final int action;
    public final NidWebBrowserActivity activity;
    public final String json;
    public final NidWebView webView;

    @Override
    public final void run() {
        int action = this.action;
        Context context = this.activity;
        String json = this.json;
        NidWebView nidWebView = this.webView;
        switch (action) {
            case 0: {
                // A null URL, or one that fails the passkey check, skips the request.
                String url = nidWebView.getWebView().getUrl();
                if (url != null && PasskeyUrlCheck.isAllowed(url)) {
                    NidNelo.INSTANCE.info("PasskeyJs",
                            StringsKt.trimIndent("\n            requestPasskeyCredential()\n        "));
                    // token_help must be present and non-empty, or no request is made.
                    String token = new NidJSONObject(json).getStringOrNull("token_help");
                    if (token != null && token.length() != 0) {
                        // The request runs on the main dispatcher; its failures are logged.
                        PasskeyBridge.request(token, context);
                    }
                }
                return;
            }
            case 1: {
                // Sent as the phone number when reading it throws.
                Object fallback = "";
                WebView view = nidWebView.getWebView();
                String url = view.getUrl();
                if (url != null) {
                    URL parsedUrl;
                    try {
                        // An unparsable URL ends the action without any reply to the page.
                        parsedUrl = new URL(url);
                    } catch (MalformedURLException unused) {
                        return;
                    }
                    String host = parsedUrl.getHost();
                    // The leading dot in the suffix test admits only real subdomains, so a host
                    // that merely ends with the same letters without a dot is rejected.
                    if (host != null && (host.equals("nid.naver.com") || host.endsWith(".nid.naver.com"))) {
                        String stringOrNull = new NidJSONObject(json).getStringOrNull("callbackFunc");
                        // The callback name is pasted into script text, so only dotted identifier
                        // names are allowed through.
                        if (stringOrNull != null && isFunctionName(stringOrNull)) {
                            Object phoneNumber;
                            try {
                                // Without the phone-number permission, or when no line number is
                                // known, the page receives an empty string.
                                if (NidPermissionManager.Companion.isGrantedPermission(context,
                                        NidPermissionManager.PERMISSION_PHONE_NUMBER)) {
                                    phoneNumber = ((TelephonyManager) context.getSystemService("phone")).getLine1Number();
                                    if (phoneNumber == null) {
                                        phoneNumber = "";
                                    }
                                } else {
                                    phoneNumber = "";
                                }
                            } catch (Throwable th) {
                                // Any throwable from the permission check or the telephony call
                                // falls back to the empty string.
                                phoneNumber = fallback;
                            }
                            // With callbackFunc app.onPhone and number 123, the script is
                            // javascript:app.onPhone('123');.
                            String script = "javascript:" + stringOrNull + "('" + phoneNumber + "');";
                            NidNelo.INSTANCE.debug("NidWebBrowserActivity",
                                    StringsKt.trimIndent("\n                        getPhoneNumber()\n                        script : "
                                    + script + "\n                    "));
                            // The null callback discards whatever the script returns.
                            view.evaluateJavascript(script, null);
                        }
                    }
                }
                return;
            }
            default: {
                String url = nidWebView.getWebView().getUrl();
                if (url != null && PasskeyUrlCheck.isAllowed(url)) {
                    NidNelo.INSTANCE.info("PasskeyJs",
                            StringsKt.trimIndent("\n            registerPasskeyCredential()\n        "));
                    NidJSONObject object = new NidJSONObject(json);
                    String callbackFunc = object.getStringOrNull("callbackFunc");
                    String token = object.getStringOrNull("token_help");
                    // Both the callback name and the token must be non-empty, and the name must
                    // also pass isFunctionName.
                    if (callbackFunc != null && callbackFunc.length() != 0 && isFunctionName(callbackFunc) && token != null
                            && token.length() != 0) {
                        // Results of the registration, failures too, reach the page through its
                        // callback function.
                        PasskeyBridge.register(token, this.activity, callbackFunc, nidWebView.getWebView());
                    }
                }
                return;
            }
        }
    }

    /**
     * Accepts dot-separated identifiers. Each part must be non-empty and start with a letter,
     * underscore or dollar sign; digits are allowed after the first character. For example, a.b_1
     * passes, while a..b, 1a and a-b fail.
     */
    private static boolean isFunctionName(String name) {
        if (name.isEmpty()) {
            return false;
        }
        // The -1 limit keeps trailing empty parts, so a name ending in a dot is rejected.
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty()) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                boolean letter = Character.isLetter(c) || c == '_' || c == '$';
                if (!(letter || (i > 0 && Character.isDigit(c)))) {
                    return false;
                }
            }
        }
        return true;
    }

    public NidBridgeRunnable(NidWebView nidWebView, NidWebBrowserActivity nidWebBrowserActivity, String str, int i) {
        this.action = i;
        this.webView = nidWebView;
        this.activity = nidWebBrowserActivity;
        this.json = str;
    }

    /**
     * Fixes the action code at 1, the phone-number request.
     */
    public NidBridgeRunnable(NidWebView nidWebView, String str, NidWebApiBridge callback, NidWebBrowserActivity nidWebBrowserActivity) {
        this.action = 1;
        this.webView = nidWebView;
        this.json = str;
        this.activity = nidWebBrowserActivity;
    }
}
