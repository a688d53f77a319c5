/*
 * Converts payment options to and from the Mojo wire format. There are five pointer fields after
 * the 8-byte header: amount at 8, credential instrument at 16, description at 24, origin at 32 and
 * payload bytes at 40. Amount and credential instrument are read as non-nullable, and description
 * and origin as nullable. Nested structs are decoded by their own decode methods, and each raises
 * the shared decoder's stack depth one level further. encode writes every field at the offset
 * decode reads it from.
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
import org.chromium.payments.mojom.PaymentCurrencyAmount;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class PaymentOptions extends Struct {

    /**
     * 48 bytes is the 8-byte header plus five 8-byte pointers (8 + 5*8).
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public PaymentCurrencyAmount amount;
    public PaymentCredentialInstrument credentialInstrument;
    public String description;
    public Origin origin;
    public byte[] payload;

    public PaymentOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaymentOptions() {
        this(0);
    }

    public static PaymentOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PaymentOptions result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new PaymentOptions(elementsOrVersion0);

            {
                result.amount = PaymentCurrencyAmount.decode(decoder0.readPointer(8, false));
            }
            {
                // PaymentCredentialInstrument.decode runs its own stack-depth guard inside this
                // one.
                result.credentialInstrument = PaymentCredentialInstrument.decode(decoder0.readPointer(16, false));
            }

            // The second argument marks this string as nullable, unlike the identifier inside the
            // credential instrument.
            result.description = decoder0.readString(24, true);
            {
                result.origin = Origin.decode(decoder0.readPointer(32, true));
            }

            // The byte array uses the same 1 and -1 arguments as the matching encode call. The -1
            // places no fixed length on the array.
            result.payload = decoder0.readBytes(40, 1, -1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PaymentOptions decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PaymentOptions decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(amount, 8, false);

        encoder0.encode(credentialInstrument, 16, false);

        encoder0.encode(description, 24, true);

        encoder0.encode(origin, 32, true);

        // The payload is written with the same flag and length arguments that decode reads it
        // with.
        encoder0.encode(payload, 40, 1, -1);
    }
}
