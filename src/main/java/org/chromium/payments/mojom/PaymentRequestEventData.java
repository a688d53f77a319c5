/*
 * Maps a payment request event record to and from the Mojo wire format as an 88-byte struct made
 * of an 8-byte header and ten 8-byte slots. decode reads each slot by fixed byte offset and
 * recurses into the nested struct types and arrays. encode writes the same offsets in the same
 * order, so the two must change together whenever a field moves. The deserialize overloads wrap
 * raw bytes or a Message in a Decoder and hand off to decode. Only version 0 is known, and fields
 * are laid out by offset rather than by declaration order.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class PaymentRequestEventData extends Struct {

    /**
     * 8 header bytes plus ten 8-byte slots at offsets 8 through 80 gives 8 + 80 = 88.
     */
    public static final int STRUCT_SIZE = 88;
    /**
     * This is the only accepted header, and readAndValidateDataHeader checks incoming data against
     * this list.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(88, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_ARRAY[0];
    public PaymentMethodData[] methodData;
    public PaymentDetailsModifier[] modifiers;
    public String instrumentKey;
    public String paymentRequestId;
    public Url paymentRequestOrigin;
    public PaymentHandlerHost paymentHandlerHost;
    public PaymentOptions options;
    public PaymentShippingOption[] shippingOptions;
    public PaymentCurrencyAmount total;
    public Url topOrigin;

    public PaymentRequestEventData(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaymentRequestEventData() {
        this(0);
    }

    /**
     * Returns null for a null decoder, which is how an absent optional struct comes back. The
     * stack depth is raised before reading and lowered in finally, so it stays balanced even when
     * validation throws partway through.
     */
    public static PaymentRequestEventData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        PaymentRequestEventData result;
        try {
            // Validates the struct header against the known versions and takes its version.
            int actualVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            result = new PaymentRequestEventData(actualVersion);
            result.topOrigin = Url.decode(decoder0.readPointer(8, false));
            result.paymentRequestOrigin = Url.decode(decoder0.readPointer(16, false));
            result.paymentRequestId = decoder0.readString(24, false);
            {
                Decoder decoder1 = decoder0.readPointer(32, false);
                // -1 means no fixed element count is required, so the count comes from the array's
                // own header.
                DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
                result.methodData = new PaymentMethodData[si0.elementsOrVersion];
                for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                    // Array elements sit after the array's own 8-byte header, so element i is at
                    // 8*i+8; for example, element 2 is read at offset 24.
                    Decoder decoder2 = decoder1.readPointer(8 * i0 + 8, false);
                    result.methodData[i0] = PaymentMethodData.decode(decoder2);
                }
            }
            result.total = PaymentCurrencyAmount.decode(decoder0.readPointer(40, false));
            {
                Decoder decoder1 = decoder0.readPointer(48, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.modifiers = new PaymentDetailsModifier[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.modifiers[i1] = PaymentDetailsModifier.decode(decoder2);
                }
            }
            result.instrumentKey = decoder0.readString(56, false);
            result.options = PaymentOptions.decode(decoder0.readPointer(64, true));
            {
                // This is the only nullable array in the struct, so a null pointer leaves the
                // field null instead of reading an array header.
                Decoder decoder1 = decoder0.readPointer(72, true);
                if (decoder1 == null) {
                    result.shippingOptions = null;
                } else {
                    DataHeader si2 = decoder1.readDataHeaderForPointerArray(-1);
                    result.shippingOptions = new PaymentShippingOption[si2.elementsOrVersion];
                    for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                        Decoder decoder2 = decoder1.readPointer(8 * i2 + 8, false);
                        result.shippingOptions[i2] = PaymentShippingOption.decode(decoder2);
                    }
                }
            }
            // Slot 80 holds an interface reference, which may be absent, and it is bound through
            // PaymentHandlerHost.MANAGER.
            result.paymentHandlerHost =
                    (PaymentHandlerHost) decoder0.readServiceInterface(80, true, PaymentHandlerHost.MANAGER);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PaymentRequestEventData deserialize(ByteBuffer data) {
        // The message is built with an empty handle list, so only the byte buffer is supplied.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static PaymentRequestEventData deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public final void encode(Encoder encoder) {
        // Writes the version 0 header with size 88 and returns an encoder positioned at the
        // struct's data, where the offsets below are measured.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(topOrigin, 8, false);
        encoder0.encode(paymentRequestOrigin, 16, false);
        encoder0.encode(paymentRequestId, 24, false);
        // A null array is written as a null pointer, and the false flag records that this field is
        // not nullable.
        if (methodData == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(methodData.length, 32, -1);
            for (int i0 = 0; i0 < methodData.length; ++i0) {
                encoder1.encode(methodData[i0], 8 * i0 + 8, false);
            }
        }
        encoder0.encode(total, 40, false);
        if (modifiers == null) {
            encoder0.encodeNullPointer(48, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(modifiers.length, 48, -1);
            for (int i0 = 0; i0 < modifiers.length; ++i0) {
                encoder1.encode(modifiers[i0], 8 * i0 + 8, false);
            }
        }
        encoder0.encode(instrumentKey, 56, false);
        encoder0.encode(options, 64, true);
        if (shippingOptions == null) {
            encoder0.encodeNullPointer(72, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(shippingOptions.length, 72, -1);
            for (int i0 = 0; i0 < shippingOptions.length; ++i0) {
                encoder1.encode(shippingOptions[i0], 8 * i0 + 8, false);
            }
        }
        // Written last, at slot 80 with the same manager that decode uses, so both sides agree on
        // the interface slot.
        encoder0.encode(paymentHandlerHost, 80, true, PaymentHandlerHost.MANAGER);
    }
}
