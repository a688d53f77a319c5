/*
 * Carries the input for the date/time dialog: an input type, the current value, minimum, maximum
 * and step as doubles, and an array of DateTimeSuggestion. decode reads the scalar fields and
 * checks textInputType against TextInputType. It then follows the pointer at 48 to an array of
 * pointers and decodes each suggestion in turn. encode writes the same layout in the same order.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class DateTimeDialogValue extends org.chromium.mojo.bindings.Struct {

    /**
     * 56 bytes: the 8-byte header, textInputType at 8 padded to 16, the four doubles at 16, 24, 32
     * and 40, and the suggestions pointer at 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = {new org.chromium.mojo.bindings.DataHeader(56, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = VERSIONS[0];

    public int textInputType;
    public double value;
    public double minimum;
    public double maximum;
    public double step;
    public DateTimeSuggestion[] suggestions;

    public DateTimeDialogValue(int version) {
        super(STRUCT_SIZE, version);
    }

    public DateTimeDialogValue() {
        this(0);
    }

    public static DateTimeDialogValue decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DateTimeDialogValue result = new DateTimeDialogValue(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.textInputType = decoder0.readInt(8);
            // The type is checked as soon as it is read, before the doubles and the array.
            org.chromium.ui.mojom.TextInputType.validate(result.textInputType);
            org.chromium.ui.mojom.TextInputType.toKnownValue(result.textInputType);

            result.value = decoder0.readDouble(16);

            result.minimum = decoder0.readDouble(24);

            result.maximum = decoder0.readDouble(32);

            result.step = decoder0.readDouble(40);

            {
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(48, false);
                org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                // The array length comes from the pointer-array header, so an empty array decodes
                // to a zero-length Java array rather than null.
                result.suggestions = new DateTimeSuggestion[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Each element is an 8-byte pointer following the 8-byte array header.
                    org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(
                            8 + 8 * i1, false);

                    // For i1 = 2 the element pointer sits at 8 + 8 * 2 = 24 bytes into the array,
                    // and the decoded suggestion is stored at the same index.
                    result.suggestions[i1] = DateTimeSuggestion.decode(decoder2);
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DateTimeDialogValue decodeFromBuffer(java.nio.ByteBuffer data) {
        return decodeFromMessage(new org.chromium.mojo.bindings.Message(
                data,
                new java.util.ArrayList<>()));
    }
    public static DateTimeDialogValue decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(
                new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder
                .getEncoderAtDataOffset(HEADER);

        encoder0.encode(textInputType, 8);
        encoder0.encode(value, 16);
        encoder0.encode(minimum, 24);
        encoder0.encode(maximum, 32);
        encoder0.encode(step, 40);

        if (this.suggestions == null) {
            encoder0.encodeNullPointer((48), false);
        } else {
            // encodePointerArray writes the array header and returns an encoder for the array, so
            // element i0 goes at 8 + 8 * i0, matching decode.
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray((this.suggestions.length), 48, -1);
            for (int i0 = 0; i0 < this.suggestions.length; ++i0) {
                encoder1.encode(this.suggestions[i0],
                        8 + 8 * i0, false);
            }
        }
    }

}
