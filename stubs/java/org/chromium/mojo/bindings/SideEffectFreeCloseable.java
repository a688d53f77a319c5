// Stand-in for Chromium's org.chromium.mojo.bindings.SideEffectFreeCloseable: a Closeable whose close
// does nothing (the response forwarders extend it).
package org.chromium.mojo.bindings;

import java.io.Closeable;

public abstract class SideEffectFreeCloseable implements Closeable {
    @Override
    public void close() {}
}
