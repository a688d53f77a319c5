/*
 * Encodes and decodes a Mojo struct with no fields, so its wire form is just the 8-byte data
 * header and STRUCT_SIZE is 8. decode only validates that header and records the version, and
 * encode only writes the header.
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
 * A struct without fields.
 */
@NullMarked
public final class HttpResponseHeaders extends Struct {

    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public HttpResponseHeaders(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpResponseHeaders() {
        this(0);
    }

    public static HttpResponseHeaders decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataStructVersion = mainDataHeader.elementsOrVersion;
            // No fields follow the header, so the version taken from the validated header is the
            // only data kept.
            HttpResponseHeaders result = new HttpResponseHeaders(mainDataStructVersion);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HttpResponseHeaders fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static HttpResponseHeaders fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // The returned encoder is not needed, because no fields follow; the call itself is what
        // writes the data header.
        encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
    }
    /**
     * Returns decode's result unchanged, including null when the decoder is null.
     */
    public static HttpResponseHeaders f(Decoder a0) { return decode(a0); }
}
