// Stand-in for Chromium's org.chromium.chrome.browser.dom_distiller.ReaderModeManager (the engine's
// reader mode, which does not run here): only the listener type the app's menu implements.
package org.chromium.chrome.browser.dom_distiller;

public class ReaderModeManager {
    /** Hears reader mode's status change (0: on), under its callers' obfuscated name. */
    public interface OnReaderModeChangeListener {
        void a(int status);
    }
}
