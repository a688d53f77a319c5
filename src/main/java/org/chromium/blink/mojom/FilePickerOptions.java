/*
 * Encodes and decodes the file picker options as one 48-byte version-0 struct. It holds two inline
 * unions and one string pointer, and decode reads each field from the same fixed offset that
 * encode writes it to.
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

/** FilePickerOptions supplies any options for the file picker UI. */
@NullMarked
public final class FilePickerOptions extends Struct {

    /**
     * Layout: data header 0–8, typeSpecificOptions union inline 8–24, defaultPath string pointer
     * 24–32, startIn union inline 32–48; 8 + 16 + 8 + 16 = 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    /** The type specific options applicable to specific file picker types. */
    public TypeSpecificFilePickerOptionsUnion typeSpecificOptions;

    /** The default path to open the picker in. */
    public String defaultPath;

    /** Default start in directory option. */
    public FilePickerStartInOptionsUnion startIn;

    public FilePickerOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public FilePickerOptions() {
        this(0);
    }

    public static FilePickerOptions deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static FilePickerOptions deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null; the stack depth is raised before reading and lowered in finally,
     * so a throwing field decode leaves it balanced.
     */
    public static FilePickerOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        FilePickerOptions result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int mainVersion = mainDataHeader.elementsOrVersion;
            result = new FilePickerOptions(mainVersion);
            // Unions are decoded in place at their offset through the same decoder, not through a
            // pointer, which is why each one takes 16 bytes of the struct.
            result.typeSpecificOptions = TypeSpecificFilePickerOptionsUnion.decode(decoder, 8);
            // defaultPath is read as non-nullable, matching the false passed by encode.
            result.defaultPath = decoder.readString(24, false);
            result.startIn = FilePickerStartInOptionsUnion.decode(decoder, 32);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderForMainStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoderForMainStruct.encode(typeSpecificOptions, 8, false);
        encoderForMainStruct.encode(defaultPath, 24, false);
        // Only startIn is encoded as nullable; typeSpecificOptions and defaultPath are written
        // with false, so they are not allowed to be null.
        encoderForMainStruct.encode(startIn, 32, true);
    }
}
