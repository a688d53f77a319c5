// Stand-in for Chromium's org.chromium.components.power_bookmarks.PowerBookmarkType (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.power_bookmarks;

public class PowerBookmarkType {
}
