// Stand-in for Chromium's org.chromium.base.shared_preferences.SharedPreferencesManager (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.base.shared_preferences;

public class SharedPreferencesManager {
}
