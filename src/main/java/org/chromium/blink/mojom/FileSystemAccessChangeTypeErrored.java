/*
 * Marker struct for the errored case of the change-type union. It has no fields, so encoding and
 * decoding touch nothing but its 8-byte header.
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
public final class FileSystemAccessChangeTypeErrored extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public FileSystemAccessChangeTypeErrored(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileSystemAccessChangeTypeErrored() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header against the single known
     * version and keeps the version read, with stack depth raised and then lowered in finally even
     * on failure.
     */
    public static FileSystemAccessChangeTypeErrored decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        } else {
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                FileSystemAccessChangeTypeErrored result =
                        new FileSystemAccessChangeTypeErrored(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    }

    public static FileSystemAccessChangeTypeErrored decodeFromBuffer(java.nio.ByteBuffer buffer) {
        // Wraps the buffer in a message with no handles, since this struct has none.
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static FileSystemAccessChangeTypeErrored decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Emits the 8-byte header and nothing more.
        encoder.getEncoderAtDataOffset(STRUCT_HEADER);
    }
}
