// Stand-in for Chromium's org.chromium.components.dom_distiller.core.DomDistillerService (reader mode): only the members the project calls.
package org.chromium.components.dom_distiller.core;

public class DomDistillerService {
    private final DistilledPagePrefs mPrefs = new DistilledPagePrefs();

    /** The reader mode's settings (obfuscated name of getDistilledPagePrefs). */
    public DistilledPagePrefs a() {
        return mPrefs;
    }
}
