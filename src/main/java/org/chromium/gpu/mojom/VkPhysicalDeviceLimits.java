/*
 * Holds a fixed set of device limit values and converts them to and from a 488-byte Mojo struct
 * body. Encode writes every field at a fixed byte offset behind a version-0 header, and decode
 * reads the same offsets back into a new instance. Ints, longs and floats sit inline, three
 * booleans share one byte as bit flags, and the six small arrays are stored out of line and
 * reached through 8-byte pointer slots. The deserialize and deserializeMessage entry points only
 * wrap their input and pass it to decode, which is also what VkPhysicalDeviceProperties.decode
 * calls for its nested limits pointer.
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
public final class VkPhysicalDeviceLimits extends Struct {

    /**
     * Body size including the 8-byte header. The last field, nonCoherentAtomSize, is a long at
     * offset 480, so the body ends at 480 + 8 = 488. Both VERSIONS and the header that encode
     * writes carry this number, so moving the last field changes it.
     */
    public static final int STRUCT_SIZE = 488;
    /**
     * Only one layout is known: version 0 with a 488-byte body. decode checks each incoming header
     * against this table before reading any field.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    /**
     * encode always writes this header, so the output is tagged version 0 whatever version the
     * instance was built with.
     */
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    /**
     * Each int field takes 4 bytes, starting right after the header. For example,
     * maxImageDimension1D is at 8, maxImageDimension2D at 12 and maxImageDimension3D at 16. On the
     * wire, only the offsets used in decode and encode fix the layout, not the order in which the
     * fields are declared here.
     */
    public int maxImageDimension1D;
    public int maxImageDimension2D;
    public int maxImageDimension3D;
    public int maxImageDimensionCube;
    public int maxImageArrayLayers;
    public int maxTexelBufferElements;
    public int maxUniformBufferRange;
    public int maxStorageBufferRange;
    public int maxPushConstantsSize;
    public int maxMemoryAllocationCount;
    public int maxSamplerAllocationCount;
    /**
     * Stored as an ordinary int at offset 52. It fills the gap between the int at 48 and the first
     * long, so bufferImageGranularity starts on an 8-byte boundary at 56.
     */
    public int maxBoundDescriptorSetsPadding;
    /**
     * The two longs take 8 bytes each, at 56 and 64. After them the int run resumes at 72 with
     * maxBoundDescriptorSets.
     */
    public long bufferImageGranularity;
    public long sparseAddressSpaceSize;
    public int maxBoundDescriptorSets;
    public int maxPerStageDescriptorSamplers;
    public int maxPerStageDescriptorUniformBuffers;
    public int maxPerStageDescriptorStorageBuffers;
    public int maxPerStageDescriptorSampledImages;
    public int maxPerStageDescriptorStorageImages;
    public int maxPerStageDescriptorInputAttachments;
    public int maxPerStageResources;
    public int maxDescriptorSetSamplers;
    public int maxDescriptorSetUniformBuffers;
    public int maxDescriptorSetUniformBuffersDynamic;
    public int maxDescriptorSetStorageBuffers;
    public int maxDescriptorSetStorageBuffersDynamic;
    public int maxDescriptorSetSampledImages;
    public int maxDescriptorSetStorageImages;
    public int maxDescriptorSetInputAttachments;
    public int maxVertexInputAttributes;
    public int maxVertexInputBindings;
    public int maxVertexInputAttributeOffset;
    public int maxVertexInputBindingStride;
    public int maxVertexOutputComponents;
    public int maxTessellationGenerationLevel;
    public int maxTessellationPatchSize;
    public int maxTessellationControlPerVertexInputComponents;
    public int maxTessellationControlPerVertexOutputComponents;
    public int maxTessellationControlPerPatchOutputComponents;
    public int maxTessellationControlTotalOutputComponents;
    public int maxTessellationEvaluationInputComponents;
    public int maxTessellationEvaluationOutputComponents;
    public int maxGeometryShaderInvocations;
    public int maxGeometryInputComponents;
    public int maxGeometryOutputComponents;
    public int maxGeometryOutputVertices;
    public int maxGeometryTotalOutputComponents;
    public int maxFragmentInputComponents;
    public int maxFragmentOutputAttachments;
    public int maxFragmentDualSrcAttachments;
    public int maxFragmentCombinedOutputResources;
    /**
     * Stored out of line. Offset 224 holds only an 8-byte pointer, which is why
     * maxComputeSharedMemorySize follows at 232 rather than after twelve bytes of elements. Decode
     * asks for exactly three elements.
     */
    public int[] maxComputeWorkGroupCount;
    public int maxComputeSharedMemorySize;
    public int maxComputeWorkGroupInvocations;
    /**
     * Same shape as maxComputeWorkGroupCount: an 8-byte pointer slot at 240 leading to three ints,
     * with the next scalar at 248.
     */
    public int[] maxComputeWorkGroupSize;
    public int subPixelPrecisionBits;
    public int subTexelPrecisionBits;
    public int mipmapPrecisionBits;
    public int maxDrawIndexedIndexValue;
    /**
     * The two floats are 4 bytes each, at 264 and 268. Decode and encode use the float overloads,
     * so they must stay float on both sides.
     */
    public float maxSamplerLodBias;
    public float maxSamplerAnisotropy;
    public int maxViewports;
    public int maxViewportDimensions;
    /**
     * Declared before viewportSubPixelBits but stored after it: viewportSubPixelBits has the
     * pointer slot at 280 and viewportBoundsRange the slot at 288, each leading to two elements.
     */
    public float[] viewportBoundsRange;
    public int[] viewportSubPixelBits;
    /**
     * The four alignment longs run from 296 to 320 in 8-byte steps and end at 328, where the
     * signed texel offsets begin.
     */
    public long minMemoryMapAlignment;
    public long minTexelBufferOffsetAlignment;
    public long minUniformBufferOffsetAlignment;
    public long minStorageBufferOffsetAlignment;
    public int minTexelOffset;
    public int maxTexelOffset;
    public int minTexelGatherOffset;
    public int maxTexelGatherOffset;
    public float minInterpolationOffset;
    public float maxInterpolationOffset;
    public int subPixelInterpolationOffsetBits;
    public int maxFramebufferWidth;
    public int maxFramebufferHeight;
    public int maxFramebufferLayers;
    /**
     * The sample-count ints are encoded without the (int) cast used elsewhere. Both forms resolve
     * to the same int overload, so the bytes written are the same.
     */
    public int framebufferColorSampleCounts;
    public int framebufferDepthSampleCounts;
    public int framebufferStencilSampleCounts;
    public int framebufferNoAttachmentsSampleCounts;
    public int maxColorAttachments;
    public int sampledImageColorSampleCounts;
    public int sampledImageIntegerSampleCounts;
    public int sampledImageDepthSampleCounts;
    public int sampledImageStencilSampleCounts;
    public int storageImageSampleCounts;
    public int maxSampleMaskWords;
    /**
     * These three booleans have no slot of their own. They are bits 0, 1 and 2 of the single byte
     * at 412, in the order declared here, and encode sets the same bit positions.
     */
    public boolean timestampComputeAndGraphics;
    public boolean strictLines;
    public boolean standardSampleLocations;
    /**
     * Placed at 416 rather than 413. Bytes 413 to 415 after the boolean byte are left unused, so
     * this float starts on a 4-byte boundary.
     */
    public float timestampPeriod;
    public int maxClipDistances;
    public int maxCullDistances;
    public int maxCombinedClipAndCullDistances;
    public int discreteQueuePriorities;
    public float pointSizeGranularity;
    /**
     * pointSizeRange and lineWidthRange are two-element float arrays held through pointer slots at
     * 440 and 448. lineWidthGranularity follows at 456, and bytes 460 to 463 stay unused before
     * the long at 464.
     */
    public float[] pointSizeRange;
    public float[] lineWidthRange;
    public float lineWidthGranularity;
    public long optimalBufferCopyOffsetAlignment;
    public long optimalBufferCopyRowPitchAlignment;
    /**
     * Final field, at offset 480. Its 8 bytes end exactly at STRUCT_SIZE.
     */
    public long nonCoherentAtomSize;

    /**
     * The version is stored by the Struct base class together with STRUCT_SIZE. decode passes the
     * version read from the incoming header, while encode ignores it and always writes
     * DEFAULT_HEADER.
     */
    public VkPhysicalDeviceLimits(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Builds a version-0 instance with every field at its Java default: zero, false, or null for
     * the arrays.
     */
    public VkPhysicalDeviceLimits() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list, since no field of this struct
     * carries a handle. Decoding then starts at the buffer's current position.
     */
    public static VkPhysicalDeviceLimits deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Only creates a Decoder over the message and delegates. Any header or bounds failure comes
     * from decode.
     */
    public static VkPhysicalDeviceLimits deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null rather than a struct. Otherwise every field is read at the same
     * offset encode writes it to, and the resulting instance has no field left unset.
     */
    public static VkPhysicalDeviceLimits decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Counts one level of nesting on the shared decoder. The finally block below undoes it
        // even when a read throws, so the count stays balanced for the enclosing struct's decode.
        decoder0.increaseStackDepth();
        VkPhysicalDeviceLimits result;
        try {
            // Validates the header against VERSIONS before any field is read. The
            // element-or-version word of the accepted header then becomes the instance's version.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;

            result = new VkPhysicalDeviceLimits(mainDataVersion);

            // Reads proceed in offset order from 8 upward. Each readInt reads 4 bytes at its
            // offset relative to the start of the struct, so the offsets here must match the
            // encode calls exactly.
            result.maxImageDimension1D = decoder0.readInt(8);
            result.maxImageDimension2D = decoder0.readInt(12);
            result.maxImageDimension3D = decoder0.readInt(16);
            result.maxImageDimensionCube = decoder0.readInt(20);
            result.maxImageArrayLayers = decoder0.readInt(24);
            result.maxTexelBufferElements = decoder0.readInt(28);
            result.maxUniformBufferRange = decoder0.readInt(32);
            result.maxStorageBufferRange = decoder0.readInt(36);
            result.maxPushConstantsSize = decoder0.readInt(40);
            result.maxMemoryAllocationCount = decoder0.readInt(44);
            result.maxSamplerAllocationCount = decoder0.readInt(48);
            result.maxBoundDescriptorSetsPadding = decoder0.readInt(52);
            // The longs use readLong at 8-byte-aligned offsets. Mixing these up with readInt would
            // read only half of the value and shift the meaning of the neighbouring fields.
            result.bufferImageGranularity = decoder0.readLong(56);
            result.sparseAddressSpaceSize = decoder0.readLong(64);
            result.maxBoundDescriptorSets = decoder0.readInt(72);
            result.maxPerStageDescriptorSamplers = decoder0.readInt(76);
            result.maxPerStageDescriptorUniformBuffers = decoder0.readInt(80);
            result.maxPerStageDescriptorStorageBuffers = decoder0.readInt(84);
            result.maxPerStageDescriptorSampledImages = decoder0.readInt(88);
            result.maxPerStageDescriptorStorageImages = decoder0.readInt(92);
            result.maxPerStageDescriptorInputAttachments = decoder0.readInt(96);
            result.maxPerStageResources = decoder0.readInt(100);
            result.maxDescriptorSetSamplers = decoder0.readInt(104);
            result.maxDescriptorSetUniformBuffers = decoder0.readInt(108);
            result.maxDescriptorSetUniformBuffersDynamic = decoder0.readInt(112);
            result.maxDescriptorSetStorageBuffers = decoder0.readInt(116);
            result.maxDescriptorSetStorageBuffersDynamic = decoder0.readInt(120);
            result.maxDescriptorSetSampledImages = decoder0.readInt(124);
            result.maxDescriptorSetStorageImages = decoder0.readInt(128);
            result.maxDescriptorSetInputAttachments = decoder0.readInt(132);
            result.maxVertexInputAttributes = decoder0.readInt(136);
            result.maxVertexInputBindings = decoder0.readInt(140);
            result.maxVertexInputAttributeOffset = decoder0.readInt(144);
            result.maxVertexInputBindingStride = decoder0.readInt(148);
            result.maxVertexOutputComponents = decoder0.readInt(152);
            result.maxTessellationGenerationLevel = decoder0.readInt(156);
            result.maxTessellationPatchSize = decoder0.readInt(160);
            result.maxTessellationControlPerVertexInputComponents = decoder0.readInt(164);
            result.maxTessellationControlPerVertexOutputComponents = decoder0.readInt(168);
            result.maxTessellationControlPerPatchOutputComponents = decoder0.readInt(172);
            result.maxTessellationControlTotalOutputComponents = decoder0.readInt(176);
            result.maxTessellationEvaluationInputComponents = decoder0.readInt(180);
            result.maxTessellationEvaluationOutputComponents = decoder0.readInt(184);
            result.maxGeometryShaderInvocations = decoder0.readInt(188);
            result.maxGeometryInputComponents = decoder0.readInt(192);
            result.maxGeometryOutputComponents = decoder0.readInt(196);
            result.maxGeometryOutputVertices = decoder0.readInt(200);
            result.maxGeometryTotalOutputComponents = decoder0.readInt(204);
            result.maxFragmentInputComponents = decoder0.readInt(208);
            result.maxFragmentOutputAttachments = decoder0.readInt(212);
            result.maxFragmentDualSrcAttachments = decoder0.readInt(216);
            result.maxFragmentCombinedOutputResources = decoder0.readInt(220);
            // readInts follows the pointer in slot 224. The 0 means the array is not nullable and
            // the 3 is the expected element count, so the result has three entries when decode
            // succeeds.
            result.maxComputeWorkGroupCount = decoder0.readInts(224, 0, 3);
            result.maxComputeSharedMemorySize = decoder0.readInt(232);
            result.maxComputeWorkGroupInvocations = decoder0.readInt(236);
            result.maxComputeWorkGroupSize = decoder0.readInts(240, 0, 3);
            result.subPixelPrecisionBits = decoder0.readInt(248);
            result.subTexelPrecisionBits = decoder0.readInt(252);
            result.mipmapPrecisionBits = decoder0.readInt(256);
            result.maxDrawIndexedIndexValue = decoder0.readInt(260);
            result.maxSamplerLodBias = decoder0.readFloat(264);
            result.maxSamplerAnisotropy = decoder0.readFloat(268);
            result.maxViewports = decoder0.readInt(272);
            result.maxViewportDimensions = decoder0.readInt(276);
            // Read before viewportBoundsRange because its slot comes first on the wire (280
            // against 288), even though the fields are declared the other way round.
            result.viewportSubPixelBits = decoder0.readInts(280, 0, 2);
            result.viewportBoundsRange = decoder0.readFloats(288, 0, 2);
            result.minMemoryMapAlignment = decoder0.readLong(296);
            result.minTexelBufferOffsetAlignment = decoder0.readLong(304);
            result.minUniformBufferOffsetAlignment = decoder0.readLong(312);
            result.minStorageBufferOffsetAlignment = decoder0.readLong(320);
            result.minTexelOffset = decoder0.readInt(328);
            result.maxTexelOffset = decoder0.readInt(332);
            result.minTexelGatherOffset = decoder0.readInt(336);
            result.maxTexelGatherOffset = decoder0.readInt(340);
            result.minInterpolationOffset = decoder0.readFloat(344);
            result.maxInterpolationOffset = decoder0.readFloat(348);
            result.subPixelInterpolationOffsetBits = decoder0.readInt(352);
            result.maxFramebufferWidth = decoder0.readInt(356);
            result.maxFramebufferHeight = decoder0.readInt(360);
            result.maxFramebufferLayers = decoder0.readInt(364);
            result.framebufferColorSampleCounts = decoder0.readInt(368);
            result.framebufferDepthSampleCounts = decoder0.readInt(372);
            result.framebufferStencilSampleCounts = decoder0.readInt(376);
            result.framebufferNoAttachmentsSampleCounts = decoder0.readInt(380);
            result.maxColorAttachments = decoder0.readInt(384);
            result.sampledImageColorSampleCounts = decoder0.readInt(388);
            result.sampledImageIntegerSampleCounts = decoder0.readInt(392);
            result.sampledImageDepthSampleCounts = decoder0.readInt(396);
            result.sampledImageStencilSampleCounts = decoder0.readInt(400);
            result.storageImageSampleCounts = decoder0.readInt(404);
            result.maxSampleMaskWords = decoder0.readInt(408);
            // The three booleans are packed as bits of the byte at offset 412.
            result.timestampComputeAndGraphics = decoder0.readBoolean(412, 0);
            result.strictLines = decoder0.readBoolean(412, 1);
            result.standardSampleLocations = decoder0.readBoolean(412, 2);
            // Resumes at 416. The three bits in byte 412 are the only data between
            // maxSampleMaskWords and this float.
            result.timestampPeriod = decoder0.readFloat(416);
            result.maxClipDistances = decoder0.readInt(420);
            result.maxCullDistances = decoder0.readInt(424);
            result.maxCombinedClipAndCullDistances = decoder0.readInt(428);
            result.discreteQueuePriorities = decoder0.readInt(432);
            result.pointSizeGranularity = decoder0.readFloat(436);
            // Both ranges are read through pointer slots with the same non-nullable flag and a
            // fixed count of two elements.
            result.pointSizeRange = decoder0.readFloats(440, 0, 2);
            result.lineWidthRange = decoder0.readFloats(448, 0, 2);
            result.lineWidthGranularity = decoder0.readFloat(456);
            result.optimalBufferCopyOffsetAlignment = decoder0.readLong(464);
            result.optimalBufferCopyRowPitchAlignment = decoder0.readLong(472);
            result.nonCoherentAtomSize = decoder0.readLong(480);
        } finally {
            // Runs whether decoding succeeded or threw, so a failed nested decode leaves the
            // decoder's depth where the caller expects it.
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0) {
        // Writes the version-0 header and returns an encoder positioned at the struct start. Every
        // offset below is relative to that start, so the first field lands at 8, just after the
        // header.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        // The (int) cast leaves an int value unchanged. It only selects the 4-byte overload,
        // matching the readInt at the same offset in decode.
        encoder1.encode((int) this.maxImageDimension1D, 8);
        encoder1.encode((int) this.maxImageDimension2D, 12);
        encoder1.encode((int) this.maxImageDimension3D, 16);
        encoder1.encode((int) this.maxImageDimensionCube, 20);
        encoder1.encode((int) this.maxImageArrayLayers, 24);
        encoder1.encode((int) this.maxTexelBufferElements, 28);
        encoder1.encode((int) this.maxUniformBufferRange, 32);
        encoder1.encode((int) this.maxStorageBufferRange, 36);
        encoder1.encode((int) this.maxPushConstantsSize, 40);
        encoder1.encode((int) this.maxMemoryAllocationCount, 44);
        encoder1.encode((int) this.maxSamplerAllocationCount, 48);
        encoder1.encode((int) this.maxBoundDescriptorSetsPadding, 52);
        encoder1.encode(this.bufferImageGranularity, 56);
        encoder1.encode(this.sparseAddressSpaceSize, 64);
        encoder1.encode((int) this.maxBoundDescriptorSets, 72);
        encoder1.encode((int) this.maxPerStageDescriptorSamplers, 76);
        encoder1.encode((int) this.maxPerStageDescriptorUniformBuffers, 80);
        encoder1.encode((int) this.maxPerStageDescriptorStorageBuffers, 84);
        encoder1.encode((int) this.maxPerStageDescriptorSampledImages, 88);
        encoder1.encode((int) this.maxPerStageDescriptorStorageImages, 92);
        encoder1.encode((int) this.maxPerStageDescriptorInputAttachments, 96);
        encoder1.encode((int) this.maxPerStageResources, 100);
        encoder1.encode((int) this.maxDescriptorSetSamplers, 104);
        encoder1.encode((int) this.maxDescriptorSetUniformBuffers, 108);
        encoder1.encode((int) this.maxDescriptorSetUniformBuffersDynamic, 112);
        encoder1.encode((int) this.maxDescriptorSetStorageBuffers, 116);
        encoder1.encode((int) this.maxDescriptorSetStorageBuffersDynamic, 120);
        encoder1.encode((int) this.maxDescriptorSetSampledImages, 124);
        encoder1.encode((int) this.maxDescriptorSetStorageImages, 128);
        encoder1.encode((int) this.maxDescriptorSetInputAttachments, 132);
        encoder1.encode((int) this.maxVertexInputAttributes, 136);
        encoder1.encode((int) this.maxVertexInputBindings, 140);
        encoder1.encode((int) this.maxVertexInputAttributeOffset, 144);
        encoder1.encode((int) this.maxVertexInputBindingStride, 148);
        encoder1.encode((int) this.maxVertexOutputComponents, 152);
        encoder1.encode((int) this.maxTessellationGenerationLevel, 156);
        encoder1.encode((int) this.maxTessellationPatchSize, 160);
        encoder1.encode((int) this.maxTessellationControlPerVertexInputComponents, 164);
        encoder1.encode((int) this.maxTessellationControlPerVertexOutputComponents, 168);
        encoder1.encode((int) this.maxTessellationControlPerPatchOutputComponents, 172);
        encoder1.encode((int) this.maxTessellationControlTotalOutputComponents, 176);
        encoder1.encode((int) this.maxTessellationEvaluationInputComponents, 180);
        encoder1.encode((int) this.maxTessellationEvaluationOutputComponents, 184);
        encoder1.encode((int) this.maxGeometryShaderInvocations, 188);
        encoder1.encode((int) this.maxGeometryInputComponents, 192);
        encoder1.encode((int) this.maxGeometryOutputComponents, 196);
        encoder1.encode((int) this.maxGeometryOutputVertices, 200);
        encoder1.encode((int) this.maxGeometryTotalOutputComponents, 204);
        encoder1.encode((int) this.maxFragmentInputComponents, 208);
        encoder1.encode((int) this.maxFragmentOutputAttachments, 212);
        encoder1.encode((int) this.maxFragmentDualSrcAttachments, 216);
        encoder1.encode((int) this.maxFragmentCombinedOutputResources, 220);
        // Array overload: writes a pointer at 224 to an out-of-line array, using the same
        // nullability flag and three-element length that decode expects.
        encoder1.encode(this.maxComputeWorkGroupCount, 224, 0, 3);
        encoder1.encode((int) this.maxComputeSharedMemorySize, 232);
        encoder1.encode((int) this.maxComputeWorkGroupInvocations, 236);
        encoder1.encode(this.maxComputeWorkGroupSize, 240, 0, 3);
        encoder1.encode((int) this.subPixelPrecisionBits, 248);
        encoder1.encode((int) this.subTexelPrecisionBits, 252);
        encoder1.encode((int) this.mipmapPrecisionBits, 256);
        encoder1.encode((int) this.maxDrawIndexedIndexValue, 260);
        encoder1.encode(this.maxSamplerLodBias, 264);
        encoder1.encode(this.maxSamplerAnisotropy, 268);
        encoder1.encode((int) this.maxViewports, 272);
        encoder1.encode((int) this.maxViewportDimensions, 276);
        // Written in the same slot order as decode reads: viewportSubPixelBits at 280, then
        // viewportBoundsRange at 288.
        encoder1.encode(this.viewportSubPixelBits, 280, 0, 2);
        encoder1.encode(this.viewportBoundsRange, 288, 0, 2);
        encoder1.encode(this.minMemoryMapAlignment, 296);
        encoder1.encode(this.minTexelBufferOffsetAlignment, 304);
        encoder1.encode(this.minUniformBufferOffsetAlignment, 312);
        encoder1.encode(this.minStorageBufferOffsetAlignment, 320);
        encoder1.encode((int) this.minTexelOffset, 328);
        encoder1.encode((int) this.maxTexelOffset, 332);
        encoder1.encode((int) this.minTexelGatherOffset, 336);
        encoder1.encode((int) this.maxTexelGatherOffset, 340);
        encoder1.encode(this.minInterpolationOffset, 344);
        encoder1.encode(this.maxInterpolationOffset, 348);
        encoder1.encode((int) this.subPixelInterpolationOffsetBits, 352);
        encoder1.encode((int) this.maxFramebufferWidth, 356);
        encoder1.encode((int) this.maxFramebufferHeight, 360);
        encoder1.encode((int) this.maxFramebufferLayers, 364);
        encoder1.encode(this.framebufferColorSampleCounts, 368);
        encoder1.encode(this.framebufferDepthSampleCounts, 372);
        encoder1.encode(this.framebufferStencilSampleCounts, 376);
        encoder1.encode(this.framebufferNoAttachmentsSampleCounts, 380);
        encoder1.encode((int) this.maxColorAttachments, 384);
        encoder1.encode(this.sampledImageColorSampleCounts, 388);
        encoder1.encode(this.sampledImageIntegerSampleCounts, 392);
        encoder1.encode(this.sampledImageDepthSampleCounts, 396);
        encoder1.encode(this.sampledImageStencilSampleCounts, 400);
        encoder1.encode(this.storageImageSampleCounts, 404);
        encoder1.encode((int) this.maxSampleMaskWords, 408);
        // The third argument is the bit index within byte 412. Bits 0 to 2 must match the
        // readBoolean calls, or the flags would swap on a round trip.
        encoder1.encode(this.timestampComputeAndGraphics, 412, 0);
        encoder1.encode(this.strictLines, 412, 1);
        encoder1.encode(this.standardSampleLocations, 412, 2);
        encoder1.encode(this.timestampPeriod, 416);
        encoder1.encode((int) this.maxClipDistances, 420);
        encoder1.encode((int) this.maxCullDistances, 424);
        encoder1.encode((int) this.maxCombinedClipAndCullDistances, 428);
        encoder1.encode((int) this.discreteQueuePriorities, 432);
        encoder1.encode(this.pointSizeGranularity, 436);
        // Two-element arrays again, at slots 440 and 448, matching the readFloats calls in decode.
        encoder1.encode(this.pointSizeRange, 440, 0, 2);
        encoder1.encode(this.lineWidthRange, 448, 0, 2);
        encoder1.encode(this.lineWidthGranularity, 456);
        encoder1.encode(this.optimalBufferCopyOffsetAlignment, 464);
        encoder1.encode(this.optimalBufferCopyRowPitchAlignment, 472);
        // Last write, at 480. Together with its 8 bytes, this fills the 488 bytes declared in
        // DEFAULT_HEADER.
        encoder1.encode(this.nonCoherentAtomSize, 480);
    }
}
