/*
 * Holds a frame token and a page lifecycle state and converts them to and from their binary struct
 * form. decode reads the struct header and then each field through that field type's own decode.
 * encode writes the same two pointers at the same offsets. Because the offsets are written out in
 * both places, a change to one method must be made in the other.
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

@NullMarked
public final class OldPageInfo extends Struct {

    /**
     * 24 bytes in all: the header, then the localFrameToken pointer at 8 and the
     * pageLifecycleState pointer at 16 (16 + 8 = 24).
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = STRUCT_VERSIONS[0];

    public LocalFrameToken localFrameToken;

    public PageLifecycleState pageLifecycleState;

    public OldPageInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public OldPageInfo() {
        this(0);
    }

    public static OldPageInfo deserialize(ByteBuffer data) {
        // Wraps the raw bytes in a Message with an empty handle list, then decodes through the
        // Message overload.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static OldPageInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Both fields are read as non-nullable, at the same offsets
     * that encode() writes.
     */
    public static OldPageInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        OldPageInfo result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int version = mainDataHeader.elementsOrVersion;
            result = new OldPageInfo(version);
            {
                result.localFrameToken = LocalFrameToken.decode(decoder0.readPointer(8, false));
            }
            {
                result.pageLifecycleState = PageLifecycleState.decode(decoder0.readPointer(16, false));
            }
        } finally {
            // This sits in finally so it always follows the increaseStackDepth() call above, even when a field
            // fails to decode.
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Positions encoder0 past the struct header so the field offsets below line up with those in
     * decode.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // false marks each pointer as non-nullable, the same flag decode passes to readPointer.
        encoder0.encode(this.localFrameToken, 8, false);

        encoder0.encode(this.pageLifecycleState, 16, false);
    }
}
