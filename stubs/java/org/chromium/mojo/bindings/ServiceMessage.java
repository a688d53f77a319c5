// Stand-in for Chromium's org.chromium.mojo.bindings.ServiceMessage: a message that starts with a
// MessageHeader, followed by the payload struct.
package org.chromium.mojo.bindings;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ServiceMessage extends Message {
    private final MessageHeader mHeader;
    private Message mPayload;

    /** Reads the header; throws DeserializationException if it is malformed. */
    public ServiceMessage(Message message) {
        this(message, new MessageHeader(message));
    }

    public ServiceMessage(Message message, MessageHeader header) {
        super(message.getData(), message.getHandles());
        mHeader = header;
    }

    public MessageHeader getHeader() {
        return mHeader;
    }

    public Message getPayload() {
        if (mPayload == null) {
            ByteBuffer data = getData();
            data.position(mHeader.getSize());
            mPayload = new Message(data.slice().order(ByteOrder.LITTLE_ENDIAN), getHandles());
        }
        return mPayload;
    }

    /** Stamps the request id into the encoded header (used when a request is sent). */
    public void setRequestId(long requestId) {
        if (!mHeader.hasRequestId()) throw new IllegalStateException("header has no request id");
        getData().putLong(MessageHeader.REQUEST_ID_OFFSET, requestId);
        mHeader.setRequestId(requestId);
    }

    @Override
    public ServiceMessage asServiceMessage() {
        return this;
    }
}
