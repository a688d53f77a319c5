/*
 * Carries a single 64-bit UKM source id and converts it to and from the Mojo wire format.
 * deserialize goes through a Message and a Decoder into decode, which reads the long at offset 8,
 * and encode writes it back at the same offset.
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
public final class BackgroundFetchUkmData extends Struct {

    /**
     * 16 bytes: the 8-byte data header plus one 8-byte long.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];

    public long ukmSourceId;

    public BackgroundFetchUkmData(int version) {
        super(STRUCT_SIZE, version);
        // A struct built locally holds -1 until it is set; decode always overwrites this value
        // with the one read at offset 8.
        this.ukmSourceId =  -1L;
    }

    public BackgroundFetchUkmData() {
        this(0);
    }

    public static BackgroundFetchUkmData deserialize(ByteBuffer buffer) {
        return deserialize(new Message(buffer, new ArrayList<>()));
    }

    public static BackgroundFetchUkmData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder gives null; the stack depth is raised before reading and lowered in finally,
     * even when reading fails.
     */
    public static BackgroundFetchUkmData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader elementHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            BackgroundFetchUkmData result = new BackgroundFetchUkmData(elementHeader.elementsOrVersion);

            result.ukmSourceId =  decoder0.readLong(8 );
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        encoder0.encode(ukmSourceId, 8);
    }
}
