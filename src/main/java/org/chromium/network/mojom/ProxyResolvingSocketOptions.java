/*
 * Holds two connection switches, useTls and allowLoopback, as a 16-byte struct whose version
 * header is followed by one byte at offset 8. Each switch occupies its own bit of that byte:
 * useTls index 0 and allowLoopback index 1. decode and encode use those same index pairs.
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
public final class ProxyResolvingSocketOptions extends Struct {
    /**
     * For example, useTls true with allowLoopback false gives the byte value 1, and both true give
     * 3.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
    public boolean useTls;
    public boolean allowLoopback;

    public ProxyResolvingSocketOptions(int version) {
        super(16, version);
        // Both switches default to false, the same values that a zero byte at offset 8 decodes to.
        this.useTls = false;
        this.allowLoopback = false;
    }

    public ProxyResolvingSocketOptions() {
        this(0);
    }

    public static ProxyResolvingSocketOptions deserialize(ByteBuffer byteBuffer) {
        return decodeMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static ProxyResolvingSocketOptions decode(Decoder decoder) {
        // The create-socket params read options through a nullable pointer, and a null decoder
        // here yields null options rather than an exception.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            ProxyResolvingSocketOptions result = new ProxyResolvingSocketOptions(elementsOrVersion);
            // useTls and allowLoopback share offset 8 and differ only by the last argument, 0 and
            // 1. encode(Encoder) must use the same offset and index pairs.
            result.useTls = decoder.readBoolean(8, 0);
            result.allowLoopback = decoder.readBoolean(8, 1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ProxyResolvingSocketOptions decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.useTls, 8, 0);
        encoder0.encode(this.allowLoopback, 8, 1);
    }
}
