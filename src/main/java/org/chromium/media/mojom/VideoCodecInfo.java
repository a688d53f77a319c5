/*
 * Pairs a list of codec profile ints with an enabled flag in a 24-byte struct: the 8-byte header,
 * a pointer to the int array at 8, and the flag as bit 0 of offset 16. Decode checks each profile
 * with VideoCodecProfile.validate before it reads the flag.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VideoCodecInfo extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public int[] codecProfiles;
    /**
     * The true default applies only to objects built in code; decode always overwrites it with the
     * bit read from the wire.
     */
    public boolean enabled = true;

    public VideoCodecInfo(int version) {
        super(24, version);
    }

    public VideoCodecInfo() {
        this(0);
    }

    public static VideoCodecInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        VideoCodecInfo result;
        try {
            int _dataOffset = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new VideoCodecInfo(_dataOffset);

            // An empty array makes the loop below do nothing, so it decodes without error.
            int[] _result = result.codecProfiles = decoder.readInts(8, 0, -1);
            // Validation rejects every profile, so a non-empty list fails here.
            for (int element0 : _result) {
                VideoCodecProfile.validate(element0);
            }

            result.enabled = decoder.readBoolean(16, 0);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static VideoCodecInfo deserializeFromBuffer(ByteBuffer buffer) {
        return deserialize(new Message(buffer, new ArrayList<>()));
    }

    public static VideoCodecInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);

        // encode uses the same offset and arguments as readInts in decode, keeping the array
        // pointer at offset 8.
        _encoder.encode(this.codecProfiles, 8, 0, -1);

        _encoder.encode(this.enabled, 16, 0);
    }
}
