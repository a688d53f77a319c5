/*
 * Keeps a "dismissed" flag for each new-dot in a private SharedPreferences file named after a
 * version prefix, so flags written under one prefix are never read under another. create() returns
 * a real store only when the given prefix equals the prefix cut from the full version string, and
 * otherwise returns the shared NO_OP instance. Each flag's key combines the version, a one-letter
 * location code and the dot's id.
 */
package com.naver.whale.notice.marker;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.notice.marker.MarkerInfoRepository.NewDotLocation;

import org.chromium.base.ContextUtils;

final class NewDotSharedPreferenceImpl implements NewDotSharedPreference {

    public static final String PREF_NAME_PREFIX = "new_marker_pref";

    /** 버전 정보. */
    @NonNull
    public final String version;
    @NonNull
    public final SharedPreferences prefs;

    public NewDotSharedPreferenceImpl(@NonNull String targetMajorVer) {
        version = targetMajorVer;
        // The file name appends the version to the prefix, so "3.9.2" gives
        // "new_marker_pref_3.9.2".
        final String fileName = PREF_NAME_PREFIX + "_" + targetMajorVer;
        prefs = ContextUtils.getApplicationContext().getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
    }

    public static NewDotSharedPreference create(@NonNull String targetVersionPrefix) {
        // TextUtils.equals accepts null, so a null currentMajorVersion() simply fails the match
        // and yields NO_OP, which reports every dot as dismissed.
        if (!TextUtils.equals(targetVersionPrefix, currentMajorVersion())) {
            return NewDotSharedPreference.NO_OP;
        }

        return new NewDotSharedPreferenceImpl(targetVersionPrefix);
    }

    /** 전체 버전에서 세 번째 '.' 앞까지의 문자열을 반환합니다. */
    @Nullable
    public static String currentMajorVersion() {
        final char delimiter = '.';
        final int targetDelimiterCount = 3;
        final String fullVersion = "3.9.14.9";

        int lastPos = -1;
        for (int i = 0; i < targetDelimiterCount; i++) {
            lastPos = fullVersion.indexOf(delimiter, lastPos + 1);
            if (lastPos < 0) {
                return null;
            }
        }
        return fullVersion.substring(0, lastPos);
    }

    @Override
    public void markDotDismissed(@NewDotLocation int location, @NonNull String dotKey) {
        final String prefKey = buildPrefKey(location, dotKey);
        // A null key means the location is not TAB, MENU or SETTING, so nothing is written.
        if (TextUtils.isEmpty(prefKey)) {
            return;
        }
        prefs.edit().putBoolean(prefKey, true).apply();
    }

    @Override
    public boolean isDotDismissed(@NewDotLocation int location, @NonNull String dotKey) {
        final String prefKey = buildPrefKey(location, dotKey);
        if (TextUtils.isEmpty(prefKey)) {
            // An unknown location counts as dismissed, so no dot is shown for it.
            return true;
        }
        return prefs.getBoolean(buildPrefKey(location, dotKey), false);
    }

    @Nullable
    public final String buildPrefKey(@NewDotLocation int location, String name) {
        String category;
        switch (location) {
            case NewDotLocation.TAB:
                category = "t";
                break;
            case NewDotLocation.MENU:
                category = "m";
                break;
            case NewDotLocation.SETTING:
                category = "s";
                break;
            default:
                return null;
        }
        // For example, version "3.9.2" with MENU and id "27" gives "3.9.2_m_27".
        return version + "_" + category + "_" + name;
    }
}
