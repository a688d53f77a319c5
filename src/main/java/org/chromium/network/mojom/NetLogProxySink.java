/*
 * Declares the addEntry call, which carries one NetLog entry's type, source, phase, time and
 * parameters and returns nothing; MANAGER is the one defined in NetLogProxySink_Internal.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface NetLogProxySink extends Interface {
    public static final Interface.Manager<NetLogProxySink, NetLogProxySink.Proxy> MANAGER = NetLogProxySink_Internal.MANAGER;

    void addEntry(
            int type,
            NetLogSource netLogSource,
            int phase,
            org.chromium.mojo_base.mojom.TimeTicks time,
            org.chromium.mojo_base.mojom.DictionaryValue params);

    public interface Proxy extends NetLogProxySink,
            Interface.Proxy {
    }
}
