/*
 * Tagged union holding either a file or a file path for a model. Each setter assigns mTag together
 * with its field. decodeAt and encode switch on the tag and read or write only the chosen field,
 * through a pointer at offset+8. decodeAtEnd only forwards to decodeAt.
 */
package org.chromium.on_device_model.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.mojo_base.mojom.File;
import org.chromium.mojo_base.mojom.FilePath;

@NullMarked
public final class ModelFile extends Union {

    public static final class Tag {
        public static final int FILE = 0;

        public static final int PATH = 1;
    }

    public File file;

    public FilePath path;

    public ModelFile() {
        super();
    }

    public static final ModelFile decodeAt(Decoder decoder, int offset) {
        ModelFile result = null;
        DataHeader si = decoder.readDataHeaderForUnion(offset);
        // A zero size marks a null union, so the caller receives null.
        if (si.size == 0) {
            return null;
        }
        result = new ModelFile();
        switch (si.elementsOrVersion) {
            case Tag.FILE:
                result.file = File.f(decoder.readPointer(offset + 8, false));
                result.mTag = 0;
                break;
            case Tag.PATH:
                result.path = FilePath.f(decoder.readPointer(offset + 8, false));
                result.mTag = 1;
                break;
            // An unknown tag gives a ModelFile with neither field set.
            default:
                break;
        }
        return result;
    }

    public static ModelFile deserialize(Message message) {
        // In this top-level form the union sits at offset 0 of the serialized data.
        return decodeAt(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // 16 is the inline union size, with the tag at offset+4 and the pointer at offset+8. A
        // FILE union at offset 8 therefore puts the tag at 12 and the pointer at 16.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch (this.mTag) {
            case 0:
                encoder.encode(this.file, offset + 8, false);
                break;
            case 1:
                encoder.encode(this.path, offset + 8, false);
                break;
            default:
        }
    }

    /**
     * Setting one variant leaves the other field's old value in place, so reads should follow the
     * tag.
     */
    public void setFile(File file) {
        this.mTag = 0;
        this.file = file;
    }

    public void setPath(FilePath path) {
        this.mTag = 1;
        this.path = path;
    }

    public File getFile() {
        return file;
    }

    public FilePath getPath() {
        return path;
    }
    /**
     * Forwards both arguments unchanged to decodeAt.
     */
    public static ModelFile decodeAtEnd(Decoder a0, int a1) { return decodeAt(a0, a1); }
}
