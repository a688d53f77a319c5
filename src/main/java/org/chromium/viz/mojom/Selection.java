/*
 * Converts a selection, made of a start bound and an end bound, to and from a 24-byte Mojo struct.
 * Each bound is a SelectionBound stored behind its own pointer, start at offset 8 and end at
 * offset 16. decode reads both through SelectionBound.decodeFrom, and encode writes them back to
 * the same offsets.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.SelectionBound;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** A selection described by its start and end bounds. */
@NullMarked
public final class Selection extends Struct {

    /**
     * Twenty-four bytes: the 8-byte header plus two 8-byte pointer slots.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public org.chromium.gfx.mojom.SelectionBound start;
    /**
     * Like start, this is written as a non-nullable pointer, here at offset 16.
     */
    public org.chromium.gfx.mojom.SelectionBound end;

    public Selection(int version) {
        super(STRUCT_SIZE, version);
    }

    public Selection() {
        this(0);
    }

    public static Selection deserialize(ByteBuffer data) {
        // The empty handle list means the wrapped message carries bytes only.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a Selection from the given message. */
    public static Selection deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only for a null decoder. start is read from offset 8 and end from offset 16,
     * matching encode().
     */
    public static Selection decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth is raised before the two nested bound decodes and restored in finally, even if
        // one of them throws.
        decoder0.increaseStackDepth();
        try {
            Selection result = new Selection(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.start = org.chromium.gfx.mojom.SelectionBound.decodeFrom(decoder0.readPointer(8, false));
            result.end = org.chromium.gfx.mojom.SelectionBound.decodeFrom(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // The false argument marks each pointer non-nullable, which matches the false passed to
        // readPointer in decode.
        encoder1.encode(this.start, 8, false);
        encoder1.encode(this.end, 16, false);
    }
}
