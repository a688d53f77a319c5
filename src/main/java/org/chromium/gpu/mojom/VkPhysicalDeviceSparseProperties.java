/*
 * Holds five sparse-residency flags and maps them to and from a 16-byte Mojo struct in which all
 * of them share the first body byte as bits 0 to 4. Decode reads each bit into a boolean field,
 * and encode sets the same bits. VkPhysicalDeviceProperties reaches this struct through a pointer.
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
public final class VkPhysicalDeviceSparseProperties extends Struct {

    /**
     * Derived as 8 header bytes plus one body byte of flag bits, padded out to 8 bytes, which
     * gives 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    /**
     * The declaration order gives the bit order: residencyAlignedMipSize is bit 0 and
     * residencyStandard3DBlockShape is bit 4.
     */
    public boolean residencyAlignedMipSize;
    public boolean residencyNonResidentStrict;
    public boolean residencyStandard2DBlockShape;
    public boolean residencyStandard2DMultisampleBlockShape;
    public boolean residencyStandard3DBlockShape;

    public VkPhysicalDeviceSparseProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public VkPhysicalDeviceSparseProperties() {
        this(0);
    }

    public static VkPhysicalDeviceSparseProperties deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VkPhysicalDeviceSparseProperties deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static VkPhysicalDeviceSparseProperties decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        VkPhysicalDeviceSparseProperties result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;

            result = new VkPhysicalDeviceSparseProperties(mainDataVersion);

            // All five booleans are packed as bits of the byte at offset 8.
            result.residencyAlignedMipSize = decoder0.readBoolean(8, 0);
            result.residencyNonResidentStrict = decoder0.readBoolean(8, 1);
            result.residencyStandard2DBlockShape = decoder0.readBoolean(8, 2);
            result.residencyStandard2DMultisampleBlockShape = decoder0.readBoolean(8, 3);
            result.residencyStandard3DBlockShape = decoder0.readBoolean(8, 4);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        // The third argument is the bit index within byte 8. It must match the readBoolean calls
        // in decode, or the flags would swap when a value is sent and read back.
        encoder1.encode(this.residencyAlignedMipSize, 8, 0);
        encoder1.encode(this.residencyNonResidentStrict, 8, 1);
        encoder1.encode(this.residencyStandard2DBlockShape, 8, 2);
        encoder1.encode(this.residencyStandard2DMultisampleBlockShape, 8, 3);
        encoder1.encode(this.residencyStandard3DBlockShape, 8, 4);
    }
}
