package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Wire layout: an 8-byte header, annotationId at offset 8 and partialAnnotationId at offset 12.
 * That fills 16 bytes exactly, with no padding.
 */
@NullMarked
public final class MutablePartialNetworkTrafficAnnotationTag extends Struct {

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

    public static MutablePartialNetworkTrafficAnnotationTag deserialize(ByteBuffer byteBuffer) {
        return deserializeFromMessage(new Message(byteBuffer, new ArrayList()));
}

    public static MutablePartialNetworkTrafficAnnotationTag deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
}

    public static MutablePartialNetworkTrafficAnnotationTag decode(Decoder decoder) {
        // A null decoder gives null rather than an exception.
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            MutablePartialNetworkTrafficAnnotationTag mutablePartialNetworkTrafficAnnotationTag = new MutablePartialNetworkTrafficAnnotationTag(decoder.e(VERSIONS).b);
            // Offsets 8 and 12 must match a() below, or the two ids swap.
            mutablePartialNetworkTrafficAnnotationTag.annotationId = decoder.I(8);
            mutablePartialNetworkTrafficAnnotationTag.partialAnnotationId = decoder.I(12);
            return mutablePartialNetworkTrafficAnnotationTag;
        } finally {
            decoder.b();
        }
    }

    public final void a(Encoder encoder) {
        Encoder structEncoder = encoder.i0(DEFAULT_STRUCT_INFO);
        structEncoder.r(this.annotationId, 8);
        structEncoder.r(this.partialAnnotationId, 12);
    }

}
