// Stand-in for Chromium's org.chromium.chrome.browser.suggestions.SuggestionsMetrics (new-tab-page
// metrics sent to the engine's metrics service, which is not rebuilt): recorded as user actions in
// memory.
package org.chromium.chrome.browser.suggestions;

import org.chromium.base.metrics.RecordUserAction;

public class SuggestionsMetrics {
    /** recordSurfaceVisible (obfuscated name). */
    public static void b() {
        RecordUserAction.record("Suggestions.SurfaceVisible");
    }

    /** recordSurfaceShown (obfuscated name). */
    public static void c() {
        RecordUserAction.record("Suggestions.SurfaceShown");
    }
}
