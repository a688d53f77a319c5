/*
 * Converts the state of a shared element quad to and from a 16-byte Mojo struct. Its single field
 * is a ViewTransitionElementResourceId, stored behind a non-nullable pointer at offset 8. decode
 * reads that pointer and encode writes it.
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

/**
 * Holds only the resource id of the element the quad refers to. The instance version comes from
 * the decoded header or defaults to 0.
 */
@NullMarked
public final class SharedElementQuadState extends Struct {

    /**
     * Sixteen bytes: the 8-byte header plus one pointer slot.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Written by encode as a non-nullable pointer, because the last argument there is false.
     */
    public ViewTransitionElementResourceId elementResourceId;

    public SharedElementQuadState(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedElementQuadState() {
        this(0);
    }

    public static SharedElementQuadState deserialize(ByteBuffer data) {
        // Wraps raw bytes in a Message with no handles and delegates to the Message overload.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a SharedElementQuadState from the given message. */
    public static SharedElementQuadState deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only for a null decoder. The resource id is read from offset 8, the same offset
     * encode() writes it to.
     */
    public static SharedElementQuadState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised before the nested resource id decode and lowered in the finally block below.
        decoder0.increaseStackDepth();
        try {
            SharedElementQuadState result =
                    new SharedElementQuadState(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.elementResourceId =
                    ViewTransitionElementResourceId.decode(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Written to the same offset 8 that decode reads, so the two sides stay paired.
        encoder1.encode(this.elementResourceId, 8, false);
    }
}
