/*
 * Mojo struct that holds two strings, a name and a message. It has decode helpers that start from
 * raw bytes or a message, and an encode method that uses the same layout.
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
public final class WebAuthnDomExceptionDetails extends Struct {

    /**
     * 24 bytes: the 8-byte header followed by two 8-byte string pointers at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader CURRENT_VERSION = WebAuthnDomExceptionDetails.VERSIONS[0];
    public String name;
    public String message;

    public WebAuthnDomExceptionDetails(int version) {
        super(24, version);
    }

    public WebAuthnDomExceptionDetails() {
        this(0);
    }

    public static WebAuthnDomExceptionDetails deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebAuthnDomExceptionDetails deserializeMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header against VERSIONS, reads
     * both strings as non-nullable, and lowers the decoder's stack depth in finally even if a read
     * throws.
     */
    public static WebAuthnDomExceptionDetails decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            WebAuthnDomExceptionDetails result =
                    new WebAuthnDomExceptionDetails(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.name = decoder0.readString(8, false);
            result.message = decoder0.readString(16, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // Offsets 8 and 16 must match those in decode, because data written here is only readable
        // while the two methods agree.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_VERSION);
        encoder0.encode(name, 8, false);
        encoder0.encode(message, 16, false);
    }
}
