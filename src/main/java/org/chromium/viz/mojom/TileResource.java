/*
 * Pairs a transferable resource with one flag for mojo transport. decode follows the non-nullable
 * pointer at byte 8 into TransferableResource.decode and reads the flag as bit 0 of the byte at
 * 16. encode writes them at the same places.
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
public final class TileResource extends Struct {
    /**
     * 24 bytes: 8-byte header, pointer at 8, flag byte at 16, padded to 24.
     */
    public static final int structSize = 24;
    public static final DataHeader[] headers =
            new DataHeader[] {
                new DataHeader(structSize, 0)
            };
    public static final DataHeader defaultHeader = headers[0];

    public TransferableResource resource;
    public boolean flag;

    public TileResource() {
        this(0);
    }

    public TileResource(final int version) {
        super(structSize, version);
    }

    /**
     * @param decoder The Decoder to decode from.
     *
     * @return The decoded struct.
     */
    public static TileResource decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // Read and check the header, then create the struct at its version.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(headers);
            // The version comes from the wire header, but encode always writes defaultHeader at
            // version 0.
            TileResource result = new TileResource(mainDataHeader.elementsOrVersion);


            // Decoding nests into TransferableResource, whose own decode raises the decoder's
            // stack depth again before returning here.
            result.resource = TransferableResource.decode(decoder.readPointer(8, false));
            result.flag = decoder.readBoolean(16, 0);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer with an empty handle list and decodes from its start.
     */
    public static TileResource deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static TileResource decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(defaultHeader);
        encoder0.encode(this.resource, 8, false);
        encoder0.encode(this.flag, 16, 0);
    }
}
