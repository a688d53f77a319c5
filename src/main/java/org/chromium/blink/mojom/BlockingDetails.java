/*
 * Holds a blocking type code and an optional script source location as a versioned struct. decode
 * and encode read and write the two fields at the same offsets, and version 0 is 24 bytes.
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
public final class BlockingDetails extends Struct {

    /**
     * The 24 bytes are an 8-byte header, a 4-byte int at offset 8 padded to 16, and the location
     * pointer at offset 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int type;
    public ScriptSourceLocation location;

    public BlockingDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public BlockingDetails() {
        this(0);
    }

    public static BlockingDetails fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static BlockingDetails fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static BlockingDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            BlockingDetails result = new BlockingDetails(elementsOrVersion);

            // type is stored exactly as read; decode applies no range check to it.
            result.type = decoder.readInt(8);
            // location is nullable, so a message without one decodes with a null location.
            result.location = ScriptSourceLocation.decode(decoder.readPointer(16, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        structEncoder.encode(type, 8);
        // The type and location offsets, 8 and 16, and the nullable flag must match decode.
        structEncoder.encode(location, 16, true);
    }
}
