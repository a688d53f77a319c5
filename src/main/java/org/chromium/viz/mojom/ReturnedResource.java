/*
 * Carries a ResourceId, a SyncToken, an optional GPU fence handle, a count and a recycled flag in
 * a 40-byte Mojo struct. decode and encode visit the same offsets in the same order. The three
 * pointers come first, and the two scalars are packed into the last 8-byte slot.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.GpuFenceHandle;
import org.chromium.gpu.mojom.SyncToken;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ReturnedResource extends Struct {

    /**
     * 40 bytes: the header, three 8-byte pointers at 8, 16 and 24, then count at 32 and the flag
     * byte at 36.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public ResourceId resourceId;
    public SyncToken syncToken;
    public GpuFenceHandle fenceHandle;
    public int count;
    public boolean isRecycled;

    public ReturnedResource(int version) {
        super(STRUCT_SIZE, version);
    }

    public ReturnedResource() {
        this(0);
    }

    public static ReturnedResource decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            ReturnedResource result = new ReturnedResource(mainDataHeader.elementsOrVersion);
            result.resourceId = ResourceId.decode(decoder.readPointer(8, false));
            result.syncToken = SyncToken.decode(decoder.readPointer(16, false));
            // fenceHandle is read with the nullable flag, so it can be null after decoding, while
            // the id and the sync token are read as non-nullable.
            result.fenceHandle = GpuFenceHandle.decode(decoder.readPointer(24, true));
            result.count = decoder.readInt(32);
            // isRecycled is bit 0 of byte 36. The rest of that byte and bytes 37 to 39 are unused.
            result.isRecycled = decoder.readBoolean(36, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ReturnedResource decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ReturnedResource decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.resourceId, 8, false);
        encoder1.encode(this.syncToken, 16, false);
        encoder1.encode(this.fenceHandle, 24, true);
        encoder1.encode(this.count, 32);
        encoder1.encode(this.isRecycled, 36, 0);
    }
}
