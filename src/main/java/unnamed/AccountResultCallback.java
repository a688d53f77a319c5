package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.naver.whale.signin.WhaleAccountManageFragment;

/** An account page the account settings opened has closed: the page shows the account anew. */
public class AccountResultCallback implements ActivityResultCallback<ActivityResult> {
    private final WhaleAccountManageFragment fragment;

    public AccountResultCallback(WhaleAccountManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (fragment.getActivity() != null) fragment.refreshAccountInfo();
    }
}
