/*
 * Wraps one nested StatusData struct in a Mojo struct, with an 8-byte pointer at offset 8 after
 * the 8-byte header. decode follows that pointer and delegates to StatusData.decode, and encode
 * writes it back the same way.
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
public final class PipelineStatus extends Struct {
    public static final int STRUCT_SIZE = 16;
    /**
     * The 16 bytes are the 8-byte header plus the 8-byte pointer.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public StatusData status;

    public PipelineStatus() {
        this(0);
    }

    public static PipelineStatus deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PipelineStatus deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static PipelineStatus decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            PipelineStatus result = new PipelineStatus(mainDataHeader.elementsOrVersion);

            // The true flag makes the pointer nullable, so an absent status is accepted here.
            result.status = StatusData.decode(decoder0.readPointer(8, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public PipelineStatus(int version) {
        super(STRUCT_SIZE, version);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Nullability true matches decode, so a null status survives a round trip.
        encoder0.encode(status, 8, true);
    }
    /**
     * Delegates straight to decode.
     */
    public static PipelineStatus f(Decoder a0) { return decode(a0); }
}
