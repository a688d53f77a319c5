/*
 * Serializes AutoPipInfo as a 16-byte version-0 struct: an int c at offset 8 and six booleans d
 * through i in byte 12. f reads and encode writes the same offsets and bit indexes, so a change to
 * one needs the same change to the other. g wraps a ByteBuffer and h wraps a Message; both end in
 * f, and decode forwards to f.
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
public final class AutoPipInfo extends Struct {




    /**
     * j is the total byte size: the 8-byte header, the int at 8 and the flag byte at 12, padded to
     * 16. k lists the only accepted version, 0.
     */
    public static final int j = 16;
    public static final DataHeader[] k = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader l = k[0];

    // Six flags packed as bits 0-5 of the byte at offset 12.
    public boolean d;

    public boolean e;

    public boolean f;

    public boolean g;

    public boolean h;

    public boolean i;

    /** AutoPipReason value. */
    public int c;


    public AutoPipInfo(int version) {
        super(16, version);
    }


    public AutoPipInfo() {
        this(0);
    }

    public static AutoPipInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    /**
     * @return The deserialized struct.
     */
    public static AutoPipInfo h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * A null decoder gives null; otherwise the header is checked against k and each field is read
     * at its fixed offset.
     */
    public static AutoPipInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        AutoPipInfo result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(k);
            result = new AutoPipInfo(mainDataHeader.elementsOrVersion);

            {

                result.d = decoder0.readBoolean(12, 0);
            }

            {

                result.e = decoder0.readBoolean(12, 1);
            }

            {

                result.f = decoder0.readBoolean(12, 2);
            }

            {

                result.g = decoder0.readBoolean(12, 3);
            }

            {

                result.h = decoder0.readBoolean(12, 4);
            }

            {

                result.i = decoder0.readBoolean(12, 5);
            }

            {

                // c is assigned before AutoPipReason.c runs on it. The result of AutoPipReason.b
                // is stored back into c.
                AutoPipReason.c(result.c = decoder0.readInt(8));
                result.c = AutoPipReason.b(result.c);
            }

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Writes c first, then each flag with its bit index; a new field needs a read in f at the same
     * offset and bit.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(l);

        encoder0.encode(c, 8);

        encoder0.encode(d, 12, 0);

        encoder0.encode(e, 12, 1);

        encoder0.encode(f, 12, 2);

        encoder0.encode(g, 12, 3);

        encoder0.encode(h, 12, 4);

        encoder0.encode(i, 12, 5);
    }
    /**
     * Alias for f that takes a decoder directly.
     */
    public static AutoPipInfo decode(Decoder a0) { return f(a0); }
}
