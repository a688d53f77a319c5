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
 * After the header, tags sits at 8, intField16 at 16 and intField20 at 20. The last int ends at 20
 * + 4, which gives SIZE 24.
 */
@NullMarked
public final class BrowserControlsOffsetTagModifications extends Struct {

    public static final int SIZE = 24;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(24, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public BrowserControlsOffsetTags tags;

    public int intField16;

    public int intField20;

    public BrowserControlsOffsetTagModifications(int version) {
        super(SIZE, version);
    }

    public BrowserControlsOffsetTagModifications() {
        this(0);
    }

    /**
     * A null decoder gives null. The header's b becomes the version, and b() in finally follows
     * d() even on failure.
     */
    public static BrowserControlsOffsetTagModifications decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            BrowserControlsOffsetTagModifications result = new BrowserControlsOffsetTagModifications(mainDataHeader.b);
            result.tags = BrowserControlsOffsetTags.decode(decoder.S(8, false));
            result.intField16 = decoder.I(16);
            result.intField20 = decoder.I(20);

            return result;
        } finally {
            decoder.b();
        }
    }

    public static BrowserControlsOffsetTagModifications deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BrowserControlsOffsetTagModifications deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(HEADER);

        // The offsets and the false flag must mirror decode exactly.
        encoder0.z(this.tags, 8, false);
        encoder0.r(this.intField16, 16);
        encoder0.r(this.intField20, 20);
    }
}
