package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.naver.whale.signin.WhaleAccountManageFragment;
import com.naver.whale.signin.WhaleAccountSignOutFragment;
import com.naver.whale.user.LoginInterface;
import com.naver.whale.user.LoginManager;

/**
 * The end of a sign-out that the account pages start. From the account settings (sync needs the
 * account again): the login page of the same account type opens. From the sign-out page: its
 * progress dialog goes and the settings close (there is no account left to show).
 */
public class ReauthCallback implements LoginInterface.LogoutListener {
    @Nullable private final WhaleAccountManageFragment manageFragment;
    @Nullable private final WhaleAccountSignOutFragment signOutFragment;
    @Nullable private final Activity activity;
    private final int accountType;
    private final boolean pendingAccount;

    public ReauthCallback(WhaleAccountManageFragment fragment, Activity activity, int accountType) {
        this.manageFragment = fragment;
        this.signOutFragment = null;
        this.activity = activity;
        this.accountType = accountType;
        this.pendingAccount = false;
    }

    public ReauthCallback(WhaleAccountSignOutFragment fragment, boolean pendingAccount) {
        this.manageFragment = null;
        this.signOutFragment = fragment;
        this.activity = null;
        this.accountType = 0;
        this.pendingAccount = pendingAccount;
    }

    @Override
    public void onComplete(boolean isSuccess) {
        if (signOutFragment != null) {
            signOutFragment.dismissProgressDialog();
            Activity host = signOutFragment.getActivity();
            if (host != null) host.finish();
            return;
        }
        if (activity.isFinishing()) return;
        LoginManager.getInstance().goLoginPageForResult(activity, 1000, accountType);
    }
}
