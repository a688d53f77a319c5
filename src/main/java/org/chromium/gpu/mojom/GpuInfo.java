/*
 * Carries a fixed-layout record of GPU details and converts it to and from the Mojo wire format.
 * Reading enters through either deserialize overload, which builds a Decoder and calls decode.
 * decode checks the header against STRUCT_VERSIONS and then reads every field from a fixed byte
 * offset. For pointer fields it recurses into the decode methods of GpuDevice, the three profile
 * types, TimeDelta, GlImplementationParts and VulkanInfo. encode puts each field back at the same
 * offset with the same nullability flag, so decode and encode must be edited together whenever a
 * field, offset or flag changes.
 */
package org.chromium.gpu.mojom;

@org.chromium.build.annotations.NullMarked
public final class GpuInfo extends org.chromium.mojo.bindings.Struct {

    /**
     * Total byte size including the 8-byte header. The last field, vulkanInfo, is an 8-byte
     * pointer at offset 200, and 200 + 8 = 208. Moving a field past offset 200 means this value
     * and the 208 in STRUCT_VERSIONS must change with it.
     */
    public static final int STRUCT_SIZE = 208;
    /**
     * Holds a single layout, size 208 at version 0. decode validates every incoming header against
     * this array, and encode writes its first entry through STRUCT_HEADER.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(208, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER =
            STRUCT_VERSIONS[0];

    /**
     * Read from the pointer slot at offset 8, the first byte after the header, and decoded by
     * TimeDelta.decode. Both directions mark this pointer non-nullable.
     */
    public org.chromium.mojo_base.mojom.TimeDelta initializationTime;

    /**
     * The nine boolean fields are packed one bit each into the bytes at offsets 16 and 17. For
     * example, flagByte16Bit5 is read by readBoolean(16, 5) and flagByte17Bit0 by readBoolean(17,
     * 0). Moving a flag to another bit must be done in both decode and encode.
     */
    public boolean flagByte16Bit0;

    public boolean flagByte16Bit1;

    public boolean flagByte16Bit2;

    public boolean flagByte16Bit3;

    public boolean flagByte16Bit4;

    public boolean flagByte16Bit5;

    public boolean flagByte16Bit6;

    public boolean flagByte16Bit7;

    public boolean flagByte17Bit0;

    /**
     * Enum value kept as a raw int at offset 20. decode passes it through SkiaBackendType.c and
     * SkiaBackendType.b before storing it, while encode writes the int unchanged.
     */
    public int skiaBackendType;

    public GpuDevice gpuDevice;

    /**
     * Pointer at offset 32 to an array whose elements are themselves pointers to GpuDevice
     * structs; devices follows the same scheme at offset 40. encode writes a null Java array as a
     * null pointer, and decode reads both slots with the nullable flag set to false.
     */
    public GpuDevice[] secondaryDevices;

    public GpuDevice[] devices;

    /**
     * text48 through text144 are thirteen string pointers, one every 8 bytes, at the offset used
     * in each read and write. All of them are read and written with the nullable flag set to
     * false.
     */
    public String text48;

    public String text56;

    public String text64;

    public String text72;

    public String text80;

    public String text88;

    public String text96;

    public String text104;

    public String text112;

    public String text120;

    public String text128;

    public String text136;

    public String text144;

    /**
     * intAt152 and intAt156 are two 4-byte ints that together fill bytes 152 through 159, so the
     * next pointer, glImplementationParts, starts at 160.
     */
    public int intAt152;

    public int intAt156;

    public org.chromium.gl.mojom.GlImplementationParts glImplementationParts;

    public String text168;

    /**
     * The three profile arrays sit at offsets 176, 184 and 192. Each is a pointer array of struct
     * pointers, decoded element by element with the element type's own decode.
     */
    public VideoDecodeAcceleratorSupportedProfile[] videoDecodeProfiles;

    public VideoEncodeAcceleratorSupportedProfile[] videoEncodeProfiles;

    public ImageDecodeAcceleratorSupportedProfile[] imageDecodeProfiles;

    /**
     * The one pointer field in this struct that is read and written with the nullable flag set to
     * true, at offset 200.
     */
    public org.chromium.gpu.mojom.VulkanInfo vulkanInfo;

    /**
     * Passes STRUCT_SIZE and the given version to the Struct base. decode calls this with the
     * version taken from the incoming header.
     */
    public GpuInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Builds an instance at version 0, the only version in STRUCT_VERSIONS. Reference fields start
     * as null, booleans as false and ints as 0.
     */
    public GpuInfo() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list, so decode works only from the plain
     * bytes.
     */
    public static GpuInfo deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
    }

    /**
     * Deserialize a new struct from a header and a payload.
     */
    public static GpuInfo deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static GpuInfo decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // Returns null when handed no decoder, so callers decoding a pointer slot can pass the
        // result of readPointer straight in.
        if (decoder0 == null) {
          return null;
        }
        // Raises the decoder's nesting depth before any nested decode runs. The finally block
        // lowers it again even when reading throws, so the depth stays balanced across recursion
        // into GpuDevice and the other nested types.
        decoder0.increaseStackDepth();
        try {
            // Validates the 8-byte header against STRUCT_VERSIONS and builds the result with the
            // version field read from it, before any field is read.
            GpuInfo result = new GpuInfo(
                    decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            {
                org.chromium.mojo_base.mojom.TimeDelta initializationTime0;
                initializationTime0 = org.chromium.mojo_base.mojom.TimeDelta.decode(
                        decoder0.readPointer(8, false));
                result.initializationTime = initializationTime0;
            }
            {
                // Each readBoolean call takes a byte offset and a bit index. These nine calls read
                // bits 0 to 7 of byte 16 and then bit 0 of byte 17, matching the encode calls bit
                // for bit.
                boolean flagByte16Bit0Value0 = decoder0.readBoolean(16, 0);
                result.flagByte16Bit0 = flagByte16Bit0Value0;
            }
            {
                boolean flagByte16Bit1Value1 = decoder0.readBoolean(16, 1);
                result.flagByte16Bit1 = flagByte16Bit1Value1;
            }
            {
                boolean flagByte16Bit2Value2 = decoder0.readBoolean(16, 2);
                result.flagByte16Bit2 = flagByte16Bit2Value2;
            }
            {
                boolean flagByte16Bit3Value3 = decoder0.readBoolean(16, 3);
                result.flagByte16Bit3 = flagByte16Bit3Value3;
            }
            {
                boolean flagByte16Bit4Value4 = decoder0.readBoolean(16, 4);
                result.flagByte16Bit4 = flagByte16Bit4Value4;
            }
            {
                boolean flagByte16Bit5Value5 = decoder0.readBoolean(16, 5);
                result.flagByte16Bit5 = flagByte16Bit5Value5;
            }
            {
                boolean flagByte16Bit6Value6 = decoder0.readBoolean(16, 6);
                result.flagByte16Bit6 = flagByte16Bit6Value6;
            }
            {
                boolean flagByte16Bit7Value7 = decoder0.readBoolean(16, 7);
                result.flagByte16Bit7 = flagByte16Bit7Value7;
            }
            {
                boolean flagByte17Bit0Value8 = decoder0.readBoolean(17, 0);
                result.flagByte17Bit0 = flagByte17Bit0Value8;
            }
            {
                int skiaBackendType1;
                skiaBackendType1 = decoder0.readInt(20);
                // The raw int is handed to SkiaBackendType.c and then SkiaBackendType.b. Neither
                // return value is used, and the int is stored as read.
                org.chromium.gpu.mojom.SkiaBackendType.c(skiaBackendType1);
                org.chromium.gpu.mojom.SkiaBackendType.b(skiaBackendType1);
                result.skiaBackendType = skiaBackendType1;
            }
            {
                GpuDevice gpuDevice2;
                gpuDevice2 = GpuDevice.decode(
                        decoder0.readPointer(24, false));
                result.gpuDevice = gpuDevice2;
            }
            {
                org.chromium.mojo.bindings.Decoder arrayMemory14;
                arrayMemory14 = decoder0.readPointer(32, false);
                // Reads the array's own header from the out-of-line block. Its elementsOrVersion
                // is the element count that sizes the Java array and bounds the loop. The -1 is
                // the same value encode passes for this array at offset 32.
                org.chromium.mojo.bindings.DataHeader header1 = arrayMemory14
                        .readDataHeaderForPointerArray(-1);
                result.secondaryDevices =
                        new GpuDevice[header1.elementsOrVersion];
                for (int index15 = 0;
                     index15 < header1.elementsOrVersion;
                     index15++) {
                    GpuDevice gpuDevice2_1;
                    // Elements start after the array's 8-byte header, one 8-byte pointer each, so
                    // element i sits at 8 * i + 8. For example, index 2 is read at offset 24 of
                    // arrayMemory14.
                    gpuDevice2_1 = GpuDevice.decode(
                            arrayMemory14
                                    .readPointer((8 * index15) + 8, false));
                    result.secondaryDevices[index15] = gpuDevice2_1;
                }
            }
            {
                org.chromium.mojo.bindings.Decoder arrayMemory2;
                arrayMemory2 = decoder0.readPointer(40, false);
                org.chromium.mojo.bindings.DataHeader header2 = arrayMemory2
                        .readDataHeaderForPointerArray(-1);
                result.devices =
                        new GpuDevice[header2.elementsOrVersion];
                for (int index3 = 0;
                     index3 < header2.elementsOrVersion;
                     index3++) {
                    GpuDevice gpuDevice2_2;
                    gpuDevice2_2 = GpuDevice.decode(
                            arrayMemory2
                                    .readPointer((8 * index3) + 8, false));
                    result.devices[index3] = gpuDevice2_2;
                }
            }
            {
                String text14 = decoder0.readString(48, false);
                result.text48 = text14;
            }
            {
                String text24 = decoder0.readString(56, false);
                result.text56 = text24;
            }
            {
                String text32 = decoder0.readString(64, false);
                result.text64 = text32;
            }
            {
                String text4 = decoder0.readString(72, false);
                result.text72 = text4;
            }
            {
                String text5 = decoder0.readString(80, false);
                result.text80 = text5;
            }
            {
                String text6 = decoder0.readString(88, false);
                result.text88 = text6;
            }
            {
                String text7 = decoder0.readString(96, false);
                result.text96 = text7;
            }
            {
                String text8 = decoder0.readString(104, false);
                result.text104 = text8;
            }
            {
                String text9 = decoder0.readString(112, false);
                result.text112 = text9;
            }
            {
                String text10 = decoder0.readString(120, false);
                result.text120 = text10;
            }
            {
                String text11 = decoder0.readString(128, false);
                result.text128 = text11;
            }
            {
                String text12 = decoder0.readString(136, false);
                result.text136 = text12;
            }
            {
                String text13 = decoder0.readString(144, false);
                result.text144 = text13;
            }
            {
                int intAt152 = decoder0.readInt(152);
                result.intAt152 = intAt152;
            }
            {
                int intAt156 = decoder0.readInt(156);
                result.intAt156 = intAt156;
            }
            {
                // Decoded straight into the field from the non-nullable pointer at offset 160,
                // with no temporary.
                result.glImplementationParts = org.chromium.gl.mojom.GlImplementationParts.decode(
                        decoder0.readPointer(160, false));
            }
            {
                String text15 = decoder0.readString(168, false);
                result.text168 = text15;
            }
            {
                org.chromium.mojo.bindings.Decoder arrayMemory0;
                arrayMemory0 = decoder0.readPointer(176, false);
                org.chromium.mojo.bindings.DataHeader header0 = arrayMemory0
                        .readDataHeaderForPointerArray(-1);
                // When the wire array has zero elements, this yields a zero-length Java array and
                // the loop body never runs.
                result.videoDecodeProfiles =
                        new VideoDecodeAcceleratorSupportedProfile[header0.elementsOrVersion];
                for (int index1 = 0;
                     index1 < header0.elementsOrVersion;
                     index1++) {
                    VideoDecodeAcceleratorSupportedProfile videoDecodeAcceleratorSupportedProfile2;
                    videoDecodeAcceleratorSupportedProfile2 = VideoDecodeAcceleratorSupportedProfile.decode(
                            arrayMemory0
                                    .readPointer((8 * index1) + 8, false));
                    result.videoDecodeProfiles[index1] = videoDecodeAcceleratorSupportedProfile2;
                }
            }
            {
                org.chromium.mojo.bindings.Decoder arrayMemory1;
                arrayMemory1 = decoder0.readPointer(184, false);
                org.chromium.mojo.bindings.DataHeader header3 = arrayMemory1
                        .readDataHeaderForPointerArray(-1);
                result.videoEncodeProfiles =
                        new VideoEncodeAcceleratorSupportedProfile[header3.elementsOrVersion];
                for (int index2 = 0;
                     index2 < header3.elementsOrVersion;
                     index2++) {
                    VideoEncodeAcceleratorSupportedProfile videoEncodeAcceleratorSupportedProfile2;
                    videoEncodeAcceleratorSupportedProfile2 = VideoEncodeAcceleratorSupportedProfile.decode(
                            arrayMemory1
                                    .readPointer((8 * index2) + 8, false));
                    result.videoEncodeProfiles[index2] = videoEncodeAcceleratorSupportedProfile2;
                }
            }
            {
                org.chromium.mojo.bindings.Decoder arrayMemory22;
                arrayMemory22 = decoder0.readPointer(192, false);
                org.chromium.mojo.bindings.DataHeader header4 = arrayMemory22
                        .readDataHeaderForPointerArray(-1);
                result.imageDecodeProfiles =
                        new ImageDecodeAcceleratorSupportedProfile[header4.elementsOrVersion];
                for (int index23 = 0;
                     index23 < header4.elementsOrVersion;
                     index23++) {
                    ImageDecodeAcceleratorSupportedProfile imageDecodeAcceleratorSupportedProfile2;
                    imageDecodeAcceleratorSupportedProfile2 = ImageDecodeAcceleratorSupportedProfile.decode(
                            arrayMemory22
                                    .readPointer((8 * index23) + 8, false));
                    result.imageDecodeProfiles[index23] = imageDecodeAcceleratorSupportedProfile2;
                }
            }
            {
                org.chromium.gpu.mojom.VulkanInfo vulkanInfo2;
                // Passing true here permits a null pointer, unlike every other pointer read in
                // this struct.
                vulkanInfo2 = org.chromium.gpu.mojom.VulkanInfo.decode(
                        decoder0.readPointer(200, true));
                result.vulkanInfo = vulkanInfo2;
            }

            return result;
        } finally {
            // Runs on both a normal return and an exception, pairing with the increaseStackDepth
            // call above.
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Writes STRUCT_HEADER, size 208 at version 0, and returns an encoder positioned on this
        // struct's data. Every offset below is therefore measured from the start of the header,
        // with the first field at 8.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        encoder0.encode(initializationTime, 8, false);
        {
            // These byte-and-bit pairs must stay identical to the readBoolean calls in decode, or
            // the flags would land in each other's bits.
            encoder0.encode(flagByte16Bit0, 16, 0);
        }
        {
            encoder0.encode(flagByte16Bit1, 16, 1);
        }
        {
            encoder0.encode(flagByte16Bit2, 16, 2);
        }
        {
            encoder0.encode(flagByte16Bit3, 16, 3);
        }
        {
            encoder0.encode(flagByte16Bit4, 16, 4);
        }
        {
            encoder0.encode(flagByte16Bit5, 16, 5);
        }
        {
            encoder0.encode(flagByte16Bit6, 16, 6);
        }
        {
            encoder0.encode(flagByte16Bit7, 16, 7);
        }
        {
            encoder0.encode(flagByte17Bit0, 17, 0);
        }
        {
            encoder0.encode(skiaBackendType, 20);
        }
        encoder0.encode(gpuDevice, 24, false);
        // A null Java array is written as a null pointer. Otherwise encodePointerArray reserves a
        // block for length pointers and returns an encoder for that block.
        if (secondaryDevices != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(secondaryDevices.length, 32, -1);
            for (int i0 = 0; i0 < secondaryDevices.length; ++i0) {
                // Each element goes at (i0 * 8) + 8, the same offsets decode reads. For example,
                // i0 = 0 lands at 8 and i0 = 3 at 32.
                encoder1.encode(secondaryDevices[i0], (i0 * 8) + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
        if (devices != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(devices.length, 40, -1);
            for (int i0 = 0; i0 < devices.length; ++i0) {
                encoder1.encode(devices[i0], (i0 * 8) + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(40, false);
        }
        {
            encoder0.encode(text48, 48, false);
        }
        {
            encoder0.encode(text56, 56, false);
        }
        {
            encoder0.encode(text64, 64, false);
        }
        {
            encoder0.encode(text72, 72, false);
        }
        {
            encoder0.encode(text80, 80, false);
        }
        {
            encoder0.encode(text88, 88, false);
        }
        {
            encoder0.encode(text96, 96, false);
        }
        {
            encoder0.encode(text104, 104, false);
        }
        {
            encoder0.encode(text112, 112, false);
        }
        {
            encoder0.encode(text120, 120, false);
        }
        {
            encoder0.encode(text128, 128, false);
        }
        {
            encoder0.encode(text136, 136, false);
        }
        {
            encoder0.encode(text144, 144, false);
        }
        {
            encoder0.encode(intAt152, 152);
        }
        {
            encoder0.encode(intAt156, 156);
        }
        encoder0.encode(glImplementationParts, 160, false);
        {
            encoder0.encode(text168, 168, false);
        }
        // The three profile arrays use the same null-or-array pattern at offsets 176, 184 and 192.
        if (videoDecodeProfiles != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(videoDecodeProfiles.length, 176, -1);
            for (int i0 = 0; i0 < videoDecodeProfiles.length; ++i0) {
                encoder1.encode(videoDecodeProfiles[i0], (i0 * 8) + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(176, false);
        }
        if (videoEncodeProfiles != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(videoEncodeProfiles.length, 184, -1);
            for (int i0 = 0; i0 < videoEncodeProfiles.length; ++i0) {
                encoder1.encode(videoEncodeProfiles[i0], (i0 * 8) + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(184, false);
        }
        if (imageDecodeProfiles != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(imageDecodeProfiles.length, 192, -1);
            for (int i0 = 0; i0 < imageDecodeProfiles.length; ++i0) {
                encoder1.encode(imageDecodeProfiles[i0], (i0 * 8) + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(192, false);
        }
        // Written with the nullable flag set to true, matching the read at offset 200 in decode.
        encoder0.encode(vulkanInfo, 200, true);
    }
}
