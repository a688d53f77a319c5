/*
 * Maps a grid cell, a row and column plus a contents union, to and from the mojo wire format.
 * decode reads the two ints at bytes 8 and 12 and hands the union at byte 16 to
 * TileContents.decode. encode writes the same offsets in the same order.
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
public final class Tile extends Struct {
    /**
     * 32 bytes: 8-byte header, row at 8, column at 12, and the 16-byte inline union from 16 to 32.
     */
    public static final int structSize = 32;
    public static final DataHeader[] headers =
            new DataHeader[] {
                new DataHeader(structSize, 0)
            };
    public static final DataHeader defaultHeader = headers[0];

    public int row;
    public int column;
    public TileContents contents;

    public Tile() {
        this(0);
    }

    public Tile(final int version) {
        super(structSize, version);
    }

    /**
     * @param decoder The Decoder to decode from.
     *
     * @return The decoded struct.
     */
    public static Tile decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // Read and check the header, then create the struct at its version.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(headers);
            Tile result = new Tile(mainDataHeader.elementsOrVersion);


            result.row = decoder.readInt(8);

            result.column = decoder.readInt(12);




            // The union is stored inline in this struct rather than behind a pointer, so it is
            // read at offset 16 of this same decoder; a zero-size union header yields null
            // contents.
            result.contents = TileContents.decode(decoder, 16);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static Tile deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static Tile decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(defaultHeader);
        encoder0.encode(this.row, 8);
        encoder0.encode(this.column, 12);
        // false marks the contents union as non-nullable when written.
        encoder0.encode(this.contents, 16, false);
    }
}
