package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.naver.whale.signin.WhaleAccountSignInActivity;
import com.naver.whale.user.LoginManager;

/**
 * The sign-in screen's two result launchers: 0 is the login page's result (the login view starts
 * it), 1 the follow-up account page's (account creation or migration, which the login result may
 * ask for). Either goes to the login manager, which reports to the screen's result handler.
 */
public class SignInResultCallback implements ActivityResultCallback<ActivityResult> {
    private final WhaleAccountSignInActivity activity;
    private final int launcher;

    public SignInResultCallback(WhaleAccountSignInActivity activity, int launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (launcher == 0) {
            LoginManager.getInstance().processLoginResult(
                    result.getData(), result.getResultCode(), activity.reauthResultHandler);
        } else {
            LoginManager.getInstance().processPostAccountResult(
                    result.getData(), result.getResultCode(), activity.reauthResultHandler);
        }
    }
}
