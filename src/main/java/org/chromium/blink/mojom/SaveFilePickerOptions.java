/*
 * Maps save-file-picker options to and from the Mojo wire format. decode reads a 24-byte version-0
 * struct: an 8-byte header, then two 8-byte pointer slots. encode writes the same two slots at the
 * same offsets. deserialize and fromMessage both wrap their input and call decode, so every read
 * path shares one layout.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@SuppressWarnings({"unused"})
@NullMarked
public final class SaveFilePickerOptions extends Struct {

    // 24 bytes is the 8-byte header, the acceptsTypes pointer at offset 8 and the suggestedName
    // pointer at offset 16.
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public AcceptsTypesInfo acceptsTypes;

    public String suggestedName;

    public SaveFilePickerOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public SaveFilePickerOptions() {
        this(0);
    }

    public static SaveFilePickerOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before any nested read and lowered in the finally block, so the counter
        // stays balanced even when a read throws.
        decoder.increaseStackDepth();
        try {
            // The instance takes the version number from the validated header, not a fixed 0.
            SaveFilePickerOptions result = new SaveFilePickerOptions(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.acceptsTypes =
                AcceptsTypesInfo.f(decoder.readPointer(8, false));
            // The false flag marks the string as required, so a null pointer here fails decoding
            // instead of yielding null.
            result.suggestedName = decoder.readString(16, false);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SaveFilePickerOptions deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static SaveFilePickerOptions fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        // Offsets and nullability flags must match decode exactly, or data written here is read
        // back into the wrong fields.
        encoderForStruct.encode(this.acceptsTypes, 8, false);
        encoderForStruct.encode(this.suggestedName, 16, false);
    }

}
