/*
 * Mojo struct pairing a LocalFrameToken with an array of InnerTextSegment unions, 24 bytes inline:
 * an 8-byte header, the token pointer at offset 8 and the array pointer at offset 16. f decodes
 * from a Decoder, g and h wrap a buffer or Message before calling f, and encode writes the same
 * layout back. A segment can itself hold an InnerTextFrame, so decoding and encoding recurse
 * through InnerTextSegment, and f raises the decoder's stack depth for each nested frame.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class InnerTextFrame extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public LocalFrameToken c;
    public InnerTextSegment[] d;

    public InnerTextFrame(int version) {
        super(e, version);
    }

    public InnerTextFrame() {
        this(0);
    }

    public static InnerTextFrame f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            InnerTextFrame result =
                    new InnerTextFrame(
                            decoder.readAndValidateDataHeader(f).elementsOrVersion);

            // The token pointer at offset 8 is read as required, so a missing token fails
            // decoding.
            result.c = LocalFrameToken.f(decoder.readPointer(8, false));

            {
                Decoder decoder1 = decoder.readPointer(16, false);
                // -1 requests no fixed length, so any element count in the array header is
                // accepted.
                DataHeader si1 =
                        decoder1.readDataHeaderForUnionArray(-1);
                result.d = new InnerTextSegment[si1.elementsOrVersion];
                // Unions are stored inline, 16 bytes each, after the array header.
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element i sits at 8 + 16*i; for example, the third segment (i = 2) starts at
                    // offset 40.
                    result.d[i1] = InnerTextSegment.e(decoder1, 8 + 16 * i1);
                }
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static InnerTextFrame g(ByteBuffer buffer) {
        return h(new Message(buffer, new ArrayList<>()));
    }

    public static InnerTextFrame h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(c, 8, false);
        {
            if (this.d == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // encodeUnionArray reserves an array of 16-byte elements behind the pointer at 16,
                // and each union is then written inline at 8 + 16*i, mirroring the decode loop.
                Encoder encoder1 = encoder0.encodeUnionArray(this.d.length, 16, -1);
                for (int i0 = 0; i0 < this.d.length; ++i0) {
                    encoder1.encode(this.d[i0], 8 + 16 * i0, false);
                }
            }
        }
    }
}
