/*
 * Mojo struct holding a hit-test result: an accessibility tree id and a frame token stored as
 * inline unions, a pointer to a point, and an int of flags. decode reads the 56-byte block field
 * by field, and encode writes the same offsets.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.ax.mojom.AxTreeId;
import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Point;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class HitTestResponse extends Struct {

    /**
     * Layout is the 8-byte header, 16 bytes for each union at offsets 8 and 24, an 8-byte point
     * pointer at 40 and a 4-byte int at 48, padded to 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public AxTreeId axTreeId;

    public FrameToken frameToken;

    public Point point;

    public int flags;

    public HitTestResponse(int version) {
        super(STRUCT_SIZE, version);
    }

    public HitTestResponse() {
        this(0);
    }

    public static HitTestResponse deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HitTestResponse deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static HitTestResponse decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        HitTestResponse result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HitTestResponse(mainDataHeader.elementsOrVersion);

            result.axTreeId = AxTreeId.decode(decoder, 8);
            // An inline union decodes to null when its slot is empty. Both unions here are
            // required, so a null result becomes a DeserializationException.
            if (result.axTreeId == null) {
                throw new DeserializationException(
                        "Trying to deserialize null union for a non-nullable type.");
            }

            result.frameToken = FrameToken.decode(decoder, 24);
            if (result.frameToken == null) {
                throw new DeserializationException(
                        "Trying to deserialize null union for a non-nullable type.");
            }

            // Non-nullable pointer, so a missing point also fails decoding.
            result.point = Point.decode(decoder.readPointer(40, false));

            result.flags = decoder.readInt(48);

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // All three references are encoded as non-nullable, matching the checks in decode.
        encoder1.encode(axTreeId, 8, false);

        encoder1.encode(frameToken, 24, false);

        encoder1.encode(point, 40, false);

        encoder1.encode(flags, 48);
    }
}
