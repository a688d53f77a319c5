/*
 * Carries an int activation option, a TimeTicks and an optional ViewTransitionState as a 32-byte
 * mojo struct. f checks the header, then reads the int and two pointers at fixed offsets, and
 * encode writes them at the same offsets. g and h turn a ByteBuffer or Message into a Decoder and
 * call f.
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
import org.chromium.mojo_base.mojom.TimeTicks;

/**
 * Parameters for activating a prerendered page.
 */
@NullMarked
public final class PrerenderPageActivationParams extends Struct {

    /**
     * 32 is the 8-byte header plus the int at 8 padded to 8 bytes and pointers at 16 and 24.
     */
    public static final int f = 32;

    public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};

    public static final DataHeader h = g[0];

    public int c;

    public TimeTicks d;

    public ViewTransitionState e;

    public PrerenderPageActivationParams() {
        this(0);
    }

    public PrerenderPageActivationParams(int version) {
        super(f, version);
    }

    public static PrerenderPageActivationParams f(Decoder decoder0) {
        if (decoder0 == null) {
            // Returns null for a null decoder.
            return null;
        }
        // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when a field fails to
        // decode.
        decoder0.increaseStackDepth();
        PrerenderPageActivationParams result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
            // The decoded header's version is passed to the constructor.
            result = new PrerenderPageActivationParams(mainDataHeader.elementsOrVersion);

            result.c = decoder0.readInt(8);
            // c holds the raw int, which is passed to WasActivatedOption.c and
            // WasActivatedOption.b right after the read.
            WasActivatedOption.c(result.c);
            WasActivatedOption.b(result.c);

            Decoder decoder1 = decoder0.readPointer(16, false);
            // TimeTicks is behind a non-nullable pointer, so a null pointer at 16 fails to decode.
            result.d = TimeTicks.f(decoder1);

            // Unlike the TimeTicks at 16, offset 24 is read as nullable, so e may come back null;
            // encode passes true for the same field.
            decoder1 = decoder0.readPointer(24, true);
            result.e = ViewTransitionState.decode(decoder1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PrerenderPageActivationParams g(ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }

    public static PrerenderPageActivationParams h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 16, false);
        // true lets a null e be written as a null pointer, which f accepts.
        encoder0.encode(this.e, 24, true);
    }
}
