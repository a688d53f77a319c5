/*
 * Packs eleven reader and card status flags into bits of two bytes after the struct header, so
 * several flags can be true together. encode and decode use the same byte-and-bit position for
 * each flag. decode checks the header, reads every bit, and balances the decoder's stack depth in
 * a finally block. The deserialize methods wrap a buffer or message and call decode.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Describes the current status of a smart card/reader. Each of these flags can be set at the same
 * time and represent a single piece of information.
 */
@NullMarked
public final class SmartCardReaderStateFlags extends Struct {

    /**
     * The 16 bytes are the header plus 8 bytes, and only bytes 8 and 9 hold flags.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean unaware;

    public boolean ignore;

    public boolean changed;

    public boolean unknown;

    public boolean unavailable;

    public boolean empty;

    public boolean present;

    public boolean atrMatch;

    public boolean exclusive;

    public boolean inUse;

    public boolean unpowered;

    public SmartCardReaderStateFlags(int version) {
        super(STRUCT_SIZE, version);
    }

    public SmartCardReaderStateFlags() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Flags fill byte 8 from bit 0 upward in field order. For example, present (bit 6) alone
        // makes byte 8 equal 0x40.
        encoder0.encode(this.unaware, 8, 0);
        encoder0.encode(this.ignore, 8, 1);
        encoder0.encode(this.changed, 8, 2);
        encoder0.encode(this.unknown, 8, 3);
        encoder0.encode(this.unavailable, 8, 4);
        encoder0.encode(this.empty, 8, 5);
        encoder0.encode(this.present, 8, 6);
        encoder0.encode(this.atrMatch, 8, 7);
        // Byte 8 is full after eight flags, so the ninth flag starts byte 9 at bit 0. If inUse is
        // set as well, byte 9 becomes 0x02.
        encoder0.encode(this.exclusive, 9, 0);
        encoder0.encode(this.inUse, 9, 1);
        encoder0.encode(this.unpowered, 9, 2);
    }

    public static SmartCardReaderStateFlags decode(Decoder decoder0) {
        if (decoder0 == null) {
            // A null decoder yields null, which the nested status decoders store as the flags
            // value.
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() runs in finally so it pairs with increaseStackDepth() even when a read throws.
        try {
            // The version read from the header is kept on the result and does not change which
            // bits are read.
            SmartCardReaderStateFlags result =
                    new SmartCardReaderStateFlags(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            result.unaware = decoder0.readBoolean(8, 0);
            result.ignore = decoder0.readBoolean(8, 1);
            result.changed = decoder0.readBoolean(8, 2);
            result.unknown = decoder0.readBoolean(8, 3);
            result.unavailable = decoder0.readBoolean(8, 4);
            result.empty = decoder0.readBoolean(8, 5);
            result.present = decoder0.readBoolean(8, 6);
            result.atrMatch = decoder0.readBoolean(8, 7);
            // These positions must stay the same as in encode, or flags would be swapped between
            // the two sides.
            result.exclusive = decoder0.readBoolean(9, 0);
            result.inUse = decoder0.readBoolean(9, 1);
            result.unpowered = decoder0.readBoolean(9, 2);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SmartCardReaderStateFlags deserialize(ByteBuffer data) {
        // An empty handle list is passed because flags have no handles.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SmartCardReaderStateFlags deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
}
