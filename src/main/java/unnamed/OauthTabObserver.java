package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.login.oauth.WhaleOauthActivity;

import org.chromium.chrome.browser.cookies.CanonicalCookie;
import org.chromium.chrome.browser.cookies.CookiesFetcher;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

/**
 * Watches the OAuth screen's tab for the sign-in's redirect URL. When a page there finishes
 * loading, the sign-in is over: the screen reads the sign-in token from the cookie it names (when
 * asked to), keeps it as the signed-in account's token, and finishes with RESULT_OK and the extras
 * it was started with; without the cookie it finishes cancelled.
 */
public class OauthTabObserver extends EmptyTabObserver {
    private final WhaleOauthActivity activity;

    public OauthTabObserver(WhaleOauthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageLoadFinished(Tab tab, GURL url) {
        if (activity.cookiesFetched || !url.getSpec().startsWith(activity.oauthRedirectUrl)) return;
        activity.cookiesFetched = true;
        if (!activity.needToFetchCookie) {
            finishSignedIn();
            return;
        }
        // The cookie domain is a host name; its cookies are those a page there is sent.
        String domain = activity.cookieDomain;
        String cookieUrl = domain.contains("://") ? domain : "https://" + domain;
        CookiesFetcher.fetchCookies(activity, cookieUrl, cookies -> {
            String token = null;
            if (cookies != null) {
                for (CanonicalCookie cookie : cookies) {
                    if (activity.cookieKey.equals(cookie.getName())) {
                        token = cookie.getValue();
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(token)) {
                activity.closeOauth();
                return;
            }
            WhaleLoginAccountManager.getInstance().setAccessToken(token);
            finishSignedIn();
        });
    }

    private void finishSignedIn() {
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
        activity.finish();
    }
}
