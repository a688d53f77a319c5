/*
 * Stores a cookie partition key as a 32-byte Mojo struct: a site struct behind a pointer, a
 * boolean, an ancestor-chain enum value and an optional nonce token. decode reads them at
 * positions 8, 16, 20 and 24 in that order and checks ancestorChainBit with
 * AncestorChainBit.validate. encode writes the same positions. The site and nonce structs are
 * decoded on their own decoders reached through pointers.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Key for partitioned cookies: a SchemefulSite, an ancestor chain bit and an
 * optional nonce.
 */
@NullMarked
public final class CookiePartitionKey extends Struct {

    /**
     * The 32 bytes are the 8-byte header, the site pointer at 8, the boolean byte at 16 and the
     * int at 20 sharing one 8-byte slot, and the nonce pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public SchemefulSite site;
    public boolean flag;
    public int ancestorChainBit;
    public UnguessableToken nonce;

    public CookiePartitionKey(int version) {
        super(STRUCT_SIZE, version);
        // ancestorChainBit starts at 1 in newly built keys; decode replaces it with the value read
        // at 20.
        ancestorChainBit = 1;
    }

    public CookiePartitionKey() {
        this(0);
    }

    /**
     * Returns null for a null decoder. A validate failure propagates, and decreaseStackDepth() still runs in the
     * finally.
     */
    public static CookiePartitionKey decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            CookiePartitionKey result = new CookiePartitionKey(mainDataHeader.elementsOrVersion);
            {
                
                // site is read as non-nullable, and encode passes false for it as well.
                Decoder decoder1 = decoder.readPointer(8, false);
                result.site = SchemefulSite.decode(decoder1);
            }
            result.flag = decoder.readBoolean(16, 0);
            result.ancestorChainBit = decoder.readInt(20);
            AncestorChainBit.validate(result.ancestorChainBit);
            AncestorChainBit.getSafeValue(result.ancestorChainBit);
            {
                
                // nonce is the only field here passed true, in both decode and encode(Encoder), so keep
                // the two sides alike.
                Decoder decoder1 = decoder.readPointer(24, true);
                result.nonce = UnguessableToken.decode(decoder1);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static CookiePartitionKey deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CookiePartitionKey deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * encode uses the same positions as decode. nonce is written with true, so it may be null.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.site, 8, false);
        encoder0.encode(this.flag, 16, 0);
        encoder0.encode(this.ancestorChainBit, 20);
        encoder0.encode(this.nonce, 24, true);
    }
}
