/*
 * Carries one physical device's version, vendor, device and type numbers, its name and pipeline
 * cache UUID, and two nested structs, and maps them to and from a 64-byte Mojo struct. The five
 * ints sit inline after the header. The name and UUID are stored out of line, and limits and
 * sparseProperties are reached through pointers: decode hands sub-decoders to
 * VkPhysicalDeviceLimits.decode and VkPhysicalDeviceSparseProperties.decode, and encode passes the
 * nested objects to the encoder as Structs.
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
public final class VkPhysicalDeviceProperties extends Struct {

    /**
     * Derived as 8 header bytes, plus five ints from 8 to 28, plus 4 unused bytes up to 32, plus
     * four 8-byte pointer slots from 32 to 64.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public int apiVersion;
    public int driverVersion;
    public int vendorID;
    public int deviceID;
    public int deviceType;
    public String deviceName;
    public byte[] pipelineCacheUUID;
    public VkPhysicalDeviceLimits limits;
    public VkPhysicalDeviceSparseProperties sparseProperties;

    public VkPhysicalDeviceProperties(int version) {
        super(STRUCT_SIZE, version);
    }

    public VkPhysicalDeviceProperties() {
        this(0);
    }

    public static VkPhysicalDeviceProperties deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VkPhysicalDeviceProperties deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static VkPhysicalDeviceProperties decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        VkPhysicalDeviceProperties result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;

            result = new VkPhysicalDeviceProperties(mainDataVersion);

            result.apiVersion = decoder0.readInt(8);
            result.driverVersion = decoder0.readInt(12);
            result.vendorID = decoder0.readInt(16);
            result.deviceID = decoder0.readInt(20);
            result.deviceType = decoder0.readInt(24);
            // The raw int read at 24 is passed to VkPhysicalDeviceType.validate and toKnownValue.
            // The stored deviceType keeps the value exactly as read.
            VkPhysicalDeviceType.validate(result.deviceType);
            VkPhysicalDeviceType.toKnownValue(result.deviceType);
            result.deviceName = decoder0.readString(32, false);
            // The UUID is read as an out-of-line byte array, not nullable and expected to be
            // exactly 16 bytes long.
            result.pipelineCacheUUID = decoder0.readBytes(40, 0, 16);
            // Opens a decoder at the target of the pointer in slot 48. The nested decode then
            // raises the shared depth count again for its own header.
            Decoder decoder1 = decoder0.readPointer(48, false);
            result.limits = VkPhysicalDeviceLimits.decode(decoder1);
            Decoder decoder2 = decoder0.readPointer(56, false);
            result.sparseProperties = VkPhysicalDeviceSparseProperties.decode(decoder2);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode((int) this.apiVersion, 8);
        encoder1.encode((int) this.driverVersion, 12);
        encoder1.encode((int) this.vendorID, 16);
        encoder1.encode((int) this.deviceID, 20);
        encoder1.encode((int) this.deviceType, 24);
        encoder1.encode(this.deviceName, 32, false);
        encoder1.encode(this.pipelineCacheUUID, 40, 0, 16);
        encoder1.encode((Struct) this.limits, 48, false);
        encoder1.encode((Struct) this.sparseProperties, 56, false);
    }
}
