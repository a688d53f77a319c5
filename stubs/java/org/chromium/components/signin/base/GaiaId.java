// Stand-in for Chromium's org.chromium.components.signin.base.GaiaId (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.signin.base;

public class GaiaId {
    private final String mValue;

    public GaiaId(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return mValue;
    }
}
