/*
 * Holds a resolution plus five int limits and converts them to and from the Mojo wire form.
 * encode() writes the Size pointer at offset 8 and the five ints back to back at 16, 20, 24, 28
 * and 32, after the 8-byte data header. decode() validates the header against the single version 0
 * entry and reads the same offsets in the same order. The deserialize overloads wrap a ByteBuffer
 * in a Message with an empty handle list, then wrap that Message in a Decoder, before reaching
 * decode().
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
public final class ResolutionRateLimit extends Struct {

    /**
     * 40 is the 8-byte header plus the 8-byte pointer slot plus five 4-byte ints (36 so far),
     * padded by 4 bytes to a multiple of 8.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public org.chromium.gfx.mojom.Size resolution;
    public int maxFramesPerSecond;
    public int minIntervalMs;
    public int windowMillis;
    public int frameBurst;
    public int frameCountLimit;

    public ResolutionRateLimit(int version) {
        super(STRUCT_SIZE, version);
    }

    public ResolutionRateLimit() {
        this(0);
    }

    public static ResolutionRateLimit deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ResolutionRateLimit deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Field offsets here must match those written by encode(). A field moved on one side only shifts
     * every later value by its size.
     */
    public static ResolutionRateLimit decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before any read and lowered in finally, so it is restored even when
        // header validation or a nested decode throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            ResolutionRateLimit result = new ResolutionRateLimit(mainDataHeader.elementsOrVersion);

            {

                // The false argument reads the pointer as non-nullable, the same flag encode()
                // writes with at offset 8.
                result.resolution =
                        org.chromium.gfx.mojom.Size.decode(decoder0.readPointer(8, false));
            }
            {

                result.maxFramesPerSecond = decoder0.readInt(16);
            }
            {

                result.minIntervalMs = decoder0.readInt(20);
            }
            {

                result.windowMillis = decoder0.readInt(24);
            }
            {

                result.frameBurst = decoder0.readInt(28);
            }
            {

                result.frameCountLimit = decoder0.readInt(32);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder1.encode(resolution, 8, false);

        encoder1.encode(maxFramesPerSecond, 16);

        encoder1.encode(minIntervalMs, 20);

        encoder1.encode(windowMillis, 24);

        encoder1.encode(frameBurst, 28);

        encoder1.encode(frameCountLimit, 32);
    }
}
