/*
 * Carries a schemeful site, a cross-site flag, a network isolation partition value and an optional
 * nonce token across a Mojo pipe. decode validates the header, reads the fields in byte-offset
 * order and passes the partition int through NetworkIsolationPartition.validate. encode writes the
 * same offsets. The buffer and message entry points only wrap their input and call decode.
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
public final class NonEmptyNetworkAnonymizationKey extends Struct {

    /**
     * 32 bytes: the 8-byte header, the site pointer at 8, the boolean in bit 0 of byte 16 sharing
     * an 8-byte slot with the int at 20, and the nonce pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(32,0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public SchemefulSite schemefulSite;

    public boolean isCrossSite;

    public int networkIsolationPartition;

    public UnguessableToken nonce;

    public NonEmptyNetworkAnonymizationKey(int version) {
        super(STRUCT_SIZE, version);
    }

    public NonEmptyNetworkAnonymizationKey() {
        this(0);
    }

    public static NonEmptyNetworkAnonymizationKey decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            NonEmptyNetworkAnonymizationKey result = new NonEmptyNetworkAnonymizationKey(elementsOrVersion);
            result.schemefulSite = SchemefulSite.decode(decoder0.readPointer(8, false));
            result.isCrossSite = decoder0.readBoolean(16, 0);
            result.networkIsolationPartition = decoder0.readInt(20);
            NetworkIsolationPartition.validate(result.networkIsolationPartition);
            NetworkIsolationPartition.toKnownValue(result.networkIsolationPartition);
            // The nonce pointer is read with nullable true, so a missing token decodes to null,
            // unlike the site pointer, which is read with false.
            result.nonce = UnguessableToken.decode(decoder0.readPointer(24, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.schemefulSite, 8, false);
        encoder0.encode(this.isCrossSite, 16, 0);
        encoder0.encode(this.networkIsolationPartition, 20);
        encoder0.encode(this.nonce, 24, true);
    }

    public static NonEmptyNetworkAnonymizationKey decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NonEmptyNetworkAnonymizationKey decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Delegates straight to decode, so a null decoder also yields null here.
     */
    public static NonEmptyNetworkAnonymizationKey f(Decoder a0) { return decode(a0); }
}
