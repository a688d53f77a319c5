/*
 * A serializable struct that carries a message pipe handle together with a token and a sequence
 * number, in 32 bytes. decode reads the handle, the token pointer and the sequence at offsets 8,
 * 16 and 24, the same offsets that encode writes.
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
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.MessagePipeHandle;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class MessagePortDescriptor extends Struct {
    public static final DataHeader HEADER;
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
    public UnguessableToken token;
    public MessagePipeHandle pipeHandle;
    public long sequence;

    static {
        DataHeader[] dataHeaderArr = VERSIONS;
        HEADER = dataHeaderArr[0];
    }

    /**
     * pipeHandle starts as InvalidHandle.INSTANCE rather than null, so a new descriptor never
     * holds a null handle. token stays null until it is set or decoded.
     */
    public MessagePortDescriptor(int version) {
        super(32, version);
        this.pipeHandle = InvalidHandle.INSTANCE;
    }

    public MessagePortDescriptor() {
        this(0);
    }

    public static MessagePortDescriptor deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static MessagePortDescriptor deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static MessagePortDescriptor decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            MessagePortDescriptor result = new MessagePortDescriptor(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // The false arguments here and on the next line mark the handle and the token as
            // required, not nullable. encode passes the same flags.
            result.pipeHandle = decoder0.readMessagePipeHandle(8, false);
            result.token = UnguessableToken.f(decoder0.readPointer(16, false));
            // sequence is the last field, at offset 24, and it fills the struct up to its 32
            // bytes.
            result.sequence = decoder0.readLong(24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.pipeHandle, 8, false);
        encoder0.encode(this.token, 16, false);
        encoder0.encode(this.sequence, 24);
    }
}
