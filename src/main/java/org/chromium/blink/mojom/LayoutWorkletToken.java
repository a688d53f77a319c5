/*
 * Holds a single UnguessableToken as a Mojo struct and converts it to and from the wire.
 * fromBuffer and fromMessage both lead into decode, which checks the 8-byte data header and reads
 * the token through a non-nullable pointer at offset 8. Encode writes that same pointer back at
 * offset 8.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class LayoutWorkletToken extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = { new DataHeader(16, 0) };
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    public UnguessableToken token;

    public LayoutWorkletToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public LayoutWorkletToken() {
        this(0);
    }

    public static LayoutWorkletToken fromBuffer(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static LayoutWorkletToken fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static LayoutWorkletToken decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_VERSIONS);
            LayoutWorkletToken result = new LayoutWorkletToken(mainDataHeader.elementsOrVersion);
            // The pointer is read as non-nullable and passed to UnguessableToken.f; the 16-byte
            // struct is the header plus this one pointer slot.
            result.token = UnguessableToken.f(decoder.readPointer(8, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    
    @Override
    public final void encode(Encoder encoder) {
        Encoder strEncoder = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        strEncoder.encode(token, 8, false);
    }
}
