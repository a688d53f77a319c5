/*
 * Represents a share target: a URL, two enum codes for method and enctype, and a params struct,
 * serialized into 32 bytes. decode reads the URL pointer at 8, then the two ints packed into the
 * single 8-byte word at 16 and 20, then the params pointer at 24. Each int passes through its
 * nested class's validate and normalize before it is stored. encode writes the same offsets
 * without checking the ints, and ManifestShareTargetParams is decoded recursively from its own
 * sub-decoder.
 */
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

@NullMarked
public final class ManifestShareTarget extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    public Url url;


    /**
     * Code from the nested Method class; it is 0 or 1 once decoded.
     */
    public int method;


    /**
     * Shares the 8-byte word at 16 with method, taking its upper four bytes at offset 20.
     */
    public int enctype;


    /**
     * Not nullable on the wire; it is decoded through ManifestShareTargetParams.decode on the
     * decoder returned for offset 24.
     */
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
        decoder.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            ManifestShareTarget result = new ManifestShareTarget(mainDataHeader.elementsOrVersion);
            result.url =
                    Url.decode(
                            decoder.readPointer(8, false));
            result.method = decoder.readInt(16);
            // Each code is validated right after it is read, so a bad code throws before later
            // fields are read. For example, a method of 2 stops decoding here, and enctype and
            // params are never read.
            Method.validate(result.method);
            result.method = Method.normalize(result.method);

            result.enctype = decoder.readInt(20);
            Enctype.validate(result.enctype);
            result.enctype = Enctype.normalize(result.enctype);

            result.params =
                    ManifestShareTargetParams.decode(
                            decoder.readPointer(24, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestShareTarget deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestShareTarget deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(url, 8, false);
        encoder0.encode(method, 16);
        encoder0.encode(enctype, 20);
        encoder0.encode(params, 24, false);
    }

    /**
     * Method and Enctype both accept only 0 and 1 and are not extensible, so their MIN_VALUE and
     * MAX_VALUE bound the same range.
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

        /**
         * Returns the value unchanged, so decode's reassignment after it does not alter a
         * validated code.
         */
        @EnumType
        public static int normalize(@EnumType int value) {
            return value;
        }

        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 1;

        public @interface EnumType {}
    }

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
