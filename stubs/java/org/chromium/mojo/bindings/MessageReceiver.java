// Stand-in for Chromium's org.chromium.mojo.bindings.MessageReceiver: takes one message. Implementers
// override accept or i3 (the same method under its short name); each calls the other.
package org.chromium.mojo.bindings;

import java.io.Closeable;

public interface MessageReceiver extends Closeable {
    default boolean accept(Message message) {
        return i3(message);
    }

    default boolean i3(Message message) {
        return accept(message);
    }

    @Override
    default void close() {}
}
