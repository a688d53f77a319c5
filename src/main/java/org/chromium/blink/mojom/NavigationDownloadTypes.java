/*
 * Holds seven yes/no flags and stores them as bits 0 through 6 of the single byte at offset 8 of a
 * 16-byte struct. decode reads each bit into its field, and encode writes each field to the same
 * bit. The field-to-bit mapping is the only layout rule here, and both methods must keep it
 * identical.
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

@NullMarked
public final class NavigationDownloadTypes extends Struct {

    /**
     * The struct is 16 bytes even though the seven flags share one byte at offset 8; no other
     * offset is read or written here.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean allowLinkClick;

    public boolean allowTypedUrl;

    public boolean allowFormSubmit;

    public boolean allowReload;

    public boolean allowBackForward;

    public boolean allowRedirect;

    public boolean allowOther;

    public NavigationDownloadTypes(int version) {
        super(STRUCT_SIZE, version);
    }

    public NavigationDownloadTypes() {
        this(0);
    }

    public static NavigationDownloadTypes decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            NavigationDownloadTypes result =
                    new NavigationDownloadTypes(
                            mainDataHeader.elementsOrVersion);

            // All seven flags are packed as bits of the byte at offset 8.
            result.allowLinkClick = decoder.readBoolean(8, 0);

            // Bit indices must match the encode() calls one for one. A mismatch would silently move a
            // value to another flag.
            result.allowTypedUrl = decoder.readBoolean(8, 1);

            // Bits 2 to 6 follow in field order, with allowOther ending at bit 6, so bit 7 of the
            // byte is not used by this struct.
            result.allowFormSubmit = decoder.readBoolean(8, 2);

            result.allowReload = decoder.readBoolean(8, 3);

            result.allowBackForward = decoder.readBoolean(8, 4);

            result.allowRedirect = decoder.readBoolean(8, 5);

            result.allowOther = decoder.readBoolean(8, 6);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NavigationDownloadTypes decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NavigationDownloadTypes decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // Writes follow the same bit order that decode reads, so an encode followed by a decode
        // returns every flag unchanged.
        encoder0.encode(allowLinkClick, 8, 0);

        encoder0.encode(allowTypedUrl, 8, 1);

        encoder0.encode(allowFormSubmit, 8, 2);

        encoder0.encode(allowReload, 8, 3);

        encoder0.encode(allowBackForward, 8, 4);

        encoder0.encode(allowRedirect, 8, 5);

        encoder0.encode(allowOther, 8, 6);
    }
}
