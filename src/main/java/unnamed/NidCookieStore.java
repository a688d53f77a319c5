package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * A cookie store the NeoId cookie manager writes to: the platform WebView's or the engine's.
 */
public interface NidCookieStore {
    boolean acceptCookie();

    boolean acceptThirdPartyCookies(WebView webView);

    boolean allowFileSchemeCookies();

    void flush();

    String getCookie(String url);

    boolean hasCookies();

    void removeAllCookie();

    void removeAllCookies(ValueCallback<Boolean> callback);

    void removeExpiredCookie();

    void removeSessionCookie();

    void removeSessionCookies(ValueCallback<Boolean> callback);

    void setAcceptCookie(boolean accept);

    void setAcceptFileSchemeCookies(boolean accept);

    void setAcceptThirdPartyCookies(WebView webView, boolean accept);

    void setCookie(String url, String value);

    void setCookie(String url, String value, ValueCallback<Boolean> callback);
}
