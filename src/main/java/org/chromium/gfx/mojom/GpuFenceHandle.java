/*
 * Carries one untyped system handle in a 16-byte Mojo struct. decode takes the handle from the
 * message's handle list, and encode puts it back.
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
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.UntypedHandle;

@NullMarked
public final class GpuFenceHandle extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader VERSION = VERSIONS[0];
    public UntypedHandle fenceHandle;

    public GpuFenceHandle(int version) {
        super(STRUCT_SIZE, version);
        // Starting with the invalid-handle singleton keeps the field non-null before any real
        // handle is assigned.
        this.fenceHandle = InvalidHandle.INSTANCE;
    }

    public GpuFenceHandle() {
        this(0);
    }

    /**
     * This path builds a message with an empty handle list, so it has no handles to give the
     * handle field. fromMessage uses the message's own handles instead.
     */
    public static GpuFenceHandle deserialize(ByteBuffer buffer) {
        return GpuFenceHandle.decode(new Decoder(new Message(buffer, new ArrayList())));
    }

    public static GpuFenceHandle decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            Decoder d = decoder0;
            int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            GpuFenceHandle result = new GpuFenceHandle(i);

            // The handle occupies a 4-byte slot at offset 8 and is read as non-nullable, so an
            // invalid handle there makes decoding throw.
            result.fenceHandle = d.readUntypedHandle(8, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static GpuFenceHandle fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

        encoder0.encode(this.fenceHandle, 8, false);
    }
}
