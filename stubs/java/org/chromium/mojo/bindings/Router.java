// Stand-in for Chromium's org.chromium.mojo.bindings.Router: joins a message pipe end to the
// bindings. Outgoing requests that expect a response get a request id and their responder is kept
// until the response with that id comes back; incoming requests go to the Stub, whose responses are
// written back over the pipe. A message the Stub rejects closes the pipe.
package org.chromium.mojo.bindings;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chromium.mojo.system.Handle;
import org.chromium.mojo.system.MessagePipeHandle;

public class Router implements MessageReceiverWithResponder, MessagePipeHandle.Reader {
    private final MessagePipeHandle mHandle;
    private final Map<Long, MessageReceiver> mResponders = new HashMap<>();
    private MessageReceiverWithResponder mIncoming;
    private long mNextRequestId = 1;

    public Router(MessagePipeHandle handle) {
        mHandle = handle;
        handle.setReader(this);
    }

    public void setIncomingMessageReceiver(MessageReceiverWithResponder incoming) {
        mIncoming = incoming;
    }

    @Override
    public boolean accept(Message message) {
        if (!mHandle.isValid()) return false;
        mHandle.writeMessage(message.getData(), message.getHandles());
        return true;
    }

    @Override
    public boolean acceptWithResponder(Message message, MessageReceiver responder) {
        ServiceMessage serviceMessage = message.asServiceMessage();
        long requestId = mNextRequestId++;
        serviceMessage.setRequestId(requestId);
        mResponders.put(requestId, responder);
        return accept(serviceMessage);
    }

    @Override
    public void onMessage(ByteBuffer data, List<Handle> handles) {
        boolean ok;
        try {
            ServiceMessage message = new Message(data, handles).asServiceMessage();
            MessageHeader header = message.getHeader();
            if (header.hasFlag(MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                MessageReceiver responder = mResponders.remove(header.getRequestId());
                ok = responder != null && responder.accept(message);
            } else if (mIncoming == null) {
                ok = false;
            } else if (header.hasFlag(MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                ok = mIncoming.acceptWithResponder(message, this);
            } else {
                ok = mIncoming.accept(message);
            }
        } catch (DeserializationException e) {
            ok = false;
        }
        if (!ok) close();
    }

    @Override
    public void close() {
        mHandle.close();
        mResponders.clear();
    }
}
