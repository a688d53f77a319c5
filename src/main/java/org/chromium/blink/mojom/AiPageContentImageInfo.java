/*
 * Carries an image's source string and origin over Mojo as a 24-byte struct: a nullable string at
 * offset 8 and a nullable Origin pointer at 16. decode validates the version-0 header and reads
 * both, decoding the origin through Origin.decode, and encode writes them at the same offsets.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class AiPageContentImageInfo extends org.chromium.mojo.bindings.Struct {

    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                new org.chromium.mojo.bindings.DataHeader(24, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_HEADER = VERSIONS[0];

    public String src;

    public Origin origin;

    public AiPageContentImageInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiPageContentImageInfo() {
        this(0);
    }

    public static AiPageContentImageInfo decode(org.chromium.mojo.bindings.Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSIONS);
            int mainVersion = mainDataHeader.elementsOrVersion;
            AiPageContentImageInfo result = new AiPageContentImageInfo(mainVersion);
            result.src = decoder.readString(8, true);
            // Both fields are nullable, so either may be null after decode independently of the
            // other.
            result.origin = Origin.decode(decoder.readPointer(16, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiPageContentImageInfo decodeFromBuffer(java.nio.ByteBuffer buffer) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static AiPageContentImageInfo decodeFromMessage(org.chromium.mojo.bindings.Message mess) {
        return decode(new org.chromium.mojo.bindings.Decoder(mess));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 =
                encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.src, 8, true);
        // The true flags on both writes match decode's nullable reads.
        encoder0.encode(this.origin, 16, true);
    }
}
