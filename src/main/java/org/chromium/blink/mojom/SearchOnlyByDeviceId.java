/*
 * A struct with no fields. Its wire form is only the 8-byte header. decode validates that header
 * and returns a new instance carrying the header's version. encode only sets up the header.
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

@SuppressWarnings({"unused"})
@NullMarked
public final class SearchOnlyByDeviceId extends Struct {

    // 8 bytes is the header alone; there is no payload.
    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public SearchOnlyByDeviceId(int version) {
        super(STRUCT_SIZE, version);
    }

    public SearchOnlyByDeviceId() {
        this(0);
    }

    public static SearchOnlyByDeviceId decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // Nothing is read after the header, so decoding fails only if the header does not
            // match VERSION_ARRAY.
            SearchOnlyByDeviceId result = new SearchOnlyByDeviceId(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SearchOnlyByDeviceId deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static SearchOnlyByDeviceId fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // The call is kept even without fields because it emits the struct header; the returned
        // encoder is not needed, since nothing follows the header.
        encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
    }

}
