// Stand-in for Chromium's org.chromium.mojo.bindings.Message: encoded bytes plus the handles they
// refer to by index.
package org.chromium.mojo.bindings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import org.chromium.mojo.system.Handle;

public class Message {
    private final ByteBuffer mBuffer;
    private final List<? extends Handle> mHandles;

    /** The message is the buffer's remaining bytes. */
    public Message(ByteBuffer buffer, List<? extends Handle> handles) {
        mBuffer = buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
        mHandles = handles;
    }

    /** The bytes, little-endian, from position 0. */
    public ByteBuffer getData() {
        return mBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    }

    @SuppressWarnings("unchecked")
    public List<Handle> getHandles() {
        return (List<Handle>) mHandles;
    }

    public ServiceMessage asServiceMessage() {
        return new ServiceMessage(this);
    }
}
