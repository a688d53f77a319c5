/*
 * Pairs two NavigationDownloadTypes values, a default set and a restricted set, in a 24-byte
 * struct. decode reads each one through NavigationDownloadTypes.decode from offsets 8 and 16, and
 * encode writes them back at the same offsets. The nested structs carry their own headers and
 * bit-packed flags.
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
public final class NavigationDownloadPolicy extends Struct {

    /**
     * Two pointer slots at 8 and 16, after the header, end at 16 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public NavigationDownloadTypes defaultTypes;

    public NavigationDownloadTypes restrictedTypes;

    public NavigationDownloadPolicy(int version) {
        super(STRUCT_SIZE, version);
    }

    public NavigationDownloadPolicy() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Each nested struct gets its own Decoder from decoder.readPointer,
     * using the same offset and false flag that encode() uses.
     */
    public static NavigationDownloadPolicy decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            // The result takes its version from the validated header rather than the constructor
            // default.
            NavigationDownloadPolicy result =
                    new NavigationDownloadPolicy(
                            mainDataHeader.elementsOrVersion);
            {

                result.defaultTypes =
                        NavigationDownloadTypes.decode(decoder.readPointer(8, false));
            }
            {

                result.restrictedTypes =
                        NavigationDownloadTypes.decode(decoder.readPointer(16, false));
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NavigationDownloadPolicy decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NavigationDownloadPolicy decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        // The two nested structs are written in the order and at the offsets decode reads:
        // defaultTypes at 8, restrictedTypes at 16.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(defaultTypes, 8, false);

        encoder0.encode(restrictedTypes, 16, false);
    }
}
