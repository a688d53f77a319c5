/*
 * Maps a two-int record, an id and a type code, to and from the mojo wire format. decode reads the
 * header, checks it against HEADERS, then reads the id at byte 8 and the type at byte 12, passing
 * the type through ThreadType.validate and normalize. encode writes the same two offsets, so any
 * layout change must be made in both methods together. deserialize and decodeMessage only wrap
 * their input and hand it on to decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class Thread extends Struct {
    /**
     * 16 bytes is the 8-byte header plus two 4-byte ints at offsets 8 and 12.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] HEADERS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_HEADER = HEADERS[0];

    public int threadId;
    public int threadType;

    public Thread() {
        this(0);
    }

    public Thread(final int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * @param decoder The Decoder to decode from.
     *
     * @return The decoded struct.
     */
    public static Thread decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Paired with decreaseStackDepth() in the finally block, which runs even when ThreadType.validate throws.
        decoder.increaseStackDepth();
        try {
            // Read and check the header, then create the struct at its version.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(HEADERS);
            // The instance takes its version from the wire header, while encode always writes
            // DEFAULT_HEADER at version 0.
            Thread result = new Thread(mainDataHeader.elementsOrVersion);


            result.threadId = decoder.readInt(8);

            result.threadType = decoder.readInt(12);
            ThreadType.validate(result.threadType);
            result.threadType = ThreadType.normalize(result.threadType);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer in a Message with an empty handle list and decodes from its start.
     */
    public static Thread deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static Thread decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.threadId, 8);
        encoder0.encode(this.threadType, 12);
    }
}
