/*
 * Holds a map from origin to buyer settings plus an optional integer timeout, in a 24-byte struct.
 * decode rebuilds the map from two parallel pointer arrays, keys first and then values, and pairs
 * them by index. encode splits the map back into the same two arrays. The timeout uses a presence
 * bit at byte 16 and an int at byte 20.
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

@NullMarked
public final class AuctionDataConfig extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    /**
     * Decoded into a HashMap, so two equal origins on the wire leave a single entry, holding the
     * value that comes later in the arrays.
     */
    public Map<Origin, AuctionDataBuyerConfig> buyerConfigs;
    public Integer timeout;

    public AuctionDataConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public AuctionDataConfig() {
        this(0);
    }

    public static AuctionDataConfig decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            AuctionDataConfig result =
                    new AuctionDataConfig(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            {
                
                // The map is itself a small struct behind the pointer at byte 8; inside it,
                // offsets 8 and 16 hold the key array and the value array.
                Decoder decoder1 = decoder.readPointer(8, false);
                {
                    decoder1.readDataHeaderForMap();
                    Decoder jsonType0 = decoder1.readPointer(8, false);
                    // Passing -1 accepts any key count. That count then becomes the required
                    // length for the value array below, so keys and values cannot differ in
                    // number.
                    DataHeader si0 = jsonType0.readDataHeaderForPointerArray(-1);
                    
                    Origin[] jsonValue0;
                    jsonValue0 = new Origin[si0.elementsOrVersion];
                    
                    for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                        
                        // Each element is an 8-byte pointer placed after the 8-byte array header,
                        // so element i sits at 8 + 8 * i; with three keys, the last one is read at
                        // 24.
                        jsonValue0[i0] = Origin.decode(jsonType0.readPointer(8 + 8 * i0, false));
                        
                    }
                    Decoder jsonType1 = decoder1.readPointer(16, false);
                    DataHeader si1 = jsonType1.readDataHeaderForPointerArray(si0.elementsOrVersion);
                    
                    AuctionDataBuyerConfig[] jsonValue1;
                    jsonValue1 = new AuctionDataBuyerConfig[si1.elementsOrVersion];
                    
                    for (int i0 = 0; i0 < si1.elementsOrVersion; ++i0) {
                        
                        jsonValue1[i0] = AuctionDataBuyerConfig.decode(jsonType1.readPointer(8 + 8 * i0, false));
                        
                    }
                    result.buyerConfigs = new HashMap<Origin, AuctionDataBuyerConfig>();
                    // Key i is paired with value i. Looping by the key count stays in bounds
                    // because the value array was read with that same length.
                    for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                        result.buyerConfigs.put(jsonValue0[i0], jsonValue1[i0]);
                    }
                }
            }

            if (decoder.readBoolean(16, 0)) {
                result.timeout = new Integer(decoder.readInt(20));
            } else {
                result.timeout = null;
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AuctionDataConfig deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static AuctionDataConfig deserializeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        if (buyerConfigs == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encoderForMap(8);

            final Map<Origin, AuctionDataBuyerConfig> keys = this.buyerConfigs;
            final Origin[] keysType = new Origin[keys.size()];
            final AuctionDataBuyerConfig[] valsType = new AuctionDataBuyerConfig[keys.size()];
            int keyIdx = 0;
            // Both arrays are filled in one pass over the entry set, so index i in each holds the
            // same entry whatever order the map iterates in.
            for (Map.Entry<Origin, AuctionDataBuyerConfig> e : this.buyerConfigs.entrySet()) {
                keysType[keyIdx] = e.getKey();
                valsType[keyIdx] = e.getValue();
                keyIdx++;
            }
            Encoder encoder2 = encoder1.encodePointerArray(keysType.length, 8, -1);
            
            for (int i0 = 0; i0 < keysType.length; ++i0) {
                
                encoder2.encode(keysType[i0], 8 + 8 * i0, false);
            }
            Encoder encoder3 = encoder1.encodePointerArray(valsType.length, 16, -1);
            
            for (int i0 = 0; i0 < valsType.length; ++i0) {
                
                encoder3.encode(valsType[i0], 8 + 8 * i0, false);
            }
        }
        encoder0.encode(timeout != null, 16, 0);
        // As in decode, a null timeout is written as 0 with its bit clear, so readers skip the
        // value.
        encoder0.encode(timeout != null ? timeout : 0, 20);
    }
}
