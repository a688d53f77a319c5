/*
 * Carries two required strings, a long and a Blob interface in a 40-byte struct. f reads the
 * strings at 8 and 16, the long at 24, and the interface at 32 through Blob.MANAGER. encode writes
 * the same slots and passes the same manager for f.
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
public final class SerializedBlob extends Struct {

    /**
     * 40 bytes: header, two string pointers, the long, and an 8-byte slot for f.
     */
    public static final int g = 40;
    public static final DataHeader[] h = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader i = h[0];

    public String c;

    public String d;

    public long e;

    public Blob f;

    /**
     * No fields are set here, so c, d and f start null and e zero. encode writes c, d and f as
     * non-nullable, so they need values before encoding.
     */
    public SerializedBlob(int version) {
        super(g, version);
    }

    public SerializedBlob() {
        this(0);
    }

    public static SerializedBlob f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(h);
            SerializedBlob result = new SerializedBlob(mainDataHeader.elementsOrVersion);
            result.c = decoder0.readString(8, false);
            result.d = decoder0.readString(16, false);
            result.e = decoder0.readLong(24);
            // false marks the interface as non-nullable, matching encode, and the result is cast
            // to Blob.
            result.f =
                    (Blob) decoder0.readServiceInterface(32, false, Blob.MANAGER);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SerializedBlob g(ByteBuffer message0) {
        return h(new Message(message0, new ArrayList()));
    }

    public static SerializedBlob h(Message message0) {
        return f(new Decoder(message0));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24);
        encoder0.encode(this.f, 32, false, Blob.MANAGER);
    }
}
