/*
 * Carries one 64-bit value in a 16-byte Mojo struct: the 8-byte header, then the long at offset 8.
 * decode reads it from the same offset that encode writes it to.
 */
package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SurfaceHandle extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    /**
     * Stored as the raw 64 bits; decode and encode copy it without any check or conversion.
     */
    public long handle;

    public SurfaceHandle(int version) {
        super(STRUCT_SIZE, version);
    }

    public SurfaceHandle() {
        this(0);
    }

    /**
     * A null decoder gives null. Otherwise the depth counter is raised and lowered again in
     * finally, so an exception from header validation leaves it balanced.
     */
    public static SurfaceHandle decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        SurfaceHandle result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new SurfaceHandle(mainDataHeader.elementsOrVersion);
            result.handle = (decoder.readLong(8));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static SurfaceHandle deserializeFromBuffer(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(
                        data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SurfaceHandle deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.handle, 8);
    }
}
