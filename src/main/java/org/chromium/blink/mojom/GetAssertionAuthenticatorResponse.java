/*
 * Holds the data returned for an assertion and converts it to and from the mojo wire format.
 * decode reads a 48-byte struct body field by field at fixed offsets, and encode writes the same
 * fields at the same offsets, so the two methods must change together. fromBuffer wraps raw bytes
 * in a Message with an empty handle list and passes it through fromMessage to decode.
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
public final class GetAssertionAuthenticatorResponse extends Struct {

    /**
     * 48 bytes is the 8-byte header plus five 8-byte slots at offsets 8, 16, 24, 32 and 40; the
     * int at 16 fills only 4 bytes of its slot.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(48, 0)
    };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];


    public CommonCredentialInfo credentialInfo;

    public int authenticatorAttachment;

    public byte[] authenticatorData;

    public byte[] signature;

    public AuthenticationExtensionsClientOutputs extensionsClientOutputs;

    public GetAssertionAuthenticatorResponse(int version) {
        super(STRUCT_SIZE, version);
    }

    public GetAssertionAuthenticatorResponse() {
        this(0);
    }

    public static GetAssertionAuthenticatorResponse decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // A header that does not match a known size and version is rejected here, and the
            // version read from it becomes the new instance's version.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            GetAssertionAuthenticatorResponse result = new GetAssertionAuthenticatorResponse(mainDataHeader.elementsOrVersion);

            result.credentialInfo =
                    CommonCredentialInfo.deserialize(decoder0.readPointer(8, false));

            int result3 = decoder0.readInt(16);
            // validate runs before the value is stored, so an out-of-range attachment stops
            // decoding instead of landing in the field.
            AuthenticatorAttachment.validate(result3);
            result.authenticatorAttachment = result3;
            AuthenticatorAttachment.toKnownValue(result.authenticatorAttachment);

            // The two byte arrays differ only in the flag passed second (0 here, 1 for signature);
            // -1 means no fixed length is required.
            result.authenticatorData = decoder0.readBytes(24, 0, -1);

            result.signature = decoder0.readBytes(32, 1, -1);

            result.extensionsClientOutputs =
                    AuthenticationExtensionsClientOutputs.decode(decoder0.readPointer(40, false));

            return result;
        } finally {
            // This runs on every exit, including a validation failure, so the depth raised before
            // the try stays balanced.
            decoder0.decreaseStackDepth();
        }
    }

    public static GetAssertionAuthenticatorResponse fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static GetAssertionAuthenticatorResponse fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        encoder0.encode(credentialInfo, 8, false);

        encoder0.encode(authenticatorAttachment, 16);

        encoder0.encode(authenticatorData, 24, 0, -1);

        encoder0.encode(signature, 32, 1, -1);

        encoder0.encode(extensionsClientOutputs, 40, false);
    }
}
