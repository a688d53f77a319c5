/*
 * Empty struct standing for the appeared kind of change. Its meaning lies entirely in which union
 * tag holds it, so it serializes to an 8-byte header (size 8, version 0) alone.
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
public final class FileSystemAccessChangeTypeAppeared extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public FileSystemAccessChangeTypeAppeared(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileSystemAccessChangeTypeAppeared() {
        this(0);
    }

    /**
     * A null decoder yields null. Otherwise the header is checked against the one known version
     * and the version read is kept. The depth counter is restored in finally even when the check
     * throws.
     */
    public static FileSystemAccessChangeTypeAppeared decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        } else {
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                FileSystemAccessChangeTypeAppeared result =
                        new FileSystemAccessChangeTypeAppeared(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    }

    public static FileSystemAccessChangeTypeAppeared decodeFromBuffer(
            java.nio.ByteBuffer buffer) {
        // No handles are involved, so the message gets an empty handle list.
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static FileSystemAccessChangeTypeAppeared decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Writes the header only, since there are no fields.
        encoder.getEncoderAtDataOffset(STRUCT_HEADER);
    }
}
