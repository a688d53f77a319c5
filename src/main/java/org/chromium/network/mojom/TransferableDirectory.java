/*
 * Holds a directory as either an untyped handle or a FilePath and reads and writes it as a 16-byte
 * Mojo union. The tag in the union header selects which field decode fills and which one encode
 * writes. Each setter changes the tag together with its field, so only the field named by the tag
 * is meaningful.
 */
package org.chromium.network.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.mojo.system.UntypedHandle;
import org.chromium.mojo_base.mojom.FilePath;

@NullMarked
public final  class TransferableDirectory extends Union {

    public static final class Tag {

        public static final int HANDLE = 0;

        public static final int PATH = 1;

    }

    public static final TransferableDirectory decode(
        Decoder decoder0, int offset) {
        DataHeader header =
            decoder0.readDataHeaderForUnion(offset);
        // Size 0 marks an absent union, which is returned as null.
        if (header.size == 0) {
            return null;
        }

        TransferableDirectory result = new TransferableDirectory();
        // A tag other than HANDLE or PATH fills neither field and sets no tag.
        switch (header.elementsOrVersion) {
            case Tag.HANDLE:
                {
                    // The handle sits inline in the 8-byte value slot, while the path is reached
                    // through a pointer.
                    result.handle = decoder0.readUntypedHandle(offset + 8, false);
                    result.mTag = Tag.HANDLE;
                    break;
                }
            case Tag.PATH:
                {
                    Decoder decoder1;
                    decoder1 = decoder0.readPointer(offset + 8, false);
                    result.path = FilePath.decode(decoder1);
                    result.mTag = Tag.PATH;
                    break;
                }
        }
        return result;
    }

    public static TransferableDirectory decodeMessage(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public UntypedHandle handle;

    public FilePath path;

    public UntypedHandle getHandle() {
        return this.handle;
    }

    public FilePath getPath() {
        return this.path;
    }

    public void setHandle(UntypedHandle handle) {
        this.mTag = Tag.HANDLE;
        this.handle = handle;
    }

    public void setPath(FilePath path) {
        this.mTag = Tag.PATH;
        this.path = path;
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Union size, then the tag.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case Tag.HANDLE:
                // Both the handle and the path are written as non-nullable, matching how decode
                // reads them.
                encoder.encode(this.handle, offset + 8, false);
                return;
            case Tag.PATH:
                encoder.encode(this.path, offset + 8, false);
                return;
        }
    }

}
