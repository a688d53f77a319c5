/*
 * Holds one payment method's identifier and its data as a string, and converts them to and from a
 * 24-byte struct. The struct is an 8-byte header followed by two string pointers at offsets 8 and
 * 16.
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

/**
 * supportedMethod is required in the message, while stringifiedData may be absent, as the nullable
 * flags in decode and encode show.
 */
@NullMarked
public final class PaymentHandlerMethodData extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public String supportedMethod;

    public String stringifiedData;

    public PaymentHandlerMethodData(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaymentHandlerMethodData() {
        this(0);
    }

    public static PaymentHandlerMethodData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version from the validated header goes into the constructor before any field is
            // read.
            PaymentHandlerMethodData result = new PaymentHandlerMethodData(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.supportedMethod = decoder0.readString(8, false);
            // The true argument accepts a null pointer, so stringifiedData can come back null
            // after decoding.
            result.stringifiedData = decoder0.readString(16, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PaymentHandlerMethodData deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static PaymentHandlerMethodData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(supportedMethod, 8, false);
        // Offsets and nullable flags mirror decode exactly. Changing only one side would make the
        // other misread the fields.
        encoder0.encode(stringifiedData, 16, true);
    }
}
