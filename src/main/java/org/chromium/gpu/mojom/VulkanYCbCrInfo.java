/*
 * Maps the YCbCr conversion settings of a Vulkan image to and from a fixed 40-byte Mojo struct
 * that holds no pointers. decode reads each field from a fixed offset into a new instance, and
 * encode writes them back at the same offsets. The deserialize overloads wrap a buffer or a
 * message and call decode.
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

/**
 * YCbCr properties of a Vulkan image.
 */
@NullMarked
public final class VulkanYCbCrInfo extends Struct {

    /**
     * An 8-byte header, int fields at 8 and 12, the long at 16, then four ints from 24 to 36,
     * ending at 36 + 4 = 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public int ycbcrModel;
    public int ycbcrRange;
    public long externalFormat;
    public int xChromaOffset;
    public int yChromaOffset;
    public int chromaFilter;
    public int components;

    public VulkanYCbCrInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public VulkanYCbCrInfo() {
        this(0);
    }

    public static VulkanYCbCrInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The finally block lowers the depth again whether or not a read throws.
        decoder.increaseStackDepth();

        VulkanYCbCrInfo result;
        try {
            DataHeader versionInfo = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = versionInfo.elementsOrVersion;
            // The new instance records the version found in the header.
            result = new VulkanYCbCrInfo(elementsOrVersion);
            {

                result.ycbcrModel = decoder.readInt(8);
            }
            {

                result.ycbcrRange = decoder.readInt(12);
            }
            {

                // The long fills the whole 8-byte slot at 16, which is why the two ints before it
                // share the slot at 8.
                result.externalFormat = decoder.readLong(16);
            }
            {

                result.xChromaOffset = decoder.readInt(24);
            }
            {

                result.yChromaOffset = decoder.readInt(28);
            }
            {

                result.chromaFilter = decoder.readInt(32);
            }
            {

                result.components = decoder.readInt(36);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static VulkanYCbCrInfo deserialize(ByteBuffer data) {
        // The empty list means the wrapped message carries no handles.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static VulkanYCbCrInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // These offsets must mirror decode field by field; otherwise a round trip would swap or
        // corrupt values.
        encoder1.encode(ycbcrModel, 8);
        encoder1.encode(ycbcrRange, 12);
        encoder1.encode(externalFormat, 16);
        encoder1.encode(xChromaOffset, 24);
        encoder1.encode(yChromaOffset, 28);
        encoder1.encode(chromaFilter, 32);
        encoder1.encode(components, 36);
    }
}
