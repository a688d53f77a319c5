package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.naver.whale.whale_space.WhaleSpaceProfileActivity;

/** Back on the Whale Space profile page: the page's history first, then the page closes. */
public class BackPressedCallback extends OnBackPressedCallback {
    private final WhaleSpaceProfileActivity activity;

    public BackPressedCallback(WhaleSpaceProfileActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.webView != null && activity.webView.canGoBack()) {
            activity.webView.goBack();
            return;
        }
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
