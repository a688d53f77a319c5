/*
 * Wraps a single int id in a 16-byte Mojo struct. decode reads it at offset 8 and encode writes it
 * back there. GpuMemoryBufferHandle reaches it through a non-nullable pointer.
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
public final class GpuMemoryBufferId extends Struct {
    /**
     * The 16 bytes are the 8-byte header, the 4-byte id at offset 8, and 4 bytes of padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION = VERSIONS[0];
    public int id;

    public GpuMemoryBufferId(int version) {
        super(STRUCT_SIZE, version);
    }

    public GpuMemoryBufferId() {
        this(0);
    }

    public static GpuMemoryBufferId deserialize(ByteBuffer buffer) {
        return GpuMemoryBufferId.decode(new Decoder(new Message(buffer, new ArrayList())));
    }

    public static GpuMemoryBufferId decode(Decoder decoder0) {
        // A null decoder yields null instead of throwing.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            Decoder d = decoder0;
            int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            GpuMemoryBufferId result = new GpuMemoryBufferId(i);

            // The id is read raw with no range check, so zero and negative values pass through
            // unchanged.
            result.id = d.readInt(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static GpuMemoryBufferId fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

        encoder0.encode(this.id, 8);
    }
}
