/*
 * Describes a video frame backed by a shared image: the image, a sync token, an alpha flag and
 * optional YCbCr conversion info, serialized as a 40-byte Mojo struct. encode() writes the image
 * and the token as non-nullable pointers at 8 and 16, the flag as bit 0 of the byte at 24, and
 * ycbcrInfo as a nullable pointer at 32. decode() validates the header, reads the same slots in
 * that order, and delegates each pointer to the nested type's decode().
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gpu.mojom.ExportedSharedImage;
import org.chromium.gpu.mojom.SyncToken;
import org.chromium.gpu.mojom.VulkanYCbCrInfo;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SharedImageVideoFrameData extends Struct {

    /**
     * 40 is the 8-byte header, pointers at 8 and 16, the boolean byte at 24 padded out to 8 bytes,
     * and the pointer at 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public ExportedSharedImage image;
    public SyncToken syncToken;
    public boolean hasAlpha;
    public VulkanYCbCrInfo ycbcrInfo;

    public SharedImageVideoFrameData(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedImageVideoFrameData() {
        this(0);
    }

    public static SharedImageVideoFrameData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SharedImageVideoFrameData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static SharedImageVideoFrameData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is lowered in finally, so it stays balanced even if a nested decode throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SharedImageVideoFrameData result = new SharedImageVideoFrameData(mainDataHeader.elementsOrVersion);

            {

                result.image = ExportedSharedImage.decode(decoder0.readPointer(8, false));
            }
            {

                result.syncToken = SyncToken.decode(decoder0.readPointer(16, false));
            }
            {

                // The second argument is the bit index: the flag is bit 0 of the byte at offset
                // 24, the same bit encode() sets.
                result.hasAlpha = decoder0.readBoolean(24, 0);
            }
            {

                // Unlike the other object fields, this one is read with true, and encode() writes it
                // with true at the same offset. Keep the two matched.
                result.ycbcrInfo = VulkanYCbCrInfo.decode(decoder0.readPointer(32, true));
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder1.encode(image, 8, false);

        encoder1.encode(syncToken, 16, false);

        encoder1.encode(hasAlpha, 24, 0);

        encoder1.encode(ycbcrInfo, 32, true);
    }
}
