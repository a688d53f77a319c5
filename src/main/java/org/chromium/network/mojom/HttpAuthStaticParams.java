/*
 * Serializes and deserializes a Mojo struct that carries one string. The struct is an 8-byte data
 * header followed by one 8-byte string pointer, which gives STRUCT_SIZE 16. decode and encode must
 * use the same offset 8 for that pointer. fromBuffer and fromMessage only wrap their input and
 * hand it to decode.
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

/**
 * Static HTTP auth parameters, holding a single string field.
 */
@NullMarked
public final class HttpAuthStaticParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public String text;

    public HttpAuthStaticParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpAuthStaticParams() {
        this(0);
    }

    public static HttpAuthStaticParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth counter is raised before reading and lowered in the finally block, so it
        // returns to its earlier value even when header validation or the string read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataStructVersion = mainDataHeader.elementsOrVersion;
            HttpAuthStaticParams result = new HttpAuthStaticParams(mainDataStructVersion);
            // Offset 8 is the first byte after the data header; the false argument marks the
            // string non-nullable, matching the false passed in encode.
            result.text = decoder0.readString(8, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HttpAuthStaticParams fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static HttpAuthStaticParams fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(this.text, 8, false);
    }
}
