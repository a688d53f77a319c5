/*
 * Holds one of four drag item kinds as a tagged union, with mTag saying which of the four fields
 * encode writes. Each union occupies a 16-byte inline slot: its size at +0, the tag at +4 and a
 * pointer to the chosen struct at +8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class DragItem extends Union {
    public DragItemBinary binaryItem;
    public DataTransferFile fileItem;
    public DragItemFileSystemFile fileSystemFileItem;
    public DragItemString stringItem;

    /**
     * These values match the case numbers in encode and decodeItem and the values the setters
     * store.
     */
    public static final class Tag {
        public static final int TAG_STRING = 0;
        public static final int TAG_FILE = 1;
        public static final int TAG_BINARY = 2;
        public static final int TAG_FILE_SYSTEM_FILE = 3;
    }

    @Override // org.chromium.mojo.bindings.Union
    public final void encode(Encoder encoder, int offset) {
        // The size written is always 16. Decoding tells an absent union apart by a size of 0.
        encoder.encode(16, offset);
        encoder.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case 0:
                encoder.encode(this.stringItem, offset + 8, false);
                return;
            case 1:
                encoder.encode(this.fileItem, offset + 8, false);
                return;
            case 2:
                encoder.encode(this.binaryItem, offset + 8, false);
                return;
            case 3:
                encoder.encode(this.fileSystemFileItem, offset + 8, false);
                return;
            // An unknown tag writes the size and tag but no payload pointer.
            default:
                return;
        }
    }

    public static DragItem deserializeMessage(Message message) {
        // A standalone serialized union is decoded from offset 0 of the decoder returned by
        // decoderForSerializedUnion.
        return decodeItem(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static DragItem decodeItem(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // Size 0 marks an absent union and decodes to null.
        if (header.size == 0) {
            return null;
        }
        DragItem result = new DragItem();
        switch (header.elementsOrVersion) {
            case 0:
                result.stringItem = DragItemString.decode(decoder.readPointer(8 + offset, false));
                result.mTag = 0;
                return result;
            case 1:
                result.fileItem = DataTransferFile.decode(decoder.readPointer(8 + offset, false));
                result.mTag = 1;
                return result;
            case 2:
                result.binaryItem = DragItemBinary.decode(decoder.readPointer(8 + offset, false));
                result.mTag = 2;
                return result;
            case 3:
                result.fileSystemFileItem = DragItemFileSystemFile.decode(decoder.readPointer(8 + offset, false));
                result.mTag = 3;
                return result;
            // An unknown tag still returns an object, with none of the four fields set and mTag
            // not assigned here.
            default:
                return result;
        }
    }

    /**
     * Getters don't check the tag, so asking for a kind other than the current one returns
     * whatever that field holds, null if never set.
     */
    public DragItemString getStringItem() {
        return this.stringItem;
    }

    /**
     * Each setter sets the tag and its own field but leaves the other three fields as they were.
     * Only the field the tag selects is encoded.
     */
    public void setStringItem(DragItemString stringItem) {
        this.mTag = 0;
        this.stringItem = stringItem;
    }

    public DataTransferFile getFileItem() {
        return this.fileItem;
    }

    public void setFileItem(DataTransferFile fileItem) {
        this.mTag = 1;
        this.fileItem = fileItem;
    }

    public DragItemBinary getBinaryItem() {
        return this.binaryItem;
    }

    public void setBinaryItem(DragItemBinary binaryItem) {
        this.mTag = 2;
        this.binaryItem = binaryItem;
    }

    public DragItemFileSystemFile getFileSystemFileItem() {
        return this.fileSystemFileItem;
    }

    public void setFileSystemFileItem(DragItemFileSystemFile fileSystemFileItem) {
        this.mTag = 3;
        this.fileSystemFileItem = fileSystemFileItem;
    }
}
