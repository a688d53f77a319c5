package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.naver.whale.login.LegacyGoogleAccountMigrationActivity;
import com.naver.whale.user.LoginManager;

/**
 * The migration screen's two result launchers: 0 is the Google sign-in's result (the start button
 * opens it), 1 the follow-up account page's, which the login result may ask for. Either goes to the
 * login manager, which reports to the screen's login callback.
 */
public class MigrationResultCallback implements ActivityResultCallback<ActivityResult> {
    private final LegacyGoogleAccountMigrationActivity activity;
    private final int launcher;

    public MigrationResultCallback(LegacyGoogleAccountMigrationActivity activity, int launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (launcher == 0) {
            LoginManager.getInstance().processLoginResult(
                    result.getData(), result.getResultCode(), activity.loginCallback);
        } else {
            LoginManager.getInstance().processPostAccountResult(
                    result.getData(), result.getResultCode(), activity.loginCallback);
        }
    }
}
