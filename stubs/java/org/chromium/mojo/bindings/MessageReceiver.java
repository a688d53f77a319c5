// Stand-in for Chromium's org.chromium.mojo.bindings.MessageReceiver: takes one message.
package org.chromium.mojo.bindings;

import java.io.Closeable;

public interface MessageReceiver extends Closeable {
    boolean accept(Message message);

    @Override
    default void close() {}
}
