/*
 * Holds a bitmap's width, height, raw bytes and color type in two layouts. Version 0 has a 24-byte
 * body without colorType; version 5 adds colorType at offset 24 for 32 bytes. decode reads
 * colorType only when the wire version is at least 5, so from an older sender it stays 0. encode
 * writes the version-5 layout.
 */
package org.chromium.media_session.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class MediaImageBitmap extends Struct {

    public static final int STRUCT_SIZE = 32;

    /**
     * Size and version pairs in ascending order; incoming headers are validated against them, and
     * HEADER takes the newer entry.
     */
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(24, 0), new DataHeader(32, 5)};

    public static final DataHeader HEADER = VERSIONS[1];

    public int width;

    public int height;

    public byte[] data;

    public int colorType;

    public MediaImageBitmap(int version) {
        super(STRUCT_SIZE, version);
    }

    public MediaImageBitmap() {
        // New instances default to version 5, the layout that encode writes.
        this(5);
    }

    public static MediaImageBitmap deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MediaImageBitmap deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static MediaImageBitmap decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        MediaImageBitmap result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;
            result = new MediaImageBitmap(mainDataVersion);

            result.width = decoder0.readInt(8);
            result.height = decoder0.readInt(12);
            // Byte array behind offset 16: non-nullable, with no fixed length.
            result.data = decoder0.readBytes(16, 0, -1);
            // E.g. a 24-byte version-0 body has no field at offset 24, so the read is skipped.
            if (mainDataVersion >= 5) {
                result.colorType = decoder0.readInt(24);
                MediaImageBitmapColorType.validate(result.colorType);
                MediaImageBitmapColorType.toKnownValue(result.colorType);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(width, 8);
        encoder0.encode(height, 12);
        encoder0.encode(data, 16, 0, -1);
        encoder0.encode(colorType, 24);
    }
}
