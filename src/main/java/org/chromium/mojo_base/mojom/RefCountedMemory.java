/*
 * Holds one BigBuffer and converts it to and from the mojo wire format. g wraps a ByteBuffer in a
 * Message with no handles, h wraps a Message in a Decoder, and f reads and checks the header, then
 * decodes the buffer at offset 8. encode writes header f and the buffer back at that same offset.
 * The header array e lists the single accepted layout, size 24 at version 0.
 */
package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class RefCountedMemory extends Struct {

    /**
     * Size 24 is the 8-byte header plus the 16 bytes from offset 8 where field c sits, and it must
     * agree with the offsets used in f and encode.
     */
    public static final int d = 24;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public BigBuffer c;

    public RefCountedMemory(int version) {
        super(d, version);
    }

    public RefCountedMemory() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The version read from the header is kept on the result, and
     * decreaseStackDepth() runs in finally so it follows increaseStackDepth() even if reading throws.
     */
    public static RefCountedMemory f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        RefCountedMemory result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new RefCountedMemory(mainDataHeaderVersion);
            {
                result.c = BigBuffer.e(decoder0, 8);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static RefCountedMemory g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static RefCountedMemory h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8, false);
    }
}
