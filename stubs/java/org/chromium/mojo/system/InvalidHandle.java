// Stand-in for Chromium's org.chromium.mojo.system.InvalidHandle: the null handle, of every kind.
package org.chromium.mojo.system;

import java.nio.ByteBuffer;
import java.util.List;

public final class InvalidHandle
        implements UntypedHandle, MessagePipeHandle, SharedBufferHandle, DataPipe.ConsumerHandle,
                DataPipe.ProducerHandle {
    public static final InvalidHandle INSTANCE = new InvalidHandle();

    private InvalidHandle() {}

    @Override
    public void close() {}

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void writeMessage(ByteBuffer data, List<? extends Handle> handles) {
        throw new MojoException("invalid handle");
    }

    @Override
    public void setReader(Reader reader) {}
}
