// Stand-in for Chromium's org.chromium.chrome.browser.profiles.ProfileProvider (browser code that
// can't be had here): the type an activity's profile supplier hands out; the project calls none of
// its members.
package org.chromium.chrome.browser.profiles;

public interface ProfileProvider {}
