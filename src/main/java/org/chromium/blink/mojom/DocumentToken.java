/*
 * Mojo struct holding one non-nullable UnguessableToken. decode, the buffer and message entry
 * points, and encode all share one layout: a data header followed by a pointer at offset 8.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class DocumentToken extends Struct {

    /**
     * 16 bytes: the 8-byte data header plus the 8-byte token pointer at offset 8.
     */
    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public UnguessableToken token;

    /**
     * When decoding, this receives the version read from the header, so a decoded struct records
     * the sender's version.
     */
    public DocumentToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public DocumentToken() {
        this(0);
    }

    /**
     * Returns null only for a null decoder. decreaseStackDepth() in the finally block keeps it paired with increaseStackDepth() even
     * when a read fails.
     */
    public static DocumentToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            DocumentToken result = new DocumentToken(mainDataHeader.elementsOrVersion);
            // The false argument forbids a null token pointer, the same as in encode below.
            result.token = UnguessableToken.f(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DocumentToken decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static DocumentToken decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Writes the same offset and nullability that decode reads, so a change here needs the
        // matching change there.
        encoder1.encode(token, 8, false);
    }
}
