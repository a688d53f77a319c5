/*
 * Caches the profile's user name and email, which are read through native calls. They are reloaded
 * whenever the profile info cache preference of the last used regular profile changes. The
 * constructor loads the values before registering as an observer, so both fields are filled before
 * any change notification arrives.
 */
package com.naver.whale.profile;

import org.chromium.chrome.browser.preferences.PrefServiceUtil;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.prefs.PrefChangeRegistrar;

public class ProfileUtils implements PrefChangeRegistrar.PrefObserver {
    public PrefChangeRegistrar prefChangeRegistrar;

    public String userName;
    public String userEmail;

    // 프로필 정보 캐시 pref key
    public static final String PREF_PROFILE_INFO_CACHE = "profile.info_cache";

    public ProfileUtils() {
        loadCachedInfo();

        prefChangeRegistrar = PrefServiceUtil.createPrefChangeRegistrar(ProfileManager.getLastUsedRegularProfile());
        prefChangeRegistrar.addObserver(PREF_PROFILE_INFO_CACHE, this);
    }

    public final void loadCachedInfo() {
        userName = ProfileUtilsJni.getInstance().getUserName();
        userEmail = ProfileUtilsJni.getInstance().getUserEmail();
    }

    @Override
    public void onPreferenceChange() {
        // Any change to the watched key reloads name and email together, so the two stay
        // consistent with each other.
        loadCachedInfo();
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserName() {
        return userName;
    }

    public void setOriginalGaiaId(String gaid) {
        ProfileUtilsJni.getInstance().setOriginalGaiaId(gaid);
    }

    public interface Natives {
        /**
         * 사용자 Email주소 반환
         */
        String getUserEmail();

        /**
         * 사용자 이름 반환
         */
        String getUserName();

        void setOriginalGaiaId(String gaid);
    }
}
