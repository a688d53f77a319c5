// Stand-in for Chromium's ProfileKey (a profile's key before the profile is loaded): a token.
package org.chromium.chrome.browser.profiles;

public class ProfileKey {}
