package unnamed;

import androidx.preference.Preference;

import com.naver.whale.user.LoginManager;

/**
 * The settings list's account row: signed in (the row names the account page) it opens that page;
 * signed out it opens the login screen.
 */
public class AccountClickListener implements Preference.OnPreferenceClickListener {
    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference.getFragment() != null) {
            return new PreferenceClickListener().onPreferenceClick(preference);
        }
        LoginManager.getInstance().startLoginPage(preference.getContext());
        return true;
    }
}
