/*
 * Holds one media data buffer's metadata in Mojo wire form and converts it to and from bytes.
 * f(Decoder) reads each field at a fixed offset and encode() writes the same offsets, while g and
 * h wrap raw bytes or a Message in a Decoder first. Timestamp and duration are required nested
 * structs; the decrypt config and side data are optional.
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
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class DataDecoderBuffer extends Struct {

    // Encoded size, supported versions and the header of the current version.
    public static final int i = 48;
    /**
     * 48 bytes: the header, pointers at 8 and 16, an int at 24, the key-frame flag as bit 0 at 28
     * sharing that 8-byte word, and nullable pointers at 32 and 40.
     */
    public static final DataHeader[] j = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader k = j[0];

    // Timestamp.
    public TimeDelta c;

    // Duration.
    public TimeDelta d;

    // Data size.
    public int e;

    // Key frame flag.
    public boolean f;

    // Decrypt config; may be null.
    public DecryptConfig g;

    // Side data; may be null.
    public DecoderBufferSideData h;

    public DataDecoderBuffer(int version) {
        super(i, version);
    }

    public DataDecoderBuffer() {
        this(0);
    }

    public static DataDecoderBuffer f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        DataDecoderBuffer result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(j);
            result = new DataDecoderBuffer(mainDataHeader.elementsOrVersion);

            Decoder decoder1 = decoder.readPointer(8, false);
            result.c = TimeDelta.f(decoder1);

            Decoder decoder2 = decoder.readPointer(16, false);
            result.d = TimeDelta.f(decoder2);

            result.e = decoder.readInt(24);

            result.f = decoder.readBoolean(28, 0);

            // The decrypt config is read and kept.
            result.g = DecryptConfig.f(decoder.readPointer(32, true));

            // Like the decrypt config, this is read with nullable true, so a null pointer at 40 is
            // accepted here.
            result.h = DecoderBufferSideData.f(decoder.readPointer(40, true));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static DataDecoderBuffer g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }


    public static DataDecoderBuffer h(Message message) {
        return f(new Decoder(message));
    }


    /**
     * Offsets and nullability must mirror f(Decoder): c and d are written as required pointers, g
     * and h as nullable ones.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(k);
        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, false);

        encoder0.encode(e, 24);

        encoder0.encode(f, 28, 0);

        encoder0.encode(g, 32, true);

        encoder0.encode(h, 40, true);
    }

}
