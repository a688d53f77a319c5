package org.chromium.chrome.browser.preferences;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.naver.whale.api.RequestorPushNotification;
import com.naver.whale.api.model.PushNotificationSettingExtra;
import com.naver.whale.preferences.search.SettingsHighlighter;
import com.naver.whale.push.WhalePushCategory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import gen.base_module.R;
import unnamed.PreferenceEnvironment;
import unnamed.TitledFragment;
import unnamed.WhaleSettingsTheme;

/**
 * The push notification settings page: the settings list's "push_notification_settings" row opens
 * it while signed in, the settings search names it and its row (the first commit does not hold it;
 * written from that row and the push settings the code reads). The scrapbook invitations' switch,
 * keyed by its category's service code: kept on the device (WhalePreferenceManager) and on the push
 * server, for each of the server's settings of that service (RequestorPushNotification), whose
 * disabled services the badge counts leave out (BadgeCountManager).
 */
public class PushNotificationSettingsPreferences extends PreferenceFragmentCompat
        implements TitledFragment {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The push server's settings of the scrapbook service, once fetched. */
    public final List<PushNotificationSettingExtra> serverSettings = new ArrayList<>();
    /** Whether the user set the switch on this page. */
    private boolean mScrapbookChangedByUser;

    @Override
    public final PreferenceEnvironment getPageTitle() {
        return new PreferenceEnvironment(getString(R.string.prefs_push_notification_settings));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        getActivity().setTitle(R.string.prefs_push_notification_settings);
        addPreferencesFromResource(R.xml.push_notification_settings_preferences);
        WhaleSettingsTheme.apply(this);
        SettingsHighlighter.maybeHighlight(this);
        WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();
        String serviceCode = WhalePushCategory.SCRAPBOOK.getServiceCode();
        RequestorPushNotification requestor = new RequestorPushNotification();

        ChromeSwitchPreference scrapbook = findPreference(serviceCode);
        scrapbook.setChecked(prefs.isScrapbookInvitationNotificationEnabled());
        scrapbook.setOnPreferenceChangeListener((preference, on) -> {
            mScrapbookChangedByUser = true;
            prefs.setScrapbookInvitationNotificationEnabled((Boolean) on);
            // Sent even when the page closes meanwhile.
            for (PushNotificationSettingExtra setting : serverSettings) {
                requestor.updateNotificationSetting(
                                setting.getServiceCode(), setting.getCategory(), (Boolean) on)
                        .subscribeOn(Schedulers.io())
                        .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }
            return true;
        });
        // The server's state of the service, where it holds one, is shown and kept, unless the
        // user already set the switch, whose choice is then sent to the server.
        disposables.add(requestor.fetchNotificationSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getSettings() == null) return;
                    for (PushNotificationSettingExtra setting : response.getSettings()) {
                        if (!serviceCode.equals(setting.getServiceCode())) continue;
                        serverSettings.add(setting);
                        if (mScrapbookChangedByUser) {
                            requestor.updateNotificationSetting(setting.getServiceCode(),
                                            setting.getCategory(),
                                            prefs.isScrapbookInvitationNotificationEnabled())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            continue;
                        }
                        prefs.setScrapbookInvitationNotificationEnabled(setting.getEnabled());
                        scrapbook.setChecked(setting.getEnabled());
                    }
                }, Functions.emptyConsumer()));
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
