/*
 * Holds two boolean flags and converts them to and from a 16-byte mojo struct: an 8-byte data
 * header followed by one byte whose bits 0 and 1 carry c and d. Decoding runs g (raw buffer) to h
 * (message) to f (decoder). encode writes the same bit positions back, so the offsets in f and
 * encode must stay in step.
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
public final class SellerCapabilities extends Struct {

    /**
     * Total encoded size in bytes, header included: 8 bytes of header plus one 8-byte slot that
     * holds the packed flags.
     */
    public static final int e = 16;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader g = f[0];

    public boolean c;

    public boolean d;

    public SellerCapabilities(int version) {
        super(e, version);
        this.c = false;
        this.d = false;
    }

    public SellerCapabilities() {
        this(0);
    }

    public static SellerCapabilities f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SellerCapabilities result = new SellerCapabilities(mainDataHeader.elementsOrVersion);
            // Both flags share the byte at offset 8, and the second argument is the bit index, so
            // a stored byte of binary 10 decodes as c false and d true.
            result.c = decoder0.readBoolean(8, 0);
            result.d = decoder0.readBoolean(8, 1);
            return result;
        } finally {
            // Runs even when decoding throws, pairing with increaseStackDepth() above.
            decoder0.decreaseStackDepth();
        }
    }

    public static SellerCapabilities g(ByteBuffer message0) {
        return h(new Message(message0, new ArrayList()));
    }

    public static SellerCapabilities h(Message message0) {
        return f(new Decoder(message0));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, 0);
        encoder0.encode(this.d, 8, 1);
    }
}
