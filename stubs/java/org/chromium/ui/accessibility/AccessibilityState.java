// Stand-in for Chromium's org.chromium.ui.accessibility.AccessibilityState (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.accessibility;

public class AccessibilityState {
}
