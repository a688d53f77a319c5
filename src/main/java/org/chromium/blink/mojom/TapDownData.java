/*
 * Holds a tap-down's pointerId in a 16-byte struct whose decode and encode both use offset 8.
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

@NullMarked
public final class TapDownData extends Struct {

    /**
     * Layout: an 8-byte header plus a 4-byte int at offset 8. The 12 bytes used are rounded up to
     * 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public int pointerId;

    public TapDownData(int version) {
        super(STRUCT_SIZE, version);
    }

    public TapDownData() {
        this(0);
    }

    public static TapDownData deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static TapDownData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. Otherwise the header is validated against the single version-0
     * entry, its version is stored on the result, and the depth counter is restored in finally.
     */
    public static TapDownData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        TapDownData result;
        try {
            int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new TapDownData(mainDataHeaderVersion);
            result.pointerId = decoder0.readInt(8);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Offset 8 must match the readInt in decode.
        encoder0.encode(this.pointerId, 8);
    }
}
