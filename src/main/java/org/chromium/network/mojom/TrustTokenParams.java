/*
 * Packs the arguments for a trust token operation into a 64-byte struct and reads them back.
 * decode validates the operation type, refresh policy and sign-request enums as it reaches them.
 * It reads name, issuer and topFrame through nullable slots, and reads the issuers and keys lists
 * as pointer arrays whose elements it decodes one by one. encode writes each field at the offset
 * decode reads it from, in offset order.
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
import org.chromium.url.internal.mojom.Origin;

/**
* A collection of arguments that may be required for Trust Tokens operations.
*/
@NullMarked
public final  class TrustTokenParams extends Struct {

    /**
     * The 64 bytes hold the 8-byte header, operationType at 8, refreshPolicy at 12, name at 16,
     * issuer at 24, signRequestData at 32, includeTimestamp as bit 0 of byte 36, issuers at 40,
     * keys at 48 and topFrame at 56. Each pointer takes 8 bytes.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(64, 0)
            };
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];


    public @TrustTokenOperationType.EnumType int operationType;
    public @TrustTokenRefreshPolicy.EnumType int refreshPolicy;

    public String name;
    public Origin issuer;
    public @TrustTokenSignRequestData.EnumType int signRequestData;
    public boolean includeTimestamp;
    public Origin[] issuers;
    public String[] keys;
    public String topFrame;

    public TrustTokenParams(int version) {
        super(STRUCT_SIZE, version);
        // refreshPolicy and signRequestData start at 0 and includeTimestamp at false, so a struct
        // built in Java encodes those values unless the caller changes them.
        refreshPolicy = 0;
        signRequestData = 0;
        includeTimestamp = false;
    }

    public TrustTokenParams() {
        this(0);
    }

    public static TrustTokenParams deserialize(ByteBuffer data) {
       return deserialize(new Message(data, new ArrayList<>()));
    }

    public static TrustTokenParams deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public static TrustTokenParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TrustTokenParams result =
                    new TrustTokenParams(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            TrustTokenOperationType.validate(result.operationType = decoder0.readInt(8));
            
            
            result.operationType = TrustTokenOperationType.getValue(result.operationType);
            TrustTokenRefreshPolicy.validate(result.refreshPolicy = decoder0.readInt(12));
            
            
            result.refreshPolicy = TrustTokenRefreshPolicy.getValue(result.refreshPolicy);

            // name and topFrame are read with flag true, while keys elements use false. encode(Encoder)
            // mirrors these flags.
            result.name = decoder0.readString(16, true);

            result.issuer = Origin.decode(decoder0.readPointer(24, true));
            // signRequestData is read from offset 32 and checked like the other enums.
            // includeTimestamp then shares that 8-byte word at byte 36.
            TrustTokenSignRequestData.validate(result.signRequestData = decoder0.readInt(32));
            
            
            result.signRequestData = TrustTokenSignRequestData.getValue(result.signRequestData);
            result.includeTimestamp = decoder0.readBoolean(36, 0);
            {
                Decoder decoder1 = decoder0.readPointer(40, false);
                // The array header supplies the count, and origin i is read at 8 + 8 * i. A
                // three-element list therefore reads pointers at 8, 16 and 24.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.issuers = new Origin[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            
                    Origin x = Origin.decode(decoder1.readPointer(8 + 8 * i1, false));
                    result.issuers[i1] = x;
                }
            }
            {
                Decoder decoder1 = decoder0.readPointer(48, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.keys = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                                    
                    // Each key is read non-nullable, matching the flag false that encode uses for
                    // keys[i0].
                    result.keys[i1] = decoder1.readString(8 + 8 * i1, false);
                }
            }
            result.topFrame = decoder0.readString(56, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        encoder0.encode(operationType, 8);
        encoder0.encode(refreshPolicy, 12);

        encoder0.encode(name, 16, true);

        encoder0.encode(issuer, 24, true);
        encoder0.encode(signRequestData, 32);
        encoder0.encode(includeTimestamp, 36, 0);


        // A null issuers or keys list takes the else branch, which writes a null pointer at its
        // offset instead of an array header.
        if (issuers != null) {
            Encoder encoder1 = encoder0.encodePointerArray(issuers.length, 40, -1);
            for (int i0 = 0; i0 < issuers.length; ++i0) {


                    encoder1.encode(issuers[i0], 8 + 8 * i0, false);
            }
         } else {
            encoder0.encodeNullPointer(40, false);
         }

        if (keys != null) {
            Encoder encoder1 = encoder0.encodePointerArray(keys.length, 48, -1);
            for (int i0 = 0; i0 < keys.length; ++i0) {


                encoder1.encode(keys[i0], 8 + 8 * i0, false);
            }
         } else {
            encoder0.encodeNullPointer(48, false);
         }

        encoder0.encode(topFrame, 56, true);
    }

    /**
     * f returns whatever decode returns for the same decoder, including null for a null decoder.
     */
    public static TrustTokenParams f(Decoder a0) { return decode(a0); }
}
