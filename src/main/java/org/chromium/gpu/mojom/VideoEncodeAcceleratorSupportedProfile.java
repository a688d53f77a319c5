/*
 * Describes one supported encode profile as a 40-byte Mojo struct: a codec profile, a framerate
 * numerator and denominator, and a largest and a smallest resolution. decode and encode share one
 * layout: profile at 8, numerator at 12, size pointers at 16 and 24, and denominator at 32.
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
public final class VideoEncodeAcceleratorSupportedProfile extends Struct {

        /**
         * The 8 header bytes, two ints filling bytes 8 to 15, two pointers up to 32, and the
         * denominator ending at 36, rounded up to 40.
         */
        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(40, 0)};
        public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

        public int profile;
        public int maxFramerateNumerator;
        public Size maxResolution;
        public Size minResolution;
        /**
         * Stored at offset 32, apart from maxFramerateNumerator at 12, because the profile and the
         * numerator already fill bytes 8 to 15.
         */
        public int maxFramerateDenominator;

        public VideoEncodeAcceleratorSupportedProfile(int version) {
            super(STRUCT_SIZE, version);
        }

        public VideoEncodeAcceleratorSupportedProfile() {
            this(0);
        }

        public static VideoEncodeAcceleratorSupportedProfile decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            VideoEncodeAcceleratorSupportedProfile result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                result = new VideoEncodeAcceleratorSupportedProfile(mainDataHeader.elementsOrVersion);
                result.profile = decoder.readInt(8);
                // validate checks the profile before the remaining fields are read. What is stored
                // is the raw int from offset 8.
                VideoCodecProfile.validate(result.profile);
                VideoCodecProfile.toKnownValue(result.profile);
                result.maxFramerateNumerator = decoder.readInt(12);
                // These are non-nullable pointers: passing false makes readPointer reject a null
                // size.
                result.maxResolution = Size.decode(decoder.readPointer(16, false));
                result.minResolution = Size.decode(decoder.readPointer(24, false));
                result.maxFramerateDenominator = decoder.readInt(32);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static VideoEncodeAcceleratorSupportedProfile deserializeFromBuffer(
                java.nio.ByteBuffer data) {
            return deserializeFromMessage(
                    new org.chromium.mojo.bindings.Message(
                            data, new ArrayList<org.chromium.mojo.system.Handle>()));
        }

        public static VideoEncodeAcceleratorSupportedProfile deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Each field goes to the offset decode reads it from, so changing one method without
            // the other breaks round trips.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
            encoder0.encode(this.profile, 8);
            encoder0.encode(this.maxFramerateNumerator, 12);
            encoder0.encode(this.maxResolution, 16, false);
            encoder0.encode(this.minResolution, 24, false);
            encoder0.encode(this.maxFramerateDenominator, 32);
        }
}
