/*
 * Reads and writes a 64-byte frame-info struct. f checks the header, then reads each field at the
 * same offset and with the same nullability that encode writes it. g and h reach f from raw bytes
 * or from a Message. Every pointer field except j is required.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.ColorSpace;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

/** Mojo struct carrying a video frame's timestamp, metadata, pixel format, geometry and color space. */
@NullMarked
public final class VideoFrameInfo extends Struct {

    /**
     * 64 bytes hold an 8-byte header, pointers at 8 and 16, the int e at 24 and the bit h at 28,
     * then pointers at 32, 40, 48 and 56, the last one ending at byte 64.
     */
    public static final int k = 64;
    public static final DataHeader[] l = new DataHeader[] {new DataHeader(64, 0)};
    public static final DataHeader m = l[0];

    public TimeDelta c;
    public VideoFrameMetadata d;

    public int e;
    public boolean h;
    public Size f;
    public Rect g;
    public ColorSpace i;
    public PlaneStrides j;

    public VideoFrameInfo(int version) {
        super(k, version);
    }

    public VideoFrameInfo() {
        this(0);
    }

    public static VideoFrameInfo f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        VideoFrameInfo result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(l);
            result = new VideoFrameInfo(mainDataHeader.elementsOrVersion);
            // Fields are read in offset order, which differs from declaration order: h at byte 28
            // comes before f at 32.
            result.c = TimeDelta.f(decoder.readPointer(8, false));

            result.d = VideoFrameMetadata.f(decoder.readPointer(16, false));

            result.e = decoder.readInt(24);
            VideoCapturePixelFormat.c(result.e);

            VideoCapturePixelFormat.b(result.e);

            // h is bit 0 of byte 28, so it shares the 8-byte word that starts at 24 with e.
            result.h = decoder.readBoolean(28, 0);

            result.f = Size.f(decoder.readPointer(32, false));

            result.g = Rect.f(decoder.readPointer(40, false));

            result.i = ColorSpace.f(decoder.readPointer(48, false));

            // j is the only pointer read as nullable, and encode writes it with the same flag.
            result.j = PlaneStrides.f(decoder.readPointer(56, true));

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static VideoFrameInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static VideoFrameInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(m);

        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, false);

        encoder0.encode(e, 24);
        encoder0.encode(h, 28, 0);

        encoder0.encode(f, 32, false);

        encoder0.encode(g, 40, false);

        encoder0.encode(i, 48, false);

        encoder0.encode(j, 56, true);
    }
}
