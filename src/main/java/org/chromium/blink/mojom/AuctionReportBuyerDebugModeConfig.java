/*
 * Holds a boolean flag and an optional 64-bit window in a 24-byte struct. The flag and the
 * window's presence bit share byte 8 as bits 0 and 1. The long sits at byte 16, so it is 8-byte
 * aligned. decode and encode use the same offsets and must change together.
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
public final class AuctionReportBuyerDebugModeConfig extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public boolean enabled;
    /**
     * Null means no window. decode yields null whenever bit 1 of byte 8 is clear, whatever is
     * stored at byte 16.
     */
    public Long window;

    public AuctionReportBuyerDebugModeConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public AuctionReportBuyerDebugModeConfig() {
        this(0);
        enabled = false;
    }

    public static AuctionReportBuyerDebugModeConfig decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            AuctionReportBuyerDebugModeConfig result =
                    new AuctionReportBuyerDebugModeConfig(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            result.enabled = decoder.readBoolean(8, 0);

            // This bit lives in the same byte as enabled, one position higher, so the two booleans
            // cost no extra space.
            if (decoder.readBoolean(8, 1)) {
                result.window = new Long(decoder.readLong(16));
            } else {
                result.window = null;
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AuctionReportBuyerDebugModeConfig deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static AuctionReportBuyerDebugModeConfig deserializeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(enabled, 8, 0);
        encoder0.encode(window != null, 8, 1);
        // A null window is written as 0 so the slot has a defined value. Readers skip it because
        // bit 1 was written false just above.
        encoder0.encode(window != null ? window : 0, 16);
    }
}
