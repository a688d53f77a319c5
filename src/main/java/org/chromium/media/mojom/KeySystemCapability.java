/*
 * Mojo struct holding an optional audio capability, an optional video capability and optional
 * audio and video robustness integers, converted to and from a 40-byte wire layout. The ByteBuffer
 * deserialize wraps the buffer in a Message with no handles, and the Message overload builds a
 * Decoder and hands it to decode. encode writes the same offsets back. Each nullable Integer
 * travels as a presence bit plus an int slot, so decode and encode must agree on every offset.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class KeySystemCapability extends Struct {

    /**
     * The 8-byte header, capability pointers at 8 and 16, the presence byte at 24 and ints at 28
     * and 32 end at byte 36; the size rounds that up to 40, the next multiple of eight.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public CdmCapability audioCapability;
    public CdmCapability videoCapability;
    public Integer audioRobustness;
    public Integer videoRobustness;

    public KeySystemCapability(int version) {
        super(STRUCT_SIZE, version);
    }

    public KeySystemCapability() {
        this(0);
    }

    /**
     * Raising the stack depth before reading and lowering it in finally keeps the depth balanced
     * even when a read throws. Returning null for a null decoder, which readPointer gives for an
     * absent nullable pointer, lets each capability field decode to null.
     */
    public static KeySystemCapability decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        KeySystemCapability result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new KeySystemCapability(mainDataHeader.elementsOrVersion);
            result.audioCapability = CdmCapability.decode(decoder0.readPointer(8, true));
            result.videoCapability = CdmCapability.decode(decoder0.readPointer(16, true));

            // Bits 0 and 1 of byte 24 belong to audio and video respectively. The same offset and
            // bit pairs are written in encode(), so both sides must change together.
            if (decoder0.readBoolean(24, 0)) {
                result.audioRobustness = new Integer(decoder0.readInt(28));
            } else {
                result.audioRobustness = null;
            }
            if (decoder0.readBoolean(24, 1)) {
                result.videoRobustness = new Integer(decoder0.readInt(32));
            } else {
                result.videoRobustness = null;
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static KeySystemCapability deserialize(ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(
                data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static KeySystemCapability deserialize(Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(audioCapability, 8, true);
        encoder0.encode(videoCapability, 16, true);

        // A null Integer is written as a clear presence bit and the value 0. For example, a null
        // audioRobustness sets bit 0 of byte 24 to false and writes 0 at offset 28, which decode
        // reads back as null.
        boolean audioRobustnessValueNotNull = audioRobustness != null;
        int audioRobustnessValue = audioRobustnessValueNotNull ? audioRobustness.intValue() : 0;
        encoder0.encode(audioRobustnessValueNotNull, 24, 0);
        encoder0.encode(audioRobustnessValue, 28);
        boolean videoRobustnessValueNotNull = videoRobustness != null;
        int videoRobustnessValue = videoRobustnessValueNotNull ? videoRobustness.intValue() : 0;
        encoder0.encode(videoRobustnessValueNotNull, 24, 1);
        encoder0.encode(videoRobustnessValue, 32);
    }
}
