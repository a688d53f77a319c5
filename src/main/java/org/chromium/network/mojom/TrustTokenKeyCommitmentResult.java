/*
 * Holds a key commitment made of a protocol version, id, batch size, fallback policy, a list of
 * verification keys and a list of operating system values, packed into a 40-byte struct. decode
 * reads the four ints and checks each enum value with its validate method. It then reads the
 * pointer array of keys and the int array of operating systems, and encode writes the same
 * offsets. Any out-of-range enum value makes decode throw DeserializationException.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
* Trust token key commitments.
*/
@NullMarked
public final  class TrustTokenKeyCommitmentResult extends Struct {
    /**
     * Os accepts only 0, since MIN_VALUE and MAX_VALUE are both 0. isValid(1) is false and
     * validate(1) throws.
     */
    public static final class Os {
        public static final boolean IS_EXTENSIBLE = false;

        public static final int SUPPORTED_OS = 0;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 0;

        public @interface EnumType {}

        public static boolean isValid(@EnumType int value) {
            return value >= MIN_VALUE && value <= MAX_VALUE;

        }

        /**
         * getValue returns its argument unchanged. decode still calls it after validate, so every
         * enum field goes through the same two steps.
         */
        public static @EnumType int getValue(@EnumType int value) {
            return value;
        }

        public static void validate(@EnumType int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }
}


    /**
     * The 40 bytes hold the 8-byte header, protocolVersion at 8, id at 12, batchSize at 16, the
     * fallback at 20, the verificationKeys pointer at 24 and the operatingSystems pointer at 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(40, 0)
            };
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];

    /**
     * Valid values are 0 and 1. A decoded 2 fails validate and aborts the whole decode.
     */
    public static final class UnavailableLocalOperationFallback {
        public static final boolean IS_EXTENSIBLE = false;

        public static final int NEVER = 0;

        public static final int ALWAYS = 1;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 1;

        public @interface EnumType {}

        public static boolean isValid(@EnumType int value) {
            return value >= MIN_VALUE && value <= MAX_VALUE;

        }

        public static @EnumType int getValue(@EnumType int value) {
            return value;
        }

        public static void validate(@EnumType int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }
}


    public @UnavailableLocalOperationFallback.EnumType int unavailableLocalOperationFallback;

    public @TrustTokenProtocolVersion.EnumType int protocolVersion;
    public int id;
    public int batchSize;
    public TrustTokenVerificationKey[] verificationKeys;

    public @Os.EnumType int[] operatingSystems;

    public TrustTokenKeyCommitmentResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public TrustTokenKeyCommitmentResult() {
        this(0);
    }

    public static TrustTokenKeyCommitmentResult deserialize(ByteBuffer data) {
       return deserialize(new Message(data, new ArrayList<>()));
    }

    public static TrustTokenKeyCommitmentResult deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public static TrustTokenKeyCommitmentResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TrustTokenKeyCommitmentResult result =
                    new TrustTokenKeyCommitmentResult(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


            // The value is assigned before validation. If validate throws, the exception leaves
            // decode and the partly filled result is discarded.
            TrustTokenProtocolVersion.validate(result.protocolVersion = decoder0.readInt(8));
            
            
            result.protocolVersion = TrustTokenProtocolVersion.getValue(result.protocolVersion);
            result.id = decoder0.readInt(12);
            result.batchSize = decoder0.readInt(16);

            UnavailableLocalOperationFallback.validate(result.unavailableLocalOperationFallback = decoder0.readInt(20));
            result.unavailableLocalOperationFallback = UnavailableLocalOperationFallback.getValue(result.unavailableLocalOperationFallback);
            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                // The array header gives the element count. Element pointers sit 8 bytes apart
                // after the 8-byte array header, so element 2 is read at 8 + 8 * 2 = 24.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.verificationKeys = new TrustTokenVerificationKey[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            
                    TrustTokenVerificationKey x = TrustTokenVerificationKey.decode(decoder1.readPointer(8 + 8 * i1, false));
                    result.verificationKeys[i1] = x;
                }
            }
            // Each int in the array is checked against Os, so {0, 0} decodes but {0, 1} throws
            // when index 1 is checked.
            result.operatingSystems = decoder0.readInts(32, 0, -1);
            for(int i = 0; i < result.operatingSystems.length; i++) {
                Os.validate(result.operatingSystems[i]);
                result.operatingSystems[i] = Os.getValue(result.operatingSystems[i]);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        // Fields are written in offset order rather than declaration order.
        // unavailableLocalOperationFallback is declared first but lives at offset 20.
        encoder0.encode(protocolVersion, 8);
        encoder0.encode(id, 12);
        encoder0.encode(batchSize, 16);
        encoder0.encode(unavailableLocalOperationFallback, 20);


        if (verificationKeys != null) {
            // encodePointerArray writes the array header with the element count and returns an
            // encoder for the array. Each key pointer goes into it 8 bytes apart.
            Encoder encoder1 = encoder0.encodePointerArray(verificationKeys.length, 24, -1);
            for (int i0 = 0; i0 < verificationKeys.length; ++i0) {


                    encoder1.encode(verificationKeys[i0], 8 + 8 * i0, false);
            }
         } else {
            encoder0.encodeNullPointer(24, false);
         }
        encoder0.encode(operatingSystems, 32, 0, -1);
    }

}
