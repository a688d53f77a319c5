/*
 * Holds the options sent with a host resolution request as a fixed 40-byte Mojo struct, with
 * defaults set on the fields. decode reads the header, passes each int through its enum class
 * before storing it, and reads an optional interface request and three packed booleans. encode
 * writes every field back at the same offsets. The nested Source, CacheUsage and Purpose classes
 * give allowed integer ranges and a check that makes decode fail with DeserializationException on
 * an out-of-range value.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ResolveHostParameters extends Struct {

    /**
     * Layout: the header occupies 0 to 8, four ints sit at 8, 12, 16 and 20, and the interface
     * request handle at 24. The three booleans are bits 0, 1 and 2 of the byte at 28, and two more
     * ints at 32 and 36 end the struct at 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public int dnsQueryType = 0;

    /**
     * initialPriority starts at 2, while every other field here starts at 0, false or null.
     */
    public int initialPriority = 2;

    public int source = 0;

    public int cacheUsage = 0;

    /**
     * Both decode and encode mark this handle nullable at offset 24, so a null value is carried as
     * null rather than refused.
     */
    public InterfaceRequest<ResolveHostHandle> handleRequest;

    public boolean h = false;

    public boolean i = false;

    public boolean j = false;

    public int secureDnsPolicy = 0;

    public int purpose = 0;

    public ResolveHostParameters(int version) {
        super(STRUCT_SIZE, version);
    }

    public ResolveHostParameters() {
        this(0);
    }

    public static ResolveHostParameters deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ResolveHostParameters deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Each raw int is read first and only stored after its enum class has seen it. A throw from
     * Source.validate, CacheUsage.validate or Purpose.validate therefore ends decoding without
     * returning a partial object.
     */
    public static ResolveHostParameters decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ResolveHostParameters result =
                    new ResolveHostParameters(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            {

                int intResult;
                intResult = decoder0.readInt(8);
                DnsQueryType.c(intResult);
                intResult = DnsQueryType.b(intResult);
                result.dnsQueryType = intResult;
            }
            {

                int intResult;
                intResult = decoder0.readInt(12);
                RequestPriority.c(intResult);
                intResult = RequestPriority.b(intResult);
                result.initialPriority = intResult;
            }
            {

                int intResult;
                intResult = decoder0.readInt(16);
                // Source.validate throws for anything outside 0 to 4, for example 7; Source.b then
                // returns the value unchanged.
                Source.validate(intResult);
                intResult = Source.b(intResult);
                result.source = intResult;
            }
            {

                int intResult;
                intResult = decoder0.readInt(20);
                CacheUsage.validate(intResult);
                intResult = CacheUsage.b(intResult);
                result.cacheUsage = intResult;
            }

            // The interface request handle takes the 4 bytes at 24, leaving bytes 28 to 31 for the
            // packed booleans.
            result.handleRequest = decoder0.readInterfaceRequest(24, true);

            // h, i and j share byte 28 as bits 0, 1 and 2, and encode must use the same bit
            // indexes.
            result.h = decoder0.readBoolean(28, 0);

            result.i = decoder0.readBoolean(28, 1);

            result.j = decoder0.readBoolean(28, 2);
            {

                int intResult;
                intResult = decoder0.readInt(32);
                SecureDnsPolicy.c(intResult);
                intResult = SecureDnsPolicy.b(intResult);
                result.secureDnsPolicy = intResult;
            }
            {

                int intResult;
                intResult = decoder0.readInt(36);
                Purpose.validate(intResult);
                intResult = Purpose.b(intResult);
                result.purpose = intResult;
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Writes each field at the offset decode reads it from; the enum ints are written as stored,
     * with no range check on this side.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderForResolveHostParameters = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoderForResolveHostParameters.encode(this.dnsQueryType, 8);

        encoderForResolveHostParameters.encode(this.initialPriority, 12);

        encoderForResolveHostParameters.encode(this.source, 16);

        encoderForResolveHostParameters.encode(this.cacheUsage, 20);

        encoderForResolveHostParameters.encode(this.handleRequest, 24, true);

        encoderForResolveHostParameters.encode(this.h, 28, 0);

        encoderForResolveHostParameters.encode(this.i, 28, 1);

        encoderForResolveHostParameters.encode(this.j, 28, 2);

        encoderForResolveHostParameters.encode(this.secureDnsPolicy, 32);

        encoderForResolveHostParameters.encode(this.purpose, 36);
    }

    /**
     * Source is closed, with IS_EXTENSIBLE false and values 0 to 4, so isValid is a plain range
     * check from constant b to constant f.
     */
    public static final class Source {

        public static final boolean IS_EXTENSIBLE = false;

        public static final int b = 0;

        public static final int c = 1;

        public static final int d = 2;

        public static final int e = 3;

        public static final int f = 4;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 4;

        public static boolean isValid(int value) {
            return value >= b && value <= f;
        }

        /**
         * Returns its argument unchanged; decode calls it after validation.
         */
        public static int b(int value) {
            return value;
        }

        /**
         * Throws DeserializationException for values below 0 or above 4, such as -1 or 5.
         */
        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }

    /**
     * CacheUsage accepts only 0, 1 and 2; validate rejects 3 by throwing DeserializationException.
     */
    public static final class CacheUsage {

        public static final boolean IS_EXTENSIBLE = false;

        public static final int b = 0;

        public static final int c = 1;

        public static final int d = 2;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 2;

        public static boolean isValid(int value) {
            return value >= b && value <= d;
        }

        public static int b(int value) {
            return value;
        }

        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public @interface EnumType {}
    }

    /**
     * Purpose accepts only 0 and 1; a value of 2 fails isValid, so validate throws.
     */
    public static final class Purpose {

        public static final boolean IS_EXTENSIBLE = false;

        public static final int b = 0;

        public static final int c = 1;

        public static final int MIN_VALUE = 0;

        public static final int MAX_VALUE = 1;

        public static boolean isValid(int value) {
            return value >= b
                    && value <= c;
        }

        public static int b(int value) {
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
