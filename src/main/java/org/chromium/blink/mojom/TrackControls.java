/*
 * Carries a stream type and a list of track id strings as a Mojo struct, and converts it to and
 * from its wire form. decode reads the header, then the int at offset 8 and the string array
 * behind the pointer at offset 16. encode writes the same fields at the same offsets, so a change
 * to one side's layout must be made on the other as well.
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

@NullMarked
public final class TrackControls extends Struct {

    /**
     * 24 bytes: an 8-byte header, the 4-byte int at 8 padded out to 16, then the 8-byte array
     * pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(24, 0),
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

    public int streamType;

    public String[] trackIds;

    public TrackControls(int version) {
        super(STRUCT_SIZE, version);
    }

    public TrackControls() {
        this(0);
    }

    public static TrackControls deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a TrackControls from the given message. */
    public static TrackControls deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; otherwise the version read from the wire header becomes the
     * new struct's version.
     */
    public static TrackControls decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised before any read and lowered in finally, so the depth stays balanced even when a
        // read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            TrackControls result = new TrackControls(mainDataHeader.elementsOrVersion);

            result.streamType = decoder0.readInt(8);
            MediaStreamType.c(result.streamType);
            MediaStreamType.b(result.streamType);

            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                // -1 sets no fixed length, so any number of track ids is accepted.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.trackIds = new String[si1.elementsOrVersion];
                if (si1.elementsOrVersion != 0) {
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // After the array's 8-byte header each string pointer takes 8 bytes, so
                        // element 2 is read at 8 + 8 * 2 = 24.
                        result.trackIds[i1] = decoder1.readString(8 + 8 * i1, false);
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(streamType, 8);

        if (trackIds == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            // The array's pointer lands at offset 16 with one 8-byte slot per id, the same layout
            // decode reads back.
            Encoder encoder1 = encoder0.encodePointerArray(trackIds.length, 16, -1);
            for (int i0 = 0; i0 < trackIds.length; ++i0) {
                encoder1.encode(trackIds[i0], 8 + 8 * i0, false);
            }
        }
    }
}
