/*
 * Converts Vulkan physical-device data between Java fields and the Mojo wire format. decode reads
 * a 48-byte struct body into a new instance, following pointers into nested structs and into
 * pointer arrays of structs. encode writes the same fields back at the same byte offsets, so any
 * layout change must be made in both methods together. Both deserialize overloads only wrap their
 * input and hand it to decode.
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
 * Properties, extensions, features and queue families of a Vulkan physical device.
 */
@NullMarked
public final class VulkanPhysicalDeviceInfo extends Struct {

    /**
     * Eight header bytes plus five 8-byte slots: pointers at 8, 16 and 24, both flags packed into
     * the slot at 32, and a pointer at 40, giving 8 + 40 = 48.
     */
    public static final int STRUCT_SIZE = 48;
    /**
     * Only version 0 is listed; decode passes this array to readAndValidateDataHeader as the list
     * of accepted headers.
     */
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public VkPhysicalDeviceProperties properties;
    public VkExtensionProperties[] extensions;
    public VkPhysicalDeviceFeatures features;
    public boolean flagZero;

    public boolean flagOne;

    public VkQueueFamilyProperties[] queueFamilies;

    public VulkanPhysicalDeviceInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public VulkanPhysicalDeviceInfo() {
        this(0);
    }

    public static VulkanPhysicalDeviceInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before any nested decode and lowered in the finally block, so it stays
        // balanced even when a read throws part way through.
        decoder.increaseStackDepth();

        VulkanPhysicalDeviceInfo result;
        try {
            DataHeader versionInfo = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            int elementsOrVersion = versionInfo.elementsOrVersion;
            // The instance keeps the version read from the header, not the default 0.
            result = new VulkanPhysicalDeviceInfo(elementsOrVersion);
            {
                // The false flag marks this pointer as required; the nested struct is decoded from
                // a decoder positioned at the pointer's target.
                result.properties =
                        VkPhysicalDeviceProperties.decode(decoder.readPointer(8, false));
            }
            {
                Decoder d1 = decoder.readPointer(16, false);
                // Here -1 means no fixed length is expected; the header's elementsOrVersion is the
                // element count that sizes the Java array, so zero entries give an empty array.
                DataHeader si1 = d1.readDataHeaderForPointerArray(-1);
                result.extensions = new VkExtensionProperties[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        // Element pointers follow the array's own 8-byte header, so element i sits
                        // at 8 * i + 8; element 2, for example, is at 24.
                        Decoder d2 = d1.readPointer(8 * i1 + 8, false);
                        result.extensions[i1] =
                                VkExtensionProperties.decode(d2);
                    }
                }
            }
            {
                result.features =
                        VkPhysicalDeviceFeatures.decode(decoder.readPointer(24, false));
            }
            {

                // Both booleans share the byte at offset 32: flagZero is bit 0 and flagOne is bit
                // 1.
                result.flagZero = decoder.readBoolean(32, 0);
            }
            {

                result.flagOne = decoder.readBoolean(32, 1);
            }
            {
                Decoder d1 = decoder.readPointer(40, false);
                DataHeader si1 = d1.readDataHeaderForPointerArray(-1);
                result.queueFamilies = new VkQueueFamilyProperties[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    {
                        Decoder d2 = d1.readPointer(8 * i1 + 8, false);
                        result.queueFamilies[i1] =
                                VkQueueFamilyProperties.decode(d2);
                    }
                }
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static VulkanPhysicalDeviceInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static VulkanPhysicalDeviceInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(properties, 8, false);
        // A null array takes the encodeNullPointer path at offset 16, with the false flag still
        // marking the field as non-nullable.
        if (extensions == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            // Writes the array length and links the array from offset 16, with -1 again meaning no
            // fixed length; each element then goes to the same 8 * i + 8 position that decode
            // reads.
            Encoder encoder2 = encoder1.encodePointerArray(extensions.length, 16, -1);
            for (int i1 = 0; i1 < extensions.length; ++i1) {
                encoder2.encode(extensions[i1], 8 * i1 + 8, false);
            }
        }
        encoder1.encode(features, 24, false);
        // Bits 0 and 1 of byte 32 must match the bits decode reads.
        encoder1.encode(flagZero, 32, 0);
        encoder1.encode(flagOne, 32, 1);
        if (queueFamilies == null) {
            encoder1.encodeNullPointer(40, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(queueFamilies.length, 40, -1);
            for (int i2 = 0; i2 < queueFamilies.length; ++i2) {
                encoder2.encode(queueFamilies[i2], 8 * i2 + 8, false);
            }
        }
    }
}
