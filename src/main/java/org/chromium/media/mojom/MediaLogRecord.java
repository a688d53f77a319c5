/*
 * Defines a message struct that holds no fields: its whole 8-byte body is the data header.
 * decode() reads and validates that header against version 0 and returns a record carrying the
 * header's version. encode() asks the encoder for a position using DEFAULT_STRUCT_INFO and writes
 * nothing else. Both deserialize() overloads wrap their input and pass it on to decode(), the
 * ByteBuffer overload doing so with an empty handle list.
 */
package org.chromium.media.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class MediaLogRecord extends org.chromium.mojo.bindings.Struct {
    /**
     * Only the header's 8 bytes, because the struct has no fields.
     */
    public static final int STRUCT_SIZE = 8;
    /**
     * Lists only version 0. readAndValidateDataHeader() checks an incoming header against this
     * list.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            VERSION_ARRAY[0];

    public MediaLogRecord(int version) {
        super(STRUCT_SIZE, version);
    }

    public MediaLogRecord() {
        this(0);
    }

    public static MediaLogRecord deserialize(java.nio.ByteBuffer data) {
        // Wraps the buffer in a Message with an empty handle list. A record has no handle fields,
        // so none are needed.
        return deserialize(
                new org.chromium.mojo.bindings.Message(
                        data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static MediaLogRecord deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Returns null only when decoder0 is null. Otherwise the result only records the version read
     * from the header.
     */
    public static MediaLogRecord decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // increaseStackDepth() runs before the try, so the finally only undoes an increase that
        // actually happened.
        decoder0.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            MediaLogRecord result = new MediaLogRecord(mainDataHeader.elementsOrVersion);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // The returned encoder is not kept, because there are no fields to write after the header.
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
}
