package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Struct;

/**
 * Six ints lie back to back from offset 8 after the 8-byte header: 8 + 6 × 4 = 32, so STRUCT_SIZE
 * needs no padding.
 */
@NullMarked
public final class FindInPageResultAxParams extends Struct {
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];
    public int requestId;
    public int matchOrdinal;
    public int startOffset;
    public int endOffset;
    public int matchCount;
    public int activeOrdinal;

    public FindInPageResultAxParams() {
        this(0);
    }

    public FindInPageResultAxParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public static FindInPageResultAxParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Paired with decoder0.b() in the finally block, so it is undone even if a read throws.
        decoder0.d();
        try {
            DataHeader mainDataHeader = decoder0.e(VERSIONS);
            FindInPageResultAxParams result = new FindInPageResultAxParams(mainDataHeader.b);
            result.requestId = decoder0.I(8);

            result.matchOrdinal = decoder0.I(12);

            result.startOffset = decoder0.I(16);

            result.endOffset = decoder0.I(20);

            result.matchCount = decoder0.I(24);

            result.activeOrdinal = decoder0.I(28);
            return result;
        } finally {
            decoder0.b();
        }
    }

    public static FindInPageResultAxParams deserialize(ByteBuffer data) {
        // An empty handle list is enough, since every field is a plain int.
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static FindInPageResultAxParams decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Writes at the same offsets decode reads from, so the two must change together.
     */
    public final void a(org.chromium.mojo.bindings.Encoder encoder0) {
        org.chromium.mojo.bindings.Encoder encoder1 = encoder0.i0(CURRENT_HEADER);
        encoder1.r(requestId, 8);

        encoder1.r(matchOrdinal, 12);

        encoder1.r(startOffset, 16);

        encoder1.r(endOffset, 20);

        encoder1.r(matchCount, 24);

        encoder1.r(activeOrdinal, 28);
    }
}
