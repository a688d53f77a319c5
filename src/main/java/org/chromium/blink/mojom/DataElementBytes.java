/*
 * Carries an in-memory byte element in a 32-byte struct: a declared length, a byte array and a
 * BytesProvider interface. decode reads the three fields at offsets 8, 16 and 24 inside a
 * stack-depth guard. encode moves past the header and writes them back at the same offsets.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class DataElementBytes extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 32;
    public static final long MAX_DATA_SIZE = 256000L;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = {new org.chromium.mojo.bindings.DataHeader(32, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSIONS[0];

    /**
     * Stored separately from data; nothing in decode or encode ties it to data.length.
     */
    public long length;
    public byte[] data;
    public BytesProvider provider;

    public DataElementBytes(int version) {
        super(STRUCT_SIZE, version);
    }

    public DataElementBytes() {
        this(0);
    }

    public static DataElementBytes decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // readAndValidateDataHeader checks the header against VERSIONS, and the version it
            // returns becomes the instance version. The finally block lowers the depth again even
            // when a read throws.
            DataElementBytes result = new DataElementBytes(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.length = decoder0.readLong(8);

            result.data = decoder0.readBytes(16, 1, -1);

            result.provider = (org.chromium.blink.mojom.BytesProvider) decoder0.readServiceInterface(24, false, org.chromium.blink.mojom.BytesProvider.MANAGER);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DataElementBytes decodeFromBuffer(java.nio.ByteBuffer data) {
        return decodeFromMessage(new org.chromium.mojo.bindings.Message(
                data,
                new java.util.ArrayList<>()));
    }
    public static DataElementBytes decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(
                new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder
                .getEncoderAtDataOffset(HEADER);

        encoder0.encode(
                length, 8);
        encoder0.encode(this.data, 16, 1, -1);
        // The provider interface is written as not nullable, mirroring the false flag in decode.
        encoder0.encode(provider, 24, false, org.chromium.blink.mojom.BytesProvider.MANAGER);
    }

}
