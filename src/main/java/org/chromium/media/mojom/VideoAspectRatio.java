/*
 * Encodes an aspect ratio as an enum-typed int at byte 8 and a double at byte 16 of a 24-byte
 * struct. Bytes 12 to 15 are padding, which keeps the double 8-byte aligned. decode reads the int,
 * rejects it through Type.validate if it is neither 0 nor 1, passes it through normalize and then
 * reads the double. encode writes both fields without checking the type.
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
public final class VideoAspectRatio extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    @VideoAspectRatio.Type.EnumType public int type;
    public double ratioValue;

    public VideoAspectRatio(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoAspectRatio() {
        this(0);
    }

    public static VideoAspectRatio decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

            VideoAspectRatio result = new VideoAspectRatio(mainDataHeader.elementsOrVersion);

            result.type = decoder0.readInt(8);
            // Example: a type of 2 fails isValid, so validate throws DeserializationException and
            // no object is returned.
            VideoAspectRatio.Type.validate(result.type);
            // normalize returns its argument unchanged, so this step leaves the value as
            // validated.
            result.type = VideoAspectRatio.Type.normalize(result.type);
            result.ratioValue = decoder0.readDouble(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static VideoAspectRatio deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static VideoAspectRatio deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.type, 8);
        encoder0.encode(this.ratioValue, 16);
    }

    /**
     * Each alias shares its value with a VALUE_ constant, so there are only two distinct values, 0
     * and 1.
     */
    public static final class Type {
        public static final int ZERO_ALIAS = 0;
        public static final int ONE_ALIAS = 1;
        public static final int VALUE_ZERO = 0;
        public static final int VALUE_ONE = 1;

        public static final boolean DEFAULT_FLAG = false;

        public @interface EnumType {}

        /**
         * Accepts exactly 0 and 1; the aliases hit the same case labels because they carry the
         * same numbers.
         */
        public static boolean isValid(@VideoAspectRatio.Type.EnumType int value) {
            switch (value) {
                case VALUE_ZERO:
                case VALUE_ONE:
                    return true;
                default:
                    return false;
            }
        }

        @VideoAspectRatio.Type.EnumType
        public static int normalize(@VideoAspectRatio.Type.EnumType int value) {
            return value;
        }

        /**
         * Wraps isValid so that decoding fails with a DeserializationException instead of
         * returning a flag.
         */
        public static void validate(@VideoAspectRatio.Type.EnumType int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }
    }
}
