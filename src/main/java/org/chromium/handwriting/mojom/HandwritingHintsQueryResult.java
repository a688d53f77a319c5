/*
 * Carries the answer to a handwriting hints query in a 32-byte Mojo struct: two int arrays of enum
 * values and two flags. decode reads both arrays, passes each element through its enum type's
 * validate and toKnownValue, then reads the two flags. encode writes the same layout back without
 * any per-element checks.
 */
package org.chromium.handwriting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * The mojo structure of a handwriting hints query result.
 */
@NullMarked
public final class HandwritingHintsQueryResult extends Struct {

    /**
     * Two 8-byte array pointers at 8 and 16, plus one slot at 24 for the packed booleans, give 8 +
     * 24 = 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public int[] recognitionTypes;
    public int[] inputTypes;
    public boolean isSupported;

    public boolean isFallback;


    public HandwritingHintsQueryResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public HandwritingHintsQueryResult() {
        this(0);
    }

    public static HandwritingHintsQueryResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();

        HandwritingHintsQueryResult result;
        try {
            DataHeader versionInfo = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = versionInfo.elementsOrVersion;
            result = new HandwritingHintsQueryResult(elementsOrVersion);
            {

                // The 0 flags make the array required with plain int elements, and -1 means no
                // fixed length.
                result.recognitionTypes =
                        decoder.readInts(8, 0, -1);
                // Every element goes through HandwritingRecognitionType.validate during decode,
                // before the result is returned; an empty array skips the loop.
                for (int i1 = 0; i1 < result.recognitionTypes.length; ++i1) {
                    HandwritingRecognitionType.validate(result.recognitionTypes[i1]);
                    HandwritingRecognitionType.toKnownValue(result.recognitionTypes[i1]);
                }
            }
            {

                result.inputTypes =
                        decoder.readInts(16, 0, -1);
                // The input types get the same per-element pass, using HandwritingInputType.
                for (int i1 = 0; i1 < result.inputTypes.length; ++i1) {
                    HandwritingInputType.validate(result.inputTypes[i1]);
                    HandwritingInputType.toKnownValue(result.inputTypes[i1]);
                }
            }
            {

                // isSupported is bit 0 and isFallback is bit 1 of the byte at offset 24.
                result.isSupported = decoder.readBoolean(24, 0);
            }
            {

                result.isFallback = decoder.readBoolean(24, 1);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static HandwritingHintsQueryResult deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HandwritingHintsQueryResult deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // The arrays use the same 0 flags and -1 length as decode.
        encoder1.encode(recognitionTypes, 8, 0, -1);
        encoder1.encode(inputTypes, 16, 0, -1);
        encoder1.encode(isSupported, 24, 0);
        encoder1.encode(isFallback, 24, 1);
    }
}
