/*
 * Carries a list of supported decode profiles plus a flags int in a 24-byte Mojo struct. The
 * profile array is reached through a pointer at offset 8, and each element through its own
 * pointer. decode walks those pointers and calls the profile struct's decode. encode writes the
 * array the same way, then the flags int at 16.
 */
package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VideoDecodeAcceleratorCapabilities extends Struct {

    /**
     * The 8-byte header, the array pointer at 8, and the 4-byte flags at 16, padded to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public VideoDecodeAcceleratorSupportedProfile[] supportedProfiles;
    public int flags;

    public VideoDecodeAcceleratorCapabilities(int version) {
        super(STRUCT_SIZE, version);
    }

    public VideoDecodeAcceleratorCapabilities() {
        this(0);
    }

    public static VideoDecodeAcceleratorCapabilities decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        VideoDecodeAcceleratorCapabilities result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new VideoDecodeAcceleratorCapabilities(mainDataHeader.elementsOrVersion);
            {
                Decoder decoder1 = decoder.readPointer(8, false);
                // -1 sets no required length, so the element count comes from the array header and
                // sizes the result array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.supportedProfiles = new VideoDecodeAcceleratorSupportedProfile[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Array elements are 8-byte pointers after the array's own 8-byte header.
                    // Element 2, for example, sits at 8 + 2 * 8 = 24.
                    Decoder decoder2 =
                            decoder1.readPointer(8 + i1 * 8, false);
                    result.supportedProfiles[i1] = VideoDecodeAcceleratorSupportedProfile.decode(decoder2);
                }
            }
            result.flags = decoder.readInt(16);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static VideoDecodeAcceleratorCapabilities deserializeFromBuffer(java.nio.ByteBuffer data) {
        return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static VideoDecodeAcceleratorCapabilities deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        {
            if (this.supportedProfiles != null) {
                // Writes an array header for the current length, then each element as a
                // non-nullable struct pointer at 8 + i0 * 8, matching the indexing in decode.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.supportedProfiles.length, 8, -1);
                for (int i0 = 0; i0 < this.supportedProfiles.length; ++i0) {
                    encoder1.encode((this.supportedProfiles[i0]), 8 + i0 * 8, false);
                }
            } else {
                // A null array is passed to encodeNullPointer with nullable false.
                encoder0.encodeNullPointer(8, false);
            }
        }
        encoder0.encode(this.flags, 16);
    }
}
