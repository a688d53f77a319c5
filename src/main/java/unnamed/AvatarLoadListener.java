package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.naver.whale.profile.CircleProfileView;
import com.naver.whale.profile.ProfileDataResponse;

import org.chromium.base.ContextUtils;

/**
 * Answers CircleProfileView's avatar load: a loaded avatar shows as the circle, unless the view
 * was detached meanwhile, and the view's callback (if any) hears the account's e-mail, nickname
 * and stored description; a failure tells the callback only.
 */
public class AvatarLoadListener implements ProfileDataResponse {
    private final CircleProfileView view;
    @Nullable private final ProfileCallback callback;
    private final String email;

    public AvatarLoadListener(CircleProfileView view, @Nullable ProfileCallback callback, String email) {
        this.view = view;
        this.callback = callback;
        this.email = email;
    }

    @Override
    public void onProfileLoaded(String userName, String nickName, @Nullable String description,
            @Nullable Bitmap profileImage) {
        if (!view.detached && profileImage != null) {
            view.showAvatar(3, profileImage);
        }
        if (callback != null) {
            String storedDescription = ContextUtils.getAppSharedPreferences()
                    .getString("whale.account.description", null);
            callback.onProfileLoaded(email, nickName != null ? nickName : "", storedDescription);
        }
    }

    @Override
    public void onFailed() {
        if (callback != null) callback.onFailed();
    }
}
