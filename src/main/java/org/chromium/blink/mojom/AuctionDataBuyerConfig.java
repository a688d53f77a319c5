/*
 * Carries one optional integer priority in a 16-byte Mojo struct and converts it to and from its
 * wire form. Raw bytes enter through deserialize or deserializeFromMessage, and both end in
 * decode. encode writes the same layout back, so the offsets used in decode and encode must stay
 * in step.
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
public final class AuctionDataBuyerConfig extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    /**
     * Null means absent. On the wire this is a presence bit at byte 8, bit 0, with the value
     * itself at byte 12.
     */
    public Integer priority;

    public AuctionDataBuyerConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public AuctionDataBuyerConfig() {
        this(0);
    }

    public static AuctionDataBuyerConfig decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth change sits in try/finally, so it is undone even when a read throws.
        decoder.increaseStackDepth();
        try {
            AuctionDataBuyerConfig result =
                    new AuctionDataBuyerConfig(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            if (decoder.readBoolean(8, 0)) {
                result.priority = new Integer(decoder.readInt(12));
            } else {
                result.priority = null;
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AuctionDataBuyerConfig deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static AuctionDataBuyerConfig deserializeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(priority != null, 8, 0);
        // A null priority is written as 0 so the int slot is still filled; decode ignores that
        // value because the presence bit was written clear just above.
        encoder0.encode(priority != null ? priority : 0, 12);
    }
}
