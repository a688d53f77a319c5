// Stand-in for Chromium's org.chromium.mojo.bindings.InterfaceRequest: the receiving end of a pipe
// for interface I, to be bound to an implementation (Interface.Manager.bind).
package org.chromium.mojo.bindings;

import java.io.Closeable;

import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.MessagePipeHandle;

public class InterfaceRequest<I extends Interface> implements Closeable {
    private MessagePipeHandle mHandle;

    public InterfaceRequest(MessagePipeHandle handle) {
        mHandle = handle;
    }

    /** Gives up the pipe end; this request is then empty. */
    public MessagePipeHandle passHandle() {
        MessagePipeHandle handle = mHandle;
        mHandle = InvalidHandle.INSTANCE;
        return handle;
    }

    @Override
    public void close() {
        mHandle.close();
    }
}
