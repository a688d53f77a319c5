/*
 * Carries a key argument and a value argument as two non-nullable pointers in a 24-byte mojo
 * struct. encode writes c at 8 and d at 16, and f reads them back in that order, handing each
 * nested body to SharedStorageKeyArgument.f and SharedStorageValueArgument.f. g wraps raw bytes in
 * a Message without handles and h builds the Decoder, so both entry points go through f.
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
public final class SharedStorageAppendMethod extends Struct {

    /**
     * The size is the 8-byte header plus two 8-byte pointers, 8 + 8 + 8 = 24.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader g = f[0];

    public SharedStorageKeyArgument c;

    public SharedStorageValueArgument d;

    public SharedStorageAppendMethod(int version) {
        super(e, version);
    }

    public SharedStorageAppendMethod() {
        this(0);
    }

    /**
     * Null decoder gives null. Offsets 8 and 16 must match those in encode(Encoder); swapping them
     * would decode the value as a key.
     */
    public static SharedStorageAppendMethod f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The decoder rejects a header that does not fit the version-0, 24-byte entry in f,
            // and it does so before any field is read.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SharedStorageAppendMethod result = new SharedStorageAppendMethod(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = SharedStorageKeyArgument.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                result.d = SharedStorageValueArgument.f(decoder1);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedStorageAppendMethod g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageAppendMethod h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Both pointers are written with nullable false, so a null c or d makes the encoder refuse
        // the struct.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
    }
}
