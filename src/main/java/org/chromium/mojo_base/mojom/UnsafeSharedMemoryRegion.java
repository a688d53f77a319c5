/*
 * Carries one shared buffer handle in the mojo wire format. f validates a 16-byte version-0 header
 * and reads the handle at offset 8 as not nullable, and encode writes header f and the handle at
 * that offset with the same flag. g, h and decode all lead to f, and g builds its Message with an
 * empty handle list.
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
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.SharedBufferHandle;

@NullMarked
public final class UnsafeSharedMemoryRegion extends Struct {

    /**
     * 16 bytes: the 8-byte header and the handle slot starting at offset 8.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    /**
     * Starts as InvalidHandle.INSTANCE, so a new instance holds a handle object rather than null.
     */
    public SharedBufferHandle c = InvalidHandle.INSTANCE;

    public UnsafeSharedMemoryRegion(int version) {
        super(d, version);
    }

    public UnsafeSharedMemoryRegion() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The stack depth is restored in finally even if the handle
     * read throws.
     */
    public static UnsafeSharedMemoryRegion f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        UnsafeSharedMemoryRegion result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new UnsafeSharedMemoryRegion(mainDataHeaderVersion);
            {
                result.c = decoder0.readSharedBufferHandle(8, false);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static UnsafeSharedMemoryRegion g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static UnsafeSharedMemoryRegion h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8, false);
    }
    public static UnsafeSharedMemoryRegion decode(Decoder a0) { return f(a0); }
}
