// Stand-in for Chromium's org.chromium.components.sync.LocalDataDescription: how many items of a
// data type are kept on this device only (not yet synced).
package org.chromium.components.sync;

public class LocalDataDescription {
    private final int itemCount;

    public LocalDataDescription(int itemCount) {
        this.itemCount = itemCount;
    }

    public int itemCount() {
        return itemCount;
    }
}
