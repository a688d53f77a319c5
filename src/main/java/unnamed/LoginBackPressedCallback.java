package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.naver.whale.whale_space.login.WhaleSpaceLoginActivity;

/** Back on the Whale Space login page: the page's history first, then the login is cancelled. */
public class LoginBackPressedCallback extends OnBackPressedCallback {
    private final WhaleSpaceLoginActivity activity;

    public LoginBackPressedCallback(WhaleSpaceLoginActivity activity) {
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
