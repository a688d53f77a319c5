// Stand-in for Chromium's HierarchySnapshotter (dumps the view hierarchy for accessibility
// debugging): nothing to dump here.
package org.chromium.chrome.browser.accessibility.hierarchysnapshotter;

public class HierarchySnapshotter {
    public static void initialize() {}
}
