package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Two flags for a new socket, both false by default, in a single 16-byte version.
 */
@NullMarked
public final class ProxyResolvingSocketOptions extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
    public boolean useTls;
    public boolean allowLoopback;

    public ProxyResolvingSocketOptions(int version) {
        super(16, version);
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
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            int elementsOrVersion = decoder.e(VERSION_ARRAY).b;
            ProxyResolvingSocketOptions result = new ProxyResolvingSocketOptions(elementsOrVersion);
            // useTls and allowLoopback share offset 8 and differ only by the last argument, 0 and
            // 1. a(Encoder) must use the same offset and index pairs.
            result.useTls = decoder.k(8, 0);
            result.allowLoopback = decoder.k(8, 1);
            return result;
        } finally {
            decoder.b();
        }
    }

    public static ProxyResolvingSocketOptions decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(VERSION_HEADER);
        encoder0.D(this.useTls, 8, 0);
        encoder0.D(this.allowLoopback, 8, 1);
    }
}
