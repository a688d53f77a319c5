/*
 * Serializes BitstreamBufferMetadata as a 72-byte version-0 struct. f and encode use the same
 * offsets: int c at 8, boolean d as bit 0 of byte 12, TimeDelta pointer e at 16, int f at 24,
 * union g inline at 32, and nullable pointers h, i and j at 48, 56 and 64. g and h wrap a
 * ByteBuffer or a Message and end in f.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.ColorSpace;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

/**
 * Metadata accompanying an encoded bitstream buffer.
 */
@NullMarked
public final class BitstreamBufferMetadata extends Struct {




    public static final int k = 72;
    public static final DataHeader[] l = new DataHeader[] {new DataHeader(72, 0)};
    public static final DataHeader m = l[0];
    public int c;

    public boolean d;

    public TimeDelta e;

    public int f;

    public OptionalMetadata g;

    public SvcGenericMetadata h;

    public Size i;

    public ColorSpace j;


    public BitstreamBufferMetadata(int version) {
        super(72, version);
    }


    public BitstreamBufferMetadata() {
        this(0);
    }

    public static BitstreamBufferMetadata g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    /**
     * @return The deserialized struct.
     */
    public static BitstreamBufferMetadata h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; otherwise builds the struct with the version from its
     * validated header.
     */
    public static BitstreamBufferMetadata f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        BitstreamBufferMetadata result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(l);
            result = new BitstreamBufferMetadata(mainDataHeader.elementsOrVersion);

            {

                result.c = decoder0.readInt(8);
            }

            {

                result.d = decoder0.readBoolean(12, 0);
            }

            {

                // e is read as non-nullable, unlike h, i and j, so a payload with a null TimeDelta
                // pointer fails to decode.
                result.e = TimeDelta.f(decoder0.readPointer(16, false));
            }

            {

                result.f = decoder0.readInt(24);
            }

            {

                // The union is decoded inline at offset 32 and fills 16 bytes through 47, which is
                // why the next field starts at 48.
                result.g = OptionalMetadata.e(decoder0, 32);
            }

            {

                result.h = SvcGenericMetadata.f(decoder0.readPointer(48, true));
            }

            {

                result.i = Size.f(decoder0.readPointer(56, true));
            }

            {

                result.j = ColorSpace.f(decoder0.readPointer(64, true));
            }

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(m);

        encoder0.encode(c, 8);

        encoder0.encode(d, 12, 0);

        encoder0.encode(e, 16, false);

        encoder0.encode(f, 24);

        // Of the reference fields, only g, h, i and j are encoded as nullable; e at offset 16 is
        // required.
        encoder0.encode(g, 32, true);

        encoder0.encode(h, 48, true);

        encoder0.encode(i, 56, true);

        encoder0.encode(j, 64, true);
    }
}
