// Stand-in for Chromium's org.chromium.ui.resources.ResourceManager (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.ui.resources;

public class ResourceManager {
}
