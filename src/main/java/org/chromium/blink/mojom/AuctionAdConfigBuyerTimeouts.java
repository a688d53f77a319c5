/*
 * Converts a per-buyer timeout table to and from the mojo wire layout: a 24-byte struct with a
 * nullable pointer to a default TimeDelta and a nullable pointer to a map from buyer Origin to
 * TimeDelta. deserialize builds a Message and Decoder and calls decode. decode validates the
 * header, reads both pointers, and rebuilds the map from a keys array and a values array. encode
 * writes the same layout at the same offsets, so the two methods must change together.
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
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class AuctionAdConfigBuyerTimeouts extends Struct {

    /**
     * An 8-byte header followed by two 8-byte pointers, one at offset 8 and one at offset 16.
     */
    public static final int STRUCT_SIZE = 24;
    /**
     * Version 0 is the only one listed; decode checks incoming headers against it and encode
     * writes DEFAULT_HEADER.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    /**
     * Timeout for each buyer origin.
     */
    public Map<Origin, TimeDelta> buyerTimeouts;

    /**
     * May be null, because its pointer is nullable in both directions.
     */
    public TimeDelta defaultTimeout;

    /**
     * decode passes the version taken from the decoded header; the no-argument constructor passes
     * 0.
     */
    public AuctionAdConfigBuyerTimeouts(int version) {
        super(STRUCT_SIZE, version);
    }

    public AuctionAdConfigBuyerTimeouts() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The offsets read here must match those written in encode():
     * defaultTimeout at 8, buyerTimeouts at 16.
     */
    public static AuctionAdConfigBuyerTimeouts decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The raised depth spans the nested Origin and TimeDelta decodes below.
        decoder0.increaseStackDepth();
        try {
            AuctionAdConfigBuyerTimeouts result =
                new AuctionAdConfigBuyerTimeouts(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // The pointer is read as nullable, so a missing default timeout is accepted.
            result.defaultTimeout = TimeDelta.f(decoder0.readPointer(8, true));

            {
                // A null pointer yields a null map, not an empty one, matching encode's null write
                // for a null map.
                Decoder decoder1 = decoder0.readPointer(16, true);
                if (decoder1 == null) {
                    result.buyerTimeouts = null;
                } else {
                    // The map is stored as an array of keys followed by an array of values.
                    decoder1.readDataHeaderForMap();
                    Origin[] k0 = null;
                    {

                        // The keys array and each key are non-nullable pointers.
                        Decoder decoder2 = decoder1.readPointer(8, false);
                        {
                            // Passing -1 means any key count is accepted.
                            DataHeader si0 = decoder2.readDataHeaderForPointerArray(-1);
                            k0 = new Origin[si0.elementsOrVersion];
                            for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                                // Key i is read at 8 + 8 * i past the array header, so key 0 is at
                                // 8 and key 3 at 32.
                                k0[i0] = Origin.decode(decoder2.readPointer(8 + 8 * i0, false));
                            }
                        }
                    }
                    TimeDelta[] v0 = null;
                    {

                        Decoder decoder2 = decoder1.readPointer(16, false);
                        {
                            // Passes the key count as the expected length of the values array. The
                            // put loop indexes v0 by key position, so it depends on the arrays
                            // pairing one to one.
                            DataHeader si0 = decoder2.readDataHeaderForPointerArray(k0.length);
                            v0 = new TimeDelta[si0.elementsOrVersion];
                            for (int i0 = 0; i0 < si0.elementsOrVersion; ++i0) {
                                v0[i0] = TimeDelta.f(decoder2.readPointer(8 + 8 * i0, false));
                            }
                        }
                    }
                    result.buyerTimeouts = new HashMap<Origin, TimeDelta>();
                    // Pairs entries by index. If two keys are equal, the later index's value wins
                    // through HashMap.put.
                    for (int i = 0; i < k0.length; ++i) {
                        result.buyerTimeouts.put(k0[i], v0[i]);
                    }
                }
            }

            return result;
        } finally {
            // Runs even when a nested decode throws, so decreaseStackDepth() always pairs with the increaseStackDepth() call at the
            // start.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Wraps the bytes in a Message with an empty list argument and decodes from offset 0.
     */
    public static AuctionAdConfigBuyerTimeouts deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static AuctionAdConfigBuyerTimeouts deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings({"unchecked", "hiding"})
    @Override
    public final void encode(Encoder encoder) {
        // Returns an encoder for the 24-byte block described by DEFAULT_HEADER; field offsets are
        // relative to it.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        // Nullable, matching decode.
        encoder0.encode(defaultTimeout, 8, true);

        if (buyerTimeouts == null) {
            encoder0.encodeNullPointer(16, true);
        } else {
            // The map is written as an array of keys followed by an array of values.
            Encoder encoder1 = encoder0.encoderForMap(16);
            // Fills parallel arrays in one pass over entrySet, so each index holds a key and its
            // own value.
            Origin[] k0 = new Origin[buyerTimeouts.size()];
            TimeDelta[] v0 = new TimeDelta[k0.length];
            int ki0 = 0;
            for (Map.Entry<Origin, TimeDelta> entry : buyerTimeouts.entrySet()) {
                k0[ki0] = entry.getKey();
                v0[ki0++] = entry.getValue();
            }

            {
                // Keys at offset 8 and values at offset 16 of the map block, as decode expects.
                Encoder encoder2 = encoder1.encodePointerArray(k0.length, 8, -1);
                for (int i0 = 0; i0 < k0.length; ++i0) {
                    encoder2.encode(k0[i0], 8 + 8 * i0, false);
                }
            }
            {
                Encoder encoder2 = encoder1.encodePointerArray(v0.length, 16, -1);
                for (int i0 = 0; i0 < v0.length; ++i0) {
                    encoder2.encode(v0[i0], 8 + 8 * i0, false);
                }
            }
        }
    }
}
