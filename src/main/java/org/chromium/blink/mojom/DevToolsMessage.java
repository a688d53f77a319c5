/*
 * Holds one DevTools message body as a single BigBuffer field and converts it to and from its wire
 * form. decodeFromBuffer and decodeFromMessage wrap their input in a Decoder and delegate to
 * decode, while encode writes the same offset that decode reads.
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
import org.chromium.mojo_base.mojom.BigBuffer;

/** A DevTools protocol message whose payload is carried in a big buffer. */
@NullMarked
public final class DevToolsMessage extends Struct {

    /**
     * 24 bytes: the 8-byte header plus 16 bytes from offset 8, all of them taken by the data
     * field.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public BigBuffer data;

    public DevToolsMessage() {
        this(0);
    }

    public DevToolsMessage(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null only for a null decoder. decoder.decreaseStackDepth() runs in finally to pair with increaseStackDepth() even when
     * a read throws.
     */
    public static DevToolsMessage decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DevToolsMessage result = new DevToolsMessage(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The field is read at offset 8, the same offset encode writes.
            result.data = BigBuffer.e(decoder, 8);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The buffer is wrapped in a Message with an empty handle list before decoding.
     */
    public static DevToolsMessage decodeFromBuffer(ByteBuffer bb) {
        Message message = new Message(bb, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static DevToolsMessage decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Written non-nullable at offset 8 to mirror decode.
        encoder0.encode(this.data, 8, false);
    }
}
