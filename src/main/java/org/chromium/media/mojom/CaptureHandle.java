/*
 * Serializes CaptureHandle as a 24-byte version-0 struct holding two required pointers: an Origin
 * at offset 8 and a String16 at offset 16. g wraps bytes in a Message with no handles, h wraps a
 * Message in a Decoder, and f decodes; encode writes the same two offsets.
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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.url.internal.mojom.Origin;

/**
 * An origin paired with a 16-bit string.
 */
@NullMarked
public final class CaptureHandle extends Struct {




    /**
     * 24 is the 8-byte header plus two 8-byte pointers.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader g = f[0];
    public Origin c;

    public String16 d;


    public CaptureHandle(int version) {
        super(24, version);
    }


    public CaptureHandle() {
        this(0);
    }

    public static CaptureHandle g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    /**
     * @return The deserialized struct.
     */
    public static CaptureHandle h(Message message) {
        return f(new Decoder(message));
    }

    public static CaptureHandle f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        CaptureHandle result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            result = new CaptureHandle(mainDataHeader.elementsOrVersion);

            {

                // Both pointers are read with nullable false, so a missing origin or string makes
                // decoding fail instead of leaving a null field.
                result.c = Origin.f(decoder0.readPointer(8, false));
            }

            {

                result.d = String16.f(decoder0.readPointer(16, false));
            }

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * The offsets here must match the reads in f.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, false);
    }
}
