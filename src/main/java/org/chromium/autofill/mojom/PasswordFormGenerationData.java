/*
 * Holds two FieldRendererId values, named for a password field and a confirmation field, as a
 * 24-byte Mojo struct of two pointers. decode checks the header, reads each id through a
 * non-nullable pointer (offset 8, then 16) and decodes it with FieldRendererId.decode. encode
 * writes them back to the same slots. deserialize and deserializeMessage only wrap their input in
 * a Decoder for decode.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PasswordFormGenerationData extends Struct {

    /**
     * 24 bytes: the 8-byte header and two 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public FieldRendererId passwordFieldId;
    public FieldRendererId confirmationFieldId;

    public PasswordFormGenerationData(int version) {
        super(STRUCT_SIZE, version);
    }

    public PasswordFormGenerationData() {
        this(0);
    }

    /**
     * Returns the decoded struct, or null if the decoder is null.
     */
    public static PasswordFormGenerationData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        PasswordFormGenerationData passwordFormGenerationData;
        // The depth is lowered in finally, so a failure in either nested id decode still leaves
        // the count where it started.
        decoder.increaseStackDepth();
        try {
            DataHeader dataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            passwordFormGenerationData = new PasswordFormGenerationData(dataHeader.elementsOrVersion);
            passwordFormGenerationData.passwordFieldId = FieldRendererId.decode(decoder.readPointer(8, false));
            // The confirmation id's pointer follows the password id's by exactly 8 bytes; swapping
            // the offsets here or in encode would swap the two ids.
            passwordFormGenerationData.confirmationFieldId = FieldRendererId.decode(decoder.readPointer(16, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return passwordFormGenerationData;
    }

    /**
     * Returns an instance of a PasswordFormGenerationData Struct, deserialized from raw bytes.
     */
    public static PasswordFormGenerationData deserialize(ByteBuffer buffer) {
        // An empty handle list is enough, since only pointers and no handles are stored.
        PasswordFormGenerationData passwordFormGenerationData = deserializeMessage(new Message(buffer, new ArrayList()));
        return passwordFormGenerationData;
    }

    /**
     * Returns an instance of a PasswordFormGenerationData Struct, deserialized from a message.
     */
    public static PasswordFormGenerationData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Encodes the fields of this struct.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        structEncoder.encode(this.passwordFieldId, 8, false);
        structEncoder.encode(this.confirmationFieldId, 16, false);
    }
}
