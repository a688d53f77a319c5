/*
 * Wraps one required byte array, paymentData, as a versioned Mojo struct. encode writes it in the
 * single slot after the header, and decode validates the header and then reads the array back from
 * that same offset, keeping the decoder's nesting depth balanced.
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
public final  class AuthenticationExtensionsPaymentResponse extends Struct {

    /**
     * An 8-byte header plus one 8-byte pointer slot for paymentData makes 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION = VERSIONS[0];

        public byte [] paymentData;
    public  AuthenticationExtensionsPaymentResponse(int version) {
        super(STRUCT_SIZE, version);
    }

    public  AuthenticationExtensionsPaymentResponse() {
        this(0);
    }
        public static AuthenticationExtensionsPaymentResponse deserialize(ByteBuffer data) {
                return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * @return The deserialized {@link AuthenticationExtensionsPaymentResponse} struct.
         */
        public static AuthenticationExtensionsPaymentResponse deserialize(Message message) {
                return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public static AuthenticationExtensionsPaymentResponse decode(Decoder decoder0) {
                if (decoder0 == null) {
                        return null;
                }
                // The depth is raised here and always lowered in finally, even if the header or
                // the array read throws.
                decoder0.increaseStackDepth();
                try {
                        AuthenticationExtensionsPaymentResponse result = new AuthenticationExtensionsPaymentResponse(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                        // Nullability argument 0 treats the array as required, unlike the optional
                        // arrays read with 1 elsewhere; -1 accepts any length.
                        result.paymentData = decoder0.readBytes(8, 0, -1);



                        return result;
                } finally {
                        decoder0.decreaseStackDepth();
                }
        }

        @Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder0) {
                Encoder encoder1 = encoder0.getEncoderAtDataOffset(LATEST_VERSION);


                // Uses the same offset 8, nullability 0 and length -1 as decode, so a round trip
                // returns the same bytes.
                encoder1.encode(paymentData, 8, 0, -1);
    }
}
