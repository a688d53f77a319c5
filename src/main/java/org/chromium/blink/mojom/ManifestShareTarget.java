package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

/**
 * 32-byte struct with url at 8, method at 16, enctype at 20 and params at 24. The two ints share
 * the 8-byte slot from 16 to 24.
 */
@NullMarked
public final class ManifestShareTarget extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    public Url url;


    public int method;


    public int enctype;


    public ManifestShareTargetParams params;

    public ManifestShareTarget(int version) {
        super(STRUCT_SIZE, version);
    }

    public ManifestShareTarget() {
        this(0);
    }

    public static ManifestShareTarget decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {

            DataHeader mainDataHeader = decoder.e(STRUCT_VERSIONS);
            ManifestShareTarget result = new ManifestShareTarget(mainDataHeader.b);
            result.url =
                    Url.decode(
                            decoder.S(8, false));
            result.method = decoder.I(16);
            // Checked right after reading, so an out-of-range method such as 2 stops the decode
            // before enctype or params are read.
            Method.validate(result.method);
            result.method = Method.normalize(result.method);

            // Offset 20 is method's 16 plus its 4 bytes. If either int moves, the two must still
            // not overlap.
            result.enctype = decoder.I(20);
            Enctype.validate(result.enctype);
            result.enctype = Enctype.normalize(result.enctype);

            result.params =
                    ManifestShareTargetParams.decode(
                            decoder.S(24, false));
            return result;
        } finally {
            decoder.b();
        }
    }

    public static ManifestShareTarget deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestShareTarget deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes the same offsets and flags that decode() reads. method and enctype are written as
     * given; only decode() checks their range.
     */
    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);
        encoder0.z(url, 8, false);
        encoder0.r(method, 16);
        encoder0.r(enctype, 20);
        encoder0.z(params, 24, false);
    }

    /**
     * Closed enum with values 0 and 1. Any other value makes validate() throw
     * DeserializationException.
     */
    public static final class Method {
        public static final boolean IS_EXTENSIBLE = false;
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;

        public static boolean isKnownValue(int value) {
            switch (value) {
                case 0, 1 -> {
                    return true;
                }
            }
            return false;
        }

        public static void validate(int value) {
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        @EnumType
        public static int normalize(@EnumType int value) {
            return value;
        }

        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 1;

        public @interface EnumType {}
    }

    /**
     * Same rules as Method: closed, with values 0 and 1 only.
     */
    public static final class Enctype {
        public static final boolean IS_EXTENSIBLE = false;
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;

        public static boolean isKnownValue(int value) {
            switch (value) {
                case 0, 1 -> {
                    return true;
                }
            }
            return false;
        }

        public static void validate(int value) {
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        @EnumType
        public static int normalize(@EnumType int value) {
            return value;
        }

        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 1;

        public @interface EnumType {}
    }
}
