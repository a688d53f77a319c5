package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.naver.whale.whale_space.login.WhaleSpaceLoginActivity;

/** Hands the Whale Space login page's navigation to the screen's login presenter. */
public class LoginWebViewClient extends WebViewClient {
    private final WhaleSpaceLoginActivity activity;

    public LoginWebViewClient(WhaleSpaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loginSystem.onUrlChanged(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loginSystem.onPageFinished(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return activity.loginSystem.shouldOverrideUrl(request);
    }
}
