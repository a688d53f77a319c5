/*
 * Describes one cache batch operation and converts it to and from the Mojo wire format. It holds
 * an operation type, a required request, and an optional response and optional query options.
 * decode reads the fields in offset order and checks the type through OperationType before it
 * reads the pointers. encode writes the fields back at the same offsets, so the two methods must
 * stay in step.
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
public final class BatchOperation extends Struct {

    /**
     * 40 bytes: an 8-byte header, the 4-byte int type at 8 plus 4 bytes of padding, then three
     * 8-byte pointers at 16, 24 and 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public int type;

    public FetchApiRequest request;

    public FetchApiResponse response;

    public CacheQueryOptions cacheQueryOptions;

    public BatchOperation(int version) {
        super(STRUCT_SIZE, version);
        this.type =  0;
    }

    public BatchOperation() {
        this(0);
    }

    public static BatchOperation deserialize(ByteBuffer buffer) {
        return deserialize(new Message(buffer, new ArrayList<>()));
    }

    public static BatchOperation deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static BatchOperation decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader elementHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            BatchOperation result = new BatchOperation(elementHeader.elementsOrVersion);

            // The raw type int is passed to OperationType.validate and toKnownValue; the field
            // keeps the value as it was read.
            result.type = decoder0.readInt(8);
            OperationType.validate(result.type);
            OperationType.toKnownValue(result.type);

            // The request is non-nullable. The response and cacheQueryOptions, at offsets 24 and
            // 32, are read as nullable and may stay null.
            result.request = FetchApiRequest.decode(decoder0.readPointer(16 , false));

            Decoder decoder1 = decoder0.readPointer(24 , true);
            result.response = FetchApiResponse.decode(decoder1);

            Decoder decoder2 = decoder0.readPointer(32 , true);
            result.cacheQueryOptions = CacheQueryOptions.decode(decoder2);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        // The nullability flags here must match decode: false for the request, true for the other
        // two pointers.
        encoder0.encode(type, 8 );

        encoder0.encode(request, 16 , false);

        encoder0.encode(response, 24 , true);

        encoder0.encode(cacheQueryOptions, 32 , true);
    }
}
