/*
 * Carries a top-frame site, a frame site, an optional nonce token and a network isolation
 * partition value, and converts them to and from Mojo wire bytes. Fields are read and written by
 * fixed offsets rather than in declaration order, so decode takes the nonce at 24 before the
 * partition at 32. encode mirrors that layout exactly.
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

@NullMarked
public final class NonEmptyNetworkIsolationKey extends Struct {

    /**
     * 40 bytes: the 8-byte header, three 8-byte pointers at 8, 16 and 24, then the 4-byte
     * partition int at 32, padded from 36 up to 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(40,0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public SchemefulSite topFrameSite;

    public SchemefulSite frameSite;

    public int networkIsolationPartition;

    public UnguessableToken nonce;

    public NonEmptyNetworkIsolationKey(int version) {
        super(STRUCT_SIZE, version);
    }

    public NonEmptyNetworkIsolationKey() {
        this(0);
    }

    public static NonEmptyNetworkIsolationKey decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            NonEmptyNetworkIsolationKey result = new NonEmptyNetworkIsolationKey(elementsOrVersion);
            // Both site pointers are read as required, while the nonce at 24 is read as nullable.
            result.topFrameSite = SchemefulSite.decode(decoder0.readPointer(8, false));
            result.frameSite = SchemefulSite.decode(decoder0.readPointer(16, false));
            result.nonce = UnguessableToken.decode(decoder0.readPointer(24, true));
            result.networkIsolationPartition = decoder0.readInt(32);
            // The partition check runs inside the try, so the finally block still lowers the stack
            // depth if it throws.
            NetworkIsolationPartition.validate(result.networkIsolationPartition);
            NetworkIsolationPartition.toKnownValue(result.networkIsolationPartition);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.topFrameSite, 8, false);
        encoder0.encode(this.frameSite, 16, false);
        encoder0.encode(this.nonce, 24, true);
        encoder0.encode(this.networkIsolationPartition, 32);
    }

    public static NonEmptyNetworkIsolationKey decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NonEmptyNetworkIsolationKey decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

}
