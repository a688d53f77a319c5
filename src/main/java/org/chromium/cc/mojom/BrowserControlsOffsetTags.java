/*
 * Holds three OffsetTag references as a 32-byte mojo struct: an 8-byte header, then three 8-byte
 * pointers at offsets 8, 16 and 24. decode() reads each pointer and passes the decoder it yields
 * to OffsetTag.decode(), and encode() writes the three references to the same slots in the same
 * order.
 */
package org.chromium.cc.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.viz.mojom.OffsetTag;

@NullMarked
public final class BrowserControlsOffsetTags extends Struct {

    /**
     * 32 is the 8-byte header plus three 8-byte pointer slots.
     */
    public static final int SIZE = 32;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(32, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public OffsetTag offsetTagA;

    public OffsetTag offsetTagB;

    public OffsetTag offsetTagC;

    public BrowserControlsOffsetTags(int version) {
        super(SIZE, version);
    }

    public BrowserControlsOffsetTags() {
        this(0);
    }

    /**
     * A null decoder gives null. decreaseStackDepth() in finally follows increaseStackDepth() even if one OffsetTag fails to decode.
     */
    public static BrowserControlsOffsetTags decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            BrowserControlsOffsetTags result = new BrowserControlsOffsetTags(mainDataHeader.elementsOrVersion);
            // Each pointer slot is decoded on its own, and swapping offsets here without doing the
            // same in encode() would swap tags A, B and C on a round trip.
            result.offsetTagA = OffsetTag.decode(decoder.readPointer(8, false));
            result.offsetTagB = OffsetTag.decode(decoder.readPointer(16, false));
            result.offsetTagC = OffsetTag.decode(decoder.readPointer(24, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * deserialize() gives the Message an empty handle list, then passes it through
     * deserializeMessage() to decode().
     */
    public static BrowserControlsOffsetTags deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BrowserControlsOffsetTags deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.offsetTagA, 8, false);
        encoder0.encode(this.offsetTagB, 16, false);
        encoder0.encode(this.offsetTagC, 24, false);
    }
}
