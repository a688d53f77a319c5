/*
 * Serializes and restores a record of nested policy structs, inline unions, flags, enum-valued
 * ints, enum arrays, string lists and a string-to-string map as one 184-byte mojo struct with
 * fixed byte offsets. encode and decode walk the fields in offset order, which differs from the
 * declaration order of the Java fields. The two methods must agree on every offset, bit position
 * and nullability flag. decode also checks each enum-valued int against its enum type as it reads.
 * deserialize wraps a raw buffer and delegates to decode.
 */
package org.chromium.network.mojom;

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

@NullMarked
public final class ParsedHeaders extends Struct {

    /**
     * 184 bytes is an 8-byte header plus 176 bytes of body. The last field, an inline union at
     * offset 168, takes 16 bytes and ends exactly at 184.
     */
    public static final int STRUCT_SIZE = 184;
    public static final DataHeader[] VERSION_HEADERS = {new DataHeader(184, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_HEADERS[0];

    /**
     * Declaration order is not wire order; the offsets in encode and decode decide the layout. For
     * example, integrityPolicy is declared after timingAllowOrigin but sits at offset 56, well
     * before timingAllowOrigin at 112.
     */
    public ContentSecurityPolicy[] contentSecurityPolicies;
    public AllowCspFromHeaderValue allowCspFromHeaderValue;
    public CrossOriginEmbedderPolicy crossOriginEmbedderPolicy;
    public CrossOriginOpenerPolicy crossOriginOpenerPolicy;
    public DocumentIsolationPolicy documentIsolationPolicy;
    public boolean hasRangeRequestSupport;
    public boolean hasCredentialless;
    public boolean hasFencedFrameAllowed;
    public int xFrameOptions = 0;
    public LinkHeader[] linkHeaders;
    public TimingAllowOrigin timingAllowOrigin;
    public IntegrityPolicy integrityPolicy;
    public IntegrityPolicy reportOnlyIntegrityPolicy;
    public int originAgentCluster;
    public int[] clientHintsTypes;
    public int[] delegatedClientHintsTypes;
    /**
     * Sent as a mojo map, that is, a small struct holding a keys array and a values array of equal
     * length.
     */
    public Map<String, String> extraHeaders;
    public int[] loadingModes;
    public String[] varyHeaders;
    public String[] accessControlAllowHeaders;
    public String[] accessControlExposeHeaders;
    public NoVarySearchWithParseError noVarySearch;

    public ParsedHeaders(int version) {
        super(STRUCT_SIZE, version);
    }

    public ParsedHeaders() {
        this(0);
    }

    @Override
    @SuppressWarnings("unused")
    public final void encode(Encoder encoder) {
        // Offsets below count from the start of the struct, header included, so 8 is the first
        // body slot.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (this.contentSecurityPolicies != null) {
            // Pointer array with no fixed length (-1). Element i's pointer sits at 8 + 8*i inside
            // the array, after the array's own 8-byte header; for example, the third policy sits
            // at 24.
            Encoder encoder1 =
                    encoder0.encodePointerArray(this.contentSecurityPolicies.length, 8, -1);
            for (int i0 = 0; i0 < this.contentSecurityPolicies.length; ++i0) {
                encoder1.encode(this.contentSecurityPolicies[i0], 8 + 8 * i0,
                        false);
            }
        } else {
            // The false argument declares the field non-nullable, matching readPointer(8, false)
            // in decode.
            encoder0.encodeNullPointer(8, false);
        }

        // Inline union at 16 that occupies 16 bytes, which is why the next pointer is at 32 and
        // not 24. The true argument allows it to be null.
        encoder0.encode(this.allowCspFromHeaderValue, 16, true);

        encoder0.encode(this.crossOriginEmbedderPolicy, 32, false);

        encoder0.encode(this.crossOriginOpenerPolicy, 40, false);

        encoder0.encode(this.documentIsolationPolicy, 48, false);

        encoder0.encode(this.integrityPolicy, 56, false);

        encoder0.encode(this.reportOnlyIntegrityPolicy, 64, false);

        // The int at 72 and the three flag bits in byte 76 (bits 0, 1, 2) share one 8-byte slot
        // ahead of the array pointer at 80.
        encoder0.encode(this.originAgentCluster, 72);

        encoder0.encode(this.hasRangeRequestSupport, 76, 0);

        encoder0.encode(this.hasCredentialless, 76, 1);

        encoder0.encode(this.hasFencedFrameAllowed, 76, 2);

        // Int array pointer: 1 marks the array itself as nullable, and -1 allows any length.
        // loadingModes below passes 0 and so is required.
        encoder0.encode(this.clientHintsTypes, 80, 1, -1);

        encoder0.encode(this.delegatedClientHintsTypes, 88, 1, -1);

        encoder0.encode(this.xFrameOptions, 96);

        if (this.linkHeaders != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.linkHeaders.length, 104, -1);
            for (int i0 = 0; i0 < this.linkHeaders.length; ++i0) {
                encoder1.encode(this.linkHeaders[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(104, false);
        }

        encoder0.encode(this.timingAllowOrigin, 112, true);

        encoder0.encode(this.loadingModes, 128, 0, -1);

        // A null map becomes a nullable null pointer. Otherwise keys and values are copied in one
        // pass over entrySet, so index i in both arrays comes from the same entry. An empty map
        // still encodes two zero-length arrays.
        if (this.extraHeaders == null) {
            encoder0.encodeNullPointer(136, true);
        } else {
            String[] keys = new String[this.extraHeaders.size()];
            String[] values = new String[this.extraHeaders.size()];
            int index = 0;
            for (Map.Entry<String,
                         String> entry : this.extraHeaders.entrySet()) {
                keys[index] = entry.getKey();
                values[index] = entry.getValue();
                ++index;
            }
            // Map body: the keys array pointer is at 8 and the values array pointer at 16 of the
            // map struct.
            Encoder encoder1 = encoder0.encoderForMap(136);
            {
                Encoder encoder2 = encoder1.encodePointerArray(keys.length, 8, -1);
                for (int i2 = 0; i2 < keys.length; ++i2) {
                    encoder2.encode(keys[i2], 8 + 8 * i2, false);
                }
            }
            {
                Encoder encoder2 = encoder1.encodePointerArray(values.length, 16, -1);
                for (int i2 = 0; i2 < values.length; ++i2) {
                    encoder2.encode(values[i2], 8 + 8 * i2, false);
                }
            }
        }

        if (this.varyHeaders != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.varyHeaders.length, 144, -1);
            for (int i0 = 0; i0 < this.varyHeaders.length; ++i0) {
                encoder1.encode(this.varyHeaders[i0], 8 + 8 * i0, false);
            }
        } else {
            // Unlike the two required pointer arrays above, these three string lists pass true and
            // may be null.
            encoder0.encodeNullPointer(144, true);
        }

        if (this.accessControlAllowHeaders != null) {
            Encoder encoder1 =
                    encoder0.encodePointerArray(this.accessControlAllowHeaders.length, 152, -1);
            for (int i0 = 0; i0 < this.accessControlAllowHeaders.length; ++i0) {
                encoder1.encode(this.accessControlAllowHeaders[i0],
                        8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(152, true);
        }

        if (this.accessControlExposeHeaders != null) {
            Encoder encoder1 =
                    encoder0.encodePointerArray(this.accessControlExposeHeaders.length, 160, -1);
            for (int i0 = 0; i0 < this.accessControlExposeHeaders.length; ++i0) {
                encoder1.encode(this.accessControlExposeHeaders[i0],
                        8 + 8 * i0, false);
            }
        } else {
            encoder0.encodeNullPointer(160, true);
        }

        // Inline union in the last 16 bytes, from 168 to 184.
        encoder0.encode(this.noVarySearch, 168, true);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list and decodes from its start.
     */
    public static ParsedHeaders deserialize(ByteBuffer buf) {
        return deserialize(
                new Message(buf, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static ParsedHeaders deserialize(Message message) {
        return ParsedHeaders.decode(new Decoder(message));
    }

    @SuppressWarnings({"unchecked", "unused"})
    public static ParsedHeaders decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            ParsedHeaders result = new ParsedHeaders(
                    decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

            {

                Decoder decoder1 = decoder0.readPointer(8, false);
                // -1 accepts any element count; the Java array is sized from the count in the
                // array header.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.contentSecurityPolicies = new ContentSecurityPolicy[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.contentSecurityPolicies[i1] = ContentSecurityPolicy.deserialize(decoder2);
                }
            }

            // Inline union decoded in place at 16; its 16-byte width puts the next field at 32.
            result.allowCspFromHeaderValue = AllowCspFromHeaderValue.decodeAt(decoder0, 16);

            result.crossOriginEmbedderPolicy = CrossOriginEmbedderPolicy.decode(
                            decoder0.readPointer(32, false));

            result.crossOriginOpenerPolicy =
                    CrossOriginOpenerPolicy.decode(decoder0.readPointer(40, false));

            result.documentIsolationPolicy =
                    DocumentIsolationPolicy.decode(decoder0.readPointer(48, false));

            result.integrityPolicy = IntegrityPolicy.decode(decoder0.readPointer(56, false));

            result.reportOnlyIntegrityPolicy =
                    IntegrityPolicy.decode(decoder0.readPointer(64, false));

            // Read as a plain int, then passed to the enum's validate before decoding moves on.
            result.originAgentCluster = decoder0.readInt(72);
            OriginAgentClusterValue.validate(result.originAgentCluster);
            OriginAgentClusterValue.toKnownValue(result.originAgentCluster);

            result.hasRangeRequestSupport = decoder0.readBoolean(76, 0);

            result.hasCredentialless = decoder0.readBoolean(76, 1);

            result.hasFencedFrameAllowed = decoder0.readBoolean(76, 2);

            // Nullable array: only validated when present.
            result.clientHintsTypes = decoder0.readInts(80, 1, -1);
            if (result.clientHintsTypes != null) {
                for (int i1 = 0; i1 < result.clientHintsTypes.length; ++i1) {
                    WebClientHintsType.validate(result.clientHintsTypes[i1]);
                    WebClientHintsType.toKnownValue(result.clientHintsTypes[i1]);
                }
            }

            result.delegatedClientHintsTypes = decoder0.readInts(88, 1, -1);
            if (result.delegatedClientHintsTypes != null) {
                for (int i1 = 0; i1 < result.delegatedClientHintsTypes.length; ++i1) {
                    WebClientHintsType.validate(result.delegatedClientHintsTypes[i1]);
                    WebClientHintsType.toKnownValue(result.delegatedClientHintsTypes[i1]);
                }
            }

            result.xFrameOptions = decoder0.readInt(96);
            XFrameOptionsValue.validate(result.xFrameOptions);
            XFrameOptionsValue.toKnownValue(result.xFrameOptions);

            {

                Decoder decoder1 = decoder0.readPointer(104, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.linkHeaders = new LinkHeader[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);

                    result.linkHeaders[i1] = LinkHeader.decode(decoder2);
                }
            }

            result.timingAllowOrigin = TimingAllowOrigin.decode(decoder0, 112);

            // Array flag 0 makes this array required, so unlike the client-hint arrays no null
            // check precedes the loop.
            result.loadingModes = decoder0.readInts(128, 0, -1);
            for (int i1 = 0; i1 < result.loadingModes.length; ++i1) {
                LoadingMode.validate(result.loadingModes[i1]);
                LoadingMode.toKnownValue(result.loadingModes[i1]);
            }
            {

                Decoder decoder1 = decoder0.readPointer(136, true);
                if (decoder1 == null) {
                    result.extraHeaders = null;
                } else {
                    String[] keys;
                    String[] values;
                    // The map's own header is read first, then the keys array at 8 and the values
                    // array at 16.
                    decoder1.readDataHeaderForMap();
                    {
                        Decoder decoder2 = decoder1.readPointer(8, false);
                        DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                        keys = new String[si2.elementsOrVersion];
                        for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                            keys[i2] = decoder2.readString(8 + 8 * i2, false);
                        }
                    }
                    {
                        Decoder decoder2 = decoder1.readPointer(16, false);
                        // Passing keys.length makes the values array header demand the same count,
                        // so arrays of different lengths are refused here. Example: 3 keys with 2
                        // values is rejected.
                        DataHeader si2 = decoder2.readDataHeaderForPointerArray(keys.length);
                        values = new String[si2.elementsOrVersion];
                        for (int i2 = 0; i2 < si2.elementsOrVersion; ++i2) {

                            values[i2] = decoder2.readString(8 + 8 * i2, false);
                        }
                    }
                    // Pairs are inserted by index. A repeated key keeps the value of its last
                    // occurrence, so the map can end up with fewer entries than keys.length.
                    result.extraHeaders = new HashMap<String, String>();
                    for (int index0 = 0; index0 < keys.length; ++index0) {
                        result.extraHeaders.put(keys[index0], values[index0]);
                    }
                }
            }
            {

                // Nullable pointer: a null pointer reads back as a null array, distinct from an
                // empty array.
                Decoder decoder1 = decoder0.readPointer(144, true);
                if (decoder1 == null) {
                    result.varyHeaders = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.varyHeaders = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        result.varyHeaders[i1] =
                                decoder1.readString(8 + 8 * i1, false);
                    }
                }
            }
            {

                Decoder decoder1 = decoder0.readPointer(152, true);
                if (decoder1 == null) {
                    result.accessControlAllowHeaders = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.accessControlAllowHeaders = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        result.accessControlAllowHeaders[i1] =
                                decoder1.readString(8 + 8 * i1, false);
                    }
                }
            }
            {

                Decoder decoder1 = decoder0.readPointer(160, true);
                if (decoder1 == null) {
                    result.accessControlExposeHeaders = null;
                } else {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.accessControlExposeHeaders = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        result.accessControlExposeHeaders[i1] =
                                decoder1.readString(8 + 8 * i1, false);
                    }
                }
            }

            // Last field, the inline union at 168, read in place like the other two unions.
            result.noVarySearch = NoVarySearchWithParseError.decode(decoder0, 168);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
}
