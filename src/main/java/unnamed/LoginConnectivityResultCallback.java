package unnamed;

import android.text.TextUtils;

import com.naver.whale.belli.setting.linking.ProviderYoutubeLoginFragment;

import org.chromium.content_public.browser.LoadUrlParams;

/** The channel sign-in page's address: it loads in the page's tab while the page shows one. */
public class LoginConnectivityResultCallback {
    private final ProviderYoutubeLoginFragment fragment;

    public LoginConnectivityResultCallback(ProviderYoutubeLoginFragment fragment) {
        this.fragment = fragment;
    }

    public void onResult(String signInUrl) {
        if (fragment.tab == null || TextUtils.isEmpty(signInUrl)) return;
        fragment.tab.loadUrl(new LoadUrlParams(signInUrl, 0));
    }
}
