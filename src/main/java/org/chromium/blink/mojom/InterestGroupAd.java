/*
 * Converts a nine-field record to and from an 80-byte mojo struct made entirely of pointer slots
 * holding strings, string arrays and an array of Origin structs. decode validates the header and
 * reads each slot from offset 8 to 72 in order; encode writes the same offsets, so the two must
 * change together. InterestGroup decodes each element of its two ad arrays through decode here.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class InterestGroupAd extends Struct {

    /**
     * An 8-byte header plus nine 8-byte pointer slots gives 8 + 9 * 8 = 80.
     */
    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    /**
     * Only renderUrl is required; every other string and array field is nullable on the wire.
     */
    public String renderUrl;
    public String metadata;
    public String buyerReportingId;
    public String adRenderId;
    public String[] adComponentIds;
    public String bidSignals;
    public String sizeGroup;
    public Origin[] allowedOrigins;
    public String debugKey;

    public InterestGroupAd(int version) {
        super(STRUCT_SIZE, version);
    }

    public InterestGroupAd() {
        this(0);
    }

    public static InterestGroupAd deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static InterestGroupAd deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; otherwise it fills every slot and returns the struct. The
     * finally block restores the nesting count even when a read throws.
     */
    @SuppressWarnings({"unchecked", "hiding", "cast"})
    public static InterestGroupAd decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            InterestGroupAd result;
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            {
                result = new InterestGroupAd(mainDataHeader.elementsOrVersion);
                // Non-nullable: a null pointer at offset 8 fails decoding.
                result.renderUrl = decoder.readString(8, false);
            }
            {
                result.metadata = decoder.readString(16, true);
            }
            {
                result.buyerReportingId = decoder.readString(24, true);
            }
            {
                result.adRenderId = decoder.readString(32, true);
            }
            {
                // The array itself is optional, but each string in it is not.
                Decoder innerDecoder = decoder.readPointer(40, true);
                if (innerDecoder == null) {
                    result.adComponentIds = null;
                } else {
                    DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);

                    result.adComponentIds = new String[si.elementsOrVersion];
                    int index1 = 0;
                    for (index1 = 0; index1 < si.elementsOrVersion; ++index1) {
                        // Element i sits after the 8-byte array header: index 0 at 8, index 3 at
                        // 32.
                        result.adComponentIds[index1] = innerDecoder.readString(8 + 8 * index1, false);
                    }
                }
            }
            {
                result.bidSignals = decoder.readString(48, true);
            }
            {
                result.sizeGroup = decoder.readString(56, true);
            }
            {
                Decoder innerDecoder = decoder.readPointer(64, true);
                if (innerDecoder == null) {
                    result.allowedOrigins = null;
                } else {
                    DataHeader si = innerDecoder.readDataHeaderForPointerArray(-1);

                    result.allowedOrigins = new Origin[si.elementsOrVersion];
                    int index1 = 0;
                    for (index1 = 0; index1 < si.elementsOrVersion; ++index1) {
                        {
                            // Each Origin element is decoded from its own non-nullable pointer.
                            Decoder decoder1 = innerDecoder.readPointer(8 + 8 * index1, false);
                            result.allowedOrigins[index1] = (Origin) Origin.decode(decoder1);
                        }
                    }
                }
            }
            {
                result.debugKey = decoder.readString(72, true);
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Writes the version-0 header from DEFAULT_STRUCT_INFO, then every field at the offset decode
     * reads it from.
     */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(renderUrl, 8, false);

        encoder1.encode(metadata, 16, true);

        encoder1.encode(buyerReportingId, 24, true);

        encoder1.encode(adRenderId, 32, true);

        String[] adComponentIds = this.adComponentIds;
        // A null array becomes a nullable null pointer; a present array is written with no fixed
        // length.
        if (adComponentIds != null) {
            Encoder encoder2 = encoder1.encodePointerArray(adComponentIds.length, 40, -1);
            for (int i0 = 0; i0 < adComponentIds.length; ++i0) {
                encoder2.encode(adComponentIds[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder1.encodeNullPointer(40, true);
        }

        encoder1.encode(bidSignals, 48, true);

        encoder1.encode(sizeGroup, 56, true);

        Origin[] allowedOrigins = this.allowedOrigins;
        if (allowedOrigins != null) {
            Encoder encoder2 = encoder1.encodePointerArray(allowedOrigins.length, 64, -1);
            for (int i0 = 0; i0 < allowedOrigins.length; ++i0) {
                encoder2.encode(allowedOrigins[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder1.encodeNullPointer(64, true);
        }

        encoder1.encode(debugKey, 72, true);
    }
}
