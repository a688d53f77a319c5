/*
 * Wraps a single byte array, which this code does not interpret, as a Mojo struct whose only field
 * is a pointer to that array at offset 8. decode and encode pass identical offset and array
 * arguments, which keeps a round trip symmetric.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class PaintFilter extends Struct {

    /**
     * 16 bytes: the 8-byte header plus one 8-byte pointer to the byte array.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public byte[] bytes;

    public PaintFilter(int version) {
        super(STRUCT_SIZE, version);
    }

    public PaintFilter() {
        this(0);
    }

    /**
     * A null decoder yields null rather than an exception.
     */
    public static PaintFilter decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            PaintFilter result = new PaintFilter(mainDataHeader.elementsOrVersion);
            result.bytes = decoder.readBytes(8, 1, -1);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PaintFilter decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static PaintFilter decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // Must mirror the readBytes call in decode, with the same offset 8 and the same two
        // trailing arguments.
        encoder1.encode(this.bytes, 8, 1, -1);
    }
}
