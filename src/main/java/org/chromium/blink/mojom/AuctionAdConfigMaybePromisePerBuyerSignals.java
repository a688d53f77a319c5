/*
 * Holds either an int promise id or a map from buyer Origin to a signals string, with mTag marking
 * which one is set. The setters change mTag along with the value. encode writes a 16-byte inline
 * union. For the map case, the payload slot points to a map block that itself holds a keys array
 * at 8 and a values array at 16. decode follows the same pointers back, rebuilding a HashMap, and
 * returns null for a zero-size union.
 */
package org.chromium.blink.mojom;

import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.url.internal.mojom.Origin;

/**
 * Either the id of a promise or per buyer signals.
 */
@NullMarked
public final class AuctionAdConfigMaybePromisePerBuyerSignals extends Union {

    /**
     * These values are written as the tag and matched against elementsOrVersion on decode.
     */
    public static final class Tag {
        public static final int PROMISE = 0;
        public static final int PER_BUYER_SIGNALS = 1;
    }

    public int promiseId;
    /**
     * May be null while mTag is PER_BUYER_SIGNALS, since the map pointer is nullable.
     */
    public Map<Origin, String> perBuyerSignals;

    public AuctionAdConfigMaybePromisePerBuyerSignals() {}

    public int getPromiseId() {
        return promiseId;
    }

    /**
     * Only the tag decides what encode() writes; perBuyerSignals is left as it was but is no longer
     * encoded.
     */
    public void setPromiseId(int promiseId) {
        this.mTag = Tag.PROMISE;
        this.promiseId = promiseId;
    }

    public Map<Origin, String> getPerBuyerSignals() {
        return perBuyerSignals;
    }

    public void setPerBuyerSignals(Map<Origin, String> perBuyerSignals) {
        this.mTag = Tag.PER_BUYER_SIGNALS;
        this.perBuyerSignals = perBuyerSignals;
    }

    public static AuctionAdConfigMaybePromisePerBuyerSignals deserialize(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    public static AuctionAdConfigMaybePromisePerBuyerSignals decode(Decoder decoder0, int offset) {
        DataHeader h = decoder0.readDataHeaderForUnion(offset);
        // Size 0 marks a null union.
        if (h.size == 0) {
            return null;
        }
        AuctionAdConfigMaybePromisePerBuyerSignals result = new AuctionAdConfigMaybePromisePerBuyerSignals();
        // The tag comes from elementsOrVersion; the payload slot is at offset + 8 for both
        // alternatives.
        switch (h.elementsOrVersion) {
            case Tag.PROMISE:
                result.promiseId = decoder0.readInt(offset + 8);
                result.mTag = Tag.PROMISE;
                break;
            case Tag.PER_BUYER_SIGNALS:

                {
                    // The map is stored as an array of keys followed by an array of values.
                    Decoder decoder1 = decoder0.readPointer(offset + 8, true);
                    // A null map pointer gives a null map rather than an empty one, matching
                    // encode's null write.
                    if (decoder1 == null) {
                        result.perBuyerSignals = null;
                    } else {
                        decoder1.readDataHeaderForMap();
                        Origin[] k1 = null;
                        {

                            // The keys-array pointer and each key pointer are non-nullable.
                            Decoder decoder2 = decoder1.readPointer(8, false);
                            {
                                // -1 puts no bound on the key count.
                                DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                                k1 = new Origin[si2.elementsOrVersion];
                                for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                                    // Key i is read at 8 + 8 * i past the array header, so key 1
                                    // is at 16.
                                    k1[i2] = Origin.decode(decoder2.readPointer(8 + 8 * i2, false));
                                }
                            }
                        }
                        String[] v1 = null;
                        {

                            Decoder decoder2 = decoder1.readPointer(16, false);
                            {
                                // The key count is passed as the expected length of the values
                                // array. The put loop indexes v1 by key position, so it relies on
                                // the arrays pairing one to one.
                                DataHeader si2 = decoder2.readDataHeaderForPointerArray(k1.length);
                                v1 = new String[si2.elementsOrVersion];
                                for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {
                                    // Each value is a non-nullable string pointer.
                                    v1[i2] = decoder2.readString(8 + 8 * i2, false);
                                }
                            }
                        }
                        result.perBuyerSignals = new HashMap<Origin, String>();
                        // Pairs keys and values by index. If two keys are equal, HashMap.put keeps
                        // the later value.
                        for (int j1 = 0; j1 < k1.length; ++j1) {
                            result.perBuyerSignals.put(k1[j1], v1[j1]);
                        }
                    }
                }
                result.mTag = Tag.PER_BUYER_SIGNALS;
                break;
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder0, int offset) {
        // 16 bytes: size, tag, and an 8-byte payload slot that holds the int or the map pointer.
        encoder0.encode(16, offset);
        encoder0.encode(mTag, offset + 4);
        int i1;
        switch (mTag) {
            case Tag.PROMISE:
                encoder0.encode(promiseId, offset + 8);
                return;
            case Tag.PER_BUYER_SIGNALS:

                // A null map writes a nullable null pointer in the payload slot, which decode
                // reads back as a null map.
                if (perBuyerSignals == null) {
                    encoder0.encodeNullPointer(offset + 8, true);
                    break;
                }
                {
                    // The map is written as an array of keys followed by an array of values.
                    Encoder encoder1 = encoder0.encoderForMap(offset + 8);
                    // Copies the map into parallel arrays in a single entrySet pass, so index i
                    // holds one entry's key and value.
                    Origin[] k1 = new Origin[perBuyerSignals.size()];
                    String[] v1 = new String[k1.length];
                    int ki1 = 0;
                    for (Map.Entry<Origin, String> entry1 : perBuyerSignals.entrySet()) {
                        k1[ki1] = entry1.getKey();
                        v1[ki1++] = entry1.getValue();
                    }

                    {
                        // Keys array at offset 8 of the map block, each key a non-nullable pointer
                        // at 8 + 8 * i.
                        Encoder encoder2 = encoder1.encodePointerArray(k1.length, 8, -1);
                        for (i1 = 0; i1 < k1.length; ++i1) {
                            encoder2.encode(k1[i1], 8 + 8 * i1, false);
                        }
                    }
                    {
                        // Values array at offset 16, each value a non-nullable string pointer,
                        // matching decode.
                        Encoder encoder2 = encoder1.encodePointerArray(v1.length, 16, -1);
                        for (i1 = 0; i1 < v1.length; ++i1) {
                            encoder2.encode(v1[i1], 8 + 8 * i1, false);
                        }
                    }
                }
                return;
        }
    }
}
