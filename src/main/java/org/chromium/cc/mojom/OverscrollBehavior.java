/*
 * Maps an empty mojo struct to and from the wire. decode() validates the header against VERSIONS
 * and builds an instance with its version, and deserialize() reaches decode() through
 * deserializeMessage().
 */
package org.chromium.cc.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * There are no fields, so SIZE 8 is the header alone and encode() writes only HEADER.
 */
@NullMarked
public final class OverscrollBehavior extends Struct {

    public static final int SIZE = 8;

    /**
     * VERSIONS lists a single entry, version 0 of 8 bytes, which matches SIZE.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(8, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * The Struct base receives SIZE together with the version given here.
     */
    public OverscrollBehavior(int version) {
        super(SIZE, version);
    }

    public OverscrollBehavior() {
        this(0);
    }

    /**
     * A null decoder gives null. mainDataHeader supplies only the version for the constructor, and
     * decreaseStackDepth() in finally follows increaseStackDepth().
     */
    public static OverscrollBehavior decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            OverscrollBehavior result = new OverscrollBehavior(mainDataHeader.elementsOrVersion);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The Message gets an empty handle list because the struct has nothing but a header.
     */
    public static OverscrollBehavior deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static OverscrollBehavior deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The sub-encoder it returns is dropped, since nothing follows the header.
        encoder.getEncoderAtDataOffset(HEADER);
    }
}
