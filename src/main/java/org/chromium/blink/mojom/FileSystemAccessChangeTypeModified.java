/*
 * Marker struct for the modified case of the change-type union. Being empty, it serializes to its
 * 8-byte header and decodes by validating that header alone.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FileSystemAccessChangeTypeModified extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public FileSystemAccessChangeTypeModified(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileSystemAccessChangeTypeModified() {
        this(0);
    }

    /**
     * Null in, null out. Otherwise the header is checked against STRUCT_VERSIONS, which allows
     * only size 8 and version 0, and the finally block keeps the stack depth balanced when that
     * check throws.
     */
    public static FileSystemAccessChangeTypeModified decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        } else {
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                FileSystemAccessChangeTypeModified result =
                        new FileSystemAccessChangeTypeModified(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    }

    public static FileSystemAccessChangeTypeModified decodeFromBuffer(java.nio.ByteBuffer buffer) {
        // The message is built with an empty handle list, as no handles are carried.
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static FileSystemAccessChangeTypeModified decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Writes just the header, as the struct has no fields.
        encoder.getEncoderAtDataOffset(STRUCT_HEADER);
    }
}
