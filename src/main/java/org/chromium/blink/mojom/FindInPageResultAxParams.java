/*
 * Fixed-size struct of six ints and no pointers, written and read at matching offsets. decode
 * reads them in offset order from 8 to 28, and encode writes the same offsets. deserialize and
 * decodeFromMessage wrap raw bytes or a Message, so both reach decode.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FindInPageResultAxParams extends Struct {
    /**
     * The 8-byte header plus six 4-byte ints gives 8 + 24 = 32, so no bytes are left unused.
     */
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

    /**
     * A null decoder yields null rather than an exception.
     */
    public static FindInPageResultAxParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Paired with decoder0.decreaseStackDepth() in the finally block, so it is undone even if a read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            // The version in the decoded header is kept on the result; VERSIONS lists only version
            // 0.
            FindInPageResultAxParams result = new FindInPageResultAxParams(mainDataHeader.elementsOrVersion);
            result.requestId = decoder0.readInt(8);

            result.matchOrdinal = decoder0.readInt(12);

            result.startOffset = decoder0.readInt(16);

            result.endOffset = decoder0.readInt(20);

            result.matchCount = decoder0.readInt(24);

            result.activeOrdinal = decoder0.readInt(28);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static FindInPageResultAxParams deserialize(ByteBuffer data) {
        return decodeFromMessage(
                new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
    }

    public static FindInPageResultAxParams decodeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Each offset must match the one read in decode(); a change on one side alone would hand each
     * int to the wrong field on the other.
     */
    public final void encode(org.chromium.mojo.bindings.Encoder encoder0) {
        org.chromium.mojo.bindings.Encoder encoder1 = encoder0.getEncoderAtDataOffset(CURRENT_HEADER);
        encoder1.encode(requestId, 8);

        encoder1.encode(matchOrdinal, 12);

        encoder1.encode(startOffset, 16);

        encoder1.encode(endOffset, 20);

        encoder1.encode(matchCount, 24);

        encoder1.encode(activeOrdinal, 28);
    }
}
