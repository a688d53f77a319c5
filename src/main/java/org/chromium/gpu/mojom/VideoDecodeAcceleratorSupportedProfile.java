/*
 * Describes one supported decode profile in a 32-byte Mojo struct: a codec profile, a largest and
 * a smallest resolution, and an encryption flag. decode and encode share a layout that does not
 * follow the order the fields are declared in. The profile int sits at 8, the flag at bit 0 of
 * byte 12, then the size pointers at 16 and 24.
 */
package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VideoDecodeAcceleratorSupportedProfile extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public int profile;
    public Size maxResolution;
    public Size minResolution;
    /**
     * Declared last but stored at byte 12, in the gap after the 4-byte profile, so the two
     * pointers keep their 8-byte slots at 16 and 24.
     */
    public boolean encryptionSupported;

    public VideoDecodeAcceleratorSupportedProfile(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoDecodeAcceleratorSupportedProfile() {
        this(0);
    }

    public static VideoDecodeAcceleratorSupportedProfile decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        VideoDecodeAcceleratorSupportedProfile result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new VideoDecodeAcceleratorSupportedProfile(mainDataHeader.elementsOrVersion);
            result.profile = decoder.readInt(8);
            // validate checks the profile int before any later field is read. The stored value is
            // the raw int from offset 8.
            VideoCodecProfile.validate(result.profile);
            VideoCodecProfile.toKnownValue(result.profile);
            result.encryptionSupported = (decoder.readBoolean(12, 0));
            // Both sizes are non-nullable pointers, and each is decoded through the Decoder that
            // readPointer returns.
            result.maxResolution = Size.decode(decoder.readPointer(16, false));
            result.minResolution = Size.decode(decoder.readPointer(24, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static VideoDecodeAcceleratorSupportedProfile deserializeFromBuffer(java.nio.ByteBuffer data) {
        return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static VideoDecodeAcceleratorSupportedProfile deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.profile, 8);
        encoder0.encode(this.encryptionSupported, 12, 0);
        encoder0.encode(this.maxResolution, 16, false);
        encoder0.encode(this.minResolution, 24, false);
    }
}
