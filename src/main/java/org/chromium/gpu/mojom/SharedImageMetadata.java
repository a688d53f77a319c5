/*
 * Carries a shared image's format, size, color space, surface origin, alpha type and usage bits
 * through a Mojo message. decode and encode use the same fixed offsets: an inline format at 8,
 * pointers to the size and color space at 24 and 32, then three ints at 40, 44 and 48.
 */
package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.ColorSpace;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.AlphaType;
import org.chromium.skia.mojom.SurfaceOrigin;
import org.chromium.viz.mojom.SharedImageFormat;

@NullMarked
public final class SharedImageMetadata extends Struct {

    /**
     * Layout: an 8-byte header, the format in bytes 8 to 23, two 8-byte pointers, then three
     * 4-byte ints ending at 52, padded to 56, a multiple of 8.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public SharedImageFormat format;
    public Size size;
    public ColorSpace colorSpace;
    public int surfaceOrigin;
    public int alphaType;
    public int usageFlags;

    public SharedImageMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedImageMetadata() {
        this(0);
    }

    public static SharedImageMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        SharedImageMetadata result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new SharedImageMetadata(mainDataHeader.elementsOrVersion);
            // The format is read in place from offset 8 rather than through a pointer. It spans
            // bytes 8 to 23, since the next field starts at 24.
            result.format = SharedImageFormat.decode(decoder, 8);
            // Passing false marks these pointers as not nullable, so a null size or color space
            // makes decoding fail.
            result.size = Size.decode(decoder.readPointer(24, false));
            result.colorSpace = ColorSpace.decode(decoder.readPointer(32, false));
            result.surfaceOrigin = decoder.readInt(40);
            SurfaceOrigin.validate(result.surfaceOrigin);
            SurfaceOrigin.toKnownValue(result.surfaceOrigin);
            // validate runs before the value is kept, and the stored alphaType is the result
            // returned by toKnownValue.
            result.alphaType = decoder.readInt(44);
            AlphaType.validate(result.alphaType);
            result.alphaType = AlphaType.toKnownValue(result.alphaType);
            result.usageFlags = decoder.readInt(48);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static SharedImageMetadata deserializeFromBuffer(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(
                        data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SharedImageMetadata deserializeFromMessage(
            org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Fields are written at the same offsets decode reads them from, so a layout change must
        // edit both methods.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.format, 8, false);
        encoder0.encode(this.size, 24, false);
        encoder0.encode(this.colorSpace, 32, false);
        encoder0.encode(this.surfaceOrigin, 40);
        encoder0.encode(this.alphaType, 44);
        encoder0.encode(this.usageFlags, 48);
    }
}
