/*
 * Wraps a single token as a Mojo struct. decode follows the pointer at offset 8 into Token.decode,
 * and encode writes the token back at the same offset.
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
import org.chromium.mojo_base.mojom.Token;

@NullMarked
public final class OffsetTag extends Struct {

    /**
     * An 8-byte header plus one 8-byte pointer gives 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public Token token;

    public OffsetTag(final int version) {
        super(STRUCT_SIZE, version);
    }

    public static OffsetTag decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            final DataHeader versions = decoder0.readAndValidateDataHeader(VERSIONS);

            final OffsetTag result = new OffsetTag(versions.elementsOrVersion);
            // The token is decoded while the stack depth is raised, so its own decode runs one
            // level deeper.
            result.token = Token.decode(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * The message gets an empty handle list before decoding.
     */
    public static OffsetTag deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static OffsetTag deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.token, 8, false);
    }

    /**
     * Starts with token null. encode writes this field with nullable false, just as decode reads
     * it.
     */
    public OffsetTag() {
        this(0);
    }
}
