/*
 * Encodes a BigBuffer, a flag and a long as a 40-byte struct. The BigBuffer is decoded in place at
 * offset 8 by BigBuffer.e and fills the 16 bytes up to offset 24, which moves the flag to byte 24
 * and the long to offset 32. f decodes, g and h wrap a buffer or message for f, and encode writes
 * the same layout.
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
import org.chromium.mojo_base.mojom.BigBuffer;

@NullMarked
public final class SerializedArrayBufferContents extends Struct {

    /**
     * 40 = 8 header + 16 for c + 8 for the flag byte and its padding + 8 for e.
     */
    public static final int f = 40;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader h = g[0];

    public BigBuffer c;

    public boolean d;

    public long e;

    public SerializedArrayBufferContents(int version) {
        super(f, version);
        this.d = false;
        // Defaults: flag false and e zero; c stays null until it is set or decoded.
        this.e = 0L;
    }

    public SerializedArrayBufferContents() {
        this(0);
    }

    public static SerializedArrayBufferContents f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
            SerializedArrayBufferContents result =
                    new SerializedArrayBufferContents(mainDataHeader.elementsOrVersion);
            // c is read at an offset inside this struct rather than through a pointer, unlike the
            // nested structs in other files; encode writes it back at 8 with nullable false.
            result.c = BigBuffer.e(decoder0, 8);
            result.d = decoder0.readBoolean(24, 0);
            result.e = decoder0.readLong(32);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SerializedArrayBufferContents g(ByteBuffer message0) {
        return h(new Message(message0, new ArrayList()));
    }

    public static SerializedArrayBufferContents h(Message message0) {
        return f(new Decoder(message0));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 24, 0);
        encoder0.encode(this.e, 32);
    }
}
