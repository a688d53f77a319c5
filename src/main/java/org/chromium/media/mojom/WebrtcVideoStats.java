/*
 * Carries the measured stats of a WebRTC video stream (frame count, dropped frame count and
 * average encode time) as a 24-byte mojo struct. encode and decode use the same fixed offsets,
 * with the two ints at 8 and 12 and the float at 16, so a change to one must be mirrored in the
 * other.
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
public final class WebrtcVideoStats extends Struct {

    /**
     * The 8-byte header plus two 4-byte ints and a 4-byte float ends at byte 20, which is padded
     * to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

    public int frameCount = 0;

    public int droppedFrameCount = 0;

    public float averageEncodeTime = 0.0f;

    public WebrtcVideoStats(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebrtcVideoStats() {
        this(0);
    }

    public static WebrtcVideoStats decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Validates the header against DATA_HEADERS and keeps its version on the result.
            WebrtcVideoStats result = new WebrtcVideoStats(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            result.frameCount = decoder0.readInt(8);

            result.droppedFrameCount = decoder0.readInt(12);

            // The float starts right after the two ints, at offset 16.
            result.averageEncodeTime = decoder0.readFloat(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static WebrtcVideoStats deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebrtcVideoStats deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder0.encode(frameCount, 8);

        // The dropped count sits at offset 12, directly after frameCount at offset 8.
        encoder0.encode(droppedFrameCount, 12);

        encoder0.encode(averageEncodeTime, 16);
    }
}
