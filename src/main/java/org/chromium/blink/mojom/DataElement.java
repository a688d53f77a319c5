/*
 * Holds one of three data element kinds (inline bytes, a file range or a blob range) as a union
 * whose active member is recorded in the inherited mTag. Each setter stores its tag together with
 * the value. encode and decodeAt both rely on that tag to choose which single member pointer goes
 * into the 16-byte inline slot. Setting a second member does not clear the first, so only the
 * member matching mTag is meaningful.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class DataElement extends org.chromium.mojo.bindings.Union {

    /**
     * Meaningful only while mTag is Tag.BYTES; the file and blob fields follow the same rule for
     * their own tags.
     */
    public DataElementBytes bytes;

    public DataElementFile file;

    public DataElementBlob blob;

    /**
     * These values must match the case labels in decodeAt and encode and the numbers the setters
     * store.
     */
    public static final class Tag {
        public static final int BYTES = 0;

        public static final int FILE = 1;

        public static final int BLOB = 2;
    }

    public static final DataElement decodeAt(org.chromium.mojo.bindings.Decoder decoder, int offset) {
        org.chromium.mojo.bindings.DataHeader h = decoder.readDataHeaderForUnion(offset);
        // A zero size marks a null union, so the caller receives null instead of an empty
        // instance.
        if (h.size == 0) {
            return null;
        }
        DataElement result = new DataElement();
        // The header's second field holds the tag of the stored member; unknown tags leave the union empty.
        switch (h.elementsOrVersion) {
            case 2:
                result.blob = DataElementBlob.decode(decoder.readPointer((offset) + 8, false));
                ((org.chromium.mojo.bindings.Union) result).mTag = 2;
                break;
            case 1:
                result.file = DataElementFile.decode(decoder.readPointer((offset) + 8, false));
                ((org.chromium.mojo.bindings.Union) result).mTag = 1;
                break;
            case 0:
                result.bytes = DataElementBytes.decode(decoder.readPointer((offset) + 8, false));
                ((org.chromium.mojo.bindings.Union) result).mTag = 0;
                break;
            default:
                break;
        }

        return result;
    }

    public static DataElement decodeMessage(org.chromium.mojo.bindings.Message message) {
        return decodeAt(
                new org.chromium.mojo.bindings.Decoder(message)
                        .decoderForSerializedUnion(),
                0);
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder0, int offset) {
        // The inline layout is 16 bytes: the size at offset, the tag at offset + 4 and the member
        // pointer at offset + 8.
        encoder0.encode(16, offset);
        encoder0.encode(
                ((org.chromium.mojo.bindings.Union) this).mTag, offset + 4);
        switch (((org.chromium.mojo.bindings.Union) this).mTag) {
            case 2:
                encoder0.encode(blob, (offset) + 8, false);
                return;
            case 1:
                encoder0.encode(file, (offset) + 8, false);
                return;
            case 0:
                encoder0.encode(bytes, (offset) + 8, false);
                return;
            default:
                return;
        }

    }

    public DataElementBlob getBlob() {
        return blob;
    }

    public DataElementBytes getBytes() {
        return bytes;
    }

    public DataElementFile getFile() {
        return file;
    }

    public void setBlob(DataElementBlob blob) {
        ((org.chromium.mojo.bindings.Union) this).mTag = 2;
        this.blob = blob;
    }

    public void setBytes(DataElementBytes bytes) {
        ((org.chromium.mojo.bindings.Union) this).mTag = 0;
        this.bytes = bytes;
    }

    public void setFile(DataElementFile file) {
        ((org.chromium.mojo.bindings.Union) this).mTag = 1;
        this.file = file;
    }

}
