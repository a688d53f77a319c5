package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;

import com.naver.whale.whale_space.WhaleSpaceProfileActivity;

/**
 * A result the account pages asked for. For the Whale Space profile page (launchers 0 and 1): the
 * files the user picked go to the page's waiting file input (none when cancelled). For the account
 * settings, which open the profile page itself: nothing comes back.
 */
public class ProfileResultCallback implements ActivityResultCallback<ActivityResult> {
    @Nullable private final WhaleSpaceProfileActivity activity;
    private final int launcher;

    public ProfileResultCallback() {
        this(null, -1);
    }

    public ProfileResultCallback(@Nullable WhaleSpaceProfileActivity activity, int launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (activity == null || activity.cookieCallback == null) return;
        @SuppressWarnings("unchecked")
        ValueCallback<Uri[]> callback = (ValueCallback<Uri[]>) activity.cookieCallback;
        activity.cookieCallback = null;
        callback.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
    }
}
