/*
 * Holds one of three file-picker option structs, open, save or directory, selected by the mTag
 * inherited from Union. Each setter stores its value and sets the tag. encode writes a 16-byte
 * union with the tag at offset 4 and the chosen struct's pointer at offset 8. decode reads the tag
 * from the header's elementsOrVersion and fills the matching field.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class TypeSpecificFilePickerOptionsUnion extends Union {

    /**
     * Setting one option does not clear the other fields, so only the getter matching the current
     * tag returns the value the union holds.
     */
    private DirectoryPickerOptions directoryPickerOptions;
    private OpenFilePickerOptions openFilePickerOptions;
    private SaveFilePickerOptions saveFilePickerOptions;

    /**
     * These are the values the setters, decode and encode use for mTag.
     */
    public static final class Tag {

        public static final int OPEN = 0;
        public static final int SAVE = 1;
        public static final int DIRECTORY = 2;
    }

    public DirectoryPickerOptions getDirectoryPickerOptions() {
        return this.directoryPickerOptions;
    }

    public void setDirectoryPickerOptions(DirectoryPickerOptions directoryPickerOptions) {
        super.mTag = 2;
        this.directoryPickerOptions = directoryPickerOptions;
    }

    public OpenFilePickerOptions getOpenFilePickerOptions() {
        return this.openFilePickerOptions;
    }

    public void setOpenFilePickerOptions(OpenFilePickerOptions openFilePickerOptions) {
        super.mTag = 0;
        this.openFilePickerOptions = openFilePickerOptions;
    }

    public SaveFilePickerOptions getSaveFilePickerOptions() {
        return this.saveFilePickerOptions;
    }

    public void setSaveFilePickerOptions(SaveFilePickerOptions saveFilePickerOptions) {
        super.mTag = 1;
        this.saveFilePickerOptions = saveFilePickerOptions;
    }

    /**
     * decoderForSerializedUnion prepares the decoder, and decode then reads the union at offset 0.
     */
    public static TypeSpecificFilePickerOptionsUnion deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static final TypeSpecificFilePickerOptionsUnion decode(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // When header.size is 0, the union decodes as null.
        if (header.size == 0) return null;
        TypeSpecificFilePickerOptionsUnion result = new TypeSpecificFilePickerOptionsUnion();
        // For example, elementsOrVersion 1 decodes a SaveFilePickerOptions pointer at offset + 8
        // and sets the tag to 1; an unknown tag returns a union with no field set.
        switch (header.elementsOrVersion) {
            case 0:
                result.setOpenFilePickerOptions(
                        OpenFilePickerOptions.decode(decoder.readPointer(offset + 8, false)));
                result.mTag = 0;
                break;
            case 1:
                result.setSaveFilePickerOptions(
                        SaveFilePickerOptions.decode(decoder.readPointer(offset + 8, false)));
                result.mTag = 1;
                break;
            case 2:
                result.setDirectoryPickerOptions(
                        DirectoryPickerOptions.decode(decoder.readPointer(offset + 8, false)));
                result.mTag = 2;
                break;
            default:
                break;
        }
        return result;
    }

    public final void encode(Encoder encoder, int offset) {
        // Writes the value 16 at offset and the tag at offset + 4; the chosen struct's pointer
        // goes to offset + 8, so for an unknown tag only the first two are written.
        encoder.encode(16, offset);
        encoder.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case 0:
                encoder.encode(openFilePickerOptions, offset + 8, false);
                return;
            case 1:
                encoder.encode(saveFilePickerOptions, offset + 8, false);
                return;
            case 2:
                encoder.encode(directoryPickerOptions, offset + 8, false);
                return;
            default:
                return;
        }
    }
}
