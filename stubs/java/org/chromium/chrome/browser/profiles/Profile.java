// Stand-in for Chromium's org.chromium.chrome.browser.profiles.Profile, the engine's browser
// profile (the engine does not run here): a regular profile with one off-the-record child.
package org.chromium.chrome.browser.profiles;

import org.chromium.content_public.browser.BrowserContextHandle;
import org.chromium.content_public.browser.WebContents;

public class Profile implements BrowserContextHandle {
    private final Profile mOriginal;
    private Profile mOffTheRecord;
    private final ProfileKey mKey = new ProfileKey();

    private String mLoginType;

    Profile(Profile original) {
        mOriginal = original;
    }

    public static Profile getLastUsedRegularProfile() {
        return ProfileManager.getLastUsedRegularProfile();
    }

    /** The older name its callers use for getLastUsedRegularProfile(). */
    public static Profile getLastUsedProfile() {
        return getLastUsedRegularProfile();
    }

    /** The profile a page belongs to: the engine's pages are not kept here, so the regular one. */
    public static Profile fromWebContents(WebContents webContents) {
        return webContents == null ? null : getLastUsedRegularProfile();
    }

    public Profile getOriginalProfile() {
        return mOriginal == null ? this : mOriginal;
    }

    public Profile getPrimaryOtrProfile(boolean createIfNeeded) {
        Profile original = getOriginalProfile();
        if (original.mOffTheRecord == null && createIfNeeded) {
            original.mOffTheRecord = new Profile(original);
        }
        return original.mOffTheRecord;
    }

    public boolean isOffTheRecord() {
        return mOriginal != null;
    }

    public boolean isIncognitoBranded() {
        return isOffTheRecord();
    }

    public boolean isNativeInitialized() {
        return ProfileManager.isInitialized();
    }

    public ProfileKey getProfileKey() {
        return mKey;
    }

    /** The app's engine change: the kind of account the profile is signed in with (obfuscated t). */
    public void t(String loginType) {
        mLoginType = loginType;
    }
}
