/*
 * Encodes and decodes a struct with no fields, so only its 8-byte data header travels on the wire.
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
 * Represents a X.509 certificate.
 */
@NullMarked
public final class X509Certificate extends Struct {

    /**
     * The size is just the data header, because there are no fields to place after it.
     */
    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * decode passes in the version from the decoded header; the no-argument constructor uses 0.
     */
    public X509Certificate(int version) {
        super(STRUCT_SIZE, version);
    }

    public X509Certificate() {
        this(0);
    }

    public static X509Certificate deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static X509Certificate deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Even with no fields to read, increaseStackDepth() and decreaseStackDepth() bracket the version read, and the finally block
     * still runs decreaseStackDepth() if that read throws.
     */
    @SuppressWarnings("unchecked")
    public static X509Certificate decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            X509Certificate result = new X509Certificate(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        // The returned encoder is dropped because there is nothing to write after the data header,
        // but the call still lays that header down.
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
    }
}
