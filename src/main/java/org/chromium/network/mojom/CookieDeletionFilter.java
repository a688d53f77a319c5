/*
 * Defines the wire form of a cookie deletion filter as a fixed 80-byte Mojo struct whose fields
 * sit at set byte offsets. decode reads each field from the offset encode writes it to, so both
 * methods must change together whenever a field moves. Every pointer field is nullable, and the
 * two domain lists are pointer arrays of non-nullable strings.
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
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

@NullMarked
public final class CookieDeletionFilter extends Struct {

    /**
     * 80 bytes: an 8-byte header, seven 8-byte pointers at offsets 8 to 56, a 4-byte int at 64, a
     * boolean bit in byte 68, padding, and one more pointer at 72 that ends at 80.
     */
    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public Time createdAfterTime;
    public Time createdBeforeTime;
    public String[] includedDomains;
    public String[] excludedDomains;
    public String cookieName;
    public String cookieValue;
    public Url url;
    /**
     * Holds a CookieDeletionSessionControl value; decode runs both enum helpers on it, while
     * encode writes whatever int is set.
     */
    public int sessionControl = 0;
    public boolean includeHttpOnly;
    public CookiePartitionKeyCollection partitionKeys;

    public CookieDeletionFilter(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieDeletionFilter() {
        this(0);
    }

    public static CookieDeletionFilter deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static CookieDeletionFilter deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static CookieDeletionFilter decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            CookieDeletionFilter result = new CookieDeletionFilter(mainDataHeader.elementsOrVersion);

            Decoder decoder1 = decoder0.readPointer(8, true);
            result.createdAfterTime = Time.decode(decoder1);

            decoder1 = decoder0.readPointer(16, true);
            result.createdBeforeTime = Time.decode(decoder1);

            {
                // A null array pointer leaves the list null, which is different from a present
                // array of length 0.
                Decoder decoder2 = decoder0.readPointer(24, true);
                if (decoder2 == null) {
                    result.includedDomains = null;
                } else {
                    // -1 sets no fixed length for the array, so the element count comes from its
                    // header.
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                    result.includedDomains = new String[si2.elementsOrVersion];
                    for (int i3 = 0; i3 < si2.elementsOrVersion; ++i3) {
                        // Each element is an 8-byte string pointer after the 8-byte array header,
                        // so element 0 sits at 8 and element 2 at 24; false makes each element
                        // non-nullable.
                        result.includedDomains[i3] = decoder2.readString(i3 * 8 + 8, false);
                    }
                }
            }

            {
                Decoder decoder2 = decoder0.readPointer(32, true);
                if (decoder2 == null) {
                    result.excludedDomains = null;
                } else {
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                    result.excludedDomains = new String[si2.elementsOrVersion];
                    for (int i3 = 0; i3 < si2.elementsOrVersion; ++i3) {
                        result.excludedDomains[i3] = decoder2.readString(i3 * 8 + 8, false);
                    }
                }
            }

            result.cookieName = decoder0.readString(40, true);

            result.cookieValue = decoder0.readString(48, true);

            decoder1 = decoder0.readPointer(56, true);
            result.url = Url.decode(decoder1);

            result.sessionControl = decoder0.readInt(64);
            // The raw int is passed to both enum helpers right after it is read, before decoding
            // goes on.
            CookieDeletionSessionControl.check(result.sessionControl);
            CookieDeletionSessionControl.validate(result.sessionControl);

            // Bit 0 of byte 68, the first byte after the 4-byte int at 64.
            result.includeHttpOnly = decoder0.readBoolean(68, 0);

            decoder1 = decoder0.readPointer(72, true);
            result.partitionKeys = CookiePartitionKeyCollection.decode(decoder1);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(createdAfterTime, 8, true);

        encoder1.encode(createdBeforeTime, 16, true);

        // A null list is written as a null pointer at 24, matching the nullable read in decode.
        if (includedDomains == null) {
            encoder1.encodeNullPointer(24, true);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(includedDomains.length, 24, -1);
            for (int i0 = 0; i0 < includedDomains.length; ++i0) {
                // Elements use the same 8 * i + 8 offsets that decode reads.
                encoder2.encode(includedDomains[i0], 8 * i0 + 8, false);
            }
        }

        if (excludedDomains == null) {
            encoder1.encodeNullPointer(32, true);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(excludedDomains.length, 32, -1);
            for (int i0 = 0; i0 < excludedDomains.length; ++i0) {
                encoder2.encode(excludedDomains[i0], 8 * i0 + 8, false);
            }
        }

        encoder1.encode(cookieName, 40, true);

        encoder1.encode(cookieValue, 48, true);

        encoder1.encode(url, 56, true);

        encoder1.encode(sessionControl, 64);

        encoder1.encode(includeHttpOnly, 68, 0);

        encoder1.encode(partitionKeys, 72, true);
    }
}
