/*
 * Converts a buffer description (an id struct, a width, a height and a platform handle union) to
 * and from a 40-byte Mojo struct. The id is reached through a pointer, while the union is stored
 * inline, so decode and encode use different calls for the two.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class GpuMemoryBufferHandle extends Struct {
    /**
     * The layout is an 8-byte header, the id pointer at 8, two ints at 16 and 20, then a 16-byte
     * inline union from 24 to 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader VERSION = VERSIONS[0];
    public GpuMemoryBufferId bufferId;
    public int width;
    public int height;
    public GpuMemoryBufferPlatformHandle platformHandle;

    public GpuMemoryBufferHandle(int version) {
        super(STRUCT_SIZE, version);
    }

    public GpuMemoryBufferHandle() {
        this(0);
    }

    public static GpuMemoryBufferHandle deserialize(ByteBuffer buffer) {
        return GpuMemoryBufferHandle.decode(new Decoder(new Message(buffer, new ArrayList())));
    }

    public static GpuMemoryBufferHandle decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            Decoder d = decoder0;
            int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            GpuMemoryBufferHandle result = new GpuMemoryBufferHandle(i);

            // The id pointer is non-nullable, so a null id fails decoding.
            result.bufferId = GpuMemoryBufferId.decode(d.readPointer(8, false));

            result.width = d.readInt(16);

            result.height = d.readInt(20);

            // decodeAt reads the union in place at offset 24 rather than following a pointer.
            result.platformHandle = GpuMemoryBufferPlatformHandle.decodeAt(d, 24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static GpuMemoryBufferHandle fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

        encoder0.encode(this.bufferId, 8, false);

        encoder0.encode(this.width, 16);

        encoder0.encode(this.height, 20);

        // Unlike the id, the union is encoded as nullable, so a null platform handle is written
        // rather than rejected.
        encoder0.encode(this.platformHandle, 24, true);
    }
}
