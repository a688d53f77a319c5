/*
 * Describes a byte range of a blob as a Blob interface plus a 64-bit offset and length, carried in
 * a fixed 32-byte struct. decode and encode use the same field offsets, so changing one side means
 * changing the other. decodeFromBuffer and decodeFromMessage only wrap their input and reach
 * decode.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class DataElementBlob extends org.chromium.mojo.bindings.Struct {

    /**
     * 32 bytes: the 8-byte header, the interface at 8 taking 8 bytes, then offset at 16 and length
     * at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = {new org.chromium.mojo.bindings.DataHeader(32, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSIONS[0];

    public org.chromium.blink.mojom.Blob blob;
    public long offset;
    public long length;

    public DataElementBlob(int version) {
        super(STRUCT_SIZE, version);
    }

    public DataElementBlob() {
        this(0);
    }

    /**
     * A null decoder gives null. The finally block pairs the closing call with increaseStackDepth() even when a
     * field throws part way.
     */
    public static DataElementBlob decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The header is validated against VERSIONS before any field is read, and the version
            // it reports is kept on the instance.
            DataElementBlob result = new DataElementBlob(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.blob = (org.chromium.blink.mojom.Blob) decoder0.readServiceInterface(8, false, org.chromium.blink.mojom.Blob.MANAGER);

            result.offset = decoder0.readLong(16);

            result.length = decoder0.readLong(24);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DataElementBlob decodeFromBuffer(java.nio.ByteBuffer data) {
        return decodeFromMessage(new org.chromium.mojo.bindings.Message(
                data,
                new java.util.ArrayList<>()));
    }
    public static DataElementBlob decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(
                new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder
                .getEncoderAtDataOffset(HEADER);

        // The false argument writes the interface as not nullable, matching the non-nullable read
        // in decode.
        encoder0.encode(blob, 8, false, org.chromium.blink.mojom.Blob.MANAGER);

        encoder0.encode(
                offset, 16);
        encoder0.encode(
                length, 24);
    }

}
