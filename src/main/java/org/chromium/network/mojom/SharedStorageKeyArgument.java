/*
 * Wraps a single String16 in a 16-byte mojo struct that has one pointer slot, at 8. g turns a
 * ByteBuffer into a Message with no handles, h turns the Message into a Decoder, and f does the
 * reading, so all three entry points accept and reject the same input.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class SharedStorageKeyArgument extends Struct {

    /**
     * The size is 8 + 8 = 16 bytes, the header followed by the String16 pointer.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader f = e[0];

    public String16 c;

    public SharedStorageKeyArgument(int version) {
        super(d, version);
    }

    public SharedStorageKeyArgument() {
        this(0);
    }

    /**
     * Null decoder gives null. String16.f decodes the key from the sub-decoder at offset 8,
     * matching the z call in encode(Encoder).
     */
    public static SharedStorageKeyArgument f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth count wraps the nested String16 decode, and the finally block restores it both
        // on success and on an exception.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            SharedStorageKeyArgument result = new SharedStorageKeyArgument(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = String16.f(decoder1);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedStorageKeyArgument g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageKeyArgument h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
        // Encoding with a null c is refused by the encoder, because the flag is false.
        encoder0.encode(this.c, 8, false);
    }
}
