/*
 * Stores one component parameter as a type code and an optional string value, and encodes it for
 * Mojo. The nested Type class defines the three type codes and the range check that decode applies
 * before storing the code, so a decoded object holds a type between 0 and 2. The value string is
 * nullable on the wire.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Parameters of a component.
 */
@NullMarked
public final class SriMessageSignatureComponentParameter extends Struct {

    /**
     * 8-byte header, type int at 8 with 4 bytes of padding, value pointer at 16: 24 bytes.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Valid types for parameter values
     */
    public static final class Type {

        /**
         * Matches checkValid, which rejects every code outside 0..2 instead of keeping unknown
         * ones.
         */
        public static final boolean IS_EXTENSIBLE = false;
        public static final int TOKEN = 0;
        public static final int STRING = 1;
        public static final int BYTE_SEQUENCE = 2;
        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 2;

        public static boolean isKnownValue(int value) {
            // Inclusive on both ends: 0, 1 and 2 pass, while -1 and 3 fail.
            return value >= MIN_VALUE && value <= MAX_VALUE;
        }

        /**
         * Returns the code unchanged; decode calls it only after checkValid has passed.
         */
        public static int asInt(int value) {
            return value;
        }

        /**
         * Throws if {@code value} is outside the known range.
         */
        public static void checkValid(int value) {
            if (!isKnownValue(value)) {
                // Thrown from decode, this aborts the whole decode; the surrounding finally still
                // lowers the stack depth.
                throw new DeserializationException("Invalid enum value.");
            }
        }

        /**
         * Marker annotation for int fields and locals that hold a Type code.
         */
        public @interface EnumType {}
    }

    @Type.EnumType
    public int type;

    public @Nullable String value;

    public SriMessageSignatureComponentParameter(int version) {
        super(STRUCT_SIZE, version);
    }

    public SriMessageSignatureComponentParameter() {
        this(0);
    }

    /**
     * Returns an instance of SriMessageSignatureComponentParameter, or {@code null} if {@code
     * decoder} is null.
     */
    public static SriMessageSignatureComponentParameter decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SriMessageSignatureComponentParameter result =
                    new SriMessageSignatureComponentParameter(s.elementsOrVersion);
            @Type.EnumType int temp = decoder0.readInt(8);
            // A type read as, say, 5 throws here before result.type is set.
            Type.checkValid(temp);
            result.type = Type.asInt(temp);
            result.value = decoder0.readString(16, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SriMessageSignatureComponentParameter decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SriMessageSignatureComponentParameter decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.type, 8);
        encoder1.encode(this.value, 16, true);
    }
}
