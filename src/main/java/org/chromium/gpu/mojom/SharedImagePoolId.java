package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Holds a single UnguessableToken referenced from offset 8, giving a 16-byte struct.
 */
@NullMarked
public final class SharedImagePoolId extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public UnguessableToken token;

    public SharedImagePoolId(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedImagePoolId() {
        this(0);
    }

    public static SharedImagePoolId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        SharedImagePoolId result;
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            result = new SharedImagePoolId(mainDataHeader.b);
            // The token is decoded through a separate decoder taken at offset 8. a() writes it at
            // the same offset, and the two must stay in step.
            result.token = UnguessableToken.decode(decoder.S(8, false));
        } finally {
            decoder.b();
        }
        return result;
    }

    /**
     * The bytes are wrapped with an empty handle list, so no handles travel with this data.
     */
    public static SharedImagePoolId deserializeFromBuffer(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(
                        data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SharedImagePoolId deserializeFromMessage(
            org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(DEFAULT_VERSION);
        encoder0.z(this.token, 8, false);
    }
}
