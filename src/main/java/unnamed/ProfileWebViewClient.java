package unnamed;

import android.webkit.WebViewClient;

import com.naver.whale.whale_space.WhaleSpaceProfileActivity;

/** Keeps the Whale Space profile page's links in the activity's own WebView. */
public class ProfileWebViewClient extends WebViewClient {
    private final WhaleSpaceProfileActivity activity;

    public ProfileWebViewClient(WhaleSpaceProfileActivity activity) {
        this.activity = activity;
    }
}
