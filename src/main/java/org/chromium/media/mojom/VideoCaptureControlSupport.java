/*
 * Reports which camera controls a capture device supports, as three booleans packed into bits 0, 1
 * and 2 of the byte at offset 8 in a 16-byte struct. decode reads the three bits back into a new
 * object that carries the header's version. encode writes them at the same byte and bit positions,
 * so adding a flag means using the same unused bit in both. deserialize builds a handle-free
 * Message and Decoder for decode.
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
public final class VideoCaptureControlSupport extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public boolean supportsZoom;
    public boolean supportsFocus;
    public boolean supportsExposure;

    public VideoCaptureControlSupport(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoCaptureControlSupport() {
        this(0);
    }

    public static VideoCaptureControlSupport decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);

            VideoCaptureControlSupport result = new VideoCaptureControlSupport(mainDataHeader.elementsOrVersion);

            // Bit order is zoom 0, focus 1 and exposure 2; the other five bits of byte 8 and the
            // rest of the struct are left unread.
            result.supportsZoom = decoder0.readBoolean(8, 0);
            result.supportsFocus = decoder0.readBoolean(8, 1);
            result.supportsExposure = decoder0.readBoolean(8, 2);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static VideoCaptureControlSupport deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static VideoCaptureControlSupport deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // The bits written here must match the ones decode reads, or a round trip swaps the flags.
        encoder0.encode(this.supportsZoom, 8, 0);
        encoder0.encode(this.supportsFocus, 8, 1);
        encoder0.encode(this.supportsExposure, 8, 2);
    }
}
