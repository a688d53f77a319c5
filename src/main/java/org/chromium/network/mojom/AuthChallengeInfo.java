/*
 * Holds one authentication challenge and converts it to and from a 56-byte binary struct. The data
 * is whether the challenge came from a proxy, the challenger's scheme, host and port, and four
 * strings. decode reads a validated header and then each field at a fixed offset, and encode
 * writes the same offsets, so the two methods must be changed together. decodeFromBuffer and
 * decodeFromMessage only wrap their input and delegate to decode.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.SchemeHostPort;

@NullMarked
public final class AuthChallengeInfo extends Struct {

    /**
     * 56 bytes is the 8-byte header plus six 8-byte slots at offsets 8 through 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public boolean isProxy;
    public SchemeHostPort challenger;
    public String scheme;
    public String realm;
    public String challenge;
    public String path;

    public AuthChallengeInfo() {
        this(0);
    }

    public AuthChallengeInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null if the decoder is null.
     */
    public static AuthChallengeInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() still runs when any read below
        // throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

            // The version comes from the validated header, so a decoded instance carries the
            // version found in the data rather than 0.
            AuthChallengeInfo result = new AuthChallengeInfo(si0.elementsOrVersion);

            // isProxy occupies bit 0 of the byte at offset 8, and this struct uses nothing else in
            // that 8-byte slot.
            result.isProxy = decoder0.readBoolean(8, 0);
            // false marks challenger and the four strings that follow as non-nullable pointers.
            result.challenger = SchemeHostPort.decode(decoder0.readPointer(16, false));
            result.scheme = decoder0.readString(24, false);
            result.realm = decoder0.readString(32, false);
            result.challenge = decoder0.readString(40, false);
            result.path = decoder0.readString(48, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static AuthChallengeInfo decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static AuthChallengeInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The offsets written below match the offsets decode reads, field for field.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(this.isProxy, 8, 0);

        encoder0.encode(this.challenger, 16, false);

        encoder0.encode(this.scheme, 24, false);

        encoder0.encode(this.realm, 32, false);

        encoder0.encode(this.challenge, 40, false);

        encoder0.encode(this.path, 48, false);
    }
}
