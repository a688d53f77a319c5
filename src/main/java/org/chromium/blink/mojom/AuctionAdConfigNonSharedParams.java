/*
 * Converts one auction configuration struct to and from the Mojo wire format. The struct has a
 * fixed 312-byte body: scalars sit inline, nested structs, arrays and maps sit behind pointers,
 * and values that may still be promises are stored as inline 16-byte unions. decode walks the body
 * by byte offset, builds each field into a new instance, and turns each map's parallel key and
 * value arrays into a HashMap. encode writes the same fields back at the same offsets. The two
 * nested enum holders reject wire integers outside their known range for two map fields, and
 * decode and encode share only the offset layout, so a change to one must be mirrored in the
 * other.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.mojo_base.mojom.Uint128;
import org.chromium.mojo_base.mojom.Uuid;
import org.chromium.url.internal.mojom.Origin;

/**
 * Each public field is read and written at one fixed byte offset by decode and encode. A field
 * whose pointer decode reads as nullable may come back null, while a field read as non-nullable
 * must be present on the wire.
 */
@NullMarked
public final class AuctionAdConfigNonSharedParams extends Struct {

    /**
     * This is the body size in bytes, including the 8-byte header that puts the first field at
     * offset 8. The last field is an int at 304, which ends at 308, and that rounds up to the
     * 8-byte-aligned 312.
     */
    public static final int STRUCT_SIZE = 312;
    /**
     * Only one header is listed, so readAndValidateDataHeader in decode checks the incoming header
     * against this single size and version pair.
     */
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    /**
     * encode always writes this header, so every encoded instance is stamped as version 0 with
     * size 312, whatever version it was decoded with.
     */
    public static final DataHeader DEFAULT_VERSION_HEADER = DATA_HEADERS[0];

    /**
     * Enum holder for the values of buyerRealTimeReportingTypes, whose only known value is 0.
     */
    public static final class RealTimeReportingType {

        public @interface EnumType {}

        /**
         * The enum is not extensible, so an unknown value is an error and is never mapped to a
         * fallback.
         */
        public static final boolean IS_EXTENSIBLE = false;
        public static final int NONE = 0;
        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 0;

        /** Returns whether the given value is a valid member of this enum. */
        public static boolean isKnownValue(@EnumType int value) {
            // Only NONE reaches return true. Any other integer, for example 1 or -1, falls out of
            // the switch to return false.
            switch (value) {
                case NONE:
                    return true;
            }
            return false;
        }

        /** Returns the given value unchanged. */
        public static int toKnownValue(@EnumType int value) {
            // No remapping happens here because the enum is not extensible, so callers must run
            // validate first to reject bad input.
            return value;
        }

        /** Throws if the given value is not a known case. */
        public static void validate(@EnumType int value) {
            // decode calls this for each map value, so a single unknown value throws
            // DeserializationException and abandons the whole struct.
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }
    };

    /**
     * Enum holder for the keys of reportBuyersConfigByType, which accepts exactly the four values
     * 0 through 3.
     */
    public static final class BuyerReportType {

        public @interface EnumType {}

        public static final boolean IS_EXTENSIBLE = false;
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 3;

        /** Returns whether the given value is a valid member of this enum. */
        public static boolean isKnownValue(@EnumType int value) {
            // All four constants fall through to true. Values such as 4 or -1 skip every case and
            // return false.
            switch (value) {
                case VALUE_0:
                case VALUE_1:
                case VALUE_2:
                case VALUE_3:
                    return true;
            }
            return false;
        }

        /** Returns the given value unchanged. */
        public static int toKnownValue(@EnumType int value) {
            // This is an identity mapping, since a non-extensible enum has no default to
            // substitute for unknown values.
            return value;
        }

        /** Throws if the given value is not a known case. */
        public static void validate(@EnumType int value) {
            // decode calls this on each key of reportBuyersConfigByType before reading the values,
            // so an out-of-range key aborts the decode.
            if (!isKnownValue(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }
    };

    /**
     * This field is nullable on the wire. A null pointer at offset 8 gives a null array rather
     * than an empty one, and encode turns null back into a null pointer.
     */
    public Origin[] interestGroupBuyers;

    /**
     * This is an inline union at offset 16 that occupies 16 bytes, which is why the next union
     * starts at 32 and the one after that at 48.
     */
    public AuctionAdConfigMaybePromiseJson auctionSignals;

    public AuctionAdConfigMaybePromiseJson sellerSignals;

    public AuctionAdConfigMaybePromiseJson sellerExtraSignals;

    /**
     * This is stored behind a nullable pointer at offset 64.
     */
    public TimeDelta sellerTimeout;

    public AuctionAdConfigMaybePromisePerBuyerSignals perBuyerSignals;

    /**
     * This map is referenced from offset 88, and decode reads that pointer as non-nullable.
     */
    public Map<Origin, AuctionAdConfigMaybePromiseJson> perBuyerSignalsByOrigin;

    public AuctionAdConfigMaybePromiseBuyerTimeouts buyerTimeouts;

    public TimeDelta allBuyersTimeout;

    public AdCurrency sellerCurrency;

    public AuctionAdConfigMaybePromiseBuyerCurrencies buyerCurrencies;

    public AuctionAdConfigMaybePromiseBuyerTimeouts buyerCumulativeTimeouts;

    /**
     * This map is referenced from offset 160 and must be present on decode. encode unboxes each
     * Short, so a null value throws NullPointerException.
     */
    public Map<Origin, Short> perBuyerPriorities;

    /**
     * This is a nullable map of maps. Each buyer's inner map travels as its own map struct with
     * separate key and value arrays.
     */
    public Map<Origin, Map<String, Double>> perBuyerPrioritySignals;

    public Map<String, Double> sellerPrioritySignals;

    public Uint128[] sellerNonces;

    /**
     * The constructor sets this to -1, but decode always overwrites it from the short at offset
     * 184.
     */
    public short sellerPriority;

    /**
     * Keys must be BuyerReportType values, 0 through 3, or decode fails.
     */
    public Map<Integer, AuctionReportBuyersConfig> reportBuyersConfigByType;

    public AuctionReportBuyerDebugModeConfig buyerDebugModeConfig;

    public SellerCapabilities sellerCapabilities;

    public AdSize requestedSize;

    public AdSize[] allowedSizes;

    public Map<Origin, Short> perBuyerGroupLimits;

    public short sellerNoiseLevel;

    public Uuid auctionNonce;

    public int auctionVersion;

    /**
     * This optional int is encoded as a presence bit at offset 188 plus a value at offset 256.
     * null corresponds to a cleared bit.
     */
    public Integer sellerExperimentGroupId;

    /**
     * decode checks this value against InterestGroup.ExecutionMode.
     */
    public int executionMode;

    /**
     * Each value must be a RealTimeReportingType, which in practice means only 0.
     */
    public Map<Origin, Integer> buyerRealTimeReportingTypes;

    /**
     * decode reads the pointer at 272 as non-nullable, so this array must be present, although it
     * may be empty.
     */
    public AuctionAdConfig[] componentAuctions;

    public AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements
            deprecatedRenderUrlReplacements;

    /**
     * This is stored behind a nullable pointer at offset 296.
     */
    public Origin topLevelSeller;

    /**
     * The defaults set here apply to instances built by hand. decode overwrites all three from the
     * wire.
     */
    public AuctionAdConfigNonSharedParams(int version) {
        super(STRUCT_SIZE, version);
        // sellerPriority starts at -1 rather than Java's default 0, so a hand-built instance that
        // never sets it encodes -1.
        this.sellerPriority = -1;
        this.auctionVersion = 0;
        this.executionMode = 0;
    }

    /**
     * This builds a version 0 instance, which is the only version listed in DATA_HEADERS.
     */
    public AuctionAdConfigNonSharedParams() {
        this(0);
    }

    /**
     * decode returns null for a null decoder. Otherwise it validates the header and reads every
     * field by offset in increasing order; the one exception is the value at 256, which is read
     * early alongside its presence bit at 188.
     */
    public static AuctionAdConfigNonSharedParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth is raised for this struct and lowered in finally, so it stays balanced even
        // when a field throws partway through.
        decoder0.increaseStackDepth();
        try {
            // The header's elementsOrVersion value becomes the version passed to the constructor.
            int mainDataHeaderBytesCount =
                    decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion;
            AuctionAdConfigNonSharedParams result =
                    new AuctionAdConfigNonSharedParams(mainDataHeaderBytesCount);
            {

                // The pointer is read as nullable, so a null here leaves interestGroupBuyers null
                // instead of failing.
                Decoder decoder1 = decoder0.readPointer(8, true);
                if (decoder1 == null) {
                    result.interestGroupBuyers = null;
                } else {
                    // -1 places no expected length on the array, so the element count comes
                    // entirely from the array header.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.interestGroupBuyers = new Origin[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        // Element i's pointer sits at 8 + 8*i past the array header; for example,
                        // i = 2 is read at offset 24. Each element pointer is non-nullable, so a
                        // missing Origin fails the decode.
                        result.interestGroupBuyers[i1] =
                                Origin.decode(decoder1.readPointer(8 + 8 * (i1), false));
                    }
                }
            }

            // Union decoders take the parent decoder and an offset rather than a pointer because
            // unions are stored inline in the body.
            result.auctionSignals = AuctionAdConfigMaybePromiseJson.decode(decoder0, 16);

            result.sellerSignals = AuctionAdConfigMaybePromiseJson.decode(decoder0, 32);

            result.sellerExtraSignals = AuctionAdConfigMaybePromiseJson.decode(decoder0, 48);

            result.sellerTimeout = TimeDelta.f(
                    decoder0.readPointer(64, true));

            result.perBuyerSignals = AuctionAdConfigMaybePromisePerBuyerSignals.decode(decoder0, 72);

            {
                // The pointer is read as non-nullable, so the map must be present. On the wire a
                // map is a small struct with its keys array at 8 and its values array at 16.
                Decoder decoder1 = decoder0.readPointer(88, false);
                decoder1.readDataHeaderForMap();
                // Map: Map<Origin, AuctionAdConfigMaybePromiseJson>
                Origin[] keys0;
                AuctionAdConfigMaybePromiseJson[] values0;
                // Map Key
                {
                    Decoder decoder2 = decoder1.readPointer(8, false);
                    {
                        // The keys are a pointer array of any length, and their count then fixes
                        // how many values must follow.
                        DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                        keys0 = new Origin[si2.elementsOrVersion];
                        for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                            {

                                keys0[i2] =
                                        Origin.decode(decoder2.readPointer(8 + 8 * (i2), false));
                            }
                        }
                    }
                }
                // Map Value
                {
                    Decoder decoder2 = decoder1.readPointer(16, false);
                    {
                        // The values array must have exactly keys0.length entries, so a mismatch
                        // fails here instead of leaving keys without values.
                        DataHeader si2 = decoder2.readDataHeaderForUnionArray(keys0.length);
                        values0 = new AuctionAdConfigMaybePromiseJson[si2.elementsOrVersion];
                        for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                            // Union elements are 16 bytes each and stored inline, so element i
                            // starts at 8 + 16*i; for example, i = 3 starts at offset 56.
                            values0[i2] =
                                    AuctionAdConfigMaybePromiseJson.decode(
                                            decoder2, 8 + 16 * (i2));
                        }
                    }
                }
                // keys0[i] is paired with values0[i]. If a key equal to an earlier one appears on
                // the wire, HashMap.put keeps the later value.
                result.perBuyerSignalsByOrigin = new HashMap<>();
                for (int i1 = 0; i1 < keys0.length; ++i1) {
                    result.perBuyerSignalsByOrigin.put(keys0[i1], values0[i1]);
                }
            }

            result.buyerTimeouts = AuctionAdConfigMaybePromiseBuyerTimeouts.decode(decoder0, 96);

            result.allBuyersTimeout = TimeDelta.f(
                    decoder0.readPointer(112, true));

            result.sellerCurrency = AdCurrency.f(
                    decoder0.readPointer(120, true));

            result.buyerCurrencies = AuctionAdConfigMaybePromiseBuyerCurrencies.decode(decoder0, 128);

            result.buyerCumulativeTimeouts =
                    AuctionAdConfigMaybePromiseBuyerTimeouts.decode(decoder0, 144);

            {
                // This required map has the same key layout as the one above, but its values are a
                // packed short array rather than pointers.
                Decoder decoder1 = decoder0.readPointer(160, false);
                decoder1.readDataHeaderForMap();
                // Map: Map<Origin, Short>
                Origin[] keys0;
                short[] values0;
                // Map Key
                {
                    Decoder decoder2 = decoder1.readPointer(8, false);
                    {
                        DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                        keys0 = new Origin[si2.elementsOrVersion];
                        for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                            {

                                keys0[i2] =
                                        Origin.decode(decoder2.readPointer(8 + 8 * (i2), false));
                            }
                        }
                    }
                }
                // Map Value
                {
                    // readShorts is given keys0.length as the expected length, so the counts of
                    // keys and values must match.
                    values0 = decoder1.readShorts(16, 0, keys0.length);
                }
                result.perBuyerPriorities = new HashMap<>();
                for (int i1 = 0; i1 < keys0.length; ++i1) {
                    // Each primitive short is boxed to a Short as it is stored.
                    result.perBuyerPriorities.put(keys0[i1], values0[i1]);
                }
            }

            {
                // The map pointer is nullable here, so an absent map decodes to null rather than
                // to an empty map.
                Decoder decoder1 = decoder0.readPointer(168, true);
                if (decoder1 == null) {
                    result.perBuyerPrioritySignals = null;
                } else {
                    decoder1.readDataHeaderForMap();
                    // Map: Map<Origin, Map<String, Double>>
                    Origin[] keys0;
                    // Keys and values of each inner Map<String, Double>
                    String[][] keys1;
                    double[][] values1;
                    // Map Key
                    {
                        Decoder decoder3 = decoder1.readPointer(8, false);
                        {
                            DataHeader si3 = decoder3.readDataHeaderForPointerArray(-1);
                            keys0 = new Origin[si3.elementsOrVersion];
                            for (int i3 = 0; i3 < si3.elementsOrVersion; ++i3) {

                                {

                                    keys0[i3] =
                                            Origin.decode(decoder3.readPointer(8 + 8 * (i3), false));
                                }
                            }
                        }
                    }
                    // Map Value
                    {
                        Decoder decoder3 = decoder1.readPointer(16, false);
                        {
                            // There is one pointer per inner map, and the number of pointers must
                            // equal the outer key count.
                            DataHeader si3 = decoder3.readDataHeaderForPointerArray(keys0.length);
                            // Each outer value is itself a map. Its keys and values are kept in
                            // one row per buyer, and row accept belongs to keys0[accept].
                            values1 = new double[si3.elementsOrVersion][];
                            keys1 = new String[si3.elementsOrVersion][];
                            for (int i3 = 0; i3 < si3.elementsOrVersion; ++i3) {

                                {
                                    // Each inner map pointer is non-nullable and leads to its own
                                    // map struct, with string keys at 8 and doubles at 16.
                                    Decoder decoder4 = decoder3.readPointer(8 + 8 * (i3), false);
                                    decoder4.readDataHeaderForMap();
                                    // Map Key
                                    {
                                        Decoder decoder5 = decoder4.readPointer(8, false);
                                        {
                                            DataHeader si5 = decoder5.readDataHeaderForPointerArray(-1);
                                            keys1[i3] = new String[si5.elementsOrVersion];
                                            for (int i5 = 0; i5 < si5.elementsOrVersion; ++i5) {

                                                keys1[i3][i5] =
                                                        decoder5.readString(8 + 8 * (i5), false);
                                            }
                                        }
                                    }
                                    // Map Value
                                    {
                                        // The doubles for this row must match the number of keys
                                        // in the same row.
                                        values1[i3] = decoder4.readDoubles(16, 0, keys1[i3].length);
                                    }
                                }
                            }
                        }
                    }
                    // The outer HashMap is built only after every row has decoded, so an exception
                    // in any row abandons result before anything is stored.
                    result.perBuyerPrioritySignals = new HashMap<>();
                    for (int i1 = 0; i1 < keys0.length; ++i1) {
                        Map<String, Double> map1 = new HashMap<>();
                        for (int i2 = 0; i2 < keys1[i1].length; ++i2) {
                            map1.put(keys1[i1][i2], values1[i1][i2]);
                        }
                        result.perBuyerPrioritySignals.put(keys0[i1], map1);
                    }
                }
            }

            {
                // This nullable map is laid out the same way: strings at 8 and a packed double
                // array at 16.
                Decoder decoder1 = decoder0.readPointer(176, true);
                if (decoder1 == null) {
                    result.sellerPrioritySignals = null;
                } else {
                    decoder1.readDataHeaderForMap();
                    // Map: Map<String, Double>
                    String[] keys0;
                    double[] values0;
                    // Map Key
                    {
                        Decoder decoder2 = decoder1.readPointer(8, false);
                        {
                            DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                            keys0 = new String[si2.elementsOrVersion];
                            for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                                // Each key string is read as non-nullable, so a null key fails the
                                // decode.
                                keys0[i2] =
                                        decoder2.readString(8 + 8 * (i2), false);
                            }
                        }
                    }
                    // Map Value
                    {
                        // The doubles must number exactly keys0.length.
                        values0 = decoder1.readDoubles(16, 0, keys0.length);
                    }
                    result.sellerPrioritySignals = new HashMap<>();
                    for (int i1 = 0; i1 < keys0.length; ++i1) {
                        result.sellerPrioritySignals.put(keys0[i1], values0[i1]);
                    }
                }
            }

            // Two shorts share the 8-byte slot at 184: sellerPriority is at 184 and
            // sellerNoiseLevel is at 186.
            result.sellerPriority = decoder0.readShort(184);

            result.sellerNoiseLevel = decoder0.readShort(186);

            // Presence bit for the optional int stored at offset 256.
            if (decoder0.readBoolean(188, 0)) {
                // The int at 256 is read only when bit 0 of byte 188 is set. When the bit is
                // clear, the stored int is ignored and the field becomes null.
                result.sellerExperimentGroupId = Integer.valueOf(
                        decoder0.readInt(256));
            } else {
                result.sellerExperimentGroupId = null;
            }

            {

                // This nullable array holds non-nullable pointers to nonce structs, and each
                // element is at 8 + 8*i.
                Decoder decoder1 = decoder0.readPointer(192, true);
                if (decoder1 == null) {
                    result.sellerNonces = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.sellerNonces = new Uint128[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        result.sellerNonces[i1] =
                                Uint128.f(
                                        decoder1.readPointer(8 + 8 * (i1), false));
                    }
                }
            }

            {
                // This nullable map has primitive int keys, so its keys are packed rather than
                // stored behind pointers.
                Decoder decoder1 = decoder0.readPointer(200, true);
                if (decoder1 == null) {
                    result.reportBuyersConfigByType = null;
                } else {
                    decoder1.readDataHeaderForMap();
                    // Map: Map<Integer, AuctionReportBuyersConfig>
                    int[] keys0;
                    AuctionReportBuyersConfig[] values0;
                    // Map Key
                    {
                        // The keys are read as a packed int array at 8 with no expected length
                        // (-1), and the values below must then match that length.
                        keys0 = decoder1.readInts(8, 0, -1);
                        for (int i1 = 0; i1 < keys0.length; ++i1) {
                            // Every key is validated and mapped before any value is read, so a bad
                            // key fails before the value array is touched.
                            BuyerReportType.validate(keys0[i1]);
                            keys0[i1] =
                                    BuyerReportType.toKnownValue(keys0[i1]);
                        }
                    }
                    // Map Value
                    {
                        Decoder decoder2 = decoder1.readPointer(16, false);
                        {
                            // The value pointers must number exactly keys0.length.
                            DataHeader si2 = decoder2.readDataHeaderForPointerArray(keys0.length);
                            values0 = new AuctionReportBuyersConfig[si2.elementsOrVersion];
                            for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                                // Each config pointer is non-nullable, so a missing config fails
                                // the decode.
                                values0[i2] =
                                        AuctionReportBuyersConfig.decode(
                                                decoder2.readPointer(8 + 8 * (i2), false));
                            }
                        }
                    }
                    result.reportBuyersConfigByType = new HashMap<>();
                    for (int i1 = 0; i1 < keys0.length; ++i1) {
                        result.reportBuyersConfigByType.put(keys0[i1], values0[i1]);
                    }
                }
            }

            // The pointer at 208 is nullable, and whatever readPointer returns, including null, is
            // passed directly to AuctionReportBuyerDebugModeConfig.decode.
            result.buyerDebugModeConfig = AuctionReportBuyerDebugModeConfig.decode(
                    decoder0.readPointer(208, true));

            // The pointer at 216 is read as non-nullable, so the capabilities struct must be
            // present.
            result.sellerCapabilities = SellerCapabilities.f(
                    decoder0.readPointer(216, false));

            // The requested size is behind a nullable pointer at 224, which is handed to
            // AdSize.decode.
            result.requestedSize = AdSize.decode(
                    decoder0.readPointer(224, true));

            {

                // The array is nullable but its elements are not, so a present array cannot
                // contain null sizes.
                Decoder decoder1 = decoder0.readPointer(232, true);
                if (decoder1 == null) {
                    result.allowedSizes = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.allowedSizes = new AdSize[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        result.allowedSizes[i1] =
                                AdSize.decode(
                                        decoder1.readPointer(8 + 8 * (i1), false));
                    }
                }
            }

            {
                // This required map at 240 has the same layout as perBuyerPriorities: Origin
                // pointer keys at 8 and packed shorts at 16.
                Decoder decoder1 = decoder0.readPointer(240, false);
                decoder1.readDataHeaderForMap();
                // Map: Map<Origin, Short>
                Origin[] keys0;
                short[] values0;
                // Map Key
                {
                    Decoder decoder2 = decoder1.readPointer(8, false);
                    {
                        DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                        keys0 = new Origin[si2.elementsOrVersion];
                        for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                            {

                                keys0[i2] =
                                        Origin.decode(decoder2.readPointer(8 + 8 * (i2), false));
                            }
                        }
                    }
                }
                // Map Value
                {
                    values0 = decoder1.readShorts(16, 0, keys0.length);
                }
                result.perBuyerGroupLimits = new HashMap<>();
                for (int i1 = 0; i1 < keys0.length; ++i1) {
                    result.perBuyerGroupLimits.put(keys0[i1], values0[i1]);
                }
            }

            // The nonce is behind a nullable pointer at 248.
            result.auctionNonce = Uuid.decode(
                    decoder0.readPointer(248, true));

            // auctionVersion shares the 8-byte slot at 256 with sellerExperimentGroupId's value
            // and sits in its upper half, at 260.
            result.auctionVersion = decoder0.readInt(260);

            {
                // This nullable map has Origin pointer keys and packed int values.
                Decoder decoder1 = decoder0.readPointer(264, true);
                if (decoder1 == null) {
                    result.buyerRealTimeReportingTypes = null;
                } else {
                    decoder1.readDataHeaderForMap();
                    // Map: Map<Origin, Integer>
                    Origin[] keys0;
                    int[] values0;
                    // Map Key
                    {
                        Decoder decoder2 = decoder1.readPointer(8, false);
                        {
                            DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                            keys0 = new Origin[si2.elementsOrVersion];
                            for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                                {

                                    keys0[i2] =
                                            Origin.decode(decoder2.readPointer(8 + 8 * (i2), false));
                                }
                            }
                        }
                    }
                    // Map Value
                    {
                        // The values are packed ints that must match the key count, and each one
                        // must pass RealTimeReportingType.validate, so only 0 is accepted.
                        values0 = decoder1.readInts(16, 0, keys0.length);
                        for (int i1 = 0; i1 < values0.length; ++i1) {
                            RealTimeReportingType.validate(values0[i1]);
                            values0[i1] =
                                    RealTimeReportingType.toKnownValue(values0[i1]);
                        }
                    }
                    result.buyerRealTimeReportingTypes = new HashMap<>();
                    for (int i1 = 0; i1 < keys0.length; ++i1) {
                        result.buyerRealTimeReportingTypes.put(keys0[i1], values0[i1]);
                    }
                }
            }

            {

                // The pointer at 272 is non-nullable, so a null here fails the decode, while an
                // array with zero elements is accepted.
                Decoder decoder1 = decoder0.readPointer(272, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.componentAuctions = new AuctionAdConfig[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                    {
                        Decoder d1 = decoder1.readPointer(8 + 8 * (i1), false);
                        // Each element pointer is read as non-nullable and decoded by
                        // AuctionAdConfig.decode.
                        result.componentAuctions[i1] = AuctionAdConfig.decode(d1);
                    }
                }
            }

            // This inline union starts at 280 and takes 16 bytes, ending at 296 where
            // topLevelSeller's pointer begins.
            result.deprecatedRenderUrlReplacements =
                    AuctionAdConfigMaybePromiseDeprecatedRenderUrlReplacements.decode(
                            decoder0, 280);

            // The origin is behind a nullable pointer at 296.
            result.topLevelSeller = Origin.decode(
                    decoder0.readPointer(296, true));

            // This last field is at 304. It goes through InterestGroup.ExecutionMode.validate and
            // then validOrDefault before result is returned.
            result.executionMode = decoder0.readInt(304);
            InterestGroup.ExecutionMode.validate(result.executionMode);
            result.executionMode = InterestGroup.ExecutionMode.validOrDefault(result.executionMode);
            return result;
        } finally {
            // This runs on success and on exception alike, undoing the increase made at entry.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a message into an instance of this class.
     *
     * @param data The message to be deserialized.
     * @return The deserialized instance.
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */
    public static AuctionAdConfigNonSharedParams deserialize(ByteBuffer data) {
        // The raw buffer is wrapped in a Message with an empty list as its second argument, and
        // the work is delegated to the Message overload.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a message into an instance of this class.
     *
     * @param message The message to be deserialized.
     * @return The deserialized instance.
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */
    public static AuctionAdConfigNonSharedParams deserialize(Message message) {
        // A new Decoder starts at the beginning of the message data, so the struct header must be
        // the first bytes.
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // This writes the 312-byte version 0 header and returns an encoder for the new body. Every
        // offset below is relative to that body.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);

        // A null array is written as a nullable null pointer at 8, which matches decode's nullable
        // read.
        if (interestGroupBuyers != null) {

            // This allocates a pointer array of the current length and points to it from offset 8.
            // -1 leaves the length unconstrained.
            Encoder encoder2 = encoder1.encodePointerArray(interestGroupBuyers.length, 8, -1);
            for (int i1 = 0; i1 < interestGroupBuyers.length; ++i1) {

                encoder2.encode(
                        interestGroupBuyers[i1], 8 + 8 * (i1), false);
            }
        } else {

            encoder1.encodeNullPointer(8, true);
        }

        // Unions are written inline at their offset, not through a pointer, mirroring decode.
        encoder1.encode(auctionSignals, 16, false);

        encoder1.encode(sellerSignals, 32, false);

        encoder1.encode(sellerExtraSignals, 48, false);

        encoder1.encode(
                sellerTimeout, 64, true);

        encoder1.encode(this.perBuyerSignals, 72, false);

        if (this.perBuyerSignalsByOrigin == null) {
            encoder1.encodeNullPointer(88, false);
        } else {

            // This creates the map struct pointed to from 88. Inside it, the keys array goes at 8
            // and the values array at 16.
            Encoder encoder2 = encoder1.encoderForMap(88);
            int size0 = this.perBuyerSignalsByOrigin.size();
            Origin[] keys0 = new Origin[size0];
            AuctionAdConfigMaybePromiseJson[] vals0 = new AuctionAdConfigMaybePromiseJson[size0];
            int index00 = 0;
            // Keys and values are copied in one pass over entrySet, so index i in both arrays
            // comes from the same entry. The wire order follows the map's iteration order.
            for (Map.Entry<Origin, AuctionAdConfigMaybePromiseJson> entry0 :
                    this.perBuyerSignalsByOrigin.entrySet()) {
                keys0[index00] = entry0.getKey();
                vals0[index00] = entry0.getValue();
                index00++;
            }
            // Serialization logic for the keys of map perBuyerSignalsByOrigin

            Encoder encoder3 = encoder2.encodePointerArray(size0, 8, -1);
            for (int i1 = 0; i1 < size0; ++i1) {

                encoder3.encode(
                        keys0[i1], 8 + 8 * (i1), false);
            }

            // Serialization logic for the values of map perBuyerSignalsByOrigin

            Encoder encoder4 = encoder2.encodeUnionArray(size0, 16, -1);
            // The values are inline 16-byte unions, so element i is written at 8 + 16*i; for
            // example, i = 1 is at offset 24.
            for (int i1 = 0; i1 < size0; ++i1) {

                encoder4.encode(
                        vals0[i1], 8 + 16 * (i1), false);
            }
        }

        encoder1.encode(buyerTimeouts, 96, false);

        encoder1.encode(
                allBuyersTimeout, 112, true);

        encoder1.encode(
                sellerCurrency, 120, true);

        encoder1.encode(buyerCurrencies, 128, false);

        encoder1.encode(buyerCumulativeTimeouts, 144, false);

        if (perBuyerPriorities == null) {
            encoder1.encodeNullPointer(160, false);
        } else {

            Encoder encoder2 = encoder1.encoderForMap(160);
            int size0 = perBuyerPriorities.size();
            Origin[] keys0 = new Origin[size0];
            short[] vals0 = new short[size0];
            int index00 = 0;
            // Unboxing each Short into vals0 means a null value in the map throws
            // NullPointerException here.
            for (Map.Entry<Origin, Short> entry0 :
                    perBuyerPriorities.entrySet()) {
                keys0[index00] = entry0.getKey();
                vals0[index00] = entry0.getValue();
                index00++;
            }
            // Serialization logic for the keys of map perBuyerPriorities

            Encoder encoder3 = encoder2.encodePointerArray(size0, 8, -1);
            for (int i1 = 0; i1 < size0; ++i1) {

                encoder3.encode(
                        keys0[i1], 8 + 8 * (i1), false);
            }

            // Serialization logic for the values of map perBuyerPriorities

            encoder2.encode(vals0, 16, 0, -1);
        }

        if (perBuyerPrioritySignals == null) {
            encoder1.encodeNullPointer(168, true);
        } else {

            Encoder encoder2 = encoder1.encoderForMap(168);
            int size0 = perBuyerPrioritySignals.size();
            Origin[] keys0 = new Origin[size0];
            // A raw Map array holds each buyer's inner map until the second pass writes them.
            Map[] vals0 = new Map[size0];
            int index00 = 0;
            for (Map.Entry<Origin, Map<String, Double>> entry0 :
                    perBuyerPrioritySignals.entrySet()) {
                keys0[index00] = entry0.getKey();
                vals0[index00] = entry0.getValue();
                index00++;
            }
            // Serialization logic for the keys of map perBuyerPrioritySignals

            Encoder encoder3 = encoder2.encodePointerArray(size0, 8, -1);
            for (int i1 = 0; i1 < size0; ++i1) {

                encoder3.encode(
                        keys0[i1], 8 + 8 * (i1), false);
            }

            // Serialization logic for the values of map perBuyerPrioritySignals

            Encoder encoder4 = encoder2.encodePointerArray(size0, 16, -1);
            for (int i1 = 0; i1 < size0; ++i1) {
                // A null inner map is written as a null pointer in the value array, and the loop
                // moves on to the next buyer.
                if (vals0[i1] == null) {
                    encoder4.encodeNullPointer(8 + 8 * (i1), false);
                    continue;
                }
                // Each inner map gets its own map struct, referenced at 8 + 8*i in the value
                // pointer array, with string keys at 8 and doubles at 16.
                Encoder encoder5 = encoder4.encoderForMap(8 + 8 * (i1));
                int size1 = vals0[i1].size();
                String[] keys1 = new String[size1];
                double[] values1 = new double[size1];
                int index10 = 0;
                for (Iterator<Map.Entry<String, Double>> it1 = vals0[i1]
                                                       .entrySet()
                                                       .iterator();
                        it1.hasNext(); ) {
                    Map.Entry<String, Double> entry1 = it1.next();
                    keys1[index10] = entry1.getKey();
                    // Each Double is unboxed, so a null signal value throws NullPointerException.
                    values1[index10] = entry1.getValue();
                    index10++;
                }
                Encoder encoder6 = encoder5.encodePointerArray(size1, 8, -1);
                for (int i2 = 0; i2 < size1; ++i2) {

                    encoder6.encode(keys1[i2], 8 + 8 * (i2), false);
                }
                // The doubles are written as one packed array with no length constraint, and
                // decode later checks the count against the keys.
                encoder5.encode(values1, 16, 0, -1);
            }
        }

        if (sellerPrioritySignals == null) {
            encoder1.encodeNullPointer(176, true);
        } else {

            Encoder encoder2 = encoder1.encoderForMap(176);
            int size0 = sellerPrioritySignals.size();
            String[] keys0 = new String[size0];
            double[] values0 = new double[size0];
            int index00 = 0;
            for (Iterator<Map.Entry<String, Double>> it0 = sellerPrioritySignals.entrySet().iterator();
                    it0.hasNext(); ) {
                Map.Entry<String, Double> entry0 = it0.next();
                keys0[index00] = entry0.getKey();
                // Keys and values are filled from the same entry, so their indices stay aligned.
                values0[index00] = entry0.getValue();
                index00++;
            }
            Encoder encoder3 = encoder2.encodePointerArray(size0, 8, -1);
            for (int i1 = 0; i1 < size0; ++i1) {

                encoder3.encode(keys0[i1], 8 + 8 * (i1), false);
            }

            // The doubles are packed at 16 inside the map struct, after the string pointer array
            // at 8.
            encoder2.encode(values0, 16, 0, -1);
        }

        // Both shorts are packed into the slot at 184, matching decode.
        encoder1.encode(sellerPriority, 184);

        encoder1.encode(this.sellerNoiseLevel, 186);

        {
            // Presence bit at 188 plus the value (or 0) at 256.
            Integer object1 = sellerExperimentGroupId;
            // Both locals start cleared, so a null Integer still writes a defined bit and value.
            boolean b2 = false;
            int i1 = 0;
            if (object1 != null) {
                b2 = true;
                i1 = object1.intValue();
            }
            encoder1.encode(b2, 188, 0);

            // The value is written even when the bit is clear, and decode ignores it in that case.
            encoder1.encode(i1, 256);
        }

        if (this.sellerNonces != null) {

            // The nonce array is referenced from 192, and each nonce is written as a non-null
            // struct pointer at 8 + 8*i.
            Encoder encoder2 = encoder1.encodePointerArray(this.sellerNonces.length, 192, -1);
            for (int i1 = 0; i1 < this.sellerNonces.length; ++i1) {

                encoder2.encode(
                        this.sellerNonces[i1], 8 + 8 * (i1), false);
            }
        } else {

            encoder1.encodeNullPointer(192, true);
        }

        if (this.reportBuyersConfigByType == null) {
            encoder1.encodeNullPointer(200, true);
        } else {

            Encoder encoder2 = encoder1.encoderForMap(200);
            int size0 = this.reportBuyersConfigByType.size();
            int[] keys0 = new int[size0];
            AuctionReportBuyersConfig[] vals0 = new AuctionReportBuyersConfig[size0];
            int index00 = 0;
            for (Map.Entry<Integer, AuctionReportBuyersConfig> entry0 :
                    this.reportBuyersConfigByType.entrySet()) {
                // Each Integer key is unboxed and written as is. The BuyerReportType range check
                // happens only in decode.
                keys0[index00] = entry0.getKey();
                vals0[index00] = entry0.getValue();
                index00++;
            }
            // Serialization logic for the keys of map reportBuyersConfigByType

            encoder2.encode(keys0, 8, 0, -1);

            // Serialization logic for the values of map reportBuyersConfigByType

            Encoder encoder3 = encoder2.encodePointerArray(size0, 16, -1);
            // The config pointers form an array at 16 whose length matches the keys.
            for (int i1 = 0; i1 < size0; ++i1) {

                encoder3.encode(
                        vals0[i1], 8 + 8 * (i1), false);
            }
        }

        // A null debug-mode config becomes a null pointer at 208.
        encoder1.encode(buyerDebugModeConfig, 208, true);

        encoder1.encode(
                sellerCapabilities, 216, false);

        encoder1.encode(
                requestedSize, 224, true);

        // allowedSizes follows the same null-or-array pattern as interestGroupBuyers, referenced
        // from 232.
        if (this.allowedSizes != null) {

            Encoder encoder2 = encoder1.encodePointerArray(this.allowedSizes.length, 232, -1);
            for (int i1 = 0; i1 < this.allowedSizes.length; ++i1) {

                encoder2.encode(allowedSizes[i1], 8 + 8 * (i1), false);
            }
        } else {

            encoder1.encodeNullPointer(232, true);
        }

        if (perBuyerGroupLimits == null) {
            encoder1.encodeNullPointer(240, false);
        } else {

            // This map has the same shape as perBuyerPriorities, referenced from 240.
            Encoder encoder2 = encoder1.encoderForMap(240);
            int size0 = perBuyerGroupLimits.size();
            Origin[] keys0 = new Origin[size0];
            short[] vals0 = new short[size0];
            int index00 = 0;
            for (Map.Entry<Origin, Short> entry0 :
                    perBuyerGroupLimits.entrySet()) {
                keys0[index00] = entry0.getKey();
                vals0[index00] = entry0.getValue();
                index00++;
            }
            // Serialization logic for the keys of map perBuyerGroupLimits

            Encoder encoder3 = encoder2.encodePointerArray(size0, 8, -1);
            for (int i1 = 0; i1 < size0; ++i1) {

                encoder3.encode(
                        keys0[i1], 8 + 8 * (i1), false);
            }

            // Serialization logic for the values of map perBuyerGroupLimits

            encoder2.encode(vals0, 16, 0, -1);
        }

        // The nonce is written behind a nullable pointer at 248.
        encoder1.encode(auctionNonce, 248, true);

        // auctionVersion fills the upper half of the slot at 256, next to the experiment group
        // value.
        encoder1.encode(auctionVersion, 260);

        if (buyerRealTimeReportingTypes == null) {
            encoder1.encodeNullPointer(264, true);
        } else {

            Encoder encoder2 = encoder1.encoderForMap(264);
            int size0 = buyerRealTimeReportingTypes.size();
            Origin[] keys0 = new Origin[size0];
            int[] vals0 = new int[size0];
            int index00 = 0;
            for (Map.Entry<Origin, Integer> entry0 :
                    buyerRealTimeReportingTypes.entrySet()) {
                keys0[index00] = entry0.getKey();
                // Each value is unboxed and written as is, and decode rejects any value other than
                // 0.
                vals0[index00] = entry0.getValue();
                index00++;
            }
            // Serialization logic for the keys of map buyerRealTimeReportingTypes

            Encoder encoder3 = encoder2.encodePointerArray(size0, 8, -1);
            for (int i1 = 0; i1 < size0; ++i1) {

                encoder3.encode(
                        keys0[i1], 8 + 8 * (i1), false);
            }

            // Serialization logic for the values of map buyerRealTimeReportingTypes

            encoder2.encode(vals0, 16, 0, -1);
        }

        // The array of component auctions is referenced from 272, and each element is encoded as a
        // non-null struct pointer.
        if (componentAuctions != null) {

            Encoder encoder2 = encoder1.encodePointerArray(this.componentAuctions.length, 272, -1);
            for (int i1 = 0; i1 < this.componentAuctions.length; ++i1) {

                encoder2.encode(
                        this.componentAuctions[i1], 8 + 8 * (i1), false);
            }
        } else {

            encoder1.encodeNullPointer(272, false);
        }

        // The union is written inline at 280, filling the 16 bytes up to topLevelSeller's pointer.
        encoder1.encode(deprecatedRenderUrlReplacements, 280, false);

        encoder1.encode(
                topLevelSeller, 296, true);

        // This is the last field, at 304. The 4 bytes from 308 to 312 are padding.
        encoder1.encode(executionMode, 304);
    }
}
