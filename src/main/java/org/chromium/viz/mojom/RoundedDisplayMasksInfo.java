/*
 * Pairs an on/off flag with a byte array of masks in a 24-byte Mojo struct. decode reads the flag
 * as bit 0 of byte 8 and reads the array through the pointer at 16. encode writes both with the
 * same offsets and array arguments.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class RoundedDisplayMasksInfo extends Struct {

    /**
     * 24 bytes: the header, a flag byte at 8 padded out to 16, and the 8-byte array pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public boolean isEnabled;
    public byte[] masks;

    public RoundedDisplayMasksInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public RoundedDisplayMasksInfo() {
        this(0);
    }

    public static RoundedDisplayMasksInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            RoundedDisplayMasksInfo result = new RoundedDisplayMasksInfo(mainDataHeader.elementsOrVersion);
            result.isEnabled = decoder.readBoolean(8, 0);
            // The trailing arguments differ from PaintFilter's readBytes(8, 1, -1). encode repeats
            // these exact values, so changing only one side breaks the round trip.
            result.masks = decoder.readBytes(16, 0, 2);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static RoundedDisplayMasksInfo decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static RoundedDisplayMasksInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        encoder1.encode(this.isEnabled, 8, 0);
        encoder1.encode(this.masks, 16, 0, 2);
    }
}
