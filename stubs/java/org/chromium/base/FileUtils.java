// Stand-in for Chromium's org.chromium.base.FileUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.base;

public class FileUtils {
}
