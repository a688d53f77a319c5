/*
 * Reads shortcuts stored as a string list, via f(), in the last used regular profile's user prefs.
 * It returns an empty list or zero until the native library is initialized. A single shared
 * INSTANCE is exposed by getInstance, although the constructor is public.
 */
package com.naver.whale.shortcut;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.naver.whale.shortcut.model.Shortcut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.user_prefs.UserPrefs;

class WhaleEduShortcutManager {

    public static final WhaleEduShortcutManager INSTANCE = new WhaleEduShortcutManager();

    public WhaleEduShortcutManager() {
    }

    public static WhaleEduShortcutManager getInstance() {
        return INSTANCE;
    }

    @NonNull
    public List<Shortcut> getShortcuts() {
        // Returns an empty list when LibraryLoader.getInstance().s() is false, without reading prefs.
        if (!LibraryLoader.getInstance().isInitialized()) return Collections.emptyList();

        List<String> backupList = UserPrefs.get(ProfileManager.getLastUsedRegularProfile()).f();
        List<Shortcut> ret = new ArrayList<>(backupList.size());
        // Each entry is stored as "<first>|<second>".
        for (String line : backupList) {
            if (TextUtils.isEmpty(line)) continue;

            // The argument is a regex, so the pipe is escaped to split on a literal "|". Example:
            // "x|y" yields Shortcut(null, "y", "x", true), and parts after the second are ignored.
            String[] split = line.split("\\|");
            // "x|" splits to just ["x"] because trailing empty strings are dropped, so that entry
            // is skipped.
            if (split.length < 2) continue;

            ret.add(new Shortcut(null, split[1], split[0], true));
        }
        return ret;
    }

    public int getShortcutCount() {
        if (!LibraryLoader.getInstance().isInitialized()) return 0;

        // Counts every stored entry, including ones getShortcuts skips, so it can exceed that
        // list's size.
        return UserPrefs.get(ProfileManager.getLastUsedRegularProfile()).f().size();
    }

}
