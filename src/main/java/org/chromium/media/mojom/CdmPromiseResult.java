/*
 * Holds a promise outcome as a Mojo struct with a success flag, systemCode, errorCode and
 * errorMessage. encode writes them into one fixed 32-byte block. decode validates the header and
 * reads the flag. It then passes the int at offset 12, where encode puts errorCode, through the
 * nested Exception helper before reading any other field.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class CdmPromiseResult extends Struct {

    public static final class Exception {
        public static final boolean EXTENSIBLE = false;

        /**
         * Reports no value as known, so validate throws DeserializationException for any input, 0
         * included.
         */
        public static boolean isKnownValue(int value) {
            return false;
        }

        public static int toKnownValue(int value) {
            return value;
        }

        public static void validate(int value) {
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }

    /**
     * Layout of the 32 bytes: an 8-byte header, success as bit 0 of byte 8, errorCode at 12,
     * systemCode at 16 and the errorMessage pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(32, 0)
    };
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];


    public boolean success;

    public int systemCode;

    public int errorCode;

    public String errorMessage;


    public CdmPromiseResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public CdmPromiseResult() {
        this(0);
    }

    public static CdmPromiseResult deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static CdmPromiseResult deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CdmPromiseResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            decoder0.readAndValidateDataHeader(VERSIONS);
            decoder0.readBoolean(8, 0);
            Exception.validate(decoder0.readInt(12));
            // Exception.validate rejects every value, so decoding never completes.
            throw null;
        } finally {
            // Runs even when validation throws, so the earlier increaseStackDepth() call is always paired with decreaseStackDepth().
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder1.encode(success, 8, 0);
        // Fields are written by offset, not in declaration order: errorCode goes to 12, the slot
        // decode checks with Exception.validate, and systemCode goes to 16.
        encoder1.encode(errorCode, 12);
        encoder1.encode(systemCode, 16);
        // false marks the string pointer as not nullable.
        encoder1.encode(errorMessage, 24, false);
    }
}
