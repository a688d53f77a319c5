/*
 * Encodes and decodes a Mojo struct with no fields: SIZE 8 covers only the data header.
 * deserialize just validates that header against VERSIONS and records its version, and encode only
 * writes VERSION_HEADER.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class CdmConfig extends Struct {

    public static final int SIZE = 8;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(8, 0),
            };
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public CdmConfig(int version) {
        super(SIZE, version);
    }

    public CdmConfig() {
        this(0);
    }

    public static CdmConfig deserialize(Message message) {
        return deserialize(new Decoder(message));
    }

    public static CdmConfig deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * A null decoder yields null; the stack depth is still raised and lowered around the header
     * read, so nesting stays balanced if validation throws.
     */
    public static CdmConfig deserialize(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        CdmConfig result;
        decoder.increaseStackDepth();
        try {
            result = new CdmConfig(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        // The returned encoder is discarded because no fields follow the header.
        encoder.getEncoderAtDataOffset(VERSION_HEADER);
    }
}
