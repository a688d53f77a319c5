package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

import com.naver.whale.profile.ProfileDataResponse;

/** The signed-in account's profile for the settings list's account row: its name and avatar. */
public class ProfileRowCallback implements ProfileDataResponse {
    private final Preference row;

    public ProfileRowCallback(Preference row) {
        this.row = row;
    }

    @Override
    public void onProfileLoaded(String userName, String email, @Nullable String profileUrl,
            @Nullable Bitmap profileImage) {
        row.setTitle(userName != null ? userName : "");
        if (profileImage != null) {
            row.setIcon(new BitmapDrawable(row.getContext().getResources(), profileImage));
        }
    }

    @Override
    public void onFailed() {}
}
