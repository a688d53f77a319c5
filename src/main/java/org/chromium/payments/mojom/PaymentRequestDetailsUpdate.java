/*
 * Carries an update to a pending payment request: a new total, shipping options, modifiers, an
 * error message and shipping address errors, keyed by requestId. It converts to and from the Mojo
 * wire format. decode and encode use matching 8-byte slots from offset 8 to 48. The two optional
 * arrays are written as pointer arrays, a null array becoming a null pointer. The nested structs
 * are handled by their own decode methods, inside the stack depth that this decoder raises.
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
public final class PaymentRequestDetailsUpdate extends Struct {

    /**
     * 56 bytes is the 8-byte header plus six 8-byte slots at offsets 8, 16, 24, 32, 40 and 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSION_HEADERS[0];

    public PaymentCurrencyAmount total;
    public PaymentShippingOption[] shippingOptions;
    public PaymentHandlerModifier[] modifiers;
    /**
     * Starts as the empty string rather than null because requestId is encoded and decoded as
     * non-nullable, so a new instance can be encoded without setting it.
     */
    public String requestId = "";
    public String errorMessage;
    public AddressErrors shippingAddressErrors;

    public PaymentRequestDetailsUpdate(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaymentRequestDetailsUpdate() {
        this(0);
    }

    public static PaymentRequestDetailsUpdate deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a PaymentRequestDetailsUpdate struct from the given
     * message.
     */
    public static PaymentRequestDetailsUpdate deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static PaymentRequestDetailsUpdate decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            PaymentRequestDetailsUpdate result =
                    new PaymentRequestDetailsUpdate(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

            // total is nullable, so an update that does not change the total can leave this
            // pointer empty.
            result.total = PaymentCurrencyAmount
                    .decode(decoder0.readPointer(8, true));

            {

                Decoder decoder1 = decoder0.readPointer(16, true);
                // A null array pointer is allowed at offset 16 and becomes a null field, which is
                // different from an empty array read with a count of 0.
                if (decoder1 == null) {
                    result.shippingOptions = null;
                } else {
                    DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    result.shippingOptions = new PaymentShippingOption[header.elementsOrVersion];
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        // The array itself may be absent, but each element pointer is read as
                        // non-nullable, so a present array cannot contain null options.
                        Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                        result.shippingOptions[i1] = PaymentShippingOption
                                .decode(decoder2);
                    }
                }
            }

            {

                // The modifiers array follows the same rules as shippingOptions: the array may be
                // null, but its elements may not.
                Decoder decoder1 = decoder0.readPointer(24, true);
                if (decoder1 == null) {
                    result.modifiers = null;
                } else {
                    DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    result.modifiers = new PaymentHandlerModifier[header.elementsOrVersion];
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + ((8 * i1)), false);
                        result.modifiers[i1] = PaymentHandlerModifier.decode(decoder2);
                    }
                }
            }

            // Required string: a missing requestId fails decoding, while errorMessage at offset 40
            // may be null.
            result.requestId = decoder0.readString(32, false);

            result.errorMessage = decoder0.readString(40, true);

            result.shippingAddressErrors =
                    AddressErrors.decode(decoder0.readPointer(48, true));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.total, 8, true);

        // A present array is written as a pointer array with elements at 8 + 8*i; for example, two
        // options are placed at 8 and 16 within the array.
        if (this.shippingOptions != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.shippingOptions.length, 16, -1);
            for (int i0 = 0; i0 < this.shippingOptions.length; ++i0) {
                encoder1.encode(this.shippingOptions[i0], 8 + ((8 * i0)), false);
            }
        } else {
            // A null array is stored as a nullable null pointer, which decode turns back into a
            // null field.
            encoder0.encodeNullPointer(16, true);
        }

        if (this.modifiers != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.modifiers.length, 24, -1);
            for (int i0 = 0; i0 < this.modifiers.length; ++i0) {
                encoder1.encode(this.modifiers[i0], 8 + ((8 * i0)), false);
            }
        } else {
            encoder0.encodeNullPointer(24, true);
        }

        encoder0.encode(this.requestId, 32, false);

        encoder0.encode(this.errorMessage, 40, true);

        encoder0.encode(this.shippingAddressErrors, 48, true);
    }
}
