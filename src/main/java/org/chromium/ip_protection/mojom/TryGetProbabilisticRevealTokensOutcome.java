/*
 * Serializes a mojo struct whose body holds an array of ProbabilisticRevealToken, two strings, two
 * longs and an int at fixed offsets in a 56-byte, version-0 layout. deserialize wraps a ByteBuffer
 * in a Message, builds a Decoder and calls decode, which validates the header and then reads each
 * field at its offset. encode writes the header and the same fields at the same offsets, so the
 * two methods must be changed together.
 */
package org.chromium.ip_protection.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Contains the details of the Probabilistic Reveal Tokens request result.
 */
@NullMarked
public final class TryGetProbabilisticRevealTokensOutcome extends Struct {

    /**
     * An 8-byte header, then fields ending at 56: pointers at 8 and 16, longs at 24 and 32, an int
     * at 40 with its slot running to 48, and a string pointer at 48.
     */
    public static final int STRUCT_SIZE = 56;
    /**
     * Only version 0 is listed, so readAndValidateDataHeader checks every incoming header against
     * this single 56-byte entry.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public ProbabilisticRevealToken[] tokens;
    public String bugUrl;
    public long errorDaysUntilNextEpoch;
    public long errorEpochId;
    public int errorTokenCount;
    public String errorPublicKey;

    /**
     * Constructor for mojom versioning. {@code versionNumber} is the version of mojom currently in
     * use.
     */
    public TryGetProbabilisticRevealTokensOutcome(int versionNumber) {
        super(STRUCT_SIZE, versionNumber);
    }

    /**
     * Constructs a default version for mojom interfaces.
     */
    public TryGetProbabilisticRevealTokensOutcome() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The offsets read here must match the ones encode() writes below.
     */
    public static TryGetProbabilisticRevealTokensOutcome decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Paired with decreaseStackDepth in the finally block, so the depth is restored even when
        // a read throws.
        decoder.increaseStackDepth();
        TryGetProbabilisticRevealTokensOutcome result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new TryGetProbabilisticRevealTokensOutcome(mainDataHeader.elementsOrVersion);

            // Data for `tokens` has its own DataHeader instead of being inline.

            {
                Decoder dataGroupDecoder = decoder.readPointer(8, false);

                DataHeader groupDataHeader = dataGroupDecoder.readDataHeaderForPointerArray(-1);
                // The array length comes from the element count in the pointer array's own header,
                // not from the outer struct.
                result.tokens = new ProbabilisticRevealToken[groupDataHeader.elementsOrVersion];

                for (int i = 0; i < groupDataHeader.elementsOrVersion; ++i) {
                    // Each element pointer is 8 bytes, after the 8-byte array header.
                    Decoder elementDecoder = dataGroupDecoder.readPointer(i * 8 + 8, false);
                    result.tokens[i] = ProbabilisticRevealToken.decode(elementDecoder);
                }
            }

            result.bugUrl = decoder.readString(16, false);
            result.errorDaysUntilNextEpoch = decoder.readLong(24);
            result.errorEpochId = decoder.readLong(32);
            result.errorTokenCount = decoder.readInt(40);
            result.errorPublicKey = decoder.readString(48, false);

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Wraps the buffer in a Message with an empty handle list before decoding.
     */
    public static TryGetProbabilisticRevealTokensOutcome deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static TryGetProbabilisticRevealTokensOutcome deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // check for null
        if (tokens != null) {
            Encoder encoder1 = encoder0.encodePointerArray(tokens.length, 8, -1);
            for (int i = 0; i < tokens.length; ++i) {
                // Element i goes to offset i*8+8, matching the reads in decode; three tokens land
                // in slots 8, 16 and 24.
                encoder1.encode(tokens[i], i * 8 + 8, false);
            }
        } else {
            // A null tokens array is written as a null pointer in the slot at offset 8.
            encoder0.encodeNullPointer(8, false);
        }

        encoder0.encode(bugUrl, 16, false);

        encoder0.encode(errorDaysUntilNextEpoch, 24);

        encoder0.encode(errorEpochId, 32);

        encoder0.encode(errorTokenCount, 40);

        encoder0.encode(errorPublicKey, 48, false);
    }
}
