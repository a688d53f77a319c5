/*
 * Mojo struct holding a pair of 16-bit ids, vendorId and productId; decode and encode read and
 * write them at the same fixed offsets.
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
public final class VendorAndProduct extends Struct {

    /**
     * 8-byte header + two 2-byte shorts at offsets 8 and 10 = 12 bytes, padded to 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(16, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = STRUCT_VERSIONS[0];

    /**
     * Java short is signed, so ids above 32767 appear as negative values; the 16 bits are carried
     * unchanged.
     */
    public short vendorId;
    public short productId;

    public VendorAndProduct(int version) {
        super(STRUCT_SIZE, version);
    }

    public VendorAndProduct() {
        this(0);
    }

    public static VendorAndProduct deserialize(ByteBuffer data) {
        // The struct carries no handles, so the Message gets an empty handle list.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static VendorAndProduct deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @param decoder0 The decoder to read from.
     * 
     * @return The struct instance decoded by this decoder. May be {@code null}.
     */
    public static VendorAndProduct decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is lowered in finally, so a failed header check does not leave the counter raised.
        decoder0.increaseStackDepth();
        try {
            VendorAndProduct result = new VendorAndProduct(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

            result.vendorId = decoder0.readShort(8);
            result.productId = decoder0.readShort(10);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // These offsets must match decode, 8 then 10, or the two ids swap or misalign.
        encoder0.encode(vendorId, 8);
        encoder0.encode(productId, 10);
    }
}
