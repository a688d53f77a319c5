/*
 * Tagged union naming the kind of a change: appeared, disappeared, errored, modified, moved or
 * unknown, each carried by its own struct. mTag records which one is set. Setters write the tag
 * and field together, decode rebuilds both from the wire tag, and encode uses the tag to pick the
 * field to write. Inline, the union takes 16 bytes: size at offset, tag at offset + 4, and a
 * pointer to the chosen struct at offset + 8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class FileSystemAccessChangeType extends Union {

    /**
     * These values match the numbers the setters store in mTag and the cases in decode and encode.
     */
    public static final class Tag {
        public static final int TAG_APPEARED = 0x0;
        public static final int TAG_DISAPPEARED = 0x1;
        public static final int TAG_ERRORED = 0x2;
        public static final int TAG_MODIFIED = 0x3;
        public static final int TAG_MOVED = 0x4;
        public static final int TAG_UNKNOWN = 0x5;
    }

    public FileSystemAccessChangeTypeAppeared appeared;

    public FileSystemAccessChangeTypeDisappeared disappeared;

    public FileSystemAccessChangeTypeErrored errored;

    public FileSystemAccessChangeTypeModified modified;

    public FileSystemAccessChangeTypeMoved moved;

    public FileSystemAccessChangeTypeUnknown unknown;

    /**
     * A getter returns its field whatever mTag holds, and a setter does not clear the other
     * fields, so check the tag before reading.
     */
    public FileSystemAccessChangeTypeAppeared getAppeared() {
        return this.appeared;
    }

    public void setAppeared(FileSystemAccessChangeTypeAppeared value) {
        this.mTag = 0;
        this.appeared = value;
    }

    public FileSystemAccessChangeTypeDisappeared getDisappeared() {
        return this.disappeared;
    }

    public void setDisappeared(FileSystemAccessChangeTypeDisappeared value) {
        this.mTag = 1;
        this.disappeared = value;
    }

    public FileSystemAccessChangeTypeErrored getErrored() {
        return this.errored;
    }

    public void setErrored(FileSystemAccessChangeTypeErrored value) {
        this.mTag = 2;
        this.errored = value;
    }

    public FileSystemAccessChangeTypeModified getModified() {
        return this.modified;
    }

    public void setModified(FileSystemAccessChangeTypeModified value) {
        this.mTag = 3;
        this.modified = value;
    }

    public FileSystemAccessChangeTypeMoved getMoved() {
        return this.moved;
    }

    public void setMoved(FileSystemAccessChangeTypeMoved value) {
        this.mTag = 4;
        this.moved = value;
    }

    public FileSystemAccessChangeTypeUnknown getUnknown() {
        return this.unknown;
    }

    public void setUnknown(FileSystemAccessChangeTypeUnknown value) {
        this.mTag = 5;
        this.unknown = value;
    }

    public static final FileSystemAccessChangeType decode(Decoder decoder0, int offset) {
        DataHeader dh = decoder0.readDataHeaderForUnion(offset);
        // A size of 0 marks a null union, decoded as null.
        if (dh.size == 0) {
            return null;
        }
        FileSystemAccessChangeType result = new FileSystemAccessChangeType();
        // The wire tag selects which field to fill. A tag outside 0 to 5 matches no case, and the
        // union comes back with none of the six fields set.
        switch (dh.elementsOrVersion) {
            case 0:
                result.appeared =
                        FileSystemAccessChangeTypeAppeared.decode(
                                decoder0.readPointer(offset + 8, false));
                result.mTag = 0;
                break;
            case 1:
                result.disappeared =
                        FileSystemAccessChangeTypeDisappeared.decode(
                                decoder0.readPointer(offset + 8, false));
                result.mTag = 1;
                break;
            case 2:
                result.errored =
                        FileSystemAccessChangeTypeErrored.decode(
                                decoder0.readPointer(offset + 8, false));
                result.mTag = 2;
                break;
            case 3:
                result.modified =
                        FileSystemAccessChangeTypeModified.decode(
                                decoder0.readPointer(offset + 8, false));
                result.mTag = 3;
                break;
            case 4:
                result.moved =
                        FileSystemAccessChangeTypeMoved.decode(
                                decoder0.readPointer(offset + 8, false));
                result.mTag = 4;
                break;
            case 5:
                result.unknown =
                        FileSystemAccessChangeTypeUnknown.decode(
                                decoder0.readPointer(offset + 8, false));
                result.mTag = 5;
                break;
        }
        return result;
    }

    public static FileSystemAccessChangeType decodeFromMessage(Message message) {
        // A standalone union is read from offset 0 of the serialized-union decoder.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public final void encode(Encoder encoder, int offset) {
        // 16 is the inline union size recorded in its own header.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                encoder.encode(this.appeared, offset + 8, false);
                return;
            case 1:
                encoder.encode(this.disappeared, offset + 8, false);
                return;
            case 2:
                encoder.encode(this.errored, offset + 8, false);
                return;
            case 3:
                encoder.encode(this.modified, offset + 8, false);
                return;
            case 4:
                encoder.encode(this.moved, offset + 8, false);
                return;
            case 5:
                encoder.encode(this.unknown, offset + 8, false);
                return;
            // For a tag outside 0 to 5, only the size and tag are written and the payload slot is
            // left untouched.
            default:
                break;
        }
    }
}
