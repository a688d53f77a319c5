/*
 * Wraps one int as a Mojo struct. decode checks the header and reads the int at offset 8, and
 * encode writes it back at the same offset.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class MirrorLayerExtra extends Struct {

    /**
     * The 8-byte header plus one 4-byte int is 12, padded to the next multiple of 8, which gives
     * 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public int mirroredLayerId;

    public MirrorLayerExtra(final int version) {
        super(STRUCT_SIZE, version);
    }

    public static MirrorLayerExtra decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised before reading and lowered in finally, so the depth count stays balanced even if
        // the header check throws.
        decoder0.increaseStackDepth();
        try {
            final DataHeader versions = decoder0.readAndValidateDataHeader(VERSIONS);

            final MirrorLayerExtra result = new MirrorLayerExtra(versions.elementsOrVersion);
            result.mirroredLayerId = decoder0.readInt(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer in a Message with no handles, then decodes from its start.
     */
    public static MirrorLayerExtra deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MirrorLayerExtra deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.mirroredLayerId, 8);
    }

    public MirrorLayerExtra() {
        this(0);
    }
}
