/*
 * Describes the file behind a file-system access handle as a two-way union: either a regular file
 * struct or a file delegate host interface. A tag says which. decode and encode use the same
 * 16-byte inline slot: size at offset, tag at offset+4, and the value at offset+8.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class FileSystemAccessAccessHandleFile extends Union {

    public static final class Tag {

        /**
         * Tag values compared against the union header's elementsOrVersion and written at
         * offset+4.
         */
        public static final int REGULAR_FILE_TAG = 0;

        public static final int DELEGATE_HOST_TAG = 1;
    }

    public FileSystemAccessRegularFile regularFile;

    public FileSystemAccessFileDelegateHost fileDelegateHost;

    public static final FileSystemAccessAccessHandleFile decode(Decoder decoder, int offset) {
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        // A size of 0 in the union header means null, so decoding stops there.
        if (header.size == 0) return null;

        FileSystemAccessAccessHandleFile result = new FileSystemAccessAccessHandleFile();
        switch (header.elementsOrVersion) {
            case Tag.REGULAR_FILE_TAG:
                // The regular file is read through a non-nullable pointer at offset+8, matching
                // the false passed by encode.
                result.regularFile = FileSystemAccessRegularFile.f(decoder.readPointer((int) (offset + 8), false));

                result.mTag = Tag.REGULAR_FILE_TAG;
                break;
            case Tag.DELEGATE_HOST_TAG:
                // The delegate host is read as a non-nullable interface at offset+8 and bound
                // through its MANAGER.
                result.fileDelegateHost =
                        (FileSystemAccessFileDelegateHost) decoder.readServiceInterface(
                                (int) (offset + 8), false, FileSystemAccessFileDelegateHost.MANAGER);

                result.mTag = Tag.DELEGATE_HOST_TAG;
                break;
        }
        // An unrecognized tag leaves both fields unset in the returned instance.
        return result;
    }

    public static FileSystemAccessAccessHandleFile deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        // Size 16 and the tag come first, then only the member picked by the tag is written.
        encoder.encode(16, offset);
        encoder.encode(mTag, offset + 4);
        switch (mTag) {
            case Tag.REGULAR_FILE_TAG:
                encoder.encode(regularFile, (int) (offset + 8), false);
                break;
            case Tag.DELEGATE_HOST_TAG:
                encoder.encode(fileDelegateHost, (int) (offset + 8), false, FileSystemAccessFileDelegateHost.MANAGER);
                break;
        }
    }

    public FileSystemAccessRegularFile getRegularFile() {
        return regularFile;
    }

    public FileSystemAccessFileDelegateHost getFileDelegateHost() {
        return fileDelegateHost;
    }

    /**
     * Sets the tag with the value but does not clear the other member; only the tagged one is
     * encoded.
     */
    public void setRegularFile(FileSystemAccessRegularFile val) {
        this.mTag = Tag.REGULAR_FILE_TAG;
        this.regularFile = val;
    }

    public void setFileDelegateHost(FileSystemAccessFileDelegateHost val) {
        this.mTag = Tag.DELEGATE_HOST_TAG;
        this.fileDelegateHost = val;
    }
}
