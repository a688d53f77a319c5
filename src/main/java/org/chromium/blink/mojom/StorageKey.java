/*
 * Serializes a storage key to Mojo wire form and back. The key is an origin, a top-level site, an
 * optional nonce, two 32-bit ints and a partition site. Wire order follows offsets, not field
 * declaration order: the two ints at 32 and 36 come before partitionSite at 40.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.SchemefulSite;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class StorageKey extends Struct {
    /**
     * Size 48 is the 8-byte header, pointers at 8, 16 and 24, two 4-byte ints sharing the slot at
     * 32, and a pointer at 40.
     */
    public static final int STRUCT_SIZE = 48;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public Origin origin;
    public SchemefulSite topLevelSite;
    public UnguessableToken nonce;
    public int ancestorChainBit;
    public SchemefulSite partitionSite;
    public int flags;

    public StorageKey(int version) {
        super(STRUCT_SIZE, version);
    }

    public StorageKey() {
        this(0);
    }

    public static StorageKey deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static StorageKey deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static StorageKey decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        StorageKey result;
        decoder0.increaseStackDepth();
        try {
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new StorageKey(elementsOrVersion);
            result.origin = Origin.decode(decoder0.readPointer(8, false));
            result.topLevelSite = SchemefulSite.decode(decoder0.readPointer(16, false));
            // nonce is the only pointer read with nullable true, so it alone may be absent. encode
            // passes true at the same offset.
            result.nonce = UnguessableToken.f(decoder0.readPointer(24, true));
            result.ancestorChainBit = decoder0.readInt(32);
            // The int is checked by AncestorChainBit.validate before decoding goes on. The value
            // stored is the one read from the wire.
            AncestorChainBit.validate(result.ancestorChainBit);
            AncestorChainBit.toKnownValue(result.ancestorChainBit);
            result.flags = decoder0.readInt(36);
            AncestorChainBit.validate(result.flags);
            AncestorChainBit.toKnownValue(result.flags);
            // Read after the two ints because its offset, 40, follows theirs.
            result.partitionSite = SchemefulSite.decode(decoder0.readPointer(40, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.origin, 8, false);
        encoder0.encode(this.topLevelSite, 16, false);
        encoder0.encode(this.nonce, 24, true);
        encoder0.encode(this.ancestorChainBit, 32);
        // flags goes at 36, right after ancestorChainBit at 32, so the two ints pack into one
        // 8-byte slot.
        encoder0.encode(this.flags, 36);
        encoder0.encode(this.partitionSite, 40, false);
    }
}
