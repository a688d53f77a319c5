/*
 * Holds one encoder profile's capabilities as a version-0 Mojo struct of 64 bytes: the codec
 * profile, a minimum and maximum resolution, the maximum frame rate as a numerator over a
 * denominator, spatial and temporal layer counts, supported formats and two flags. encode lays the
 * fields out by size and not in declaration order.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VideoEncodeAcceleratorSupportedProfile extends Struct {
    /**
     * Layout: 8-byte header, ints at 8 and 12, resolution pointers at 16 and 24, an int at 32,
     * both booleans in byte 36, and three array pointers at 40, 48 and 56, which brings the total
     * to 64 bytes.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = {new DataHeader(64, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public int[] spatialLayerCounts;
    public int[] supportedFormats;
    public int[] temporalLayerCounts;
    /**
     * Scalars start at 0 or false and the two resolutions start at null. The three int arrays have
     * no initializer, so they also start null.
     */
    public Size maxResolution = null;
    public int maxFramerateNumerator = 0;
    public int maxFramerateDenominator = 0;
    public boolean supportsDynamicResolution = false;
    public Size minResolution = null;
    public boolean supportsSvc = false;
    public int profile = 0;

    public VideoEncodeAcceleratorSupportedProfile(int version) {
        super(64, version);
    }

    public VideoEncodeAcceleratorSupportedProfile() {
        this(0);
    }

    public static VideoEncodeAcceleratorSupportedProfile deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static VideoEncodeAcceleratorSupportedProfile deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static VideoEncodeAcceleratorSupportedProfile decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            decoder0.readAndValidateDataHeader(VERSIONS);
            VideoCodecProfile.validate(decoder0.readInt(8));
            // Decoding of this struct is not supported; it always fails after validating the profile.
            throw new NullPointerException();
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.profile, 8);
        encoder0.encode(this.maxFramerateNumerator, 12);
        // Passing false marks both resolution pointers as required, so minResolution and
        // maxResolution must be set before encoding.
        encoder0.encode(this.minResolution, 16, false);
        encoder0.encode(this.maxResolution, 24, false);
        encoder0.encode(this.maxFramerateDenominator, 32);
        // supportsSvc and supportsDynamicResolution share byte 36 as bits 0 and 1.
        encoder0.encode(this.supportsSvc, 36, 0);
        encoder0.encode(this.supportsDynamicResolution, 36, 1);
        encoder0.encode(this.spatialLayerCounts, 40, 0, -1);
        encoder0.encode(this.temporalLayerCounts, 48, 0, -1);
        encoder0.encode(this.supportedFormats, 56, 0, -1);
    }
}
