/*
 * Holds an enabled flag and a header string, and moves them to and from a 24-byte struct. The flag
 * is stored as bit 0 of the byte at offset 8, and the string as a pointer at 16. The defaults of
 * false and "true" apply only to objects built with a constructor; decode overwrites both from the
 * data.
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
public final class NavigationPreloadState extends Struct {

    /**
     * The flag's byte lies in the 8-byte slot at offset 8, and the string pointer takes the slot
     * at 16, giving 16 + 8 = 24 bytes.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public boolean enabled  = false;

    /**
     * This default holds only when the object is built with a constructor; decode replaces it with
     * the string read at offset 16.
     */
    public String headerValue  = "true";

    public NavigationPreloadState(int version) {
        super(STRUCT_SIZE, version);
    }

    public NavigationPreloadState() {
        this(0);
    }

    public static NavigationPreloadState decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            NavigationPreloadState result =
                    new NavigationPreloadState(
                            mainDataHeader.elementsOrVersion);

            result.enabled = decoder.readBoolean(8, 0);

            // The flag is false here and in encode(). Offsets 8 and 16 must stay in step with encode().
            result.headerValue = decoder.readString(16, false);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NavigationPreloadState decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NavigationPreloadState decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(enabled, 8, 0);

        encoder0.encode(headerValue, 16, false);
    }
}
