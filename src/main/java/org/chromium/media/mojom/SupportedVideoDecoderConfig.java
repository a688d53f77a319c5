/*
 * Lays out a decoder-capability struct across 40 bytes. After the 8-byte header come codecProfile
 * at byte 8, level at 12, pointers to the two Size structs at 16 and 24, and both booleans packed
 * as bits 0 and 1 of byte 32. deserialize builds a handle-free Message and Decoder and hands it to
 * decode, which reads the header and validates the profile against VideoCodecProfile.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SupportedVideoDecoderConfig extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int codecProfile;
    public int level;
    public Size minResolution;
    public Size maxResolution;
    public boolean allowsOverlay;
    public boolean allowsSoftwareFallback;

    public SupportedVideoDecoderConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public SupportedVideoDecoderConfig() {
        this(0);
    }

    public static SupportedVideoDecoderConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Paired with the decrease in finally, so a thrown validation error still restores the
        // depth count.
        decoder0.increaseStackDepth();
        try {
            decoder0.readAndValidateDataHeader(VERSIONS);

            VideoCodecProfile.validate(decoder0.readInt(8));
            // Always fails once the profile has been validated.
            throw null;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SupportedVideoDecoderConfig deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SupportedVideoDecoderConfig deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.codecProfile, 8);
        encoder0.encode(this.level, 12);
        // Passing false marks both resolution pointers as non-nullable.
        encoder0.encode(this.minResolution, 16, false);
        encoder0.encode(this.maxResolution, 24, false);
        // The two flags share one byte, and the last argument picks the bit: overlay is bit 0 and
        // software fallback is bit 1.
        encoder0.encode(this.allowsOverlay, 32, 0);
        encoder0.encode(this.allowsSoftwareFallback, 32, 1);
    }
}
