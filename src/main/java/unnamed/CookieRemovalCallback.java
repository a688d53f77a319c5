package unnamed;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import com.naver.whale.whale_space.WhaleSpaceProfileActivity;

/**
 * Once the Whale Space profile page's cookies are cleared: the account's app cookie (its
 * "name=value" pairs) is set for the page's URL, and the page loads.
 */
public class CookieRemovalCallback implements ValueCallback<Boolean> {
    private final WhaleSpaceProfileActivity activity;

    public CookieRemovalCallback(WhaleSpaceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(Boolean removed) {
        String url = activity.getIntent().getDataString();
        if (activity.webView == null || TextUtils.isEmpty(url)) return;
        if (!TextUtils.isEmpty(activity.appCookie)) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String pair : activity.appCookie.split(";")) {
                if (!pair.trim().isEmpty()) cookieManager.setCookie(url, pair.trim());
            }
        }
        activity.webView.loadUrl(url);
    }
}
