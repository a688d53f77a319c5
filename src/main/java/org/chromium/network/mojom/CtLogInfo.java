/*
 * Converts metadata about a log to and from a 72-byte Mojo struct, and defines the LogType codes
 * that decode accepts. decode reads two ByteStrings, a string, a Time, a TimeDelta and another
 * string from pointers at 8 to 48. It then reads a PreviousOperatorEntry array at 56 and an int
 * log type at 64, which must pass LogType.validate. encode writes the same fields at the same
 * offsets, and only the timestamp pointer is handled as nullable in both directions.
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
import org.chromium.mojo_base.mojom.ByteString;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class CtLogInfo extends Struct {

    /**
     * 72 is the 8-byte header, plus seven 8-byte pointers at bytes 8 to 63, plus the 4-byte
     * logType at 64 padded to 72.
     */
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(72, 0)};
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];

    /**
     * Declared first but stored last on the wire, at offset 64. Only the values 0, 1 and 2 get
     * through decode.
     */
    public int logType;
    public ByteString logId;
    public ByteString publicKey;
    public String description;
    public Time timestamp;
    public String url;
    public PreviousOperatorEntry[] previousOperators;
    public TimeDelta maxMergeDelay;

    public CtLogInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public CtLogInfo() {
        this(0);
    }

    public static CtLogInfo deserialize(ByteBuffer data) {
        return CtLogInfo.deserialize(new Message(data, new ArrayList<>()));
    }

    public static CtLogInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CtLogInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        CtLogInfo result;
        decoder0.increaseStackDepth();
        try {
            result = new CtLogInfo(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.logId =
                    ByteString.decode(decoder0.readPointer(8, false));

            result.publicKey =
                    ByteString.decode(decoder0.readPointer(16, false));

            result.description =
                    decoder0.readString(24, false);

            // The true flag makes this the only nullable pointer, so timestamp may be absent.
            // encode passes true at the same offset.
            result.timestamp =
                    Time.decode(decoder0.readPointer(32, true));

            result.maxMergeDelay =
                    TimeDelta.decode(decoder0.readPointer(40, false));

            result.url =
                    decoder0.readString(48, false);

            Decoder decoder1 = decoder0.readPointer(56, false);
            DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
            // Each entry is a nested struct decoded from its own pointer at 8*i+8 inside the
            // array.
            result.previousOperators = new PreviousOperatorEntry[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                result.previousOperators[i1] = PreviousOperatorEntry.decode(decoder2);
            }

            result.logType = decoder0.readInt(64);
            // For example, a stored 3 fails isValid and validate throws DeserializationException,
            // while the finally block still lowers the depth. A stored 0, 1 or 2 passes, and
            // normalize returns it unchanged.
            LogType.validate(result.logType);
            result.logType = LogType.normalize(result.logType);

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        encoder0.encode( logId, 8, false);

        encoder0.encode( publicKey, 16, false);

        encoder0.encode( description, 24, false);

        encoder0.encode( timestamp, 32, true);

        encoder0.encode( maxMergeDelay, 40, false);

        encoder0.encode( url, 48, false);

        if (previousOperators == null) {
            encoder0.encodeNullPointer(56, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(previousOperators.length, 56, -1);
            for (int i0 = 0; i0 < previousOperators.length; ++i0) {
                encoder1.encode(previousOperators[i0], 8 * i0 + 8, false);
            }
        }

        encoder0.encode(logType, 64);
    }

    /**
     * Log type codes are int constants. MIN and MAX bound the range 0 to 2, and isValid lists
     * every value in that range.
     */
    public static final class LogType {
        public static final boolean DEFAULT_VALUE = false;

        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int THIRD = 2;

        public static final int MIN = FIRST;
        public static final int MAX = THIRD;

        public @interface EnumType {}

        public static boolean isValid(int value) {
            switch (value) {
                case FIRST:
                case SECOND:
                case THIRD:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * decode calls this right after reading the int. Any value outside FIRST to THIRD raises
         * DeserializationException with a fixed message.
         */
        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        /**
         * @return The given |value|.
         */
        public static int normalize(int value) {
            return value;
        }
    }
}
