package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

/**
 * Layout: verified is bit 0 of byte 8, and namespace is a 4-byte int at 12. commandBufferId and
 * releaseCount are 8-byte longs at 16 and 24, for 32 bytes total.
 */
@NullMarked
public final class SyncToken extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public boolean verified;
    public int namespace;
    public long commandBufferId;
    public long releaseCount;

    public SyncToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public SyncToken() {
        this(0);
    }

    public static SyncToken decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        SyncToken result;
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            result = new SyncToken(mainDataHeader.b);
            result.verified = (decoder.k(8, 0));
            result.namespace = decoder.I(12);
            // namespace must pass CommandBufferNamespace validation. The two longs get no range
            // check, so 0 or negative values are kept.
            CommandBufferNamespace.validate(result.namespace);
            CommandBufferNamespace.toKnownValue(result.namespace);
            result.commandBufferId = (decoder.N(16));
            result.releaseCount = (decoder.N(24));
        } finally {
            decoder.b();
        }
        return result;
    }

    public static SyncToken deserializeFromBuffer(java.nio.ByteBuffer data) {
        return deserializeFromMessage(
                new org.chromium.mojo.bindings.Message(
                        data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SyncToken deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(DEFAULT_VERSION);
        // Offsets and the bit index here must mirror decode().
        encoder0.D(this.verified, 8, 0);
        encoder0.r(this.namespace, 12);
        encoder0.s(this.commandBufferId, 16);
        encoder0.s(this.releaseCount, 24);
    }
    public static SyncToken f(Decoder a0) { return decode(a0); }
}
