/*
 * Converts a record of bounds, an int, two flags, a label, a field id, a text direction and form
 * data between Java fields and a 56-byte Mojo struct. decode validates the header and reads each
 * member at a fixed offset, recursing into RectF, String16, FieldRendererId and FormData through
 * non-nullable pointers. The text direction is read as a plain int and passed to
 * TextDirection.validate before the form data is read. encode writes every member back at the same
 * offsets, and the deserialize entry points only build the Decoder.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.RectF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TextDirection;

@NullMarked
public final class PasswordGenerationUiData extends Struct {

    /**
     * 56 bytes: the header (8), the bounds pointer at 8, the int at 16, the flag byte at 20, the
     * label pointer at 24, the field-id pointer at 32, the direction int at 40 padded to 48, and
     * the form-data pointer at 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public RectF bounds;
    /**
     * The int and the flag byte share one 8-byte slot (bytes 16 to 23), so they sit between two
     * pointers without extra padding.
     */
    public int intValue;
    public boolean firstFlag;
    public boolean secondFlag;
    public String16 label;
    public FieldRendererId fieldId;
    /**
     * This is stored as the raw int from the wire, not as an enum object, and decode checks it
     * with TextDirection.validate.
     */
    public int textDirection;
    public FormData formData;

    public PasswordGenerationUiData(int version) {
        super(STRUCT_SIZE, version);
    }

    public PasswordGenerationUiData() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static PasswordGenerationUiData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        PasswordGenerationUiData passwordGenerationUiData;
        // Four nested struct decodes run under this depth level, and finally lowers it whether or
        // not one of them throws.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            passwordGenerationUiData = new PasswordGenerationUiData(dataHeader.elementsOrVersion);
            passwordGenerationUiData.bounds = RectF.decode(decoder.readPointer(8, false));
            passwordGenerationUiData.intValue = decoder.readInt(16);
            // The flags occupy byte 20, right after the 4-byte int at 16: bit 0 holds firstFlag
            // and bit 1 holds secondFlag.
            passwordGenerationUiData.firstFlag = decoder.readBoolean(20, 0);
            passwordGenerationUiData.secondFlag = decoder.readBoolean(20, 1);
            passwordGenerationUiData.label = String16.decode(decoder.readPointer(24, false));
            passwordGenerationUiData.fieldId = FieldRendererId.decode(decoder.readPointer(32, false));
            passwordGenerationUiData.textDirection = decoder.readInt(40);
            TextDirection.validate(passwordGenerationUiData.textDirection);
            TextDirection.toKnownValue(passwordGenerationUiData.textDirection);
            passwordGenerationUiData.formData = FormData.decode(decoder.readPointer(48, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return passwordGenerationUiData;
    }

    /**
     * Returns an instance of a PasswordGenerationUiData Struct, deserialized from raw bytes.
     */
    public static PasswordGenerationUiData deserialize(ByteBuffer buffer) {
        PasswordGenerationUiData passwordGenerationUiData = deserializeMessage(new Message(buffer, new ArrayList()));
        return passwordGenerationUiData;
    }

    /**
     * Returns an instance of a PasswordGenerationUiData Struct, deserialized from a message.
     */
    public static PasswordGenerationUiData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        structEncoder.encode(this.bounds, 8, false);
        structEncoder.encode(this.intValue, 16);
        structEncoder.encode(this.firstFlag, 20, 0);
        structEncoder.encode(this.secondFlag, 20, 1);
        structEncoder.encode(this.label, 24, false);
        structEncoder.encode(this.fieldId, 32, false);
        // The direction is written as its stored int at 40; this side does not check it, and only
        // decode validates it.
        structEncoder.encode(this.textDirection, 40);
        structEncoder.encode(this.formData, 48, false);
    }
}
