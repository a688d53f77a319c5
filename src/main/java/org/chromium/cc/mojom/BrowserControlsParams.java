/*
 * Maps an empty mojo struct, version 0 of 8 bytes, to and from the wire; decode() only validates
 * the header and builds an instance from its version.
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
 * There are no fields, so SIZE 8 is the header alone. encode() writes only HEADER, and every instance
 * encodes alike.
 */
@NullMarked
public final class BrowserControlsParams extends Struct {

    public static final int SIZE = 8;

    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(8, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public BrowserControlsParams(int version) {
        super(SIZE, version);
    }

    public BrowserControlsParams() {
        this(0);
    }

    /**
     * A null decoder gives null. Otherwise the header is read and checked against VERSIONS, and
     * decreaseStackDepth() in finally follows increaseStackDepth() even if that check throws.
     */
    public static BrowserControlsParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            BrowserControlsParams result = new BrowserControlsParams(mainDataHeader.elementsOrVersion);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * deserialize() passes an empty handle list, since the struct has nothing that needs handles.
     */
    public static BrowserControlsParams deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static BrowserControlsParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The returned sub-encoder is not used because there are no fields; the call is kept for
        // setting up the header.
        encoder.getEncoderAtDataOffset(HEADER);
    }
}
