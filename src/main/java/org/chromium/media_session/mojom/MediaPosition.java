/*
 * Describes playback position. The rate is a double at offset 8; duration and position are
 * TimeDelta pointers at 16 and 24; the last-update TimeTicks pointer is at 32. Since version 13 an
 * isPlaying flag sits at offset 40. decode skips isPlaying for 40-byte version-0 bodies, leaving
 * it false, while encode always writes the 48-byte version-13 layout.
 */
package org.chromium.media_session.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class MediaPosition extends Struct {

    public static final int STRUCT_SIZE = 48;

    /**
     * Two layouts: 40 bytes at version 0 and 48 bytes at version 13. Incoming headers are matched
     * against both.
     */
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(40, 0), new DataHeader(48, 13)};

    public static final DataHeader HEADER = VERSIONS[1];

    public double playbackRate;

    public TimeDelta duration;

    public TimeDelta position;

    public TimeTicks lastUpdatedTime;

    public boolean isPlaying;

    public MediaPosition(int version) {
        super(STRUCT_SIZE, version);
    }

    public MediaPosition() {
        // New instances default to version 13, the layout encode writes.
        this(13);
    }

    public static MediaPosition deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MediaPosition deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static MediaPosition decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        MediaPosition result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataVersion = mainDataHeader.elementsOrVersion;
            result = new MediaPosition(mainDataVersion);

            result.playbackRate = decoder0.readDouble(8);
            // The three time pointers are non-nullable, so each must be present for decoding to
            // succeed.
            Decoder decoder1 = decoder0.readPointer(16, false);
            result.duration = TimeDelta.decode(decoder1);
            Decoder decoder2 = decoder0.readPointer(24, false);
            result.position = TimeDelta.decode(decoder2);
            Decoder decoder3 = decoder0.readPointer(32, false);
            result.lastUpdatedTime = TimeTicks.decode(decoder3);
            // E.g. a version-0 sender's 40-byte body ends before offset 40, so isPlaying is not
            // read.
            if (mainDataVersion >= 13) {
                // Reads bit 0 of the byte at offset 40.
                result.isPlaying = decoder0.readBoolean(40, 0);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // Offsets mirror decode: the double fills bytes 8 to 15, the pointers follow, and the flag
        // is bit 0 at offset 40.
        encoder0.encode(playbackRate, 8);
        encoder0.encode(duration, 16, false);
        encoder0.encode(position, 24, false);
        encoder0.encode(lastUpdatedTime, 32, false);
        encoder0.encode(isPlaying, 40, 0);
    }
}
