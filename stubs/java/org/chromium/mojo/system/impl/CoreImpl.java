// Stand-in for Chromium's org.chromium.mojo.system.impl.CoreImpl: instead of the native Mojo core,
// message pipes whose two ends live in this process and deliver synchronously.
package org.chromium.mojo.system.impl;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.chromium.mojo.system.Core;
import org.chromium.mojo.system.Handle;
import org.chromium.mojo.system.MessagePipeHandle;
import org.chromium.mojo.system.MojoException;

public class CoreImpl implements Core {
    private static final CoreImpl INSTANCE = new CoreImpl();

    public static Core getInstance() {
        return INSTANCE;
    }

    @Override
    public MessagePipeHandle[] createMessagePipe() {
        PipeEnd a = new PipeEnd();
        PipeEnd b = new PipeEnd();
        a.mPeer = b;
        b.mPeer = a;
        return new MessagePipeHandle[] {a, b};
    }

    private static final class PipeEnd implements MessagePipeHandle {
        private PipeEnd mPeer;
        private boolean mClosed;
        private Reader mReader;
        private final ArrayDeque<Object[]> mQueue = new ArrayDeque<>();

        @Override
        public void writeMessage(ByteBuffer data, List<? extends Handle> handles) {
            if (mClosed || mPeer.mClosed) throw new MojoException("pipe closed");
            ByteBuffer copy = ByteBuffer.allocate(data.remaining());
            copy.put(data.duplicate()).flip();
            mPeer.deliver(copy, new ArrayList<Handle>(handles));
        }

        private void deliver(ByteBuffer data, List<Handle> handles) {
            if (mReader == null) {
                mQueue.add(new Object[] {data, handles});
            } else {
                mReader.onMessage(data, handles);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void setReader(Reader reader) {
            mReader = reader;
            while (mReader != null && !mClosed && !mQueue.isEmpty()) {
                Object[] m = mQueue.poll();
                mReader.onMessage((ByteBuffer) m[0], (List<Handle>) m[1]);
            }
        }

        @Override
        public void close() {
            mClosed = true;
            mReader = null;
            mQueue.clear();
        }

        @Override
        public boolean isValid() {
            return !mClosed;
        }
    }
}
