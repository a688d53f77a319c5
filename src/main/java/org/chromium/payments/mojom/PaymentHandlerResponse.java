/*
 * Carries the result a payment handler returns for a payment request and converts it to and from
 * the Mojo wire format. decode reads a data header, then reads each field from a fixed byte
 * offset, and encode writes the same fields at the same offsets. The two methods must agree on
 * every offset and on which fields may be null. A nested PaymentAddress is decoded through its own
 * decode method, inside the stack depth that this decoder raises.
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
public final class PaymentHandlerResponse extends Struct {

    /**
     * 72 bytes is an 8-byte header plus eight 8-byte slots at offsets 8 through 64, so every
     * offset used below must stay inside this size.
     */
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSION_HEADERS[0];

    public String methodName;
    public String stringifiedDetails;
    public int responseType;
    public String payerName;
    public String payerEmail;
    public String payerPhone;
    public PaymentAddress shippingAddress;
    public String shippingOptionId;

    public PaymentHandlerResponse(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaymentHandlerResponse() {
        this(0);
    }

    public static PaymentHandlerResponse deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
    * Deserializes a PaymentHandlerResponse struct from the given message.
    */
    public static PaymentHandlerResponse deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static PaymentHandlerResponse decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version is taken from a header that is checked against VERSION_HEADERS, whose
            // only entry is version 0 with size 72.
            PaymentHandlerResponse result = new PaymentHandlerResponse(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

            
            // The boolean argument is the nullable flag: methodName and stringifiedDetails are
            // required, while the payer fields and shippingOptionId pass true and may decode to
            // null.
            result.methodName = decoder0.readString(8, false);
            
            result.stringifiedDetails = decoder0.readString(16, false);
            
            result.responseType = decoder0.readInt(24);
            // The raw int is checked against PaymentEventResponseType right after it is read,
            // before any later field is decoded.
            PaymentEventResponseType.validate(result.responseType);
            PaymentEventResponseType.toKnownValue(result.responseType);
            
            result.payerName = decoder0.readString(32, true);
            
            result.payerEmail = decoder0.readString(40, true);
            
            result.payerPhone = decoder0.readString(48, true);
            
            {
                
                // The address is a nested struct reached through the pointer at offset 56, so its
                // decoding runs under the stack depth raised above.
                result.shippingAddress = PaymentAddress.decode(decoder0.readPointer(56, true));
            }
            
            result.shippingOptionId = decoder0.readString(64, true);

            return result;
        } finally {
            // This sits in finally so that the depth stays balanced even when a read or a
            // validation throws partway through.
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // The offsets and nullable flags here mirror decode, so a value that is encoded and then
        // decoded keeps each field in its slot.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        
        encoder0.encode(this.methodName, 8, false);
        
        encoder0.encode(this.stringifiedDetails, 16, false);
        
        encoder0.encode(this.responseType, 24);
        
        encoder0.encode(this.payerName, 32, true);
        
        encoder0.encode(this.payerEmail, 40, true);
        
        encoder0.encode(this.payerPhone, 48, true);
        
        encoder0.encode(this.shippingAddress, 56, true);
        
        encoder0.encode(this.shippingOptionId, 64, true);
    }
}
