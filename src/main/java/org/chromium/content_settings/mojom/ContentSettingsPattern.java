/*
 * Encodes one content settings pattern as a 24-byte mojo struct. The struct holds a non-nullable
 * pointer to a PatternParts struct at offset 8 and a wildcard flag in bit 0 of byte 16. decode
 * passes the pointed-to data to PatternParts.decode and tracks nesting depth on the shared
 * decoder, while encode writes the same two offsets. A change to either method must be mirrored in
 * the other.
 */
package org.chromium.content_settings.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Serialized form of a content settings pattern: its parts and whether it contains a wildcard.
 */
@NullMarked
public final class ContentSettingsPattern extends Struct {

    /**
     * The size is 8 header bytes, one 8-byte pointer and one byte for the flag, padded up to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader STRUCT_VERSION_HEADER = STRUCT_VERSIONS[0];

    public PatternParts parts;
    public boolean hasWildcard;

    public ContentSettingsPattern(int version) {
        super(STRUCT_SIZE, version);
    }

    public ContentSettingsPattern() {
        this(0);
    }

    public static ContentSettingsPattern deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ContentSettingsPattern deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }


    public static ContentSettingsPattern decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(ContentSettingsPattern.STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            ContentSettingsPattern result = new ContentSettingsPattern(elementsOrVersion);
            // The pointer is non-nullable, so a pattern without parts fails decoding instead of
            // producing a null parts field.
            result.parts = PatternParts.decode(decoder0.readPointer(8, false));
            result.hasWildcard = decoder0.readBoolean(16, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(ContentSettingsPattern.STRUCT_VERSION_HEADER);
        encoder0.encode(
                this.parts, 8, false);
        // The flag goes into bit 0 of byte 16, the same bit that decode reads.
        encoder0.encode(this.hasWildcard, 16, 0);
    }
}
