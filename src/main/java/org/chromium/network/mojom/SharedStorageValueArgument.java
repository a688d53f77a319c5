/*
 * Carries one String16 value across a Mojo pipe by converting between the Java object and its wire
 * layout. That layout is a 16-byte struct whose data header is followed by one pointer at offset
 * 8. deserialize wraps raw bytes in a Message, deserializeMessage wraps that in a Decoder, and
 * both end in decode. encode must write to the same offset that decode reads from.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class SharedStorageValueArgument extends Struct {

    /**
     * 16 bytes is the 8-byte data header plus one 8-byte pointer slot for value.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = DATA_HEADERS[0];

    public  String16 value;



    public SharedStorageValueArgument(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedStorageValueArgument() {
        this(0);
    }

    public static SharedStorageValueArgument decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before reading and lowered in the finally block, so the decoder's depth
        // stays balanced even when reading the nested String16 throws.
        decoder0.increaseStackDepth();
        SharedStorageValueArgument result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(DATA_HEADERS);
            result = new SharedStorageValueArgument(mainDataHeader.elementsOrVersion);

            // The pointer at offset 8 is read with the nullable flag false, marking value as
            // required.
            result.value = String16.decode(decoder0.readPointer(8, false));
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static SharedStorageValueArgument deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageValueArgument deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // Writes value at offset 8, the slot decode reads, with the same non-nullable flag.
        encoder0.encode(value, 8, false);
    }
    /**
     * Delegates to decode with the same decoder and returns its result.
     */
    public static SharedStorageValueArgument f(Decoder a0) { return decode(a0); }
}
