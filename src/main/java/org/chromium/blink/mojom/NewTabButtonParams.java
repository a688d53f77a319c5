/*
 * Wraps a single Url in a 16-byte struct. decode reads it from the pointer at offset 8, and encode
 * writes it back there. decodeFromBuffer and decodeFromMessage turn raw input into a Decoder
 * first.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class NewTabButtonParams extends Struct {

    /**
     * Eight bytes of header plus one 8-byte pointer slot at offset 8 give 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url url;

    public NewTabButtonParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public NewTabButtonParams() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise the header is validated against the single
     * version-0 entry in VERSION_ARRAY before the field is read.
     */
    public static NewTabButtonParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            NewTabButtonParams result =
                    new NewTabButtonParams(
                            mainDataHeader.elementsOrVersion);
            {

                // The flag is true here and in encode(), and both must change together.
                result.url =
                        Url.f(decoder.readPointer(8, true));
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static NewTabButtonParams decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NewTabButtonParams decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        // The header written here comes from DEFAULT_STRUCT_INFO, the same entry that decode
        // accepts.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(url, 8, true);
    }
}
