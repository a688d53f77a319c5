/*
 * A versioned struct for a seek request, holding a seekTime struct and a seekForward flag. Its
 * encode and decode share a 24-byte layout: an 8-byte data header, a non-nullable pointer to
 * seekTime at offset 8, and seekForward as bit 0 of byte 16, padded to 24. It is the only variant
 * carried by MediaSessionActionDetails.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class MediaSessionSeekToDetails extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public TimeDelta seekTime;
    public boolean seekForward;

    /**
     * The constructor sets no field defaults, so seekTime stays null until it is assigned or
     * decoded.
     */
    public MediaSessionSeekToDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public MediaSessionSeekToDetails() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with no handles and decodes it through the Message overload.
     */
    public static MediaSessionSeekToDetails deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MediaSessionSeekToDetails deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static MediaSessionSeekToDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        MediaSessionSeekToDetails result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            result = new MediaSessionSeekToDetails(elementsOrVersion);
            {

                // seekTime is reached through a pointer at offset 8 that is read as non-nullable
                // (false).
                Decoder decoder1 = decoder.readPointer(8, false);

                TimeDelta intValue = TimeDelta.f(decoder1);
                result.seekTime = intValue;
            }
            {

                // Byte 16, bit 0 must match the D call in encode(Encoder), or seekForward round-trips
                // wrong.
                boolean booleanValue = decoder.readBoolean(16, (int) 0);
                result.seekForward = booleanValue;
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // seekTime is written as a non-nullable struct pointer at offset 8 and the flag at byte
        // 16, the places decode reads.
        encoder0.encode((Struct) this.seekTime, 8, false);

        encoder0.encode(this.seekForward, 16, 0);
    }
}
