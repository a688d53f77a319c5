/*
 * Holds two sequence ints and a token as a Mojo struct. decode reads both ints from the slot after
 * the header, then follows a pointer to decode the token. encode writes them back at the same
 * offsets. LayerTreeUpdate embeds this struct through a nullable pointer.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class LocalSurfaceId extends Struct {

    /**
     * The two 4-byte ints share the slot at 8 and 12, and the token pointer fills 16 to 24, so the
     * body is 24 bytes.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public int parentSequenceNumber;

    public int childSequenceNumber;

    public UnguessableToken embedToken;

    public LocalSurfaceId(final int version) {
        super(STRUCT_SIZE, version);
    }

    public static LocalSurfaceId decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            final DataHeader versions = decoder0.readAndValidateDataHeader(VERSIONS);

            final LocalSurfaceId result = new LocalSurfaceId(versions.elementsOrVersion);
            result.parentSequenceNumber = decoder0.readInt(8);
            result.childSequenceNumber = decoder0.readInt(12);
            // Read with nullable false, and written the same way in encode, so the token slot is
            // treated as required on both sides.
            result.embedToken = UnguessableToken.decode(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the buffer in a Message with no handles, then decodes from its start.
     */
    public static LocalSurfaceId deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LocalSurfaceId deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.parentSequenceNumber, 8);
        encoder0.encode(this.childSequenceNumber, 12);
        encoder0.encode(this.embedToken, 16, false);
    }

    /**
     * A new instance has both ints at 0 and embedToken null. encode writes embedToken to a slot
     * marked non-nullable.
     */
    public LocalSurfaceId() {
        this(0);
    }
}
