/*
 * Wraps one optional untyped handle as a 16-byte Mojo struct. decode reads the handle from offset
 * 8, after the header, and encode writes it back there. f only forwards to decode.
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
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.UntypedHandle;

@NullMarked
public final  class TransferableSocket extends Struct {

    /**
     * 8-byte header plus a 4-byte handle at offset 8, padded to 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = TransferableSocket.VERSION_ARRAY[0];

    public TransferableSocket(int version) {
        super(STRUCT_SIZE, version);
        // Starts as InvalidHandle.INSTANCE rather than null, so an object with no assigned handle
        // still has one to encode.
        handle = InvalidHandle.INSTANCE;
    }

    public TransferableSocket() {
        this(0);
    }

    /**
     * Deserializes a TransferableSocket from the given decoder.
     */
    public static TransferableSocket decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        TransferableSocket result;
        try {
            DataHeader header = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new TransferableSocket(header.elementsOrVersion);

            // Read as nullable, so a message without a handle is accepted.
            result.handle = decoder0.readUntypedHandle(8, true);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to {@link #decode(Decoder)} but using the given
     * {@code ByteBuffer} as the backing buffer for deserialization.
     */
    public static TransferableSocket deserialize(ByteBuffer data) {
        // The message gets an empty handle list, so no handles come with the buffer.
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #decode(Decoder)}.
     */
    public static TransferableSocket decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        encoder0.encode(this.handle, 8, true);

    }

    public UntypedHandle handle;

    /**
     * Gives the same result as decode, including null for a null decoder.
     */
    public static TransferableSocket f(Decoder a0) { return decode(a0); }
}
