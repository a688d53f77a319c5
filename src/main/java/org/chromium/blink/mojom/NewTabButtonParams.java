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

/**
 * 16 bytes: the 8-byte header plus one slot at offset 8 for url.
 */
@NullMarked
public final class NewTabButtonParams extends Struct {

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

    public static NewTabButtonParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSION_ARRAY);

            NewTabButtonParams result =
                    new NewTabButtonParams(
                            mainDataHeader.b);
            {

                // The flag is true here and in a(), and both must change together.
                result.url =
                        Url.f(decoder.S(8, true));
            }

            return result;
        } finally {
            decoder.b();
        }
    }

    /**
     * Wraps the buffer in a Message with an empty list before decoding.
     */
    public static NewTabButtonParams decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static NewTabButtonParams decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(DEFAULT_STRUCT_INFO);

        encoder0.z(url, 8, true);
    }
}
