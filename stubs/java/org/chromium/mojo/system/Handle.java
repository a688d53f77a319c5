// Stand-in for Chromium's org.chromium.mojo.system.Handle: a Mojo handle (here an in-process object).
package org.chromium.mojo.system;

import java.io.Closeable;

public interface Handle extends Closeable {
    @Override
    void close();

    boolean isValid();
}
