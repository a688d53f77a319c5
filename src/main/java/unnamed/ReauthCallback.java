package unnamed;

import android.app.Activity;

import com.naver.whale.signin.WhaleAccountManageFragment;
import com.naver.whale.user.LoginInterface;
import com.naver.whale.user.LoginManager;

/**
 * The account settings' re-authentication: once the account whose sync needs it is signed out,
 * the login page of the same account type opens.
 */
public class ReauthCallback implements LoginInterface.LogoutListener {
    private final WhaleAccountManageFragment fragment;
    private final Activity activity;
    private final int accountType;

    public ReauthCallback(WhaleAccountManageFragment fragment, Activity activity, int accountType) {
        this.fragment = fragment;
        this.activity = activity;
        this.accountType = accountType;
    }

    @Override
    public void onComplete(boolean isSuccess) {
        if (activity.isFinishing()) return;
        LoginManager.getInstance().goLoginPageForResult(activity, 1000, accountType);
    }
}
