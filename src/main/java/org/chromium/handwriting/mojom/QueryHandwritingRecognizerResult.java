/*
 * Holds the answer to a recognizer query: two flags, supported and valid, and a
 * HandwritingHintsQueryResult. It converts this answer to and from the mojo wire format, and
 * encode and decode use the same 24-byte layout.
 */
package org.chromium.handwriting.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class QueryHandwritingRecognizerResult extends Struct {

    /**
     * Twenty-four bytes: the 8-byte header, one byte at offset 8 holding both booleans, and the
     * hintsQueryResult pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public boolean supported;
    public boolean valid;
    public HandwritingHintsQueryResult hintsQueryResult;

    public QueryHandwritingRecognizerResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public QueryHandwritingRecognizerResult() { this(0);
    }

    public static QueryHandwritingRecognizerResult decode(Decoder decoder0) {
        if (decoder0 == null) { return null;
        }
        decoder0.increaseStackDepth();
        QueryHandwritingRecognizerResult result;
        try {
            result = new QueryHandwritingRecognizerResult(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // Supported is bit 0 and valid is bit 1 of the byte at offset 8. A byte of 3 reads
            // both as true, while a byte of 2 reads only valid as true.
            result.supported = decoder0.readBoolean(8, 0);
            result.valid = decoder0.readBoolean(8, 1);
            {
                // Read as non-nullable, and the nested decode reads the rest.
                Decoder decoder1 = decoder0.readPointer(16, false);
                result.hintsQueryResult = HandwritingHintsQueryResult.decode(decoder1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static QueryHandwritingRecognizerResult deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static QueryHandwritingRecognizerResult deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Both booleans go into the same byte, at the bit positions decode reads.
        encoder1.encode(supported, 8, 0);
        encoder1.encode(valid, 8, 1);
        // Written as non-nullable at 16, matching readPointer(16, false).
        encoder1.encode((Struct) hintsQueryResult, 16, false);
    }
}
