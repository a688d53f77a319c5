/*
 * Holds six storage byte counts and converts them to and from a 56-byte version-0 Mojo struct: an
 * 8-byte header followed by six 8-byte longs at offsets 8 through 48. decode reads and encode
 * writes them at the same offsets. The constructor sets every count to 0, and decode then
 * overwrites each one from the wire.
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
public final class UsageBreakdown extends Struct {

    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public long storageBytes;

    public long cacheBytes;

    public long indexedDbBytes;

    public long fileSystemBytes;

    public long serviceWorkerBytes;

    public long localStorageBytes;

    /**
     * Zeroing here means a struct built directly, without decode, encodes all six counts as 0.
     */
    public UsageBreakdown(int structVersion) {
        super(STRUCT_SIZE, structVersion);
        this.storageBytes = 0L;
        this.cacheBytes = 0L;
        this.indexedDbBytes = 0L;
        this.fileSystemBytes = 0L;
        this.serviceWorkerBytes = 0L;
        this.localStorageBytes = 0L;
    }

    public UsageBreakdown() {
        this(0);
    }

    public static UsageBreakdown deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static UsageBreakdown deserialize(Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static UsageBreakdown decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The header is checked against the single version-0 entry before any count is read.
            UsageBreakdown result = new UsageBreakdown(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Each long takes 8 bytes, so the sixth count at offset 48 ends exactly at the 56-byte
            // struct size.
            result.storageBytes = decoder0.readLong(8);

            result.cacheBytes = decoder0.readLong(16);

            result.indexedDbBytes = decoder0.readLong(24);

            result.fileSystemBytes = decoder0.readLong(32);

            result.serviceWorkerBytes = decoder0.readLong(40);

            result.localStorageBytes = decoder0.readLong(48);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Offsets must match decode one for one: storageBytes at 8 up to localStorageBytes at 48.
        encoder0.encode(storageBytes, 8);

        encoder0.encode(cacheBytes, 16);

        encoder0.encode(indexedDbBytes, 24);

        encoder0.encode(fileSystemBytes, 32);

        encoder0.encode(serviceWorkerBytes, 40);

        encoder0.encode(localStorageBytes, 48);
    }
}
