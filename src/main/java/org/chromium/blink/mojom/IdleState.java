/*
 * Serializes an idle state, made of a nullable TimeDelta and one boolean, into a 24-byte mojo
 * struct and reads it back. encode and f share one layout: the pointer at offset 8 and the boolean
 * in bit 0 at offset 16.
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
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
final public class IdleState extends Struct {

    /**
     * 24 = the 8-byte header + an 8-byte pointer at offset 8 + the boolean byte at 16, padded to 8
     * bytes.
     */
    public final static int e = 24;
    public final static DataHeader[] f = new DataHeader[] {
        new DataHeader(e, 0)};
    public final static DataHeader g = f[0];

    public boolean d;

    public TimeDelta c;

    public IdleState(int version) {
        super(e, version);
    }

    public IdleState() {
        this(0);
    }

    /**
     * g and h wrap raw bytes or a Message into a Decoder, and both end in f.
     */
    public static IdleState g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static IdleState h(Message message) {
        return f(new Decoder(message));
    }

    /** Reads the struct from the decoder; a null decoder yields null. */
    public static IdleState f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            IdleState result = new IdleState(decoder0.readAndValidateDataHeader(f).elementsOrVersion);

            // Read with true and written with true in encode(); the two sides must agree.
            result.c = TimeDelta.f(decoder0.readPointer(8, true));

            // Bit 0 of the byte at offset 16, matching encode().
            result.d = decoder0.readBoolean(16, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /** Writes the fields at their wire offsets. */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
        encoder1.encode(c, 8, true);
        encoder1.encode(d, 16, 0);
    }
}
