/*
 * Carries one cookie-access report in a 72-byte struct: an access type, an allowed flag, the URL,
 * two origins, a site-for-cookies value, per-cookie results, a name and setting overrides.
 * decode() validates the header and then reads each field at a fixed offset. It calls each nested
 * struct's own decode method and walks a pointer array for results. encode() writes the same
 * offsets in the same order. Type supplies the two legal values for the type field and the check
 * that decode() applies to it.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class CookieAccessDetails extends Struct {

    /**
     * 72 = 8-byte header + 4-byte type at 8 + the 4 bytes at 12 holding the boolean bit + seven
     * 8-byte pointers at 16 through 64.
     */
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(72, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    /** Type values. */
    public static final class Type {
        public static final int VALUE_ZERO = 0;
        public static final int VALUE_ONE = 1;

        public @interface EnumType {}

        public static final boolean FLAG_DEFAULT = false;

        public static final int ZERO_ALIAS = VALUE_ZERO;

        public static final int ONE_ALIAS = VALUE_ONE;

        /**
         * Only 0 and 1 pass. For example, 2 falls to default and returns false, which makes
         * validate throw DeserializationException.
         */
        public static boolean isValid(@EnumType int val) {
            switch (val) {
                case VALUE_ZERO:
                case VALUE_ONE:
                    return true;
                default:
                    return false;
            }
        }

        @SuppressWarnings("unused")
        public static @EnumType int normalize(@EnumType int val) {
            // Returns its input unchanged.
            return val;
        }

        public static void validate(@EnumType int val) {
            if (!isValid(val)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }
    }

    public @Type.EnumType int type;
    public boolean isAllowed;
    public Url url;
    public Origin origin;
    public Origin topFrameOrigin;
    public SiteForCookies siteForCookies;
    public CookieOrLineWithAccessResult[] results;
    public String name;
    public CookieSettingOverrides overrides;

    public CookieAccessDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieAccessDetails() {
        this(0);
    }

    /**
     * Returns null when given a null decoder. Fields are read in offset order. origin and name are
     * the only reads passed true, and encode() passes true for the same two, so change those flags in
     * both places together.
     */
    public static CookieAccessDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        CookieAccessDetails result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new CookieAccessDetails(mainDataHeader.elementsOrVersion);
            result.type = decoder.readInt(8);
            // normalize runs before validate here, the reverse of the order in the other decode
            // methods shown. Because normalize returns its input as is, the order changes nothing.
            result.type = Type.normalize(result.type);
            Type.validate(result.type);
            // isAllowed is packed as bit 0 of the 4 bytes at offset 12 rather than as a full int.
            result.isAllowed = decoder.readBoolean(12, 0);
            result.url = Url.decode(decoder.readPointer(16, false));
            result.origin = Origin.decode(decoder.readPointer(24, true));
            result.topFrameOrigin = Origin.decode(decoder.readPointer(32, false));
            result.siteForCookies = SiteForCookies.decode(decoder.readPointer(40, false));

            Decoder decoder1 = decoder.readPointer(48, false);
            {
                // The pointer array starts with its own 8-byte header, so element i sits at 8 * i
                // + 8: element 0 at 8 and element 2 at 24. The -1 length argument matches the one
                // given to encodePointerArray in encode().
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                // The length comes from the array header on the wire. A zero-length array yields
                // an empty Java array and skips the loop.
                result.results = new CookieOrLineWithAccessResult[si.elementsOrVersion];
                for (int i0 = 0; i0 < si.elementsOrVersion; ++i0) {
                    Decoder decoder2 = decoder1.readPointer(8 * i0 + 8, false);
                    result.results[i0] = CookieOrLineWithAccessResult.decode(decoder2);
                }
            }
            result.name = decoder.readString(56, true);
            result.overrides = CookieSettingOverrides.decode(decoder.readPointer(64, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /** Deserializes a |CookieAccessDetails| struct from the given buffer. */
    public static CookieAccessDetails deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes a |CookieAccessDetails| struct within a {@link
     * Message}.
     */
    public static CookieAccessDetails deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(type, 8);
        encoder0.encode(isAllowed, 12, 0);
        encoder0.encode(url, 16, false);
        encoder0.encode(origin, 24, true);
        encoder0.encode(topFrameOrigin, 32, false);
        encoder0.encode(siteForCookies, 40, false);

        // A null results array is written as a null pointer under the non-nullable flag, the same
        // flag decode() reads offset 48 with.
        if (results != null) {
            Encoder encoder1 = encoder0.encodePointerArray(results.length, 48, -1);
            for (int i0 = 0; i0 < results.length; ++i0) {
                encoder1.encode(results[i0], 8 * i0 + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(48, false);
        }
        encoder0.encode(name, 56, true);
        encoder0.encode(overrides, 64, false);
    }
}
