/*
 * Carries a field-less Mojo struct: encode writes just the 8-byte version-0 header, and decode
 * reads and validates that header, keeping its version in the new object. Both deserialize
 * overloads funnel into decode through a Message and a Decoder.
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
public final class OverlayInfo extends Struct {
    public static final int STRUCT_SIZE = 8;
    /**
     * The only accepted layout is 8 bytes at version 0, which leaves no room for fields after the
     * header.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public OverlayInfo() {
        this(0);
    }

    public static OverlayInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static OverlayInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static OverlayInfo decode(Decoder decoder0) {
        // A null decoder yields a null result instead of an exception.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            OverlayInfo result = new OverlayInfo(mainDataHeader.elementsOrVersion);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public OverlayInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    @Override
    public final void encode(Encoder encoder) {
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
}
