/*
 * Serializes and deserializes a Mojo struct with no fields, so its wire form is only the 8-byte
 * data header. The deserialize overloads wrap raw bytes in a Message and then a Decoder before
 * reaching decode. decode validates the header and keeps the version it reports, and encode writes
 * that header back.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class OpaqueVideoFrameData extends Struct {

    public static final int STRUCT_SIZE = 8;
    /**
     * There is one accepted layout, 8 bytes at version 0, and decode validates incoming headers
     * against this array.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public OpaqueVideoFrameData() {
        this(0);
    }

    public static OpaqueVideoFrameData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static OpaqueVideoFrameData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static OpaqueVideoFrameData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before reading and lowered in the finally block, so the count stays
        // balanced even when header validation throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            OpaqueVideoFrameData result = new OpaqueVideoFrameData(mainDataHeader.elementsOrVersion);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public OpaqueVideoFrameData(int version) {
        super(STRUCT_SIZE, version);
    }

    @Override
    public final void encode(Encoder encoder) {
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
}
