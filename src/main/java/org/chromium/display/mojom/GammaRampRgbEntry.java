/*
 * Holds one red, green and blue triple of 16-bit values and converts it to and from a 16-byte Mojo
 * struct. decode reads the three shorts at offsets 8, 10 and 12 after checking the header, and
 * encode writes them back to the same offsets.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class GammaRampRgbEntry extends Struct {

    /**
     * 16 bytes: the 8-byte header plus three 2-byte shorts (6 bytes), padded from 14 to 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    public short red;
    public short green;
    public short blue;

    public GammaRampRgbEntry(int version) {
        super(STRUCT_SIZE, version);
    }

    public GammaRampRgbEntry() {
        this(0);
    }

    public static GammaRampRgbEntry deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static GammaRampRgbEntry deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static GammaRampRgbEntry decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            GammaRampRgbEntry result = new GammaRampRgbEntry(mainDataHeader.elementsOrVersion);

            // Java short is signed, so a wire value of 0xFFFF reads as -1; encode writes the same
            // 16 bits back, and the value survives a round trip unchanged.
            result.red = decoder.readShort(8);
            result.green = decoder.readShort(10);
            result.blue = decoder.readShort(12);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder1.encode(red, 8);
        encoder1.encode(green, 10);
        encoder1.encode(blue, 12);
    }
}
