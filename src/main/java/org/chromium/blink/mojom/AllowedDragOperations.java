/*
 * Packs the flags allowsCopy, allowsLink and allowsMove into bits 0, 1 and 2 of the byte at offset
 * 8 and reads them back from the same bits, in a 16-byte struct.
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
public final class AllowedDragOperations extends Struct {

    /**
     * 16 bytes: the 8-byte header plus one 8-byte data block, of which only three bits carry
     * values.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];


    public boolean allowsCopy;


    public boolean allowsLink;


    public boolean allowsMove;

    public AllowedDragOperations(int version) {
        super(STRUCT_SIZE, version);
    }


    public AllowedDragOperations() {
        this(0);
    }

    public static  AllowedDragOperations deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static  AllowedDragOperations deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; otherwise each flag comes from its own bit, so a byte value
     * of 5 (bits 0 and 2 set) gives allowsCopy and allowsMove true and allowsLink false.
     */
    public static AllowedDragOperations decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int _version = mainDataHeader.elementsOrVersion;
            AllowedDragOperations result = new AllowedDragOperations(_version);
            {
                // Bit positions must match encode(); moving one would swap which operation reads as
                // allowed.
                result.allowsCopy = decoder0.readBoolean(8, 0);
            }
            {
                result.allowsLink = decoder0.readBoolean(8, 1);
            }
            {
                result.allowsMove = decoder0.readBoolean(8, 2);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(HEADER);

        // A default-constructed instance writes false for all three bits, since Java boolean
        // fields start false.
        _encoder.encode(this.allowsCopy, 8, 0);

        _encoder.encode(this.allowsLink, 8, 1);

        _encoder.encode(this.allowsMove, 8, 2);
    }

}
