/*
 * Holds one queue family's flags, queue count and timestamp bit count, plus a nested VkExtent3D,
 * and maps them to and from a 32-byte Mojo struct. The three ints are inline. The extent is
 * reached through a pointer, so decode hands a sub-decoder to VkExtent3D.decode and encode writes
 * the extent as a nested Struct.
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
public final class VkQueueFamilyProperties extends Struct {

    /**
     * Derived as 8 header bytes, plus three ints from 8 to 20, plus 4 unused bytes up to 24, plus
     * an 8-byte pointer slot from 24 to 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public int queueFlags;
    public int queueCount;
    public int timestampValidBits;
    public VkExtent3D minImageTransferGranularity;

    public VkQueueFamilyProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public VkQueueFamilyProperties() {
        this(0);
    }

    public static VkQueueFamilyProperties deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VkQueueFamilyProperties deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static VkQueueFamilyProperties decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        VkQueueFamilyProperties result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;

            result = new VkQueueFamilyProperties(mainDataVersion);

            result.queueFlags = decoder0.readInt(8);
            result.queueCount = decoder0.readInt(12);
            result.timestampValidBits = decoder0.readInt(16);
            // The pointer in slot 24 is read as non-nullable. The decoder it returns is positioned
            // at the nested extent's own header.
            Decoder decoder1 = decoder0.readPointer(24, false);
            result.minImageTransferGranularity = VkExtent3D.decode(decoder1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode((int) this.queueFlags, 8);
        encoder1.encode((int) this.queueCount, 12);
        encoder1.encode((int) this.timestampValidBits, 16);
        encoder1.encode((Struct) this.minImageTransferGranularity, 24, false);
    }
}
