package org.chromium.ax.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

/**
 * Mojom union AxTreeId, written from its callers: they only pass it through, so it carries its tag and
 * no value.
 */
@NullMarked
public final class AxTreeId extends Union {

    public static final class Tag {
    }

    public static final AxTreeId decode(Decoder decoder, int offset) {
        DataHeader dataHeader = decoder.readDataHeaderForUnion(offset);
        if (dataHeader.size == 0) {
            return null;
        }
        AxTreeId result = new AxTreeId();
        result.mTag = dataHeader.elementsOrVersion;
        return result;
    }

    public static AxTreeId deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static AxTreeId e(Decoder decoder, int offset) {
        return decode(decoder, offset);
    }

    @Override
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        encoder.encode(this.mTag, 4 + offset);
    }
}
