/*
 * Describes remote playback as a versioned struct of two required strings, three flags and an
 * optional device name. decode reads only the fields the incoming version carries and leaves the
 * rest at Java defaults, while encode always writes the newest 40-byte layout.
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

@NullMarked
public final class RemotePlaybackMetadata extends Struct {
    public static final int STRUCT_SIZE = 40;
    /**
     * Versions 17 and 18 share the 40-byte size, while version 0 is 32 bytes and ends after the
     * flag byte at offset 24, which is why deviceName at offset 32 is read only from version 17
     * on.
     */
    public static final DataHeader[] VERSION_HEADERS =
            new DataHeader[] {new DataHeader(32, 0), new DataHeader(40, 17), new DataHeader(40, 18)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[2];

    public String title;

    public String artist;

    public boolean canPlay;

    public boolean canPause;

    public boolean isMuted;

    public String deviceName;

    public RemotePlaybackMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public RemotePlaybackMetadata() {
        // A new instance takes version 18, the same version DEFAULT_HEADER writes.
        this(18);
    }

    public static RemotePlaybackMetadata deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static RemotePlaybackMetadata deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static RemotePlaybackMetadata decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int version = decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
            RemotePlaybackMetadata result =
                    new RemotePlaybackMetadata(version);

            result.title = decoder0.readString(8, false);

            result.artist = decoder0.readString(16, false);

            // The three flags share the byte at offset 24 as bits 0, 1 and 2; a version 0 message
            // yields canPlay only, leaving canPause and isMuted false and deviceName null.
            result.canPlay = decoder0.readBoolean(24, 0);

            // Later fields are only present in newer struct versions.
            if (version >= 17) {
                result.canPause = decoder0.readBoolean(24, 1);
            }

            if (version >= 18) {
                result.isMuted = decoder0.readBoolean(24, 2);
            }

            if (version >= 17) {
                result.deviceName = decoder0.readString(32, true);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // Every field is written whatever version this instance was built or decoded with, because
        // the header is always DEFAULT_HEADER.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        encoder0.encode(title, 8, false);

        encoder0.encode(artist, 16, false);

        encoder0.encode(canPlay, 24, 0);

        encoder0.encode(canPause, 24, 1);

        encoder0.encode(isMuted, 24, 2);

        encoder0.encode(deviceName, 32, true);
    }
}
