package unnamed;

import androidx.annotation.Nullable;

/**
 * Hears whether the signed-in account's profile (the avatar that CircleProfileView shows) loaded:
 * its e-mail, nickname ("" when none) and description (null when none is stored).
 */
public interface ProfileCallback {
    void onProfileLoaded(String email, String nickName, @Nullable String description);

    void onFailed();
}
