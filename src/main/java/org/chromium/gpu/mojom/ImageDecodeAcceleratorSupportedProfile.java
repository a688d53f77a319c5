/*
 * Describes one supported image-decode profile as a Mojo struct. It holds an enum type, two Size
 * pointers and an int array of subsampling enum values. decode validates the header and reads
 * these from offsets 8, 16, 24 and 32, and encode writes them back at the same offsets.
 */
package org.chromium.gpu.mojom;

@org.chromium.build.annotations.NullMarked
public final class ImageDecodeAcceleratorSupportedProfile
        extends org.chromium.mojo.bindings.Struct {

    /**
     * An 8-byte header plus fields that end with the array pointer at offset 32, giving 32 + 8 =
     * 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(40, 0)
            };
    public static final org.chromium.mojo.bindings.DataHeader STRUCT_HEADER =
            STRUCT_VERSIONS[0];

    /**
     * Enum value stored as an int at offset 8. decode passes it to ImageDecodeAcceleratorType.c
     * and ImageDecodeAcceleratorType.b before storing it.
     */
    public int type;

    public org.chromium.gfx.mojom.Size minSize;

    public org.chromium.gfx.mojom.Size maxSize;

    public int[] subsamplings;

    public ImageDecodeAcceleratorSupportedProfile(int version) {
        super(STRUCT_SIZE, version);
    }

    public ImageDecodeAcceleratorSupportedProfile() {
        this(0);
    }

    public static ImageDecodeAcceleratorSupportedProfile deserialize(java.nio.ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
    }

    /**
     * Deserialize a new struct from a header and a payload.
     */
    public static ImageDecodeAcceleratorSupportedProfile deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static ImageDecodeAcceleratorSupportedProfile decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
          return null;
        }
        decoder0.increaseStackDepth();
        try {
            ImageDecodeAcceleratorSupportedProfile result = new ImageDecodeAcceleratorSupportedProfile(
                    decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            {
                int type1;
                type1 = decoder0.readInt(8);
                org.chromium.gpu.mojom.ImageDecodeAcceleratorType.c(type1);
                org.chromium.gpu.mojom.ImageDecodeAcceleratorType.b(type1);
                result.type = type1;
            }
            {
                org.chromium.gfx.mojom.Size minSize2;
                // minSize at 16 and maxSize at 24 are both non-nullable pointers decoded by
                // Size.decode.
                minSize2 = org.chromium.gfx.mojom.Size.decode(
                        decoder0.readPointer(16, false));
                result.minSize = minSize2;
            }
            {
                org.chromium.gfx.mojom.Size maxSize3;
                maxSize3 = org.chromium.gfx.mojom.Size.decode(
                        decoder0.readPointer(24, false));
                result.maxSize = maxSize3;
            }
            {
                // Each element is validated in place in the decoded array.
                result.subsamplings = decoder0.readInts(32, 0, -1);
                // The array is read from the pointer at 32 with the same 0 and -1 arguments that
                // encode uses. An empty array skips the loop.
                for (int index16 = 0;
                     index16 < result.subsamplings.length;
                     index16++) {
                    int arrayElement16;
                    arrayElement16 = result.subsamplings[index16];
                    // Each element is handed to ImageDecodeAcceleratorSubsampling.c and then b,
                    // and the unchanged int is written back.
                    org.chromium.gpu.mojom.ImageDecodeAcceleratorSubsampling.c(arrayElement16);
                    org.chromium.gpu.mojom.ImageDecodeAcceleratorSubsampling.b(arrayElement16);
                    result.subsamplings[index16] = arrayElement16;
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        encoder0.encode(type, 8);
        encoder0.encode(minSize, 16, false);
        encoder0.encode(maxSize, 24, false);
        // Writes the int array with the same 0 and -1 that decode passes to readInts.
        encoder0.encode(subsamplings, 32, 0, -1);
    }
}
