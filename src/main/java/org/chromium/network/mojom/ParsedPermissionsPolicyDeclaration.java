package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.internal.mojom.Origin;

/**
 * Wire form of one declaration: the feature int at offset 8, two flag bits at 12, then pointers at
 * 16, 24 and 32. That ends at 40 bytes, which is STRUCT_SIZE. Offsets here and in encode() must stay
 * equal.
 */
@NullMarked
public final class ParsedPermissionsPolicyDeclaration extends Struct {

    public static final int STRUCT_SIZE = 40;
    /**
     * Only version 0 is listed, so a new field means changing STRUCT_SIZE together with both
     * decode and encode().
     */
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    public int feature;

    public boolean matchesAllOrigins;

    public boolean matchesOpaqueSrc;

    public OriginWithPossibleWildcards[] allowedOrigins;

    public Origin selfIfMatches;

    public String reportSample;

    public ParsedPermissionsPolicyDeclaration(int version) {
        super(STRUCT_SIZE, version);
    }

    public ParsedPermissionsPolicyDeclaration() {
        this(0);
    }

    public static ParsedPermissionsPolicyDeclaration deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link ParsedPermissionsPolicyDeclaration}.
     */
    public static ParsedPermissionsPolicyDeclaration deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static ParsedPermissionsPolicyDeclaration decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Paired with the decreaseStackDepth() call in finally, so the pair stays matched whether decoding
        // completes or throws.
        decoder0.increaseStackDepth();
        ParsedPermissionsPolicyDeclaration result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ParsedPermissionsPolicyDeclaration(mainDataHeader.elementsOrVersion);

            // The feature value is checked before it is stored.
            int _feature = decoder0.readInt(8);
            PermissionsPolicyFeature.validate(_feature);
            PermissionsPolicyFeature.toKnownValue(_feature);
            result.feature = _feature;
            // Both flags live in the byte at offset 12, as bits 0 and 1; encode() writes the same bits.
            result.matchesAllOrigins = decoder0.readBoolean(12, 0);
            result.matchesOpaqueSrc = decoder0.readBoolean(12, 1);

            {
                Decoder decoder1 = decoder0.readPointer(16, false);

                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.allowedOrigins = new OriginWithPossibleWildcards[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {

                    {
                        // Element i sits at 8 + i*8, one 8-byte slot each, so element 3 is at 32.
                        Decoder decoder2 = decoder1.readPointer(8 + ((i1) * 8), false);

                        result.allowedOrigins[i1] = OriginWithPossibleWildcards.decode(decoder2);
                    }
                }
            }
            // selfIfMatches and reportSample are the only slots here read with true, and encode()
            // passes true for the same two.
            result.selfIfMatches = Origin.f(decoder0.readPointer(24, true));
            result.reportSample = decoder0.readString(32, true);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        encoder1.encode(this.feature, 8);
        encoder1.encode(this.matchesAllOrigins, 12, 0);
        encoder1.encode(this.matchesOpaqueSrc, 12, 1);
        if (this.allowedOrigins == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.allowedOrigins.length, 16, -1);
            for (int i0 = 0; i0 < this.allowedOrigins.length; ++i0) {
                encoder2.encode(this.allowedOrigins[i0], 8 + ((i0) * 8), false);
            }
        }

        encoder1.encode(this.selfIfMatches, 24, true);

        encoder1.encode(this.reportSample, 32, true);
    }
}
