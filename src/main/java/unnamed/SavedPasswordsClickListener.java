package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/**
 * The autofill screen's "saved passwords" row: the passwords are kept by the system's autofill
 * service, so the click opens its settings for this app.
 */
public class SavedPasswordsClickListener implements Preference.OnPreferenceClickListener {
    private final Fragment fragment;

    public SavedPasswordsClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Activity activity = fragment.getActivity();
        if (activity == null) return false;
        activity.startActivity(new Intent(Settings.ACTION_REQUEST_SET_AUTOFILL_SERVICE,
                Uri.parse("package:" + activity.getPackageName())));
        return true;
    }
}
