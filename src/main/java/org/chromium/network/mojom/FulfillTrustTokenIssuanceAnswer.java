/*
 * Converts a result struct with an int status and a string message to and from the Mojo wire
 * format. The status sits at offset 8 and the string pointer at offset 16. decode checks the
 * status against the nested Status constants and rejects values outside 0 to 2. Status gathers the
 * allowed values and the range checks that decode uses.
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

@NullMarked
public final class FulfillTrustTokenIssuanceAnswer extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int status;

    public String statusMessage;

    public FulfillTrustTokenIssuanceAnswer(int version) {
        super(STRUCT_SIZE, version);
        // A new answer starts as valueOk (0) until decode or the caller changes it.
        this.status = Status.valueOk;
    }

    public FulfillTrustTokenIssuanceAnswer() {
        this(0);
    }

    public static FulfillTrustTokenIssuanceAnswer decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            FulfillTrustTokenIssuanceAnswer result =
                    new FulfillTrustTokenIssuanceAnswer(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The raw int is stored and then checked. A value such as 3 is outside 0 to 2, so
            // validate throws a DeserializationException and decoding stops.
            Status.validate(result.status = decoder0.readInt(8));
            // normalize returns its argument unchanged, so a validated status is kept as read.
            result.status = Status.normalize(result.status);

            // The message string is read through a non-nullable pointer at offset 16.
            result.statusMessage = decoder0.readString(16, false);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FulfillTrustTokenIssuanceAnswer fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(
                new Message(byteBuffer, new ArrayList<>()));
    }

    public static FulfillTrustTokenIssuanceAnswer fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder0.encode(this.status, 8);

        encoder0.encode(this.statusMessage, 16, false);
    }

    /**
     * Holds the allowed status values and the range checks used by decode.
     */
    public static final class Status {

        /**
         * false because any value outside the known range is rejected rather than kept.
         */
        public static final boolean hasUnknownValue = false;

        public static final int valueOk = 0;

        public static final int valueFailed = 1;

        public static final int valueDenied = 2;

        public static final int minValue = 0;

        public static final int maxValue = 2;

        /**
         * Accepts exactly the closed range from minValue to maxValue. For example, 2 passes and -1
         * fails.
         */
        public static boolean isValid(int value) {
            return minValue <= value && value <= maxValue;
        }

        public static int normalize(int value) {
            return value;
        }

        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }
}
