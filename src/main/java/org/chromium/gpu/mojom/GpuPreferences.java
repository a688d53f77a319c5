/*
 * Carries a fixed-layout record of GPU preference values and converts it to and from the Mojo wire
 * format. The deserialize overloads build a Decoder and call decode. decode checks the header and
 * then reads 41 packed flags, six plain ints, five enum ints and two string arrays from fixed byte
 * offsets. encode writes the same fields back at the same offsets. No nested struct is decoded
 * here, and every offset and bit position is shared between decode and encode, so a change must be
 * made in both.
 */
package org.chromium.gpu.mojom;

@org.chromium.build.annotations.NullMarked
public final class GpuPreferences extends org.chromium.mojo.bindings.Struct {

    /**
     * Byte size including the 8-byte header. The last field, stringList72, is a pointer at offset
     * 72, and 72 + 8 = 80.
     */
    public static final int STRUCT_SIZE = 80;
    /**
     * The single accepted layout, size 80 at version 0. decode uses it to validate headers, and
     * encode writes it through STRUCT_HEADER.
     */
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(80, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER =
            STRUCT_VERSIONS[0];

    /**
     * flagByte8Bit0 through flagByte11Bit7 are 32 booleans packed one bit each into the bytes at
     * offsets 8 to 11. For example, flagByte10Bit3 is read by readBoolean(10, 3) and written by
     * encode(flagByte10Bit3, 10, 3).
     */
    public boolean flagByte8Bit0;

    public boolean flagByte8Bit1;

    public boolean flagByte8Bit2;

    public boolean flagByte8Bit3;

    public boolean flagByte8Bit4;

    public boolean flagByte8Bit5;

    public boolean flagByte8Bit6;

    public boolean flagByte8Bit7;

    public boolean flagByte9Bit0;

    public boolean flagByte9Bit1;

    public boolean flagByte9Bit2;

    public boolean flagByte9Bit3;

    public boolean flagByte9Bit4;

    public boolean flagByte9Bit5;

    public boolean flagByte9Bit6;

    public boolean flagByte9Bit7;

    public boolean flagByte10Bit0;

    public boolean flagByte10Bit1;

    public boolean flagByte10Bit2;

    public boolean flagByte10Bit3;

    public boolean flagByte10Bit4;

    public boolean flagByte10Bit5;

    public boolean flagByte10Bit6;

    public boolean flagByte10Bit7;

    public boolean flagByte11Bit0;

    public boolean flagByte11Bit1;

    public boolean flagByte11Bit2;

    public boolean flagByte11Bit3;

    public boolean flagByte11Bit4;

    public boolean flagByte11Bit5;

    public boolean flagByte11Bit6;

    public boolean flagByte11Bit7;

    /**
     * Four plain ints at offsets 12, 16, 20 and 24, read and written with no value check.
     */
    public int intAt12;

    public int intAt16;

    public int intAt20;

    public int intAt24;

    /**
     * grContextType at 28 and vulkanImplementationName at 32 are enum values kept as raw ints.
     * During decode each is passed to the c and b methods of its enum type before it is stored.
     */
    public int grContextType;

    public int vulkanImplementationName;

    /**
     * intAt36 and intAt40 are plain ints at offsets 36 and 40, with no enum check.
     */
    public int intAt36;

    public int intAt40;

    /**
     * Nine more packed flags, flagByte44Bit0 through flagByte45Bit0. They use bits 0 to 7 of the
     * byte at offset 44 and bit 0 of the byte at offset 45.
     */
    public boolean flagByte44Bit0;

    public boolean flagByte44Bit1;

    public boolean flagByte44Bit2;

    public boolean flagByte44Bit3;

    public boolean flagByte44Bit4;

    public boolean flagByte44Bit5;

    public boolean flagByte44Bit6;

    public boolean flagByte44Bit7;

    public boolean flagByte45Bit0;

    /**
     * webGpuAdapterName, webGpuPowerPreference and dawnBackendValidationLevel are enum ints at
     * offsets 48, 52 and 56. During decode each passes through its enum type's c and b methods.
     */
    public int webGpuAdapterName;

    public int webGpuPowerPreference;

    public int dawnBackendValidationLevel;

    /**
     * Pointer at offset 64 to an array of string pointers; stringList72 uses the same layout at
     * offset 72.
     */
    public String[] stringList64;

    public String[] stringList72;

    /**
     * Hands STRUCT_SIZE and the version to the Struct base. decode calls this with the version
     * read from the wire header.
     */
    public GpuPreferences(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Creates a version 0 instance with every flag false, every int 0 and both string arrays null.
     */
    public GpuPreferences() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message that carries an empty handle list before decoding.
     */
    public static GpuPreferences deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
    }

    /**
     * Deserialize a new struct from a header and a payload.
     */
    public static GpuPreferences deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static GpuPreferences decode(org.chromium.mojo.bindings.Decoder decoder0) {
        // A missing decoder yields null instead of a struct, which is the same convention the
        // other decode methods in this package follow.
        if (decoder0 == null) {
          return null;
        }
        // Paired with decreaseStackDepth in the finally block, so the decoder's depth count is
        // restored whether decoding returns or throws.
        decoder0.increaseStackDepth();
        try {
            // Reads and validates the header against STRUCT_VERSIONS first. The version it reports
            // becomes the version of the new instance.
            GpuPreferences result = new GpuPreferences(
                    decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            {
                // The 32 reads below walk bytes 8 to 11 bit by bit in order, and encode writes the
                // same pairs of byte offset and bit index.
                boolean flagByte8Bit0Value0 = decoder0.readBoolean(8, 0);
                result.flagByte8Bit0 = flagByte8Bit0Value0;
            }
            {
                boolean flagByte8Bit1Value1 = decoder0.readBoolean(8, 1);
                result.flagByte8Bit1 = flagByte8Bit1Value1;
            }
            {
                boolean flagByte8Bit2Value2 = decoder0.readBoolean(8, 2);
                result.flagByte8Bit2 = flagByte8Bit2Value2;
            }
            {
                boolean flagByte8Bit3Value3 = decoder0.readBoolean(8, 3);
                result.flagByte8Bit3 = flagByte8Bit3Value3;
            }
            {
                boolean flagByte8Bit4Value4 = decoder0.readBoolean(8, 4);
                result.flagByte8Bit4 = flagByte8Bit4Value4;
            }
            {
                boolean flagByte8Bit5Value5 = decoder0.readBoolean(8, 5);
                result.flagByte8Bit5 = flagByte8Bit5Value5;
            }
            {
                boolean flagByte8Bit6Value6 = decoder0.readBoolean(8, 6);
                result.flagByte8Bit6 = flagByte8Bit6Value6;
            }
            {
                boolean flagByte8Bit7Value7 = decoder0.readBoolean(8, 7);
                result.flagByte8Bit7 = flagByte8Bit7Value7;
            }
            {
                boolean flagByte9Bit0Value8 = decoder0.readBoolean(9, 0);
                result.flagByte9Bit0 = flagByte9Bit0Value8;
            }
            {
                boolean flagByte9Bit1Value9 = decoder0.readBoolean(9, 1);
                result.flagByte9Bit1 = flagByte9Bit1Value9;
            }
            {
                boolean flagByte9Bit2Value10 = decoder0.readBoolean(9, 2);
                result.flagByte9Bit2 = flagByte9Bit2Value10;
            }
            {
                boolean flagByte9Bit3Value11 = decoder0.readBoolean(9, 3);
                result.flagByte9Bit3 = flagByte9Bit3Value11;
            }
            {
                boolean flagByte9Bit4Value12 = decoder0.readBoolean(9, 4);
                result.flagByte9Bit4 = flagByte9Bit4Value12;
            }
            {
                boolean flagByte9Bit5Value13 = decoder0.readBoolean(9, 5);
                result.flagByte9Bit5 = flagByte9Bit5Value13;
            }
            {
                boolean flagByte9Bit6Value14 = decoder0.readBoolean(9, 6);
                result.flagByte9Bit6 = flagByte9Bit6Value14;
            }
            {
                boolean flagByte9Bit7Value15 = decoder0.readBoolean(9, 7);
                result.flagByte9Bit7 = flagByte9Bit7Value15;
            }
            {
                boolean flagByte10Bit0Value16 = decoder0.readBoolean(10, 0);
                result.flagByte10Bit0 = flagByte10Bit0Value16;
            }
            {
                boolean flagByte10Bit1Value17 = decoder0.readBoolean(10, 1);
                result.flagByte10Bit1 = flagByte10Bit1Value17;
            }
            {
                boolean flagByte10Bit2Value18 = decoder0.readBoolean(10, 2);
                result.flagByte10Bit2 = flagByte10Bit2Value18;
            }
            {
                boolean flagByte10Bit3Value19 = decoder0.readBoolean(10, 3);
                result.flagByte10Bit3 = flagByte10Bit3Value19;
            }
            {
                boolean flagByte10Bit4Value20 = decoder0.readBoolean(10, 4);
                result.flagByte10Bit4 = flagByte10Bit4Value20;
            }
            {
                boolean flagByte10Bit5Value21 = decoder0.readBoolean(10, 5);
                result.flagByte10Bit5 = flagByte10Bit5Value21;
            }
            {
                boolean flagByte10Bit6Value22 = decoder0.readBoolean(10, 6);
                result.flagByte10Bit6 = flagByte10Bit6Value22;
            }
            {
                boolean flagByte10Bit7Value23 = decoder0.readBoolean(10, 7);
                result.flagByte10Bit7 = flagByte10Bit7Value23;
            }
            {
                boolean flagByte11Bit0Value24 = decoder0.readBoolean(11, 0);
                result.flagByte11Bit0 = flagByte11Bit0Value24;
            }
            {
                boolean flagByte11Bit1Value25 = decoder0.readBoolean(11, 1);
                result.flagByte11Bit1 = flagByte11Bit1Value25;
            }
            {
                boolean flagByte11Bit2Value26 = decoder0.readBoolean(11, 2);
                result.flagByte11Bit2 = flagByte11Bit2Value26;
            }
            {
                boolean flagByte11Bit3Value27 = decoder0.readBoolean(11, 3);
                result.flagByte11Bit3 = flagByte11Bit3Value27;
            }
            {
                boolean flagByte11Bit4Value28 = decoder0.readBoolean(11, 4);
                result.flagByte11Bit4 = flagByte11Bit4Value28;
            }
            {
                boolean flagByte11Bit5Value29 = decoder0.readBoolean(11, 5);
                result.flagByte11Bit5 = flagByte11Bit5Value29;
            }
            {
                boolean flagByte11Bit6Value30 = decoder0.readBoolean(11, 6);
                result.flagByte11Bit6 = flagByte11Bit6Value30;
            }
            {
                boolean flagByte11Bit7Value31 = decoder0.readBoolean(11, 7);
                result.flagByte11Bit7 = flagByte11Bit7Value31;
            }
            {
                // Plain ints go straight into the result. Unlike the enum fields, no c or b call
                // runs on them.
                int intAt12 = decoder0.readInt(12);
                result.intAt12 = intAt12;
            }
            {
                int intAt16 = decoder0.readInt(16);
                result.intAt16 = intAt16;
            }
            {
                int intAt20 = decoder0.readInt(20);
                result.intAt20 = intAt20;
            }
            {
                int intAt24 = decoder0.readInt(24);
                result.intAt24 = intAt24;
            }
            {
                int grContextType1;
                grContextType1 = decoder0.readInt(28);
                // Passes the raw int to GrContextType.c and GrContextType.b. Their return values
                // are not used, and the int is stored as read.
                org.chromium.gpu.mojom.GrContextType.c(grContextType1);
                org.chromium.gpu.mojom.GrContextType.b(grContextType1);
                result.grContextType = grContextType1;
            }
            {
                int vulkanImplementationName2;
                vulkanImplementationName2 = decoder0.readInt(32);
                org.chromium.gpu.mojom.VulkanImplementationName.c(vulkanImplementationName2);
                org.chromium.gpu.mojom.VulkanImplementationName.b(vulkanImplementationName2);
                result.vulkanImplementationName = vulkanImplementationName2;
            }
            {
                int intAt36 = decoder0.readInt(36);
                result.intAt36 = intAt36;
            }
            {
                int intAt40 = decoder0.readInt(40);
                result.intAt40 = intAt40;
            }
            {
                // Bits 0 to 7 of byte 44 map to flagByte44Bit0 through flagByte44Bit7 in order.
                boolean flagByte44Bit0Value32 = decoder0.readBoolean(44, 0);
                result.flagByte44Bit0 = flagByte44Bit0Value32;
            }
            {
                boolean flagByte44Bit1Value33 = decoder0.readBoolean(44, 1);
                result.flagByte44Bit1 = flagByte44Bit1Value33;
            }
            {
                boolean flagByte44Bit2Value34 = decoder0.readBoolean(44, 2);
                result.flagByte44Bit2 = flagByte44Bit2Value34;
            }
            {
                boolean flagByte44Bit3Value35 = decoder0.readBoolean(44, 3);
                result.flagByte44Bit3 = flagByte44Bit3Value35;
            }
            {
                boolean flagByte44Bit4Value36 = decoder0.readBoolean(44, 4);
                result.flagByte44Bit4 = flagByte44Bit4Value36;
            }
            {
                boolean flagByte44Bit5Value37 = decoder0.readBoolean(44, 5);
                result.flagByte44Bit5 = flagByte44Bit5Value37;
            }
            {
                boolean flagByte44Bit6Value38 = decoder0.readBoolean(44, 6);
                result.flagByte44Bit6 = flagByte44Bit6Value38;
            }
            {
                boolean flagByte44Bit7Value39 = decoder0.readBoolean(44, 7);
                result.flagByte44Bit7 = flagByte44Bit7Value39;
            }
            {
                // Only bit 0 of byte 45 is read. decode and encode leave the other bits of that
                // byte alone.
                boolean flagByte45Bit0Value40 = decoder0.readBoolean(45, 0);
                result.flagByte45Bit0 = flagByte45Bit0Value40;
            }
            {
                int webGpuAdapterName3;
                // Same enum pattern as grContextType, applied to the int at offset 48; the next
                // two blocks repeat it at 52 and 56.
                webGpuAdapterName3 = decoder0.readInt(48);
                org.chromium.gpu.mojom.WebGpuAdapterName.c(webGpuAdapterName3);
                org.chromium.gpu.mojom.WebGpuAdapterName.b(webGpuAdapterName3);
                result.webGpuAdapterName = webGpuAdapterName3;
            }
            {
                int webGpuPowerPreference4;
                webGpuPowerPreference4 = decoder0.readInt(52);
                org.chromium.gpu.mojom.WebGpuPowerPreference.c(webGpuPowerPreference4);
                org.chromium.gpu.mojom.WebGpuPowerPreference.b(webGpuPowerPreference4);
                result.webGpuPowerPreference = webGpuPowerPreference4;
            }
            {
                int dawnBackendValidationLevel5;
                dawnBackendValidationLevel5 = decoder0.readInt(56);
                org.chromium.gpu.mojom.DawnBackendValidationLevel.c(dawnBackendValidationLevel5);
                org.chromium.gpu.mojom.DawnBackendValidationLevel.b(dawnBackendValidationLevel5);
                result.dawnBackendValidationLevel = dawnBackendValidationLevel5;
            }
            {
                org.chromium.mojo.bindings.Decoder arrayMemory6;
                // Follows the pointer at offset 64 and reads the array header there. Its
                // elementsOrVersion is the element count, and -1 is the same value encode passes
                // for this array.
                arrayMemory6 = decoder0.readPointer(64, false);
                org.chromium.mojo.bindings.DataHeader header6 = arrayMemory6
                        .readDataHeaderForPointerArray(-1);
                result.stringList64 = new String[header6.elementsOrVersion];
                for (int index7 = 0;
                     index7 < header6.elementsOrVersion;
                     index7++) {
                    String element1;
                    // String i sits at 8 * i + 8 past the array header, so index 2 is read at
                    // offset 24. Each string pointer is read with the nullable flag set to false.
                    element1 = arrayMemory6
                            .readString((8 * index7) + 8, false);
                    result.stringList64[index7] = element1;
                }
            }
            {
                org.chromium.mojo.bindings.Decoder arrayMemory62;
                // Same layout as stringList64, followed from the pointer at offset 72.
                arrayMemory62 = decoder0.readPointer(72, false);
                org.chromium.mojo.bindings.DataHeader header7 = arrayMemory62
                        .readDataHeaderForPointerArray(-1);
                result.stringList72 = new String[header7.elementsOrVersion];
                for (int index8 = 0;
                     index8 < header7.elementsOrVersion;
                     index8++) {
                    String element2;
                    element2 = arrayMemory62
                            .readString((8 * index8) + 8, false);
                    result.stringList72[index8] = element2;
                }
            }

            return result;
        } finally {
            // Always runs, keeping the decoder's depth balanced with the increaseStackDepth call
            // above.
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Writes the size 80, version 0 header and returns an encoder whose offsets count from the
        // start of that header.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        {
            // These 32 calls set bits 0 to 7 of bytes 8, 9, 10 and 11 in the same order decode
            // reads them.
            encoder0.encode(flagByte8Bit0, 8, 0);
        }
        {
            encoder0.encode(flagByte8Bit1, 8, 1);
        }
        {
            encoder0.encode(flagByte8Bit2, 8, 2);
        }
        {
            encoder0.encode(flagByte8Bit3, 8, 3);
        }
        {
            encoder0.encode(flagByte8Bit4, 8, 4);
        }
        {
            encoder0.encode(flagByte8Bit5, 8, 5);
        }
        {
            encoder0.encode(flagByte8Bit6, 8, 6);
        }
        {
            encoder0.encode(flagByte8Bit7, 8, 7);
        }
        {
            encoder0.encode(flagByte9Bit0, 9, 0);
        }
        {
            encoder0.encode(flagByte9Bit1, 9, 1);
        }
        {
            encoder0.encode(flagByte9Bit2, 9, 2);
        }
        {
            encoder0.encode(flagByte9Bit3, 9, 3);
        }
        {
            encoder0.encode(flagByte9Bit4, 9, 4);
        }
        {
            encoder0.encode(flagByte9Bit5, 9, 5);
        }
        {
            encoder0.encode(flagByte9Bit6, 9, 6);
        }
        {
            encoder0.encode(flagByte9Bit7, 9, 7);
        }
        {
            encoder0.encode(flagByte10Bit0, 10, 0);
        }
        {
            encoder0.encode(flagByte10Bit1, 10, 1);
        }
        {
            encoder0.encode(flagByte10Bit2, 10, 2);
        }
        {
            encoder0.encode(flagByte10Bit3, 10, 3);
        }
        {
            encoder0.encode(flagByte10Bit4, 10, 4);
        }
        {
            encoder0.encode(flagByte10Bit5, 10, 5);
        }
        {
            encoder0.encode(flagByte10Bit6, 10, 6);
        }
        {
            encoder0.encode(flagByte10Bit7, 10, 7);
        }
        {
            encoder0.encode(flagByte11Bit0, 11, 0);
        }
        {
            encoder0.encode(flagByte11Bit1, 11, 1);
        }
        {
            encoder0.encode(flagByte11Bit2, 11, 2);
        }
        {
            encoder0.encode(flagByte11Bit3, 11, 3);
        }
        {
            encoder0.encode(flagByte11Bit4, 11, 4);
        }
        {
            encoder0.encode(flagByte11Bit5, 11, 5);
        }
        {
            encoder0.encode(flagByte11Bit6, 11, 6);
        }
        {
            encoder0.encode(flagByte11Bit7, 11, 7);
        }
        {
            // Plain ints are written as stored at offsets 12, 16, 20 and 24.
            encoder0.encode(intAt12, 12);
        }
        {
            encoder0.encode(intAt16, 16);
        }
        {
            encoder0.encode(intAt20, 20);
        }
        {
            encoder0.encode(intAt24, 24);
        }
        // Enum ints are written as stored, without the c and b calls that decode makes.
        encoder0.encode(grContextType, 28);
        encoder0.encode(vulkanImplementationName, 32);
        {
            encoder0.encode(intAt36, 36);
        }
        {
            encoder0.encode(intAt40, 40);
        }
        {
            encoder0.encode(flagByte44Bit0, 44, 0);
        }
        {
            encoder0.encode(flagByte44Bit1, 44, 1);
        }
        {
            encoder0.encode(flagByte44Bit2, 44, 2);
        }
        {
            encoder0.encode(flagByte44Bit3, 44, 3);
        }
        {
            encoder0.encode(flagByte44Bit4, 44, 4);
        }
        {
            encoder0.encode(flagByte44Bit5, 44, 5);
        }
        {
            encoder0.encode(flagByte44Bit6, 44, 6);
        }
        {
            encoder0.encode(flagByte44Bit7, 44, 7);
        }
        {
            // Sets only bit 0 of byte 45, matching the single read in decode.
            encoder0.encode(flagByte45Bit0, 45, 0);
        }
        encoder0.encode(webGpuAdapterName, 48);
        encoder0.encode(webGpuPowerPreference, 52);
        encoder0.encode(dawnBackendValidationLevel, 56);
        // A null list is written as a null pointer. Otherwise encodePointerArray reserves one
        // 8-byte slot per string and returns an encoder for that block.
        if (stringList64 != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(stringList64.length, 64, -1);
            for (int i0 = 0; i0 < stringList64.length; ++i0) {
                // Each string goes at (i0 * 8) + 8. For example, i0 = 1 is written at 16, where
                // decode reads index 1.
                encoder1.encode(stringList64[i0], (i0 * 8) + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(64, false);
        }
        if (stringList72 != null) {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(stringList72.length, 72, -1);
            for (int i0 = 0; i0 < stringList72.length; ++i0) {
                encoder1.encode(stringList72[i0], (i0 * 8) + 8, false);
            }
        } else {
            // The null case for stringList72 writes a null pointer into its slot at 72.
            encoder0.encodeNullPointer(72, false);
        }
    }
}
