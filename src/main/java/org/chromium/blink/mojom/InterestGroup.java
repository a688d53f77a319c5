/*
 * Maps a 27-field record to and from the mojo wire format as a 208-byte struct. Scalars sit
 * inline, while strings, arrays, maps and nested structs are reached through 8-byte pointer slots.
 * decode validates the header, then reads every field from its fixed offset in ascending offset
 * order, building nested values through other struct types' decoders. encode writes the same
 * offsets from the public fields, so the two methods must keep one layout. Maps travel as parallel
 * key and value arrays and are rebuilt into HashMaps; two nested enum holders clamp unknown
 * integer modes to a fallback.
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
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class InterestGroup extends Struct {

    /**
     * The struct spans 208 bytes including its 8-byte header: the last slot, the auxOrigin pointer
     * at offset 200, ends at 200 + 8 = 208.
     */
    public static final int STRUCT_SIZE = 208;
    /**
     * Only one size/version pair is listed, so decode checks every incoming header against this
     * single entry.
     */
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    /**
     * encode always writes this header, so output is tagged version 0 whatever version the
     * instance was constructed with.
     */
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public Origin owner;
    public String name;
    public double priority;
    /**
     * Keys and values must be non-null when encoding: each key goes through a non-nullable string
     * slot, and each value is unboxed into a double array, which throws on null.
     */
    public Map<String, Double> priorityVector;
    public Map<String, Double> priorityOverrides;
    public boolean active;
    /**
     * Holds an ExecutionMode value; decode replaces any out-of-range wire value with
     * ExecutionMode.FALLBACK, but encode writes whatever int is stored.
     */
    public int executionMode;
    public String[] tags;
    public Origin[] origins;
    public Origin trustedOrigin;
    public Url biddingUrl;
    public Url updateUrl;
    public Url trustedBiddingUrl;
    public Url trustedBiddingSignalsUrl;
    /**
     * Holds a TrustedBiddingSignalsSlotSizeMode value, clamped on decode the same way as
     * executionMode.
     */
    public int trustedSlotSizeMode;
    /**
     * Written and read as a raw int at offset 84; nothing in this class checks its range.
     */
    public int maxSize;
    public String userBiddingSignals;
    public InterestGroupAd[] ads;
    public InterestGroupAd[] adComponents;
    public Map<String, AdSize> adSizes;
    /**
     * Sits in a non-nullable pointer slot at offset 8, the first slot after the header.
     */
    public Time joinTime;
    /**
     * Each value is a list of strings; neither the map keys, the lists, nor the strings inside a
     * list may be null on the wire.
     */
    public Map<String, String[]> sizeGroups;
    /**
     * Keys are Origin structs rather than strings, so both the key and value arrays are pointer
     * arrays of nested structs.
     */
    public Map<Origin, SellerCapabilities> capabilitiesByOrigin;
    public SellerCapabilities sellerCapabilities;
    public AuctionServerRequestFlags auctionServerRequestFlags;
    /**
     * Carried as a nullable byte array at offset 192 with an expected length of 32.
     */
    public byte[] rawBytes;
    public Origin auxOrigin;

    /**
     * Stores the version through Struct; decode passes the version from the incoming header, and
     * the no-argument constructor passes 0. The zeros give both enum-typed ints their DEFAULT
     * value.
     */
    public InterestGroup(int version) {
        super(STRUCT_SIZE, version);
        this.priority = 0.0;
        this.executionMode = 0;
        this.trustedSlotSizeMode = 0;
        this.maxSize = 0;
    }

    public InterestGroup() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list; the struct has no handle fields to
     * fill.
     */
    public static InterestGroup deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Builds a Decoder over the message and delegates to decode.
     */
    public static InterestGroup deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder, which is what readPointer yields for an absent nullable
     * pointer, so a parent can pass the result straight through. Otherwise it creates the instance
     * with the header's version and fills each field from its offset. An exception from any read
     * escapes before the return, so no partly built result reaches the caller.
     */
    @SuppressWarnings({"unchecked", "hiding", "cast"})
    public static InterestGroup decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Raises the nesting count before any nested struct is read; the finally block lowers it
        // again even when a read throws, keeping the count balanced.
        decoder.increaseStackDepth();
        try {
            InterestGroup result;
            // Size and version are checked here before any field offset is trusted.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            {
                // joinTime is read first because its pointer occupies the first slot after the
                // header, at offset 8.
                result = new InterestGroup(mainDataHeader.elementsOrVersion);
                result.joinTime = Time.f(decoder.readPointer(8, false));
            }
            {
                result.owner = Origin.decode(decoder.readPointer(16, false));
            }
            {
                // name is required; the false flag makes a null pointer at offset 24 a decoding
                // error.
                result.name = decoder.readString(24, false);
            }
            {
                // An 8-byte double stored inline at offset 32.
                result.priority = decoder.readDouble(32);
            }
            {
                // A boolean takes one bit, bit 0 of the byte at offset 40; the bytes up to
                // executionMode at 44 are padding.
                result.active = decoder.readBoolean(40, 0);
            }
            {
                result.executionMode = decoder.readInt(44);
                ExecutionMode.validate(result.executionMode);

                // Unknown values are replaced, not rejected: a wire value of 2 stays 2, while 7 or
                // -1 fails isKnownValue and becomes FALLBACK, 0.
                result.executionMode = ExecutionMode.validOrDefault(result.executionMode);
            }
            {
                // A map is a struct holding the key array at offset 8 and the value array at 16.
                Decoder nestedDecoder = decoder.readPointer(48, true);
                // An absent map leaves the field null rather than empty.
                if (nestedDecoder == null) {
                    result.priorityVector = null;
                } else {
                    // Consumes the map struct's own header before its two pointer slots are read.
                    nestedDecoder.readDataHeaderForMap();

                    String[] keys;
                    {
                        // Inside a map, the key array pointer is not nullable.
                        Decoder innerDecoder = nestedDecoder.readPointer(8, false);
                        // -1 means no expected length, so the key count is whatever the array
                        // header says; that count then fixes how many values are read.
                        DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);
                        keys = new String[si.elementsOrVersion];
                        int keysIndex[] = {0};
                        for (keysIndex[0] = 0; keysIndex[0] < si.elementsOrVersion; ++keysIndex[0]) {
                            // Each key pointer sits after the array's 8-byte header at 8 + 8 * i:
                            // key 0 at 8, key 2 at 24.
                            keys[keysIndex[0]] =
                                    innerDecoder.readString(8 + 8 * (keysIndex[0]), false);
                        }
                    }
                    double values[];
                    {
                        // Passing keys.length makes the decoder require exactly as many doubles as
                        // keys, so the two arrays pair up by index.
                        values = nestedDecoder.readDoubles(16, 0, keys.length);
                    }

                    // Pairs go in wire order; a key that appears twice keeps the value of its
                    // later occurrence, since put overwrites.
                    result.priorityVector = new HashMap<>();
                    for (int mapValueIndex = 0; mapValueIndex < keys.length; ++mapValueIndex) {
                        result.priorityVector.put(
                                keys[mapValueIndex], values[mapValueIndex]);
                    }
                }
            }
            {
                // priorityOverrides uses the same map layout at offset 56, with identical null
                // handling.
                Decoder nestedDecoder = decoder.readPointer(56, true);
                if (nestedDecoder == null) {
                    result.priorityOverrides = null;
                } else {
                    nestedDecoder.readDataHeaderForMap();

                    String[] keys;
                    {
                        Decoder innerDecoder = nestedDecoder.readPointer(8, false);
                        DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);
                        keys = new String[si.elementsOrVersion];
                        int keysIndex[] = {0};
                        for (keysIndex[0] = 0; keysIndex[0] < si.elementsOrVersion; ++keysIndex[0]) {
                            keys[keysIndex[0]] =
                                    innerDecoder.readString(8 + 8 * (keysIndex[0]), false);
                        }
                    }
                    double values[];
                    {
                        values = nestedDecoder.readDoubles(16, 0, keys.length);
                    }

                    result.priorityOverrides = new HashMap<>();
                    for (int mapValueIndex = 0; mapValueIndex < keys.length; ++mapValueIndex) {
                        result.priorityOverrides.put(
                                keys[mapValueIndex], values[mapValueIndex]);
                    }
                }
            }
            {
                // Here keys are Origin structs, so the key array holds pointers to nested structs
                // instead of strings.
                Decoder nestedDecoder = decoder.readPointer(64, true);
                if (nestedDecoder == null) {
                    result.capabilitiesByOrigin = null;
                } else {
                    nestedDecoder.readDataHeaderForMap();

                    Origin[] keys;
                    {
                        Decoder innerDecoder = nestedDecoder.readPointer(8, false);
                        DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);
                        keys = new Origin[si.elementsOrVersion];
                        int keysIndex[] = {0};
                        for (keysIndex[0] = 0; keysIndex[0] < si.elementsOrVersion; ++keysIndex[0]) {
                            {
                                Decoder decoder1 =
                                        innerDecoder.readPointer(8 + 8 * (keysIndex[0]), false);
                                // Each key pointer is non-nullable, so a missing Origin fails
                                // decoding instead of producing a null key.
                                keys[keysIndex[0]] = (Origin) Origin.decode(decoder1);
                            }
                        }
                    }
                    SellerCapabilities values[];
                    {
                        Decoder innerDecoder = nestedDecoder.readPointer(16, false);
                        // Requiring keys.length rejects a value array whose count differs from the
                        // key count, which keeps the pairing loop within both arrays.
                        DataHeader si = innerDecoder.readDataHeaderForPointerArray(keys.length);
                        values = new SellerCapabilities[si.elementsOrVersion];
                        int valuesIndex[] = {0};
                        for (valuesIndex[0] = 0; valuesIndex[0] < si.elementsOrVersion; ++valuesIndex[0]) {
                            {
                                Decoder decoder1 =
                                        innerDecoder.readPointer(8 + 8 * (valuesIndex[0]), false);
                                values[valuesIndex[0]] =
                                        (SellerCapabilities) SellerCapabilities.f(decoder1);
                            }
                        }
                    }

                    // Keys are Origin objects, so lookups in this HashMap depend on how Origin
                    // defines equals and hashCode.
                    result.capabilitiesByOrigin = new HashMap<>();
                    for (int mapValueIndex = 0; mapValueIndex < keys.length; ++mapValueIndex) {
                        result.capabilitiesByOrigin.put(
                                keys[mapValueIndex], values[mapValueIndex]);
                    }
                }
            }
            {
                // Read through a non-nullable pointer at offset 72, so it must be present.
                result.sellerCapabilities =
                        (SellerCapabilities)
                                SellerCapabilities.f(decoder.readPointer(72, false));
            }
            {
                // Same read-then-clamp sequence as executionMode, applied to the int at offset 80.
                result.trustedSlotSizeMode = decoder.readInt(80);
                TrustedBiddingSignalsSlotSizeMode.validate(result.trustedSlotSizeMode);

                result.trustedSlotSizeMode =
                        TrustedBiddingSignalsSlotSizeMode.validOrDefault(result.trustedSlotSizeMode);
            }
            {
                // Shares the 8-byte slot at 80 with the preceding int and is taken as is.
                result.maxSize = decoder.readInt(84);
            }
            {
                // The four URL slots, 88 through 112, are nullable pointers, so an unset URL is
                // legal on the wire.
                result.updateUrl = Url.decode(decoder.readPointer(88, true));
            }
            {
                result.biddingUrl = Url.decode(decoder.readPointer(96, true));
            }
            {
                result.trustedBiddingUrl = Url.decode(decoder.readPointer(104, true));
            }
            {
                result.trustedBiddingSignalsUrl = Url.decode(decoder.readPointer(112, true));
            }
            {
                // A null pointer leaves tags null; a present array may be empty, but none of its
                // strings may be null.
                Decoder innerDecoder = decoder.readPointer(120, true);
                if (innerDecoder == null) {
                    result.tags = null;
                } else {
                    DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);

                    result.tags = new String[si.elementsOrVersion];
                    int index1 = 0;
                    for (index1 = 0; index1 < si.elementsOrVersion; ++index1) {
                        // With the 8-byte array header first, tag 0 is at 8 and tag 4 at 40.
                        result.tags[index1] = innerDecoder.readString(8 + 8 * index1, false);
                    }
                }
            }
            {
                // Nullable, like auxOrigin at offset 200.
                result.trustedOrigin = Origin.decode(decoder.readPointer(128, true));
            }
            {
                // The array is optional, but each element pointer is non-nullable, so it cannot
                // contain a missing Origin.
                Decoder innerDecoder = decoder.readPointer(136, true);
                if (innerDecoder == null) {
                    result.origins = null;
                } else {
                    DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);

                    result.origins = new Origin[si.elementsOrVersion];
                    int index1 = 0;
                    for (index1 = 0; index1 < si.elementsOrVersion; ++index1) {
                        {
                            Decoder decoder1 = innerDecoder.readPointer(8 + 8 * index1, false);
                            result.origins[index1] = (Origin) Origin.decode(decoder1);
                        }
                    }
                }
            }
            {
                // Optional string at offset 144.
                result.userBiddingSignals = decoder.readString(144, true);
            }
            {
                // ads and adComponents share this nullable pointer-array pattern; each element is
                // a nested InterestGroupAd decoded from 8 + 8 * i.
                Decoder innerDecoder = decoder.readPointer(152, true);
                if (innerDecoder == null) {
                    result.ads = null;
                } else {
                    DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);

                    result.ads = new InterestGroupAd[si.elementsOrVersion];
                    int index1 = 0;
                    for (index1 = 0; index1 < si.elementsOrVersion; ++index1) {
                        {
                            Decoder decoder1 = innerDecoder.readPointer(8 + 8 * index1, false);
                            result.ads[index1] = (InterestGroupAd) InterestGroupAd.decode(decoder1);
                        }
                    }
                }
            }
            {
                Decoder innerDecoder = decoder.readPointer(160, true);
                if (innerDecoder == null) {
                    result.adComponents = null;
                } else {
                    DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);

                    result.adComponents = new InterestGroupAd[si.elementsOrVersion];
                    int index1 = 0;
                    for (index1 = 0; index1 < si.elementsOrVersion; ++index1) {
                        {
                            Decoder decoder1 = innerDecoder.readPointer(8 + 8 * index1, false);
                            result.adComponents[index1] =
                                    (InterestGroupAd) InterestGroupAd.decode(decoder1);
                        }
                    }
                }
            }
            {
                // Follows the map pattern at offset 168, with nested AdSize structs as values.
                Decoder nestedDecoder = decoder.readPointer(168, true);
                if (nestedDecoder == null) {
                    result.adSizes = null;
                } else {
                    nestedDecoder.readDataHeaderForMap();

                    String[] keys;
                    {
                        Decoder innerDecoder = nestedDecoder.readPointer(8, false);
                        DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);
                        keys = new String[si.elementsOrVersion];
                        int keysIndex[] = {0};
                        for (keysIndex[0] = 0; keysIndex[0] < si.elementsOrVersion; ++keysIndex[0]) {
                            keys[keysIndex[0]] =
                                    innerDecoder.readString(8 + 8 * (keysIndex[0]), false);
                        }
                    }
                    AdSize values[];
                    {
                        Decoder innerDecoder = nestedDecoder.readPointer(16, false);
                        DataHeader si = innerDecoder.readDataHeaderForPointerArray(keys.length);
                        values = new AdSize[si.elementsOrVersion];
                        int valuesIndex[] = {0};
                        for (valuesIndex[0] = 0; valuesIndex[0] < si.elementsOrVersion; ++valuesIndex[0]) {
                            {
                                Decoder decoder1 =
                                        innerDecoder.readPointer(8 + 8 * (valuesIndex[0]), false);
                                values[valuesIndex[0]] = (AdSize) AdSize.decode(decoder1);
                            }
                        }
                    }

                    result.adSizes = new HashMap<>();
                    for (int mapValueIndex = 0; mapValueIndex < keys.length; ++mapValueIndex) {
                        result.adSizes.put(
                                keys[mapValueIndex], values[mapValueIndex]);
                    }
                }
            }
            {
                // Values are string arrays, giving three levels of pointers: the map struct, its
                // array of list pointers, then each list.
                Decoder nestedDecoder = decoder.readPointer(176, true);
                if (nestedDecoder == null) {
                    result.sizeGroups = null;
                } else {
                    nestedDecoder.readDataHeaderForMap();

                    String[] keys;
                    {
                        Decoder innerDecoder = nestedDecoder.readPointer(8, false);
                        DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);
                        keys = new String[si.elementsOrVersion];
                        int keysIndex[] = {0};
                        for (keysIndex[0] = 0; keysIndex[0] < si.elementsOrVersion; ++keysIndex[0]) {
                            keys[keysIndex[0]] =
                                    innerDecoder.readString(8 + 8 * (keysIndex[0]), false);
                        }
                    }
                    String values[][];
                    {
                        Decoder innerDecoder = nestedDecoder.readPointer(16, false);
                        DataHeader si = innerDecoder.readDataHeaderForPointerArray(keys.length);
                        values = new String[si.elementsOrVersion][];
                        int valuesIndex[] = {0};
                        for (valuesIndex[0] = 0; valuesIndex[0] < si.elementsOrVersion; ++valuesIndex[0]) {
                            {
                                Decoder innerDecoder0 =
                                        innerDecoder.readPointer(8 + 8 * (valuesIndex[0]), false);
                                // Each inner list has no fixed length, so one key may map to two
                                // strings and another to five.
                                DataHeader si0 = innerDecoder0.readDataHeaderForPointerArray(-1);

                                values[valuesIndex[0]] = new String[si0.elementsOrVersion];
                                int index2 = 0;
                                for (index2 = 0; index2 < si0.elementsOrVersion; ++index2) {
                                    values[valuesIndex[0]][index2] = innerDecoder0.readString(8 + 8 * index2, false);
                                }
                            }
                        }
                    }

                    result.sizeGroups = new HashMap<>();
                    for (int mapValueIndex = 0; mapValueIndex < keys.length; ++mapValueIndex) {
                        result.sizeGroups.put(
                                keys[mapValueIndex], values[mapValueIndex]);
                    }
                }
            }
            {
                // Required nested struct at offset 184.
                result.auctionServerRequestFlags =
                        (AuctionServerRequestFlags)
                                AuctionServerRequestFlags.decode(decoder.readPointer(184, false));
            }
            {
                // The 1 marks the byte array itself as nullable, and 32 is the element count the
                // decoder expects.
                result.rawBytes = decoder.readBytes(192, 1, 32);
            }
            {
                result.auxOrigin = Origin.decode(decoder.readPointer(200, true));
            }

            // Reached only after every slot through offset 200 has been read.
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Writes a fresh version-0 header, then each field at the offset decode reads it from; nested
     * arrays, maps and structs are written out of line and linked through pointer slots. A null in
     * a slot encoded with nullable false, such as owner, name or joinTime, makes the encoder
     * throw.
     */
    public final void encode(Encoder encoder0) {
        // Reserves the 208-byte struct described by DEFAULT_STRUCT_INFO and returns an encoder
        // positioned on it.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode((org.chromium.mojo_base.mojom.Time) joinTime, 8, false);

        encoder1.encode(owner, 16, false);

        encoder1.encode(name, 24, false);

        encoder1.encode(priority, 32);

        // Bit 0 of byte 40, matching decode.
        encoder1.encode(active, 40, 0);

        encoder1.encode(executionMode, 44);

        // A null map becomes a null pointer, allowed because the slot is nullable.
        if (priorityVector == null) {
            encoder1.encodeNullPointer(48, true);
        } else {
            // Starts the out-of-line map struct and returns an encoder for its key and value
            // slots.
            Encoder encoder2 = encoder1.encoderForMap(48);

            Map<String, Double> map = priorityVector;
            String[] keys;
            int keysIndex[] = {0};
            keys = new String[map.size()];
            double[] values;
            int valuesIndex[] = {0};
            values = new double[map.size()];
            // One pass over entrySet fills keys and values at the same index, so pair i stays
            // together; the wire order is the map's iteration order, which HashMap leaves
            // undefined.
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                keys[keysIndex[0]++] = entry.getKey();
                values[valuesIndex[0]++] = entry.getValue();
            }

            // -1 leaves the key array's length unconstrained; its count is simply map.size().
            Encoder encoder3 = encoder2.encodePointerArray(keys.length, 8, -1);
            {
                int index0 = 0;
                for (String elem1 : keys) {
                    encoder3.encode(elem1, 8 * index0 + 8, false);
                    ++index0;
                }
            }

            // The doubles form a non-nullable array with one entry per key, the count decode later
            // demands.
            encoder2.encode(values, 16, 0, -1);
        }

        // Same layout as priorityVector, at slot 56.
        if (priorityOverrides == null) {
            encoder1.encodeNullPointer(56, true);
        } else {
            Encoder encoder2 = encoder1.encoderForMap(56);

            Map<String, Double> map = priorityOverrides;
            String[] keys;
            int keysIndex[] = {0};
            keys = new String[map.size()];
            double[] values;
            int valuesIndex[] = {0};
            values = new double[map.size()];
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                keys[keysIndex[0]++] = entry.getKey();
                values[valuesIndex[0]++] = entry.getValue();
            }

            Encoder encoder3 = encoder2.encodePointerArray(keys.length, 8, -1);
            {
                int index0 = 0;
                for (String elem1 : keys) {
                    encoder3.encode(elem1, 8 * index0 + 8, false);
                    ++index0;
                }
            }

            encoder2.encode(values, 16, 0, -1);
        }

        if (capabilitiesByOrigin == null) {
            encoder1.encodeNullPointer(64, true);
        } else {
            Encoder encoder2 = encoder1.encoderForMap(64);

            Map<Origin, SellerCapabilities> map = capabilitiesByOrigin;
            Origin[] keys;
            int keysIndex[] = {0};
            keys = new Origin[map.size()];
            SellerCapabilities[] values;
            int valuesIndex[] = {0};
            values = new SellerCapabilities[map.size()];
            for (Map.Entry<Origin, SellerCapabilities> entry : map.entrySet()) {
                keys[keysIndex[0]++] = entry.getKey();
                values[valuesIndex[0]++] = entry.getValue();
            }

            // Each Origin key is written as a nested struct through its own pointer in the key
            // array.
            Encoder encoder3 = encoder2.encodePointerArray(keys.length, 8, -1);
            {
                int index0 = 0;
                for (Origin elem1 : keys) {
                    encoder3.encode((org.chromium.url.internal.mojom.Origin) elem1, 8 * index0 + 8, false);
                    ++index0;
                }
            }

            // encoder3 is reassigned only after every key is written; the value array then fills
            // slot 16 with the same count.
            encoder3 = encoder2.encodePointerArray(keys.length, 16, -1);
            {
                int index0 = 0;
                for (SellerCapabilities elem1 : values) {
                    encoder3.encode((SellerCapabilities) elem1, 8 * index0 + 8, false);
                    ++index0;
                }
            }
        }

        encoder1.encode((SellerCapabilities) sellerCapabilities, 72, false);

        encoder1.encode(trustedSlotSizeMode, 80);

        encoder1.encode(maxSize, 84);

        encoder1.encode((org.chromium.url.mojom.Url) updateUrl, 88, true);

        encoder1.encode((org.chromium.url.mojom.Url) biddingUrl, 96, true);

        encoder1.encode((org.chromium.url.mojom.Url) trustedBiddingUrl, 104, true);

        encoder1.encode((org.chromium.url.mojom.Url) trustedBiddingSignalsUrl, 112, true);

        // Reads the field once into a local, so the null check and the loop see the same array.
        String[] tags = this.tags;
        if (tags != null) {
            // Pointer arrays start with an 8-byte header, so element i goes at 8 * i + 8.
            Encoder encoder2 = encoder1.encodePointerArray(tags.length, 120, -1);
            for (int i0 = 0; i0 < tags.length; ++i0) {
                encoder2.encode(tags[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder1.encodeNullPointer(120, true);
        }

        encoder1.encode((org.chromium.url.internal.mojom.Origin) trustedOrigin, 128, true);

        Origin[] origins = this.origins;
        if (origins != null) {
            Encoder encoder2 = encoder1.encodePointerArray(origins.length, 136, -1);
            for (int i0 = 0; i0 < origins.length; ++i0) {
                encoder2.encode(origins[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder1.encodeNullPointer(136, true);
        }

        encoder1.encode(userBiddingSignals, 144, true);

        InterestGroupAd[] ads = this.ads;
        if (ads != null) {
            Encoder encoder2 = encoder1.encodePointerArray(ads.length, 152, -1);
            for (int i0 = 0; i0 < ads.length; ++i0) {
                encoder2.encode(ads[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder1.encodeNullPointer(152, true);
        }

        InterestGroupAd[] adComponents = this.adComponents;
        if (adComponents != null) {
            Encoder encoder2 = encoder1.encodePointerArray(adComponents.length, 160, -1);
            for (int i0 = 0; i0 < adComponents.length; ++i0) {
                encoder2.encode(adComponents[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder1.encodeNullPointer(160, true);
        }

        if (adSizes == null) {
            encoder1.encodeNullPointer(168, true);
        } else {
            Encoder encoder2 = encoder1.encoderForMap(168);

            Map<String, AdSize> map = adSizes;
            String[] keys;
            int keysIndex[] = {0};
            keys = new String[map.size()];
            AdSize[] values;
            int valuesIndex[] = {0};
            values = new AdSize[map.size()];
            for (Map.Entry<String, AdSize> entry : map.entrySet()) {
                keys[keysIndex[0]++] = entry.getKey();
                values[valuesIndex[0]++] = entry.getValue();
            }

            Encoder encoder3 = encoder2.encodePointerArray(keys.length, 8, -1);
            {
                int index0 = 0;
                for (String elem1 : keys) {
                    encoder3.encode(elem1, 8 * index0 + 8, false);
                    ++index0;
                }
            }

            encoder3 = encoder2.encodePointerArray(keys.length, 16, -1);
            {
                int index0 = 0;
                for (AdSize elem1 : values) {
                    encoder3.encode((AdSize) elem1, 8 * index0 + 8, false);
                    ++index0;
                }
            }
        }

        // Each value list becomes its own pointer array, nested in the value array.
        if (sizeGroups == null) {
            encoder1.encodeNullPointer(176, true);
        } else {
            Encoder encoder2 = encoder1.encoderForMap(176);

            Map<String, String[]> map = sizeGroups;
            String[] keys;
            int keysIndex[] = {0};
            keys = new String[map.size()];
            String[][] values;
            int valuesIndex[] = {0};
            values = new String[map.size()][];
            for (Map.Entry<String, String[]> entry : map.entrySet()) {
                keys[keysIndex[0]++] = entry.getKey();
                values[valuesIndex[0]++] = entry.getValue();
            }

            Encoder encoder3 = encoder2.encodePointerArray(keys.length, 8, -1);
            {
                int index0 = 0;
                for (String elem1 : keys) {
                    encoder3.encode(elem1, 8 * index0 + 8, false);
                    ++index0;
                }
            }

            encoder3 = encoder2.encodePointerArray(keys.length, 16, -1);
            {
                int index0 = 0;
                for (String[] elem1 : values) {
                    // A null list reaches encodeNullPointer with nullable false, which the encoder
                    // refuses; decode likewise reads each list as non-nullable.
                    if (elem1 != null) {
                        Encoder encoder4 = encoder3.encodePointerArray(elem1.length, 8 * index0 + 8, -1);
                        for (int i0 = 0; i0 < elem1.length; ++i0) {
                            encoder4.encode(elem1[i0], 8 * i0 + 8, false);
                        }
                    } else {
                        encoder3.encodeNullPointer(8 * index0 + 8, false);
                    }
                    // index0 advances for null entries too, keeping each list in the slot that
                    // pairs with its key.
                    ++index0;
                }
            }
        }

        // Required nested struct at offset 184.
        encoder1.encode((AuctionServerRequestFlags) auctionServerRequestFlags, 184, false);

        // Uses the same nullable flag and 32-byte expected length as decode.
        encoder1.encode(rawBytes, 192, 1, 32);

        // The last slot, ending at byte 208.
        encoder1.encode((org.chromium.url.internal.mojom.Origin) auxOrigin, 200, true);
    }

    /**
     * Mode values are kept as int constants. decode maps anything outside MIN_VALUE..MAX_VALUE to
     * FALLBACK instead of failing.
     */
    public static final class ExecutionMode {
        public static final boolean IS_EXTENSIBLE = true;
        public static final int DEFAULT = 0;
        public static final int PARALLEL = 1;
        public static final int SERIAL = 2;
        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 2;
        public static final int FALLBACK = 0;

        /**
         * Performs no checks; decode relies on the clamping in validOrDefault.
         */
        public static void validate(int i) {}

        /**
         * Accepts exactly 0, 1 and 2, the span from MIN_VALUE to MAX_VALUE.
         */
        public static boolean isKnownValue(int i) {
            return 0 <= i && i <= 2;
        }

        /**
         * For example, 1 returns 1, while 3 returns FALLBACK, which is 0, the same as DEFAULT.
         */
        public static int validOrDefault(int i) {
            if (isKnownValue(i)) {
                return i;
            }
            return FALLBACK;
        }

        public static @interface EnumType {

        }
    }

    /**
     * Same constants and range as ExecutionMode: values 0 to 2 are kept, and anything else becomes
     * 0.
     */
    public static final class TrustedBiddingSignalsSlotSizeMode {
        public static final boolean IS_EXTENSIBLE = true;
        public static final int DEFAULT = 0;
        public static final int PARALLEL = 1;
        public static final int SERIAL = 2;
        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 2;
        public static final int FALLBACK = 0;

        public static void validate(int i) {}

        public static boolean isKnownValue(int i) {
            return 0 <= i && i <= 2;
        }

        public static int validOrDefault(int i) {
            if (isKnownValue(i)) {
                return i;
            }
            return FALLBACK;
        }

        public static @interface EnumType {

        }
    }
}
