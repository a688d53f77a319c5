/*
 * Carries a video frame over mojo as an 88-byte struct. The struct holds the frame's pixel format,
 * coded and natural sizes, visible rectangle, timestamp, data-source union, metadata, color space
 * and optional HDR metadata. encode writes each field at a fixed offset after the header, and
 * decode starts by validating the header and the pixel format at offset 8.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.ColorSpace;
import org.chromium.gfx.mojom.HdrMetadata;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class VideoFrame extends Struct {

    /**
     * Includes the 8-byte header; the 16 bytes from offset 48 hold the frameData union inline.
     */
    public static final int STRUCT_SIZE = 88;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(88, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];

    public VideoFrameMetadata metadata;

    public int format;

    public VideoFrameData frameData;

    public Size codedSize;

    public Rect visibleRect;

    public Size naturalSize;

    public TimeDelta timestamp;

    public HdrMetadata hdrMetadata;

    public ColorSpace colorSpace;

    public VideoFrame(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoFrame() {
        this(0);
    }

    public static VideoFrame deserialize(ByteBuffer data) {
        decode(new Message(data, new ArrayList<>()));
        return null;
    }

    public static VideoFrame decode(Message message) {
        decode(new Decoder(message));
        return null;
    }

    public static VideoFrame decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            // The format is validated as a VideoPixelFormat as soon as it is read from offset 8.
            VideoPixelFormat.validate(decoder0.readInt(8));
            throw null;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        // format is the only inline scalar; every other field except frameData is written as a
        // pointer.
        encoder0.encode(format, 8);
        encoder0.encode(codedSize, 16, false);
        encoder0.encode(visibleRect, 24, false);
        encoder0.encode(naturalSize, 32, false);
        encoder0.encode(timestamp, 40, false);
        // frameData is a union written inline across bytes 48 to 63, which is why metadata starts
        // at 64.
        encoder0.encode(frameData, 48, false);
        encoder0.encode(metadata, 64, false);
        encoder0.encode(colorSpace, 72, false);
        // hdrMetadata is the only field encoded as nullable; every other pointer passes false.
        encoder0.encode(hdrMetadata, 80, true);
    }
}
