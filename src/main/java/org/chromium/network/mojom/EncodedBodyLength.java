/*
 * Carries one 64-bit length stored at offset 8, right after the 8-byte header, for a 16-byte
 * struct. encode and decode use that same offset.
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
public final class EncodedBodyLength extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public long length;

    public EncodedBodyLength() {
        this(0);
    }

    public EncodedBodyLength(int version) {
        super(STRUCT_SIZE, version);
    }

    public static EncodedBodyLength deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static EncodedBodyLength deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static EncodedBodyLength decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            EncodedBodyLength result = new EncodedBodyLength(mainVersion);

            // readLong takes the whole 8 bytes after the header. The value is not range-checked,
            // so a negative number passes through as sent.
            result.length = decoder0.readLong(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder mainEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Must use offset 8 to match decode; any other offset would leave the field outside what
        // decode reads.
        mainEncoder.encode(length, 8);
    }
    /**
     * f delegates straight to decode, so it also returns null for a null decoder.
     */
    public static EncodedBodyLength f(Decoder a0) { return decode(a0); }
}
