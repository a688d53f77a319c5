/*
 * Moves a sync token's verified bit, namespace, command buffer id and release count through a
 * 32-byte Mojo struct. decode and encode use the same offsets: the flag at bit 0 of byte 8, the
 * namespace int at 12, and the two longs at 16 and 24.
 */
package org.chromium.gpu.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SyncToken extends Struct {

    /**
     * The 8 header bytes plus 24 bytes of payload. Bytes 9 to 11 are padding before the 4-byte
     * namespace at 12.
     */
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
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new SyncToken(mainDataHeader.elementsOrVersion);
            result.verified = (decoder.readBoolean(8, 0));
            result.namespace = decoder.readInt(12);
            // The namespace is checked with validate before the two longs are read. The value
            // stored is the raw int as read from offset 12.
            CommandBufferNamespace.validate(result.namespace);
            CommandBufferNamespace.toKnownValue(result.namespace);
            result.commandBufferId = (decoder.readLong(16));
            result.releaseCount = (decoder.readLong(24));
        } finally {
            decoder.decreaseStackDepth();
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
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        encoder0.encode(this.verified, 8, 0);
        encoder0.encode(this.namespace, 12);
        encoder0.encode(this.commandBufferId, 16);
        encoder0.encode(this.releaseCount, 24);
    }
    /**
     * Delegates straight to decode, so it also returns null for a null decoder.
     */
    public static SyncToken f(Decoder a0) { return decode(a0); }
}
