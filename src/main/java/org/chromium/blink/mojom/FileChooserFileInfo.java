/*
 * Holds one of two file descriptions as a tagged union. Each setter stores its value and sets mTag
 * to 0 or 1, and encode and decodeUnion use that tag to pick which member is written or read at
 * base + 8. The inline form is 16 bytes: the size at base, the tag at base + 4 and a pointer at
 * base + 8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class FileChooserFileInfo extends Union {

    public NativeFileInfo nativeFile;
    public FileSystemFileInfo fileSystem;

    public static final class Tag {
        public static final int NATIVE_FILE = 0;
        public static final int FILE_SYSTEM = 1;
    }

    public NativeFileInfo getNativeFileInfo() {
        return nativeFile;
    }

    /**
     * Setting one member does not clear the other. Only mTag records which member is current, and
     * encode writes only that one.
     */
    public void setNativeFileInfo(NativeFileInfo nativeFile) {
        this.mTag = 0;
        this.nativeFile = nativeFile;
    }

    public FileSystemFileInfo getFileSystemFileInfo() {
        return fileSystem;
    }

    public void setFileSystemFileInfo(FileSystemFileInfo fileSystem) {
        this.mTag = 1;
        this.fileSystem = fileSystem;
    }

    public static final FileChooserFileInfo decodeUnion(Decoder decoder, int base) {
        DataHeader h = decoder.readDataHeaderForUnion(base);
        // A size of 0 marks a null union, which is returned as null.
        if (h.size == 0) {
            return null;
        }
        FileChooserFileInfo result = new FileChooserFileInfo();
        // A tag other than 0 or 1 matches no case, so the result comes back with neither member
        // set.
        switch (h.elementsOrVersion) {
            case 0:
                result.nativeFile = NativeFileInfo.decode(decoder.readPointer(base + 8, false));
                result.mTag = 0;
                break;
            case 1:
                result.fileSystem = FileSystemFileInfo.f(decoder.readPointer(base + 8, false));
                result.mTag = 1;
                break;
        }
        return result;
    }

    public static FileChooserFileInfo decode(Message message) {
        Decoder decoder = new Decoder(message);
        return decodeUnion(decoder.decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int base) {
        encoder.encode(16, base);
        encoder.encode(this.mTag, base + 4);
        switch (this.mTag) {
            case 0:
                encoder.encode(nativeFile, base + 8, false);
                return;
            case 1:
                encoder.encode(fileSystem, base + 8, false);
                return;
        }
    }
}
