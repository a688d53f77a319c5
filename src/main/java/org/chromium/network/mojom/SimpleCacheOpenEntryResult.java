/*
 * Bundles one cache-open outcome as a 32-byte Mojo struct: an int result, the entry's string key,
 * and an optional SimpleCacheEntry interface handle. decode and encode use the same offsets (8, 16
 * and 24). Both pass SimpleCacheEntry.MANAGER so the handle slot can be read back as a
 * SimpleCacheEntry or written from one. deserialize and deserializeMessage both end in decode.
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

@NullMarked
public final class SimpleCacheOpenEntryResult extends Struct {

    /**
     * 32 = 8 header + 8 slot holding the int result + 8 for the key pointer + 8 for the entry
     * handle.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = DATA_HEADERS[0];


    public  int result;

    public  String key;

    public  SimpleCacheEntry entry;



    public SimpleCacheOpenEntryResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public SimpleCacheOpenEntryResult() {
        this(0);
    }

    public static SimpleCacheOpenEntryResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        SimpleCacheOpenEntryResult result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(DATA_HEADERS);
            result = new SimpleCacheOpenEntryResult(mainDataHeader.elementsOrVersion);

            result.result = decoder0.readInt(8);

            // key is a non-nullable string pointer at offset 16.
            result.key = decoder0.readString(16, false);

            // Read with the nullable flag true, so entry may be null. The cast is needed because
            // readServiceInterface returns a general interface type.
            result.entry = (SimpleCacheEntry) decoder0.readServiceInterface(24, true, SimpleCacheEntry.MANAGER);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static SimpleCacheOpenEntryResult deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SimpleCacheOpenEntryResult deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);


        encoder0.encode(result, 8);

        encoder0.encode(key, 16, false);

        // Written with the same nullability and manager that decode uses for this slot.
        encoder0.encode(entry, 24, true, SimpleCacheEntry.MANAGER);
    }
}
