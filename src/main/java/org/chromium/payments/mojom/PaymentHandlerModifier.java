/*
 * Pairs an optional PaymentCurrencyAmount total with a required PaymentHandlerMethodData. Both are
 * encoded as a 24-byte struct: the 8-byte header, then pointers at offsets 8 and 16.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PaymentHandlerModifier extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public PaymentCurrencyAmount total;

    public PaymentHandlerMethodData methodData;

    public PaymentHandlerModifier(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaymentHandlerModifier() {
        this(0);
    }

    public static PaymentHandlerModifier decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            PaymentHandlerModifier result = new PaymentHandlerModifier(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // A true nullable flag lets the total pointer be null. The methodData pointer at
            // offset 16 must be present.
            result.total = PaymentCurrencyAmount.decode(decoder0.readPointer(8, true));
            // Decoding methodData goes one struct deeper, and PaymentHandlerMethodData.decode
            // raises and lowers the shared decoder's stack depth for that nested struct.
            result.methodData = PaymentHandlerMethodData.decode(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PaymentHandlerModifier deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static PaymentHandlerModifier fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        // Offsets and nullable flags mirror decode. The total is written first, at offset 8, and
        // methodData second, at 16.
        encoder0.encode(total, 8, true);
        encoder0.encode(methodData, 16, false);
    }
}
