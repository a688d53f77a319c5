/*
 * Maps network access kinds to integer ids, with a lookup from an id back to its constant.
 */
package com.linecorp.planetkit.device;

import androidx.annotation.Keep;

/**
 * <p>This enum indicates network status.</p>
 */
public enum AccessNetwork {
    UNDEF(0),
    DISCONNECT(0),
    ETHERNET(6),
    WIFI(5),
    DATA2G(1),
    DATA3G(2),
    DATA4G(3),
    DATA5G(4);

    @Keep
    public final int id;

    AccessNetwork(final int value) {
        this.id = value;
    }

    public static AccessNetwork fromId(int id) {
        // Scans in declaration order, so id 0 always yields UNDEF and never DISCONNECT; an id no
        // constant carries, such as 7, returns null.
        for (AccessNetwork type : AccessNetwork.values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }
}
