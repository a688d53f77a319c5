/*
 * Carries three enum-typed integers that select an authenticator, laid out as a Mojo struct.
 * decode validates the header, then reads each integer at its own offset and passes it to its enum
 * type's checks before reading the next. encode writes the raw integers back at the same offsets,
 * under the latest header.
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
public final class AuthenticatorSelectionCriteria extends Struct {
    /**
     * An 8-byte header plus three 4-byte ints at offsets 8, 12 and 16 uses 20 bytes, which is
     * padded to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION = VERSIONS[0];

    /** Constructor. */
    public AuthenticatorSelectionCriteria(int version) {
        super(STRUCT_SIZE, version);
    }


    public int authenticatorAttachment;
    public int residentKey;
    public int userVerification;


    public AuthenticatorSelectionCriteria() {
        this(0);
    }


    /**
     * @return The deserialized {@link AuthenticatorSelectionCriteria} struct.
     */
    public static AuthenticatorSelectionCriteria deserialize(ByteBuffer data) {
        // Goes through deserializeMessage rather than an overload of deserialize, unlike the other
        // structs here; both paths end in decode.
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static AuthenticatorSelectionCriteria deserializeMessage(Message msg) {
    return decode(new Decoder(msg));
  }

    @SuppressWarnings("unchecked")
    public static AuthenticatorSelectionCriteria decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Incremented before reading and decremented in finally, so the depth count is restored
        // even if a validate call throws.
        decoder0.increaseStackDepth();
        try {
            AuthenticatorSelectionCriteria result =
            new AuthenticatorSelectionCriteria(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);



            // Each int is read and then handed to its enum type's validate and toKnownValue calls
            // before the next field is read.
            result.authenticatorAttachment = decoder0.readInt(8);
            AuthenticatorAttachment.validate(result.authenticatorAttachment);
            AuthenticatorAttachment.toKnownValue(result.authenticatorAttachment);
            result.residentKey = decoder0.readInt(12);
            ResidentKeyRequirement.validate(result.residentKey);
            ResidentKeyRequirement.toKnownValue(result.residentKey);
            result.userVerification = decoder0.readInt(16);
            UserVerificationRequirement.validate(result.userVerification);
            UserVerificationRequirement.toKnownValue(result.userVerification);



            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder0) {
        // Writes the three ints as they are, at 8, 12 and 16, with no enum check on the encoding
        // side.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(LATEST_VERSION);
        encoder1.encode(authenticatorAttachment,8);
        encoder1.encode(residentKey, 12);
        encoder1.encode(userVerification, 16);
    }
}
