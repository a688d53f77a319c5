/*
 * Carries two ints, annotationId and partialAnnotationId, as a Mojo struct; they sit side by side
 * at offsets 8 and 12, filling a 16-byte body exactly, and only version 0 is accepted.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class MutablePartialNetworkTrafficAnnotationTag extends Struct {

    /**
     * 8 header bytes plus two 4-byte ints make 16, so no padding is needed.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public int annotationId;
    public int partialAnnotationId;

    public MutablePartialNetworkTrafficAnnotationTag(int version) {
        super(STRUCT_SIZE, version);
    }

    public MutablePartialNetworkTrafficAnnotationTag() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list and decodes from its start.
     */
    public static MutablePartialNetworkTrafficAnnotationTag deserialize(ByteBuffer byteBuffer) {
        return deserializeFromMessage(new Message(byteBuffer, new ArrayList()));
}

    public static MutablePartialNetworkTrafficAnnotationTag deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
}

    /**
     * Returns null for a null decoder; otherwise it reads the checked header and then both ints,
     * with the decoder depth kept balanced through finally.
     */
    public static MutablePartialNetworkTrafficAnnotationTag decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            MutablePartialNetworkTrafficAnnotationTag mutablePartialNetworkTrafficAnnotationTag = new MutablePartialNetworkTrafficAnnotationTag(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // Offsets 8 and 12 must match encode() below, or the two ids swap.
            mutablePartialNetworkTrafficAnnotationTag.annotationId = decoder.readInt(8);
            mutablePartialNetworkTrafficAnnotationTag.partialAnnotationId = decoder.readInt(12);
            return mutablePartialNetworkTrafficAnnotationTag;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        // The body encoder is fetched once, so both ints are written into the same body that
        // follows the header.
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        structEncoder.encode(this.annotationId, 8);
        structEncoder.encode(this.partialAnnotationId, 12);
    }

}
