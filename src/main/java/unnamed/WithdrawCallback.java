package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.naver.whale.signin.WhaleWithdrawAccountFragment;
import com.naver.whale.user.LoginInterface;

/**
 * The account withdrawal's outcome for its screen: the progress dialog goes away either way; once
 * the account is deleted the account settings close (there is no account left to show).
 */
public class WithdrawCallback implements LoginInterface.DeleteAccountResultListener {
    private final WhaleWithdrawAccountFragment fragment;

    public WithdrawCallback(WhaleWithdrawAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.dismissProgressDialog();
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) activity.finish();
    }

    @Override
    public void onFailed() {
        fragment.dismissProgressDialog();
    }
}
