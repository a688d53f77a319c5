/*
 * Describes a background sync registration by a long id, a tag string and a sync type int, and
 * converts it to and from the Mojo wire format. decode reads the fields in offset order and passes
 * the sync type to the BackgroundSyncType checks before returning. encode writes the same three
 * fields at offsets 8, 16 and 24.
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
public final class BackgroundSyncRegistrationInfo extends Struct {

    /**
     * 32 bytes: an 8-byte header, the 8-byte long id at 8, an 8-byte string pointer at 16, the
     * 4-byte int at 24 and 4 bytes of padding that keep the size a multiple of 8.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public long registrationId;

    public String tag;

    public int syncType;

    public BackgroundSyncRegistrationInfo(int version) {
        super(STRUCT_SIZE, version);
        // These defaults, -1 for the id and 0 for the type, apply only to structs built locally;
        // decode replaces both.
        this.registrationId =  -1L;
        this.syncType =  0;
    }

    public BackgroundSyncRegistrationInfo() {
        this(0);
    }

    public static BackgroundSyncRegistrationInfo deserialize(ByteBuffer buffer) {
        return deserialize(new Message(buffer, new ArrayList<>()));
    }

    public static BackgroundSyncRegistrationInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static BackgroundSyncRegistrationInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader elementHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            BackgroundSyncRegistrationInfo result = new BackgroundSyncRegistrationInfo(elementHeader.elementsOrVersion);

            result.registrationId =  decoder0.readLong(8 );

            // The tag is read as a non-nullable string.
            result.tag =  decoder0.readString(16 , false);

            // The raw int is read first and then passed to BackgroundSyncType.validate and
            // toKnownValue; the field keeps the raw value that was read.
            result.syncType = decoder0.readInt(24);
            BackgroundSyncType.validate(result.syncType);
            BackgroundSyncType.toKnownValue(result.syncType);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        encoder0.encode(registrationId, 8);

        encoder0.encode(tag, 16 , false);

        encoder0.encode(syncType, 24 );


    }
}
