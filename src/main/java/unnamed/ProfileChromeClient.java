package unnamed;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.naver.whale.whale_space.WhaleSpaceProfileActivity;

/**
 * The Whale Space profile page's file input (a profile photo): the page's callback waits on the
 * activity while the system picker runs through its first result launcher.
 */
public class ProfileChromeClient extends WebChromeClient {
    private final WhaleSpaceProfileActivity activity;

    public ProfileChromeClient(WhaleSpaceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        if (activity.cookieCallback != null) activity.cookieCallback.onReceiveValue(null);
        activity.cookieCallback = filePathCallback;
        try {
            activity.firstResultLauncher.launch(fileChooserParams.createIntent());
        } catch (ActivityNotFoundException e) {
            activity.cookieCallback = null;
            return false;
        }
        return true;
    }
}
