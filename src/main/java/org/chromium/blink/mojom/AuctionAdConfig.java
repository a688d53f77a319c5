/*
 * Serializes an auction's seller-side configuration as an 88-byte Mojo struct. Pointer fields fill
 * 8-byte slots at offsets 8 to 40, and an inline union fills 48 to 63. Offset 64 is a packed bit
 * byte holding two plain booleans plus presence bits for three optional values, and two shorts sit
 * at 66 and 68. The per-buyer timeout map is at 72 and the optional seller origin at 80. encode
 * and decode walk the same offsets, so any field change must be made in both.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class AuctionAdConfig extends Struct {
    public Origin origin;
    public AuctionAdServerResponseConfig serverResponseConfig;
    public Url decisionLogicUrl;
    public Url trustedScoringSignalsUrl;
    public AuctionAdConfigNonSharedParams nonSharedParams;
    public AuctionAdConfigMaybePromiseDirectFromSellerSignals directFromSellerSignals;
    public boolean deprecatedRenderUrlReplacements = false;
    /**
     * An optional 16-bit value: a null is sent as bit 1 of byte 64 cleared, with a zero short at
     * 66.
     */
    public Short auctionNonce;
    /**
     * Uses the same scheme with presence bit 2 and the short at offset 68.
     */
    public Short sellerTimeout;
    public boolean alwaysRequireSignalsSet = false;
    /**
     * Sent as a Mojo map made of a key pointer array and a parallel short array. decode reads the
     * map pointer as non-nullable.
     */
    public Map<Origin, Short> perBuyerTimeouts;
    /**
     * An optional boolean stored in two bits of byte 64: bit 4 for presence and bit 5 for the
     * value.
     */
    public Boolean sendCreativeScanningMetadata;
    public Origin sellerOrigin;
    public static final int STRUCT_SIZE = 88;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(88, 0)};
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public AuctionAdConfig(int version) {
        super(88, version);
    }

    public AuctionAdConfig() {
        this(0);
    }

    public static AuctionAdConfig deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static AuctionAdConfig deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static AuctionAdConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            AuctionAdConfig result = new AuctionAdConfig(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

            Decoder decoder1 = decoder0.readPointer(8, false);
            result.origin = Origin.decode(decoder1);
            Decoder decoder12 = decoder0.readPointer(16, true);
            result.serverResponseConfig = AuctionAdServerResponseConfig.decode(decoder12);
            Decoder decoder13 = decoder0.readPointer(24, true);
            result.decisionLogicUrl = Url.decode(decoder13);
            Decoder decoder14 = decoder0.readPointer(32, true);
            result.trustedScoringSignalsUrl = Url.decode(decoder14);
            Decoder decoder15 = decoder0.readPointer(40, false);
            result.nonSharedParams = AuctionAdConfigNonSharedParams.decode(decoder15);
            // The union is stored inline at 48 rather than behind a pointer and takes 16 bytes,
            // which is why the next field starts at 64.
            result.directFromSellerSignals =
                    AuctionAdConfigMaybePromiseDirectFromSellerSignals.decode(decoder0, 48);
            result.deprecatedRenderUrlReplacements = decoder0.readBoolean(64, 0);
            // Bit 1 says whether the short at 66 holds a value. When the bit is clear, the short
            // is ignored and the field becomes null.
            if (decoder0.readBoolean(64, 1)) {
                result.auctionNonce = Short.valueOf(decoder0.readShort(66));
            } else {
                result.auctionNonce = null;
            }
            if (decoder0.readBoolean(64, 2)) {
                result.sellerTimeout = Short.valueOf(decoder0.readShort(68));
            } else {
                result.sellerTimeout = null;
            }
            result.alwaysRequireSignalsSet = decoder0.readBoolean(64, 3);
            // Bit 5 is read only when bit 4 is set, so a set bit 5 with bit 4 clear still decodes
            // as null.
            if (decoder0.readBoolean(64, 4)) {
                result.sendCreativeScanningMetadata = Boolean.valueOf(decoder0.readBoolean(64, 5));
            } else {
                result.sendCreativeScanningMetadata = null;
            }
            Decoder decoder17 = decoder0.readPointer(72, false);
            // After the map header, the map body holds two pointers: the keys at 8 and the values
            // at 16.
            decoder17.readDataHeaderForMap();
            Decoder decoder18 = decoder17.readPointer(8, false);
            DataHeader si1 = decoder18.readDataHeaderForPointerArray(-1);
            Origin[] originArray = new Origin[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                Decoder decoder19 = decoder18.readPointer((i1 * 8) + 8, false);
                originArray[i1] = Origin.decode(decoder19);
            }
            // Reads exactly as many shorts as there are keys; for example, 3 origins require a
            // 3-element short array. This keeps the two arrays pairable by index.
            short[] shortArray = decoder17.readShorts(16, 0, originArray.length);
            result.perBuyerTimeouts = new HashMap();
            // Pairs keys and values by index into a HashMap. Keys that are equal under Origin's
            // equals collapse and the later value wins, so the map can hold fewer entries than the
            // wire arrays.
            for (int i = 0; i < originArray.length; i++) {
                result.perBuyerTimeouts.put(originArray[i], Short.valueOf(shortArray[i]));
            }
            Decoder decoder110 = decoder0.readPointer(80, true);
            result.sellerOrigin = Origin.decode(decoder110);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.origin, 8, false);
        encoder0.encode(this.serverResponseConfig, 16, true);
        encoder0.encode(this.decisionLogicUrl, 24, true);
        encoder0.encode(this.trustedScoringSignalsUrl, 32, true);
        encoder0.encode(this.nonSharedParams, 40, false);
        encoder0.encode(this.directFromSellerSignals, 48, false);
        encoder0.encode(this.deprecatedRenderUrlReplacements, 64, 0);
        // Encode Nullable
        boolean isPresentauctionNonce = (auctionNonce != null);
        // An absent value is written as 0 so the slot is always filled; decode relies on the
        // presence bit, not on the 0.
        short auctionNonceValue = isPresentauctionNonce ? auctionNonce.shortValue() : 0;
        encoder0.encode(isPresentauctionNonce, 64, 1);
        encoder0.encode(auctionNonceValue, 66);
        // End encode Nullable
        // Encode Nullable
        boolean isPresentsellerTimeout = (sellerTimeout != null);
        short sellerTimeoutValue = isPresentsellerTimeout ? sellerTimeout.shortValue() : 0;
        encoder0.encode(isPresentsellerTimeout, 64, 2);
        encoder0.encode(sellerTimeoutValue, 68);
        // End encode Nullable
        encoder0.encode(this.alwaysRequireSignalsSet, 64, 3);
        // Encode Nullable
        boolean isPresentsendCreativeScanningMetadata = (sendCreativeScanningMetadata != null);
        boolean sendCreativeScanningMetadataValue = isPresentsendCreativeScanningMetadata
                ? sendCreativeScanningMetadata.booleanValue()
                : false;
        encoder0.encode(isPresentsendCreativeScanningMetadata, 64, 4);
        encoder0.encode(sendCreativeScanningMetadataValue, 64, 5);
        // End encode Nullable
        Map<Origin, Short> mapValue = this.perBuyerTimeouts;
        if (mapValue == null) {
            encoder0.encodeNullPointer(72, false);
        } else {
            // Splits the map into parallel arrays in one pass over entrySet, so keys[i] and
            // values[i] come from the same entry. The order follows the map's own iteration order.
            Encoder encoder1 = encoder0.encoderForMap(72);
            int size = mapValue.size();
            Origin[] keys = new Origin[size];
            short[] values = new short[size];
            int i = 0;
            for (Map.Entry<Origin, Short> entry : mapValue.entrySet()) {
                keys[i] = entry.getKey();
                // Unboxing a null value throws NullPointerException, so every map value must be
                // set before encoding.
                values[i] = entry.getValue().shortValue();
                i++;
            }
            Encoder encoder2 = encoder1.encodePointerArray(size, 8, -1);
            for (int g = 0; g < size; g++) {
                encoder2.encode(keys[g], (g * 8) + 8, false);
            }
            // -1 places no fixed length on the values array. Its length equals the keys array's
            // because both are sized from size.
            encoder1.encode(values, 16, 0, -1);
        }
        // The seller origin is the only nullable pointer after the map; it closes the 88-byte body
        // at 80 to 87.
        encoder0.encode(this.sellerOrigin, 80, true);
    }
}
