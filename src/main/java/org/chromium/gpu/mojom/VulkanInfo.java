/*
 * Gathers an API version and flags with four lists (instance extensions, extension name strings,
 * layers and physical devices) and maps them to and from a 48-byte Mojo struct. The two ints are
 * inline. Each list is an out-of-line pointer array whose elements are in turn pointers, to nested
 * structs or to strings. Decode follows each top-level pointer, reads the array header to size the
 * Java array, then decodes element i from the pointer at 8 + 8 * i. Encode mirrors this layout,
 * writing a null pointer for any null list.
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
public final class VulkanInfo extends Struct {

    /**
     * Derived as 8 header bytes, plus two ints from 8 to 16, plus four 8-byte pointer slots at 16,
     * 24, 32 and 40, which gives 48.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public int apiVersion;
    public int flags;
    public VkExtensionProperties[] instanceExtensions;
    public String[] extensionNames;
    public VkLayerProperties[] layers;
    public VulkanPhysicalDeviceInfo[] physicalDevices;

    public VulkanInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public VulkanInfo() {
        this(0);
    }

    public static VulkanInfo deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VulkanInfo deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static VulkanInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        VulkanInfo result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;

            result = new VulkanInfo(mainDataVersion);

            result.apiVersion = decoder0.readInt(8);
            result.flags = decoder0.readInt(12);
            Decoder decoder1 = decoder0.readPointer(16, false);
            {
                // The -1 places no fixed length on the array. The element count comes from the
                // header on the wire and sizes the Java array, so an empty array gives a
                // zero-length result.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.instanceExtensions = new VkExtensionProperties[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element offsets skip the array's own 8-byte header, and each element is one
                    // 8-byte pointer. For example, element 0 is at 8 and element 2 at 24.
                    Decoder decoder2 = decoder1.readPointer(8 + (8 * i1), false);
                    result.instanceExtensions[i1] = VkExtensionProperties.decode(decoder2);
                }
            }
            // decoder1_, decoder1__ and decoder1___ each hold the array at a different top-level
            // slot: 24, 32 and 40 in turn.
            Decoder decoder1_ = decoder0.readPointer(24, false);
            {
                DataHeader si2 = decoder1_.readDataHeaderForPointerArray(-1);
                result.extensionNames = new String[si2.elementsOrVersion];
                for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {
                    // Strings are read through non-nullable pointers at the same 8 + 8 * i element
                    // offsets used for the struct arrays.
                    result.extensionNames[i1] =
                            decoder1_.readString(8 + (8 * i1), false);
                }
            }
            Decoder decoder1__ = decoder0.readPointer(32, false);
            {
                DataHeader si3 = decoder1__.readDataHeaderForPointerArray(-1);
                result.layers = new VkLayerProperties[si3.elementsOrVersion];
                for (int i1 = 0; i1 < si3.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1__.readPointer(8 + (8 * i1), false);
                    result.layers[i1] = VkLayerProperties.decode(decoder2);
                }
            }
            Decoder decoder1___ = decoder0.readPointer(40, false);
            {
                DataHeader si4 = decoder1___.readDataHeaderForPointerArray(-1);
                result.physicalDevices = new VulkanPhysicalDeviceInfo[si4.elementsOrVersion];
                // Each physical device entry is decoded by VulkanPhysicalDeviceInfo.decode on its
                // own sub-decoder, which adds one more level to the shared depth count.
                for (int i1 = 0; i1 < si4.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1___.readPointer(8 + (8 * i1), false);
                    result.physicalDevices[i1] = VulkanPhysicalDeviceInfo.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode((int) this.apiVersion, 8);
        encoder1.encode((int) this.flags, 12);

        // A null list is written as a null pointer through encodeNullPointer rather than as an
        // empty array. An empty Java array, by contrast, produces an array header with zero
        // elements.
        if (this.instanceExtensions == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            // Writes the array header for the given length at slot 16 with no fixed length (-1).
            // It returns an encoder for the array body, so the element offsets below start after
            // that header.
            Encoder encoder2 = encoder1.encodePointerArray(this.instanceExtensions.length, 16, -1);
            for (int i0 = 0; i0 < this.instanceExtensions.length; ++i0) {
                // Each element goes in as a pointer at 8 + 8 * i0, matching the offsets decode
                // reads.
                encoder2.encode((Struct) this.instanceExtensions[i0], 8 + (8 * i0), false);
            }
        }

        if (this.extensionNames == null) {
            encoder1.encodeNullPointer(24, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.extensionNames.length, 24, -1);
            for (int i0 = 0; i0 < this.extensionNames.length; ++i0) {
                encoder2.encode(this.extensionNames[i0], 8 + (8 * i0), false);
            }
        }

        if (this.layers == null) {
            encoder1.encodeNullPointer(32, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.layers.length, 32, -1);
            for (int i0 = 0; i0 < this.layers.length; ++i0) {
                encoder2.encode((Struct) this.layers[i0], 8 + (8 * i0), false);
            }
        }

        if (this.physicalDevices == null) {
            encoder1.encodeNullPointer(40, false);
        } else {
            // Same pattern for the fourth list at slot 40. Each VulkanPhysicalDeviceInfo element
            // is encoded as a nested Struct behind its own pointer.
            Encoder encoder2 = encoder1.encodePointerArray(this.physicalDevices.length, 40, -1);
            for (int i0 = 0; i0 < this.physicalDevices.length; ++i0) {
                encoder2.encode((Struct) this.physicalDevices[i0], 8 + (8 * i0), false);
            }
        }
    }
}
