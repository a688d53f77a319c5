/*
 * Converts the parameters of a page-swap event to and from the Mojo wire format: a Url, a
 * ByteString and a navigation type held as an int. decode reads both pointers, then the int, and
 * checks the int against NavigationTypeForNavigationApi before returning. encode writes the same
 * three slots at matching offsets. decodeBuffer and decodeMessage only wrap bytes into a Decoder
 * for decode.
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
import org.chromium.mojo_base.mojom.ByteString;
import org.chromium.url.mojom.Url;

@NullMarked
public final class PageSwapEventParams extends Struct {

    /**
     * 32 bytes is the 8-byte header, pointers at 8 and 16, and a 4-byte int at 24 padded out to
     * 32.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public Url url;
    public ByteString data;
    public int navigationType;

    public PageSwapEventParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public PageSwapEventParams() {
        this(0);
    }

    public static PageSwapEventParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        PageSwapEventParams result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion0 = mainDataHeader.elementsOrVersion;
            result = new PageSwapEventParams(elementsOrVersion0);

            {
                result.url = Url.decode(decoder0.readPointer(8, false));
            }
            {
                result.data = ByteString.decode(decoder0.readPointer(16, false));
            }

            // The int is mapped to a known value in the field; the checks below run before the
            // struct is returned.
            result.navigationType = decoder0.readInt(24);
            // validate sees the raw value read from offset 24, and only then is the field
            // overwritten with the result of toKnownValue.
            NavigationTypeForNavigationApi.validate(result.navigationType);
            result.navigationType = NavigationTypeForNavigationApi.toKnownValue(result.navigationType);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PageSwapEventParams decodeBuffer(java.nio.ByteBuffer buffer) {
        return decodeMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PageSwapEventParams decodeMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(url, 8, false);

        encoder0.encode(data, 16, false);

        // The int is written as stored, with no enum check on this side, at the offset decode
        // reads it from.
        encoder0.encode(navigationType, 24);
    }
}
