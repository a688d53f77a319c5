/*
 * Carries one int, value, as a Mojo struct in a 16-byte body after its data header; decode and
 * encode both use offset 8 for it, and only version 0 is accepted.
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
public final class MutableNetworkTrafficAnnotationTag extends Struct {

    /**
     * 16 bytes: the data header takes the first 8, the int takes bytes 8 to 11, and the rest pads
     * the body to an 8-byte boundary.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public int value;

    public MutableNetworkTrafficAnnotationTag(int version) {
        super(STRUCT_SIZE, version);
    }

    public MutableNetworkTrafficAnnotationTag() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list and decodes it from the start.
     */
    public static MutableNetworkTrafficAnnotationTag deserialize(ByteBuffer byteBuffer) {
        return deserializeFromMessage(new Message(byteBuffer, new ArrayList()));
}

    public static MutableNetworkTrafficAnnotationTag deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
}

    public static MutableNetworkTrafficAnnotationTag decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is lowered in finally, so a failed header check still leaves the decoder balanced.
        decoder.increaseStackDepth();
        try {
            MutableNetworkTrafficAnnotationTag mutableNetworkTrafficAnnotationTag = new MutableNetworkTrafficAnnotationTag(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // Offset 8 must match the offset written in encode() below.
            mutableNetworkTrafficAnnotationTag.value = decoder.readInt(8);
            return mutableNetworkTrafficAnnotationTag;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.value, 8);
    }

    public static MutableNetworkTrafficAnnotationTag f(Decoder a0) { return decode(a0); }
}
