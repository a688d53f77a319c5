/*
 * Pairs a FileSystemAccessHandle with an entry name and serves as the element type of the entries
 * array in the directory-listing message. Both encode and decode use fixed offsets in a 32-byte
 * body.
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

@NullMarked
public final class FileSystemAccessEntry extends Struct {
    /**
     * 8-byte header, the handle in place at offset 8 filling 16 bytes, and the name pointer at 24,
     * for 32 bytes in total.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public FileSystemAccessHandle handle;
    public String name;

    public FileSystemAccessEntry(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileSystemAccessEntry() {
        this(0);
    }

    public static FileSystemAccessEntry decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        FileSystemAccessEntry result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            int version = mainDataHeader.elementsOrVersion;
            result = new FileSystemAccessEntry(version);
            {
                // The handle is read inline at offset 8 rather than through a pointer, which is
                // why the name starts at 24.
                result.handle = FileSystemAccessHandle.decode(decoder, 8);
            }
            // The name is a non-nullable string pointer.
            result.name = decoder.readString(24, false);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static FileSystemAccessEntry decode(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    public static FileSystemAccessEntry decode(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder mainEncoder = encoder.getEncoderAtDataOffset(HEADER);
        // Mirrors decode: the handle is written inline at 8 as non-nullable, then the name pointer
        // is written at 24.
        mainEncoder.encode(this.handle, 8, false);
        mainEncoder.encode(this.name, 24, false);
    }
}
