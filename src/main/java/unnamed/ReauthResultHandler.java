package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.naver.whale.signin.WhaleAccountSignInActivity;
import com.naver.whale.user.LoginInterface;

/**
 * The sign-in screen's login outcome: signed in, the screen closes with RESULT_OK; a follow-up
 * account page opens through the screen's second launcher; a failure leaves the screen open so the
 * user can try again.
 */
public class ReauthResultHandler implements LoginInterface.LoginResultProcessListener {
    private final WhaleAccountSignInActivity activity;

    public ReauthResultHandler(WhaleAccountSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onLoginIntent(@NonNull Intent intent) {
        activity.secondLauncher.launch(intent);
    }

    @Override
    public void onFailed() {}
}
