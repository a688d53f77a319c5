/*
 * Holds a settled background fetch as a required request paired with an optional response, and
 * converts it to and from the Mojo wire format. deserialize wraps a buffer in a Message, then a
 * Decoder, and ends in decode, which reads the header and then each pointer field. encode writes
 * the same fields at the same byte offsets, so the two methods must change together.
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
public final class BackgroundFetchSettledFetch extends Struct {

    /**
     * 24 bytes: an 8-byte data header followed by two 8-byte pointers, request at offset 8 and
     * response at offset 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public FetchApiRequest request;

    public FetchApiResponse response;

    public BackgroundFetchSettledFetch(int version) {
        super(STRUCT_SIZE, version);
    }

    public BackgroundFetchSettledFetch() {
        this(0);
    }

    public static BackgroundFetchSettledFetch deserialize(ByteBuffer buffer) {
        return deserialize(new Message(buffer, new ArrayList<>()));
    }

    public static BackgroundFetchSettledFetch deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; otherwise it reads a header validated against
     * STRUCT_VERSIONS and builds the result with the version taken from that header.
     */
    public static BackgroundFetchSettledFetch decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before any nested decode and lowered in the finally block, so it is
        // restored even when a field fails to decode.
        decoder0.increaseStackDepth();
        try {
            DataHeader elementHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            BackgroundFetchSettledFetch result = new BackgroundFetchSettledFetch(elementHeader.elementsOrVersion);

            // The request pointer is read as non-nullable (false), unlike the response at offset
            // 16, which may be null.
            result.request = FetchApiRequest.decode(decoder0.readPointer(8 , false));

            Decoder decoder1 = decoder0.readPointer(16 , true);
            // The decoded response is stored; a null pointer leaves it null.
            result.response = FetchApiResponse.decode(decoder1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        // Offsets and nullability mirror decode exactly: the request is written as non-nullable
        // and the response as nullable.
        encoder0.encode(request, 8 , false);

        encoder0.encode(response, 16 , true);


    }
}
