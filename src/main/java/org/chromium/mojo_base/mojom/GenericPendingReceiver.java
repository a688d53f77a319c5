package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.MessagePipeHandle;

/**
 * An interface name paired with the message pipe of a pending receiver.
 */
@NullMarked
public final class GenericPendingReceiver extends Struct {

    /**
     * Twenty-four bytes: name sits at offset 8 and pipe at 16, and the struct ends at 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String name;
    public MessagePipeHandle pipe;

    public GenericPendingReceiver(int version) {
        super(STRUCT_SIZE, version);
        // pipe starts from InvalidHandle.b rather than Java's default null. Decode overwrites it,
        // so this value is seen only on instances built directly.
        this.pipe = InvalidHandle.INSTANCE;
    }

    public GenericPendingReceiver() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link GenericPendingReceiver} data decoded from the given
     * {@link Decoder} and returns it.
     */
    public static GenericPendingReceiver decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        GenericPendingReceiver result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new GenericPendingReceiver(mainDataHeader.elementsOrVersion);
            result.name = decoder0.readString(8, false);
            // Offset 16 and the false flag must match what encode(Encoder) writes for pipe.
            result.pipe = decoder0.readMessagePipeHandle(16, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link GenericPendingReceiver} from the given data.
     */
    public static GenericPendingReceiver deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static GenericPendingReceiver deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.name, 8, false);
        encoder0.encode(this.pipe, 16, false);
    }
}
