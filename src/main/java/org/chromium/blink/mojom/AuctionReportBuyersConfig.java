/*
 * Pairs a 128-bit buyer id with a double scale factor in a 24-byte struct. The id is a nested
 * struct reached through the pointer at byte 8. The scale is stored inline as a double at byte 16.
 * decode and encode walk the same fields at the same offsets.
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
import org.chromium.mojo_base.mojom.Uint128;

@NullMarked
public final class AuctionReportBuyersConfig extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public Uint128 buyerId;
    public double scale;

    public AuctionReportBuyersConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public AuctionReportBuyersConfig() {
        this(0);
    }

    public static AuctionReportBuyersConfig decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            AuctionReportBuyersConfig result =
                    new AuctionReportBuyersConfig(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            // The pointer at byte 8 is read with nullable set to false, and the nested decoder it
            // yields is passed to Uint128.f, whose result becomes buyerId.
            result.buyerId = Uint128.f(decoder.readPointer(8, false));

            // A double fills bytes 16 to 23, which sets the size at 24: an 8-byte header, an
            // 8-byte pointer and an 8-byte double.
            result.scale = decoder.readDouble(16);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AuctionReportBuyersConfig deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static AuctionReportBuyersConfig deserializeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The id is written at the same offset 8 that decode reads, as a pointer to a nested
        // struct rather than as inline bytes.
        encoder0.encode(buyerId, 8, false);
        encoder0.encode(scale, 16);
    }
}
