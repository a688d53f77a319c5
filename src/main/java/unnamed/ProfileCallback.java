package unnamed;

import androidx.annotation.Nullable;

import com.naver.whale.signin.WhaleAccountManageFragment;

/**
 * Hears whether the signed-in account's profile (the avatar that CircleProfileView shows) loaded,
 * for the account settings page: its e-mail, nickname ("" when none) and description (null when
 * none is stored) fill the page's account rows.
 */
public class ProfileCallback {
    private final WhaleAccountManageFragment fragment;
    private final int id;

    public ProfileCallback(WhaleAccountManageFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    public void onProfileLoaded(String email, String nickName, @Nullable String description) {
        if (fragment.getActivity() == null) return;
        fragment.updateProfileInfo(email, nickName, description);
    }

    public void onFailed() {}
}
