/*
 * Wraps a single string as a 16-byte mojo struct: the 8-byte header, then at offset 8 a pointer to
 * the string data. encode() and decode() must use the same offset for the value to round-trip.
 */
package org.chromium.bluetooth.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class Uuid extends Struct {

    public static final int SIZE = 16;

    /**
     * Only version 0 of size 16 is listed, which is the header plus the one 8-byte pointer slot.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(16, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public String value;

    public Uuid(int version) {
        super(SIZE, version);
    }

    public Uuid() {
        this(0);
    }

    /**
     * A null decoder gives null. The false passed to c0 here and to t in encode() should be changed
     * together.
     */
    public static Uuid decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            Uuid result = new Uuid(mainDataHeader.elementsOrVersion);
            result.value = decoder.readString(8, false);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * deserialize() builds a Message with no handles and passes it through deserializeMessage() to
     * decode().
     */
    public static Uuid deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static Uuid deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode(this.value, 8, false);
    }
}
