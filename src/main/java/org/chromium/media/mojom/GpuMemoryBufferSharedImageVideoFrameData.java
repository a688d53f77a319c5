/*
 * Mojo struct that bundles a GpuMemoryBufferHandle, an ExportedSharedImage and a SyncToken. encode
 * and decode write and read them as three nested struct pointers in the same order. Only
 * exportedSharedImage may be null.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.GpuMemoryBufferHandle;
import org.chromium.gpu.mojom.ExportedSharedImage;
import org.chromium.gpu.mojom.SyncToken;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class GpuMemoryBufferSharedImageVideoFrameData extends Struct {

    /**
     * The 8-byte header plus three 8-byte pointer slots at offsets 8, 16 and 24 gives 8 + 3 × 8 =
     * 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER =
            VERSION_HEADERS[0];


    public GpuMemoryBufferHandle gpuMemoryBufferHandle;

    public ExportedSharedImage exportedSharedImage;

    public SyncToken syncToken;

    public GpuMemoryBufferSharedImageVideoFrameData(int version) {
        super(STRUCT_SIZE, version);
    }

    public GpuMemoryBufferSharedImageVideoFrameData() {
        this(0);
    }

    public static GpuMemoryBufferSharedImageVideoFrameData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static GpuMemoryBufferSharedImageVideoFrameData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static GpuMemoryBufferSharedImageVideoFrameData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before the nested reads and restored in finally, even if one of them
        // throws.
        decoder0.increaseStackDepth();
        try {
            GpuMemoryBufferSharedImageVideoFrameData result;
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new GpuMemoryBufferSharedImageVideoFrameData(elementsOrVersion);

            // Fields are read in offset order. The true at offset 16 lets a null pointer through
            // as a null exportedSharedImage, while the reads at 8 and 24 pass false.
            result.gpuMemoryBufferHandle = GpuMemoryBufferHandle.decode(decoder0.readPointer(8, false));

            result.exportedSharedImage = ExportedSharedImage.decode(decoder0.readPointer(16, true));

            result.syncToken = SyncToken.decode(decoder0.readPointer(24, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        encoder0.encode(gpuMemoryBufferHandle, 8, false);

        // These nullability flags must match the ones in decode, or a value written here would be
        // refused when read back.
        encoder0.encode(exportedSharedImage, 16, true);

        encoder0.encode(syncToken, 24, false);
    }

}
