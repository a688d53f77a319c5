/*
 * Mojo struct for an HTTP body: optional text, an optional request body and a hasBody flag. decode
 * reads two nullable pointers at offsets 8 and 16 and a boolean at 24 from a 32-byte block, and
 * encode writes the same layout.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class HttpBody extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String16 text;

    public RequestBody requestBody;

    /**
     * False unless set, both for locally built structs and for decoded ones whose bit is clear.
     */
    public boolean hasBody = false;

    public HttpBody(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpBody() {
        this(0);
    }

    public static HttpBody deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HttpBody deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static HttpBody decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        HttpBody result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HttpBody(mainDataHeader.elementsOrVersion);

            // The true argument allows a null pointer, so text may be null after decoding, and the
            // same holds for requestBody.
            result.text = String16.f(decoder.readPointer(8, true));

            result.requestBody = RequestBody.f(decoder.readPointer(16, true));

            // Reads bit 0 of the byte at offset 24.
            result.hasBody = decoder.readBoolean(24, 0);

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(text, 8, true);

        encoder1.encode(requestBody, 16, true);

        encoder1.encode(hasBody, 24, 0);
    }
}
