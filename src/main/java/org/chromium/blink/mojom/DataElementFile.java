/*
 * Describes a byte range within a file in a 40-byte struct: a path, an offset and a length, and a
 * lastModified time. decode reads path as a non-nullable pointer and lastModified as a nullable
 * one. encode writes both with the same nullability flags, so the two directions agree.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class DataElementFile extends org.chromium.mojo.bindings.Struct {

    /**
     * 40 bytes: the 8-byte header, the path pointer at 8, offset at 16, length at 24 and the
     * lastModified pointer at 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = {new org.chromium.mojo.bindings.DataHeader(40, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSIONS[0];

    public org.chromium.mojo_base.mojom.FilePath path;
    public long offset;
    public long length;
    public org.chromium.mojo_base.mojom.Time lastModified;

    public DataElementFile(int version) {
        super(STRUCT_SIZE, version);
    }

    public DataElementFile() {
        this(0);
    }

    public static DataElementFile decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataElementFile result = new DataElementFile(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // The path pointer is read with nullable set to false, unlike lastModified at offset
            // 32, which is read with nullable set to true.
            result.path = org.chromium.mojo_base.mojom.FilePath.decode(
                    decoder0.readPointer((8), false));

            result.offset = decoder0.readLong(16);

            result.length = decoder0.readLong(24);

            result.lastModified = org.chromium.mojo_base.mojom.Time.f(
                    decoder0.readPointer((32), true));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DataElementFile decodeFromBuffer(java.nio.ByteBuffer data) {
        return decodeFromMessage(new org.chromium.mojo.bindings.Message(
                data,
                new java.util.ArrayList<>()));
    }
    public static DataElementFile decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(
                new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder
                .getEncoderAtDataOffset(HEADER);

        // Field order and offsets must match decode exactly; swapping the offsets of offset and
        // length here would swap the two values on the receiving side.
        encoder0.encode(path, 8, false);
        encoder0.encode(
                offset, 16);
        encoder0.encode(
                length, 24);
        encoder0.encode(lastModified, 32, true);
    }

}
