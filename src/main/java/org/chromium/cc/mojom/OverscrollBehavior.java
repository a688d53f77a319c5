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
 * There are no fields, so SIZE 8 is the header alone and a() writes only HEADER.
 */
@NullMarked
public final class OverscrollBehavior extends Struct {

    public static final int SIZE = 8;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(8, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public OverscrollBehavior(int version) {
        super(SIZE, version);
    }

    public OverscrollBehavior() {
        this(0);
    }

    /**
     * A null decoder gives null. mainDataHeader supplies only the version for the constructor, and
     * b() in finally follows d().
     */
    public static OverscrollBehavior decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            OverscrollBehavior result = new OverscrollBehavior(mainDataHeader.b);

            return result;
        } finally {
            decoder.b();
        }
    }

    public static OverscrollBehavior deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static OverscrollBehavior deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        encoder.i0(HEADER);
    }
}
