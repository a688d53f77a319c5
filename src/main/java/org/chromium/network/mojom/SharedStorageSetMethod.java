/*
 * Holds a key argument, a value argument and one boolean in a 32-byte mojo struct. encode writes
 * the two non-nullable pointers at 8 and 16 and packs the boolean into bit 0 of byte 24. f reads
 * them back in the same order, decoding the nested bodies through SharedStorageKeyArgument.f and
 * SharedStorageValueArgument.f, and g and h lead from raw bytes or a Message into f.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SharedStorageSetMethod extends Struct {

    /**
     * The three slots at 8, 16 and 24 follow the 8-byte header, and the one-byte boolean at 24 is
     * padded to an 8-byte boundary, giving 8 + 8 + 8 + 8 = 32.
     */
    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader h = g[0];

    public SharedStorageKeyArgument c;

    public SharedStorageValueArgument d;

    /**
     * On the wire this field takes only bit 0 of byte 24, and the rest of that 8-byte slot is
     * padding.
     */
    public boolean e;

    public SharedStorageSetMethod(int version) {
        super(f, version);
    }

    public SharedStorageSetMethod() {
        this(0);
    }

    /**
     * Null decoder gives null. The pair byte 24, bit 0 must match the D call in encode(Encoder).
     */
    public static SharedStorageSetMethod f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(g);
            SharedStorageSetMethod result = new SharedStorageSetMethod(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = SharedStorageKeyArgument.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                result.d = SharedStorageValueArgument.f(decoder1);
            }
            result.e = decoder0.readBoolean(24, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedStorageSetMethod g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageSetMethod h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        // c and d are non-nullable pointers, so both must be set before encoding, while e has no
        // null state and defaults to false.
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24, 0);
    }
}
