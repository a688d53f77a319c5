package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.naver.whale.user.LoginManager;

/**
 * The sync-error sign-out dialog's positive button (as WhaleAccountManager's dialog does): signs
 * out and resets, then opens the login page.
 */
public class SyncErrorSignOutListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public SyncErrorSignOutListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logoutAndReset(activity, true,
                success -> loginManager.startLoginPageForResult(activity, 11003));
    }
}
