/*
 * Holds the picker's start-in option as a two-way union: either a well-known directory value or a
 * directory token interface. A tag says which one applies. decode reads the union's 16-byte inline
 * slot, and encode writes the same slot back: size, tag and value.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class FilePickerStartInOptionsUnion extends Union {

    /**
     * Tag values written at offset+4 of the slot; decode compares the header's elementsOrVersion
     * against them.
     */
    public static final class Tag {

        public static final int WELL_KNOWN_DIRECTORY_TAG = 0;

        public static final int DIRECTORY_TOKEN_TAG = 1;
    }

    /**
     * Meaningful only when the tag is WELL_KNOWN_DIRECTORY_TAG; it is checked against
     * WellKnownDirectory when decoded.
     */
    public int wellKnownDirectory;

    /**
     * Meaningful only when the tag is DIRECTORY_TOKEN_TAG.
     */
    public FileSystemAccessTransferToken directoryToken;

    public static final FilePickerStartInOptionsUnion decode(Decoder decoder, int offset) {
        // A union header of size 0 stands for a null union, so null is returned before anything
        // else is read.
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        if (header.size == 0) return null;

        FilePickerStartInOptionsUnion result = new FilePickerStartInOptionsUnion();
        // A tag matching neither case falls through, and the returned instance has neither field
        // set.
        switch (header.elementsOrVersion) {
            case Tag.WELL_KNOWN_DIRECTORY_TAG:
                result.wellKnownDirectory = decoder.readInt((int) (offset + 8));
                // The raw int is checked by WellKnownDirectory.validate before the tag is set.
                WellKnownDirectory.validate(result.wellKnownDirectory);
                WellKnownDirectory.toKnownValue(result.wellKnownDirectory);
                result.mTag = Tag.WELL_KNOWN_DIRECTORY_TAG;
                break;
            case Tag.DIRECTORY_TOKEN_TAG:
                // The token is read as a non-nullable interface at offset+8 and bound through
                // FileSystemAccessTransferToken.MANAGER.
                result.directoryToken =
                        (FileSystemAccessTransferToken) decoder.readServiceInterface(
                                (int) (offset + 8), false, FileSystemAccessTransferToken.MANAGER);

                result.mTag = Tag.DIRECTORY_TOKEN_TAG;
                break;
        }
        return result;
    }

    public static FilePickerStartInOptionsUnion deserialize(Message message) {
        // Decodes a standalone serialized union, starting at offset 0.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Writes size 16 at offset and the tag at offset+4, then the value at offset+8, the same
        // slot decode reads.
        encoder.encode(16, offset);
        encoder.encode(mTag, offset + 4);
        switch (mTag) {
            case Tag.WELL_KNOWN_DIRECTORY_TAG:
                encoder.encode(wellKnownDirectory, (int) (offset + 8));
                break;
            case Tag.DIRECTORY_TOKEN_TAG:
                encoder.encode(directoryToken, (int) (offset + 8), false, FileSystemAccessTransferToken.MANAGER);
                break;
        }
    }

    public int getWellKnownDirectory() {
        return wellKnownDirectory;
    }

    public FileSystemAccessTransferToken getDirectoryToken() {
        return directoryToken;
    }

    /**
     * Each setter switches the tag but leaves the other field as it was; encode and callers should
     * go by the tag, because only the tagged field is written.
     */
    public void setWellKnownDirectory(int val) {
        this.mTag = Tag.WELL_KNOWN_DIRECTORY_TAG;
        this.wellKnownDirectory = val;
    }

    public void setDirectoryToken(FileSystemAccessTransferToken val) {
        this.mTag = Tag.DIRECTORY_TOKEN_TAG;
        this.directoryToken = val;
    }
}
