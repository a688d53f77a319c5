/*
 * Holds one key argument behind a pointer in a 16-byte mojo struct. encode writes the pointer at
 * offset 8, and f reads it back from there, handing the nested body to SharedStorageKeyArgument.f.
 * g and h turn raw bytes or a Message into a Decoder for f.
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
public final class SharedStorageDeleteMethod extends Struct {

    /**
     * The size is the 8-byte header plus one pointer, 16 bytes.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader f = e[0];

    public SharedStorageKeyArgument c;

    public SharedStorageDeleteMethod(int version) {
        super(d, version);
    }

    public SharedStorageDeleteMethod() {
        this(0);
    }

    public static SharedStorageDeleteMethod f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            SharedStorageDeleteMethod result = new SharedStorageDeleteMethod(mainDataHeader.elementsOrVersion);

            {
                // The pointer is non-nullable, so a null pointer in the message fails decoding
                // instead of leaving c null.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = SharedStorageKeyArgument.f(decoder1);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedStorageDeleteMethod g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageDeleteMethod h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
        // c must be non-null, because nullable is false.
        encoder0.encode(this.c, 8, false);
    }
}
