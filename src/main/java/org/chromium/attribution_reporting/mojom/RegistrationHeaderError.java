package org.chromium.attribution_reporting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * An error in a registration header: the header and the error details.
 */
@NullMarked
public final class RegistrationHeaderError extends Struct {

    /**
     * Header, then the header string pointer at 8 and the details union stored inline at 16 in 16
     * bytes, giving 32 bytes.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];

    /** The header as a string. */
    public String header;

    /** A detailed description of the error. */
    public RegistrationHeaderErrorDetails details;
    public RegistrationHeaderError(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of RegistrationHeaderError decoded from the given decoder.
     */
    public static RegistrationHeaderError decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            RegistrationHeaderError result = new RegistrationHeaderError(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            // The string is non-nullable, so a missing header fails decoding.
            result.header = decoder0.readString(8, false);

            // The union sits inline in this struct rather than behind a pointer. That is why it
            // takes the decoder and offset 16 instead of a readPointer result.
            result.details = RegistrationHeaderErrorDetails.decode(decoder0, 16);
            if (result.details == null) {
                throw new DeserializationException(
                        "Trying to decode null union for non-nullable field.");
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static RegistrationHeaderError deserialize(ByteBuffer buffer) {

        Message message = new Message(buffer, new ArrayList<>());
        return RegistrationHeaderError.deserializeMessage(message);
    }

    /**
     * Alternative to the above.
     */
    public static RegistrationHeaderError deserializeMessage(Message message) {

        return decode(new Decoder(message));
    }


    /**
     * Serializes this RegistrationHeaderError into the given encoder.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(header, 8, false);

        // The union is written inline at offset 16 and is non-nullable, matching how decode reads
        // it.
        encoder0.encode((RegistrationHeaderErrorDetails) details, 16, false);
    }


    public RegistrationHeaderError() {
        this(0);
    }

}
