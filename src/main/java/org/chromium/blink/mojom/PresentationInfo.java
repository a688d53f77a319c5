/*
 * Carries a presentation's URL and id string as a 24-byte Mojo struct. decode validates the header
 * against the one version-0 header. It then decodes the Url from the pointer at byte 8 and reads
 * the id string at byte 16. encode writes the Url and id back at those offsets, and both are
 * non-nullable. deserialize and decodeMessage wrap a buffer or message in a Decoder and defer to
 * decode, which returns null for a null decoder.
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
public final class PresentationInfo extends Struct {

    /**
     * The 8-byte header is followed by two 8-byte pointers: 8 + 8 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    public Url url;
    public String id;

    public PresentationInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public PresentationInfo() {
        this(0);
    }

    public static PresentationInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The finally block below always lowers this depth again, even when a read throws.
        decoder.increaseStackDepth();
        try {
            int mainDataSize = decoder.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
            PresentationInfo result = new PresentationInfo(mainDataSize);

            // readPointer with false requires the pointer to be present, and the decoder it
            // returns is handed to Url.decode for the nested struct.
            result.url = Url.decode(decoder.readPointer(8, false));

            result.id = decoder.readString(16, false);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static PresentationInfo deserialize(ByteBuffer data) {
        return decodeMessage(new Message(data, new ArrayList<>()));
    }

    public static PresentationInfo decodeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(url, 8, false);

        encoder0.encode(id, 16, false);
    }
}
