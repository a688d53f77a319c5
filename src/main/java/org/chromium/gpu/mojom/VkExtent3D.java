/*
 * Carries a three-dimensional size as a Mojo struct of three 4-byte ints, width, height and depth,
 * packed at offsets 8, 12 and 16 after the 8-byte header. decode reads the ints back from the
 * offsets encode writes them to.
 */
package org.chromium.gpu.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VkExtent3D extends Struct {

    /**
     * 8 header bytes + 3 × 4 int bytes = 20, padded to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(24, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public int width;

    public int height;

    public int depth;


    /**
     * When decoding, version comes from the header's elementsOrVersion; the no-argument
     * constructor passes 0, the only version in VERSIONS.
     */
    public VkExtent3D(int version) {
        super(STRUCT_SIZE, version);
    }

    public VkExtent3D() {
        this(0);
    }

    public static VkExtent3D decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
            VkExtent3D result = new VkExtent3D(si0.elementsOrVersion);

            // The ints sit 4 bytes apart with no padding between them, so resizing or reordering
            // one field shifts every later offset, here and in encode alike.
            result.width = decoder0.readInt(8);
            result.height = decoder0.readInt(12);
            result.depth = decoder0.readInt(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    public static VkExtent3D deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VkExtent3D deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(width, 8);
        encoder0.encode(height, 12);
        encoder0.encode(depth, 16);
    }
}
