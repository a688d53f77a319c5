package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.naver.whale.signin.WhaleAccountManageFragment;
import com.naver.whale.user.LoginManager;

/**
 * The Whale Space sign-out confirmation's positive button: signs out, clearing the account's data
 * on the device, then closes the account settings.
 */
public class SignOutConfirmListener implements DialogInterface.OnClickListener {
    private final WhaleAccountManageFragment fragment;
    private final Activity activity;

    public SignOutConfirmListener(WhaleAccountManageFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LoginManager.getInstance().logoutAndReset(activity, true, success -> activity.finish());
    }
}
