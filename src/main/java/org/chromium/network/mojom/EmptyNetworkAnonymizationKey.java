/*
 * Encodes a struct with no fields. Its 8-byte block is just the data header, so decode only checks
 * that header and returns a struct tagged with the sender's version, and encode only reserves the
 * header.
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
public final class EmptyNetworkAnonymizationKey extends Struct {

    /**
     * 8 bytes is exactly the data header, which leaves no room for fields.
     */
    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public EmptyNetworkAnonymizationKey() {
        this(0);
    }

    public EmptyNetworkAnonymizationKey(int version) {
        super(STRUCT_SIZE, version);
    }

    public static EmptyNetworkAnonymizationKey deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static EmptyNetworkAnonymizationKey deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static EmptyNetworkAnonymizationKey decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            EmptyNetworkAnonymizationKey result = new EmptyNetworkAnonymizationKey(mainVersion);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        // Reserving the header is still needed so the struct takes up its 8 bytes in the output.
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
    /**
     * f delegates straight to decode, so it also returns null for a null decoder.
     */
    public static EmptyNetworkAnonymizationKey f(Decoder a0) { return decode(a0); }
}
