package org.chromium.cc.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.viz.mojom.OffsetTag;

/**
 * Three OffsetTag slots of 8 bytes each sit at 8, 16 and 24. The last ends at 24 + 8, which gives
 * SIZE 32.
 */
@NullMarked
public final class BrowserControlsOffsetTags extends Struct {

    public static final int SIZE = 32;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(32, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public OffsetTag offsetTagA;

    public OffsetTag offsetTagB;

    public OffsetTag offsetTagC;

    public BrowserControlsOffsetTags(int version) {
        super(SIZE, version);
    }

    public BrowserControlsOffsetTags() {
        this(0);
    }

    /**
     * A null decoder gives null. b() in finally follows d() even if one OffsetTag fails to decode.
     */
    public static BrowserControlsOffsetTags decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            BrowserControlsOffsetTags result = new BrowserControlsOffsetTags(mainDataHeader.b);
            result.offsetTagA = OffsetTag.decode(decoder.S(8, false));
            result.offsetTagB = OffsetTag.decode(decoder.S(16, false));
            result.offsetTagC = OffsetTag.decode(decoder.S(24, false));

            return result;
        } finally {
            decoder.b();
        }
    }

    public static BrowserControlsOffsetTags deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BrowserControlsOffsetTags deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(HEADER);

        // These offsets must match decode, or offsetTagA, B and C change places on the other side.
        encoder0.z(this.offsetTagA, 8, false);
        encoder0.z(this.offsetTagB, 16, false);
        encoder0.z(this.offsetTagC, 24, false);
    }
}
