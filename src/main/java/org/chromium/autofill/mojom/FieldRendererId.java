/*
 * Wraps a single 64-bit id in a 16-byte Mojo struct and converts it to and from the wire format.
 * FormData and FormFieldData reach it through decode and encode.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FieldRendererId extends Struct {

    /**
     * 16 bytes = 8-byte header plus the 8-byte long at offset 8, with no padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(16, 0)
    };
    public static final DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];

    public long rendererId;

    public FieldRendererId(int version) {
        super(STRUCT_SIZE, version);
    }

    public FieldRendererId() {
        this(0);
    }

    public static FieldRendererId decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        FieldRendererId result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            // For a struct header, elementsOrVersion carries the version, which the constructor
            // records; STRUCT_VERSIONS lists only version 0.
            result = new FieldRendererId(mainDataHeader.elementsOrVersion);

            result.rendererId = decoder0.readLong(8);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static FieldRendererId deserialize(ByteBuffer data) {
        // An empty handle list is passed because this struct carries no handles.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static FieldRendererId deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder0.encode(rendererId, 8);
    }
    /**
     * Delegates straight to decode, so a null decoder yields null here too.
     */
    public static FieldRendererId f(Decoder a0) { return decode(a0); }
}
