package org.chromium.cc.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * One 8-byte long sits at offset 8, and 8 + 8 gives SIZE 16.
 */
@NullMarked
public final class ElementId extends Struct {

    public static final int SIZE = 16;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(16, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public long value;

    public ElementId(int version) {
        super(SIZE, version);
    }

    public ElementId() {
        this(0);
    }

    /**
     * A null decoder gives null. b() in finally follows d() even when decoding throws.
     */
    public static ElementId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            ElementId result = new ElementId(mainDataHeader.b);
            result.value = decoder.N(8);

            return result;
        } finally {
            decoder.b();
        }
    }

    public static ElementId deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ElementId deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(HEADER);

        // Offset 8 must match the read in decode.
        encoder0.s(this.value, 8);
    }
}
