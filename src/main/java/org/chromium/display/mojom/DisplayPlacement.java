/*
 * Carries one display's placement relative to a parent display and converts it to and from the
 * Mojo wire layout. deserialize wraps a buffer in a Message with an empty handle list,
 * deserializeFromMessage wraps that in a Decoder, and decode reads the header and then each field
 * at a fixed byte offset. encode writes the same fields back to the same offsets, so any layout
 * change must be made in both methods together.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DisplayPlacement extends Struct {

    /**
     * 40 bytes: an 8-byte header, the two 8-byte ids at 8 and 16, three 4-byte ints at 24, 28 and
     * 32, and 4 bytes of padding to reach a multiple of 8.
     */
    public static final int STRUCT_SIZE = 40;
    /**
     * Only version 0 is listed, so readAndValidateDataHeader checks an incoming header against
     * this one size and version pair.
     */
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    public int position;
    public int offset;
    public int offsetReference;
    public long displayId;
    public long parentDisplayId;

    public DisplayPlacement(int version) {
        super(STRUCT_SIZE, version);
    }

    public DisplayPlacement() {
        this(0);
    }

    public static DisplayPlacement deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static DisplayPlacement deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DisplayPlacement decode(Decoder decoder) {
        // A null decoder yields null rather than throwing.
        if (decoder == null) {
            return null;
        }
        // Depth is raised before any read and lowered in finally, so the count stays balanced even
        // when a read or a validate call throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            DisplayPlacement result = new DisplayPlacement(mainDataHeader.elementsOrVersion);

            result.displayId = decoder.readLong(8);
            result.parentDisplayId = decoder.readLong(16);
            {
                result.position = decoder.readInt(24);
                // The int read from the wire is passed to the enum class for validation straight
                // after the read, before the next field is decoded.
                Position.validate(result.position);
                Position.toKnownValue(result.position);
            }
            result.offset = decoder.readInt(28);
            {
                result.offsetReference = decoder.readInt(32);
                OffsetReference.validate(result.offsetReference);
                OffsetReference.toKnownValue(result.offsetReference);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder1.encode(displayId, 8);
        encoder1.encode(parentDisplayId, 16);
        encoder1.encode(position, 24);
        encoder1.encode(offset, 28);
        encoder1.encode(offsetReference, 32);
    }
}
