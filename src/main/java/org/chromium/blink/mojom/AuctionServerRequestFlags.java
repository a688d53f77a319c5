/*
 * Packs three request booleans into one byte of a 16-byte struct, at bits 0, 1 and 2 of byte 8.
 * decode reads each bit into its own field, and encode writes the same bits in the same order. A
 * new flag would take the next free bit, set identically in both methods.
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
public final class AuctionServerRequestFlags extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public boolean requestAnonymized;
    public boolean requestCached;
    public boolean requestDebug;

    public AuctionServerRequestFlags(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * The no-argument constructor uses version 0 and starts with every flag false.
     */
    public AuctionServerRequestFlags() {
        this(0);
        requestAnonymized = false;
        requestCached = false;
        requestDebug = false;
    }

    public static AuctionServerRequestFlags decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            AuctionServerRequestFlags result =
                    new AuctionServerRequestFlags(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            // The flags are told apart by bit position, not byte offset; all three reads use byte
            // 8.
            result.requestAnonymized = decoder.readBoolean(8, 0);

            result.requestCached = decoder.readBoolean(8, 1);

            result.requestDebug = decoder.readBoolean(8, 2);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AuctionServerRequestFlags deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static AuctionServerRequestFlags deserializeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // These bit numbers must match decode. A mismatch would not fail; the flags would just
        // come back swapped.
        encoder0.encode(requestAnonymized, 8, 0);
        encoder0.encode(requestCached, 8, 1);
        encoder0.encode(requestDebug, 8, 2);
    }
}
