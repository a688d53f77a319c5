/*
 * Packs 55 Vulkan device feature flags into a 16-byte Mojo struct and reads them back. Each flag
 * takes one bit: after the 8-byte header, bytes 8 to 14 fill from bit 0 upward, and decode and
 * encode name the same byte and bit for every field. The wire order follows the readBoolean and
 * encode calls, not the order of the field list. deserialize and deserializeMessage only wrap
 * their input and call decode.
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
 * This structure mirrors the output of vkGetPhysicalDeviceFeatures().
 */
@NullMarked
public final class VkPhysicalDeviceFeatures extends Struct {

    /**
     * The header takes bytes 0 to 7, and the 55 flag bits fill bytes 8 to 13 plus bits 0 to 6 of
     * byte 14. That makes 15 bytes, padded to 16, so bit 7 of byte 14 is still free.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(16, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * The fields from here down to inheritedQueries are flags 24 to 54 on the wire. This one is
     * flag 24, at byte 8 + 24 / 8 = 11, bit 24 % 8 = 0, which is where decode and encode put it.
     */
    public boolean pipelineStatisticsQuery;

    public boolean vertexPipelineStoresAndAtomics;

    public boolean fragmentStoresAndAtomics;

    public boolean shaderTessellationAndGeometryPointSize;

    public boolean shaderImageGatherExtended;

    public boolean shaderStorageImageExtendedFormats;

    public boolean shaderStorageImageMultisample;

    public boolean shaderStorageImageReadWithoutFormat;

    public boolean shaderStorageImageWriteWithoutFormat;

    public boolean shaderUniformBufferArrayDynamicIndexing;

    public boolean shaderSampledImageArrayDynamicIndexing;

    public boolean shaderStorageBufferArrayDynamicIndexing;

    public boolean shaderStorageImageArrayDynamicIndexing;

    public boolean shaderClipDistance;

    public boolean shaderCullDistance;

    public boolean shaderFloat64;

    public boolean shaderInt64;

    public boolean shaderInt16;

    public boolean shaderResourceResidency;

    public boolean shaderResourceMinLod;

    public boolean sparseBinding;

    public boolean sparseResidencyBuffer;

    public boolean sparseResidencyImage2D;

    public boolean sparseResidencyImage3D;

    public boolean sparseResidency2Samples;

    public boolean sparseResidency4Samples;

    public boolean sparseResidency8Samples;

    public boolean sparseResidency16Samples;

    public boolean sparseResidencyAliased;

    public boolean variableMultisampleRate;

    public boolean inheritedQueries;

    /**
     * The fields from robustBufferAccess down to occlusionQueryPrecise are flags 0 to 23, so this
     * one is the first bit on the wire, at byte 8 bit 0.
     */
    public boolean robustBufferAccess;

    public boolean fullDrawIndexUint32;

    public boolean imageCubeArray;

    public boolean independentBlend;

    public boolean geometryShader;

    public boolean tessellationShader;

    public boolean sampleRateShading;

    public boolean dualSrcBlend;

    public boolean logicOp;

    public boolean multiDrawIndirect;

    public boolean drawIndirectFirstInstance;

    public boolean depthClamp;

    public boolean depthBiasClamp;

    public boolean fillModeNonSolid;

    public boolean depthBounds;

    public boolean wideLines;

    public boolean largePoints;

    public boolean alphaToOne;

    public boolean multiViewport;

    public boolean samplerAnisotropy;

    public boolean textureCompressionEtc2;

    public boolean textureCompressionAstcLdr;

    public boolean textureCompressionBc;

    public boolean occlusionQueryPrecise;


    /**
     * When decoding, version comes from the header's elementsOrVersion. The no-argument
     * constructor passes 0, the only version in VERSIONS, and leaves every flag false until it is
     * set.
     */
    public VkPhysicalDeviceFeatures(int version) {
        super(STRUCT_SIZE, version);
    }

    public VkPhysicalDeviceFeatures() {
        this(0);
    }

    /**
     * Returns null only for a null decoder. Otherwise it validates the header against VERSIONS and
     * fills all 55 flags, with one readBoolean call each.
     */
    public static VkPhysicalDeviceFeatures decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSIONS);
            VkPhysicalDeviceFeatures result = new VkPhysicalDeviceFeatures(si0.elementsOrVersion);

            // Byte 8 holds flags 0 to 7. In general, flag n of the sequence sits at byte 8 + n /
            // 8, bit n % 8.
            result.robustBufferAccess = decoder0.readBoolean(8, 0);
            result.fullDrawIndexUint32 = decoder0.readBoolean(8, 1);
            result.imageCubeArray = decoder0.readBoolean(8, 2);
            result.independentBlend = decoder0.readBoolean(8, 3);
            result.geometryShader = decoder0.readBoolean(8, 4);
            result.tessellationShader = decoder0.readBoolean(8, 5);
            result.sampleRateShading = decoder0.readBoolean(8, 6);
            result.dualSrcBlend = decoder0.readBoolean(8, 7);
            // Byte 9 holds flags 8 to 15; logicOp is flag 8, at byte 8 + 8 / 8 = 9, bit 0.
            result.logicOp = decoder0.readBoolean(9, 0);
            result.multiDrawIndirect = decoder0.readBoolean(9, 1);
            result.drawIndirectFirstInstance = decoder0.readBoolean(9, 2);
            result.depthClamp = decoder0.readBoolean(9, 3);
            result.depthBiasClamp = decoder0.readBoolean(9, 4);
            result.fillModeNonSolid = decoder0.readBoolean(9, 5);
            result.depthBounds = decoder0.readBoolean(9, 6);
            result.wideLines = decoder0.readBoolean(9, 7);
            // Byte 10 holds flags 16 to 23, starting with largePoints at bit 0.
            result.largePoints = decoder0.readBoolean(10, 0);
            result.alphaToOne = decoder0.readBoolean(10, 1);
            result.multiViewport = decoder0.readBoolean(10, 2);
            result.samplerAnisotropy = decoder0.readBoolean(10, 3);
            result.textureCompressionEtc2 = decoder0.readBoolean(10, 4);
            result.textureCompressionAstcLdr = decoder0.readBoolean(10, 5);
            result.textureCompressionBc = decoder0.readBoolean(10, 6);
            result.occlusionQueryPrecise = decoder0.readBoolean(10, 7);
            // Byte 11 holds flags 24 to 31, the first eight fields declared in the class, starting
            // with pipelineStatisticsQuery at bit 0.
            result.pipelineStatisticsQuery = decoder0.readBoolean(11, 0);
            result.vertexPipelineStoresAndAtomics = decoder0.readBoolean(11, 1);
            result.fragmentStoresAndAtomics = decoder0.readBoolean(11, 2);
            result.shaderTessellationAndGeometryPointSize = decoder0.readBoolean(11, 3);
            result.shaderImageGatherExtended = decoder0.readBoolean(11, 4);
            result.shaderStorageImageExtendedFormats = decoder0.readBoolean(11, 5);
            result.shaderStorageImageMultisample = decoder0.readBoolean(11, 6);
            result.shaderStorageImageReadWithoutFormat = decoder0.readBoolean(11, 7);
            // Byte 12 holds flags 32 to 39, ending with shaderFloat64 at bit 7.
            result.shaderStorageImageWriteWithoutFormat = decoder0.readBoolean(12, 0);
            result.shaderUniformBufferArrayDynamicIndexing = decoder0.readBoolean(12, 1);
            result.shaderSampledImageArrayDynamicIndexing = decoder0.readBoolean(12, 2);
            result.shaderStorageBufferArrayDynamicIndexing = decoder0.readBoolean(12, 3);
            result.shaderStorageImageArrayDynamicIndexing = decoder0.readBoolean(12, 4);
            result.shaderClipDistance = decoder0.readBoolean(12, 5);
            result.shaderCullDistance = decoder0.readBoolean(12, 6);
            result.shaderFloat64 = decoder0.readBoolean(12, 7);
            // Byte 13 holds flags 40 to 47, ending with sparseResidencyImage3D at bit 7.
            result.shaderInt64 = decoder0.readBoolean(13, 0);
            result.shaderInt16 = decoder0.readBoolean(13, 1);
            result.shaderResourceResidency = decoder0.readBoolean(13, 2);
            result.shaderResourceMinLod = decoder0.readBoolean(13, 3);
            result.sparseBinding = decoder0.readBoolean(13, 4);
            result.sparseResidencyBuffer = decoder0.readBoolean(13, 5);
            result.sparseResidencyImage2D = decoder0.readBoolean(13, 6);
            result.sparseResidencyImage3D = decoder0.readBoolean(13, 7);
            // Byte 14 holds the last seven flags, 48 to 54. Bit 7 is never read here, and encode
            // leaves it unwritten.
            result.sparseResidency2Samples = decoder0.readBoolean(14, 0);
            result.sparseResidency4Samples = decoder0.readBoolean(14, 1);
            result.sparseResidency8Samples = decoder0.readBoolean(14, 2);
            result.sparseResidency16Samples = decoder0.readBoolean(14, 3);
            result.sparseResidencyAliased = decoder0.readBoolean(14, 4);
            result.variableMultisampleRate = decoder0.readBoolean(14, 5);
            // inheritedQueries is flag 54, at byte 8 + 54 / 8 = 14, bit 54 % 8 = 6, the highest
            // bit in use.
            result.inheritedQueries = decoder0.readBoolean(14, 6);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    /**
     * Wraps the buffer in a Message with an empty handle list, because every field is a plain
     * boolean and no handles are involved.
     */
    public static VkPhysicalDeviceFeatures deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VkPhysicalDeviceFeatures deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Starts the struct with HEADER through getEncoderAtDataOffset, then sets each flag at the
     * byte and bit decode reads it from. Changing the offsets on one side without the other would
     * bring a flag back under a different field name.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // Byte 8, bits 0 to 7, from robustBufferAccess to dualSrcBlend, in the same order as
        // decode.
        encoder0.encode(robustBufferAccess, 8, 0);
        encoder0.encode(fullDrawIndexUint32, 8, 1);
        encoder0.encode(imageCubeArray, 8, 2);
        encoder0.encode(independentBlend, 8, 3);
        encoder0.encode(geometryShader, 8, 4);
        encoder0.encode(tessellationShader, 8, 5);
        encoder0.encode(sampleRateShading, 8, 6);
        encoder0.encode(dualSrcBlend, 8, 7);
        // Byte 9 starts here with logicOp, flag 8.
        encoder0.encode(logicOp, 9, 0);
        encoder0.encode(multiDrawIndirect, 9, 1);
        encoder0.encode(drawIndirectFirstInstance, 9, 2);
        encoder0.encode(depthClamp, 9, 3);
        encoder0.encode(depthBiasClamp, 9, 4);
        encoder0.encode(fillModeNonSolid, 9, 5);
        encoder0.encode(depthBounds, 9, 6);
        encoder0.encode(wideLines, 9, 7);
        // Byte 10 starts here with largePoints, flag 16.
        encoder0.encode(largePoints, 10, 0);
        encoder0.encode(alphaToOne, 10, 1);
        encoder0.encode(multiViewport, 10, 2);
        encoder0.encode(samplerAnisotropy, 10, 3);
        encoder0.encode(textureCompressionEtc2, 10, 4);
        encoder0.encode(textureCompressionAstcLdr, 10, 5);
        encoder0.encode(textureCompressionBc, 10, 6);
        encoder0.encode(occlusionQueryPrecise, 10, 7);
        // Byte 11 starts here with pipelineStatisticsQuery, flag 24.
        encoder0.encode(pipelineStatisticsQuery, 11, 0);
        encoder0.encode(vertexPipelineStoresAndAtomics, 11, 1);
        encoder0.encode(fragmentStoresAndAtomics, 11, 2);
        encoder0.encode(shaderTessellationAndGeometryPointSize, 11, 3);
        encoder0.encode(shaderImageGatherExtended, 11, 4);
        encoder0.encode(shaderStorageImageExtendedFormats, 11, 5);
        encoder0.encode(shaderStorageImageMultisample, 11, 6);
        encoder0.encode(shaderStorageImageReadWithoutFormat, 11, 7);
        // Byte 12 starts here with shaderStorageImageWriteWithoutFormat, flag 32.
        encoder0.encode(shaderStorageImageWriteWithoutFormat, 12, 0);
        encoder0.encode(shaderUniformBufferArrayDynamicIndexing, 12, 1);
        encoder0.encode(shaderSampledImageArrayDynamicIndexing, 12, 2);
        encoder0.encode(shaderStorageBufferArrayDynamicIndexing, 12, 3);
        encoder0.encode(shaderStorageImageArrayDynamicIndexing, 12, 4);
        encoder0.encode(shaderClipDistance, 12, 5);
        encoder0.encode(shaderCullDistance, 12, 6);
        encoder0.encode(shaderFloat64, 12, 7);
        // Byte 13 starts here with shaderInt64, flag 40.
        encoder0.encode(shaderInt64, 13, 0);
        encoder0.encode(shaderInt16, 13, 1);
        encoder0.encode(shaderResourceResidency, 13, 2);
        encoder0.encode(shaderResourceMinLod, 13, 3);
        encoder0.encode(sparseBinding, 13, 4);
        encoder0.encode(sparseResidencyBuffer, 13, 5);
        encoder0.encode(sparseResidencyImage2D, 13, 6);
        encoder0.encode(sparseResidencyImage3D, 13, 7);
        // Byte 14 takes the final seven flags. Each field uses the same bit here as in decode,
        // which keeps every value in place across a round trip.
        encoder0.encode(sparseResidency2Samples, 14, 0);
        encoder0.encode(sparseResidency4Samples, 14, 1);
        encoder0.encode(sparseResidency8Samples, 14, 2);
        encoder0.encode(sparseResidency16Samples, 14, 3);
        encoder0.encode(sparseResidencyAliased, 14, 4);
        encoder0.encode(variableMultisampleRate, 14, 5);
        encoder0.encode(inheritedQueries, 14, 6);
    }
}
