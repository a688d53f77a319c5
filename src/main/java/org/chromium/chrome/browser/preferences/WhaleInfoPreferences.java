package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.preferences.search.SettingsHighlighter;
import com.naver.whale.privacy.PrivacyUrlSelector;
import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.utils.WhaleOnViewStringUtils;

import org.chromium.base.LocaleUtils;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;

import gen.base_module.R;
import unnamed.PreferenceEnvironment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * The about (app information, licences, terms) settings page: the settings list's
 * "whale_information" row opens it, the settings search names it and its rows (the first commit
 * does not hold it). Its rows open, as info pages, the terms of service and the privacy policy of
 * the user's language (PrivacyUrlSelector, as the onboarding's consent links do) and the meeting
 * service's terms (as its terms screen loads them). The app information and open source licence
 * rows stay out: nothing in the code names what they show.
 */
public class WhaleInfoPreferences extends PreferenceFragmentCompat implements TitledFragment {
    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment(getString(R.string.prefs_about_whale));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getActivity().setTitle(R.string.prefs_about_whale);
        addPreferencesFromResource(R.xml.whale_info_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);
        Context context = getActivity();
        String language = LocaleUtils.getLanguage(context);

        findPreference("terms_of_service").setOnPreferenceClickListener(preference -> {
            CustomTabActivity.showInfoPage(context,
                    PrivacyUrlSelector.getTermsOfServiceUrl(context, language));
            return true;
        });
        findPreference("whale_on_terms_of_service").setOnPreferenceClickListener(preference -> {
            // The account type of the meeting's start (none yet: -1) and the server's phase.
            WorksOnInitParameter start = ConferenceManagerHolder.conferenceManagerInstance.initParameters;
            CustomTabActivity.showInfoPage(context, WhaleOnViewStringUtils.getTermsUrl(context,
                    start != null ? start.getAccountType() : -1, WorksOn.envParameter.serverPhase));
            return true;
        });
        findPreference("privacy_notice").setOnPreferenceClickListener(preference -> {
            CustomTabActivity.showInfoPage(context,
                    PrivacyUrlSelector.getPrivacyPolicyUrl(context, language));
            return true;
        });
    }
}
