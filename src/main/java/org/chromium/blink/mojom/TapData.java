/*
 * Holds a tap gesture's tapCount and isDoubleTap flag as a 16-byte struct whose decode and encode
 * read and write the same fixed offsets.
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
public final class TapData extends Struct {

    /**
     * Layout: an 8-byte header, tapCount as a 4-byte int at offset 8, and isDoubleTap as bit 0 of
     * the byte at offset 12. The 13 bytes used are rounded up to 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public int tapCount;
    public boolean isDoubleTap;

    public TapData(int version) {
        super(STRUCT_SIZE, version);
    }

    public TapData() {
        this(0);
    }

    public static TapData deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static TapData deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. The wire version is kept on the result, and the depth counter is
     * restored in finally even if a read throws.
     */
    public static TapData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        TapData result;
        try {
            int mainDataHeaderVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            result = new TapData(mainDataHeaderVersion);
            result.tapCount = decoder0.readInt(8);
            result.isDoubleTap = decoder0.readBoolean(12, 0);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // The offsets and the bit index must match decode, or the two fields would be swapped or
        // misread on the other side.
        encoder0.encode(this.tapCount, 8);
        encoder0.encode(this.isDoubleTap, 12, 0);
    }
}
