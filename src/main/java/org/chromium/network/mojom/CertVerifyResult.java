/*
 * Defines a header-only struct. decode validates the 8-byte header and returns an instance with
 * the header's version, and encode writes only that header. decodeFromBuffer and decodeFromMessage
 * wrap raw input in a Message and a Decoder and delegate to decode.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * A CertVerifyResult is the result of certificate validation.
 */
@NullMarked
public final class CertVerifyResult extends Struct {

    /**
     * 8 bytes is the header alone, so the struct has no data fields.
     */
    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public CertVerifyResult() {
        this(0);
    }

    public CertVerifyResult(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null if the decoder is null.
     */
    public static CertVerifyResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // increaseStackDepth() is paired with decreaseStackDepth() in finally, so decreaseStackDepth() runs even if the header read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

            // The decoded instance's version is whatever the validated header holds.
            CertVerifyResult result = new CertVerifyResult(si0.elementsOrVersion);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static CertVerifyResult decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static CertVerifyResult decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The encoder returned here is not used, because nothing follows the header.
        encoder.getEncoderAtDataOffset(VERSION_HEADER);
    }
}
