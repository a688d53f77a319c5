/*
 * Carries a screenshot entry: an image resource, a form-factor code and an optional label,
 * converted to and from a 32-byte wire form. decode reads the image pointer at 8, the form-factor
 * int at 16 and the label pointer at 24. It checks the int through the nested FormFactor class
 * before storing it. encode writes the same three offsets, and FormFactor lists the only accepted
 * codes, 0 through 2.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class ManifestScreenshot extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];
    /**
     * Kept as a raw int; only decode checks it against FormFactor, and encode writes whatever is
     * stored.
     */
    public int formFactor;


    public ManifestImageResource image;


    /**
     * May be absent: its pointer is read and written with the nullable flag true, unlike image.
     */
    public String16 label;

    public ManifestScreenshot(int version) {
        super(STRUCT_SIZE, version);
    }

    public ManifestScreenshot() {
        this(0);
    }

    public static ManifestScreenshot decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            ManifestScreenshot result = new ManifestScreenshot(mainDataHeader.elementsOrVersion);
            result.image =
                    ManifestImageResource.decode(
                            decoder.readPointer(8, false));
            result.formFactor = decoder.readInt(16);
            // Rejects any code outside 0 to 2 with DeserializationException. For example, a stored
            // 3 fails isKnownValue and aborts the whole decode, and the finally block still lowers
            // the stack depth.
            FormFactor.validate(result.formFactor);
            // normalize returns its argument unchanged, so this step leaves the validated value as
            // it is.
            result.formFactor = FormFactor.normalize(result.formFactor);

            result.label =
                    String16.f(
                            decoder.readPointer(24, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ManifestScreenshot deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ManifestScreenshot deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(image, 8, false);
        encoder0.encode(formFactor, 16);
        encoder0.encode(label, 24, true);
    }

    /**
     * Closed set of form-factor codes: IS_EXTENSIBLE is false, and validate throws for anything
     * but 0, 1 or 2.
     */
    public static final class FormFactor {
        public static final boolean IS_EXTENSIBLE = false;
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;

        /**
         * Every int outside the three listed cases, negatives included, skips the switch and
         * reaches false.
         */
        public static boolean isKnownValue(int value) {
            switch (value) {
                case 0, 1, 2 -> {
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
        public static final int MAX_VALUE = 2;

        public @interface EnumType {}
    }
}
