// Stand-in for Chromium's org.chromium.mojo.bindings.MessageHeader: the header struct of a service
// message. Wire layout: struct header, interface id at 8, type (method ordinal) at 12, flags at 16,
// 4 reserved bytes; version 1 (32 bytes) adds the request id at 24, present when the message
// expects or is a response.
package org.chromium.mojo.bindings;

import java.nio.ByteBuffer;

public class MessageHeader {
    public static final int NO_FLAG = 0;
    public static final int MESSAGE_EXPECTS_RESPONSE_FLAG = 1;
    public static final int MESSAGE_IS_RESPONSE_FLAG = 2;
    public static final int MESSAGE_IS_SYNC_FLAG = 4;

    static final int REQUEST_ID_OFFSET = 24;
    private static final DataHeader SIMPLE = new DataHeader(24, 0);
    private static final DataHeader WITH_REQUEST_ID = new DataHeader(32, 1);

    private final DataHeader mDataHeader;
    private final int mType;
    private final int mFlags;
    private long mRequestId;

    public MessageHeader(int type) {
        mDataHeader = SIMPLE;
        mType = type;
        mFlags = NO_FLAG;
        mRequestId = 0;
    }

    public MessageHeader(int type, int flags, long requestId) {
        mDataHeader = mustHaveRequestId(flags) ? WITH_REQUEST_ID : SIMPLE;
        mType = type;
        mFlags = flags;
        mRequestId = requestId;
    }

    /** Decodes and validates the header at the start of the message. */
    MessageHeader(Message message) {
        Decoder decoder = new Decoder(message);
        DataHeader header = decoder.readDataHeader();
        if (header.size < SIMPLE.size) {
            throw new DeserializationException("Message header too small: " + header.size);
        }
        if (header.elementsOrVersion == 0 && header.size != SIMPLE.size
                || header.elementsOrVersion == 1 && header.size != WITH_REQUEST_ID.size
                || header.elementsOrVersion > 1 && header.size < WITH_REQUEST_ID.size) {
            throw new DeserializationException("Incorrect message header size for its version");
        }
        mDataHeader = header;
        mType = decoder.readInt(12);
        mFlags = decoder.readInt(16);
        if (mustHaveRequestId(mFlags)) {
            if (header.size < WITH_REQUEST_ID.size) {
                throw new DeserializationException("Message header lacks the request id");
            }
            mRequestId = decoder.readLong(REQUEST_ID_OFFSET);
        }
    }

    private static boolean mustHaveRequestId(int flags) {
        return (flags & (MESSAGE_EXPECTS_RESPONSE_FLAG | MESSAGE_IS_RESPONSE_FLAG)) != 0;
    }

    public int getSize() {
        return mDataHeader.size;
    }

    public int getType() {
        return mType;
    }

    public int getFlags() {
        return mFlags;
    }

    public boolean hasFlag(int flag) {
        return (mFlags & flag) == flag;
    }

    public boolean hasRequestId() {
        return mDataHeader.size >= WITH_REQUEST_ID.size;
    }

    public long getRequestId() {
        return mRequestId;
    }

    void setRequestId(long requestId) {
        mRequestId = requestId;
    }

    /** True if the response, expects-response and sync flags are exactly the ones given. */
    public boolean validateHeader(int expectedFlags) {
        int known = mFlags
                & (MESSAGE_EXPECTS_RESPONSE_FLAG | MESSAGE_IS_RESPONSE_FLAG | MESSAGE_IS_SYNC_FLAG);
        return known == expectedFlags;
    }

    public boolean validateHeader(int expectedType, int expectedFlags) {
        return getType() == expectedType && validateHeader(expectedFlags);
    }

    public void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(mDataHeader);
        encoder0.encode(0, 8);
        encoder0.encode(mType, 12);
        encoder0.encode(mFlags, 16);
        if (hasRequestId()) encoder0.encode(mRequestId, REQUEST_ID_OFFSET);
    }
}
