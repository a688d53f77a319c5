/*
 * Holds two encoding options, whether to force a key frame and a key-frame interval, in a 16-byte
 * version-0 Mojo struct; decode and encode use the same offsets.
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
public final class VideoEncodeOptions extends Struct {
    /**
     * Layout: 8-byte header, forceKeyFrame as bit 0 of byte 8, and keyFrameInterval as the int at
     * offset 12, so bytes 9 to 11 are padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public boolean forceKeyFrame = false;
    public int keyFrameInterval = 0;

    public VideoEncodeOptions(int version) {
        super(16, version);
    }

    public VideoEncodeOptions() {
        this(0);
    }

    public static VideoEncodeOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static VideoEncodeOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static VideoEncodeOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version from the sender's header is stored in the result, and VERSIONS lists
            // only version 0 at 16 bytes.
            VideoEncodeOptions result = new VideoEncodeOptions(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.forceKeyFrame = decoder0.readBoolean(8, 0);
            result.keyFrameInterval = decoder0.readInt(12);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These offsets and the bit index must match decode exactly, or the two sides will read
        // each other's fields wrongly.
        encoder0.encode(this.forceKeyFrame, 8, 0);
        encoder0.encode(this.keyFrameInterval, 12);
    }
}
