// Stand-in for Chromium's org.chromium.mojo.system.MessagePipeHandle: one end of a message pipe.
// In this stand-in a pipe is in-process (see impl.CoreImpl): writing on one end hands the bytes and
// handles to the reader of the other end.
package org.chromium.mojo.system;

import java.nio.ByteBuffer;
import java.util.List;

public interface MessagePipeHandle extends Handle {
    /** Receives what the other end writes. */
    interface Reader {
        void onMessage(ByteBuffer data, List<Handle> handles);
    }

    /** Sends one message to the other end; throws MojoException once either end is closed. */
    void writeMessage(ByteBuffer data, List<? extends Handle> handles);

    /** Sets who reads this end; messages written before a reader is set are queued. */
    void setReader(Reader reader);
}
