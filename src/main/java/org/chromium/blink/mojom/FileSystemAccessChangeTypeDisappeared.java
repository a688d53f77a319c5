/*
 * Marker struct for the disappeared case of the change-type union. It holds no fields and
 * serializes to its 8-byte header.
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
public final class FileSystemAccessChangeTypeDisappeared extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    /**
     * The version is stored through super; decode passes in the version found in the wire header.
     */
    public FileSystemAccessChangeTypeDisappeared(int version) {
        super(STRUCT_SIZE, version);
    }

    public FileSystemAccessChangeTypeDisappeared() {
        this(0);
    }

    /**
     * Null in, null out. Otherwise the header must match the single STRUCT_VERSIONS entry, size 8
     * and version 0, with the depth counter raised before and lowered in finally.
     */
    public static FileSystemAccessChangeTypeDisappeared decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        } else {
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                FileSystemAccessChangeTypeDisappeared result =
                        new FileSystemAccessChangeTypeDisappeared(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
    }

    public static FileSystemAccessChangeTypeDisappeared decodeFromBuffer(
            java.nio.ByteBuffer buffer) {
        // An empty handle list suffices because this struct carries no handles.
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static FileSystemAccessChangeTypeDisappeared decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // Only the header is written; nothing follows it.
        encoder.getEncoderAtDataOffset(STRUCT_HEADER);
    }
}
