/*
 * Wraps an assertion outcome as a status code plus two optional nested structs, and moves it to
 * and from the mojo wire format. decode and encode use the same offsets inside a 32-byte body: 8
 * for the int, and 16 and 24 for the pointers. The nested response is handled by
 * GetAssertionAuthenticatorResponse.decode.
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
public final class GetAssertionResponse extends Struct {

    /**
     * 32 bytes is the 8-byte header, the status slot and two 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(32, 0)
    };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];


    public int status;

    public GetAssertionAuthenticatorResponse authenticatorResponse;

    public WebAuthnDomExceptionDetails domExceptionDetails;

    public GetAssertionResponse(int version) {
        super(STRUCT_SIZE, version);
    }

    public GetAssertionResponse() {
        this(0);
    }

    public static GetAssertionResponse decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            GetAssertionResponse result = new GetAssertionResponse(mainDataHeader.elementsOrVersion);

            int result1 = decoder0.readInt(8);
            // An invalid status stops decoding before it is stored.
            AuthenticatorStatus.validate(result1);
            result.status = result1;
            AuthenticatorStatus.toKnownValue(result.status);

            // The pointer is read as nullable, so an absent response gives a null decoder;
            // decode's null check then returns null and the field stays null.
            result.authenticatorResponse = GetAssertionAuthenticatorResponse.decode(decoder0.readPointer(16, true));

            // Read the same nullable way; status, response and details are not checked against
            // each other here.
            result.domExceptionDetails = WebAuthnDomExceptionDetails.decode(decoder0.readPointer(24, true));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static GetAssertionResponse fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static GetAssertionResponse fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        encoder0.encode(status, 8);

        // Passing true lets a null field be written as a null pointer, matching the nullable reads
        // in decode.
        encoder0.encode(authenticatorResponse, 16, true);

        encoder0.encode(domExceptionDetails, 24, true);
    }
}
