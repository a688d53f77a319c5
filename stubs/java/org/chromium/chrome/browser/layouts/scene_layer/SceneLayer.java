// Stand-in for Chromium's org.chromium.chrome.browser.layouts.scene_layer.SceneLayer (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.layouts.scene_layer;

public class SceneLayer {
}
