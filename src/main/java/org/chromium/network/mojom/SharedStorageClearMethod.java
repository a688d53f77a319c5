/*
 * Represents a mojo struct with no fields, which is only its 8-byte header. encode writes that
 * header, and f validates it and returns a new instance carrying the version read from it.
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
public final class SharedStorageClearMethod extends Struct {

    /**
     * The struct is a header only, so its size is 8 and it has no field offsets.
     */
    public static final int c = 8;
    public static final DataHeader[] d = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader e = d[0];

    public SharedStorageClearMethod(int version) {
        super(c, version);
    }

    public SharedStorageClearMethod() {
        this(0);
    }

    public static SharedStorageClearMethod f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(d);
            SharedStorageClearMethod result = new SharedStorageClearMethod(mainDataHeader.elementsOrVersion);

            // There are no fields to read, so results differ only in the version taken from the
            // header.
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedStorageClearMethod g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageClearMethod h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The returned encoder is not used, but the call still writes the 8-byte header, and f
        // validates that header when it decodes.
        encoder.getEncoderAtDataOffset(e);
    }
}
