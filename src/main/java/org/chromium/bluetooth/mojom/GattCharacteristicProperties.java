/*
 * Carries fourteen property flags as a mojo struct, packed into bits of bytes 8 and 9 after the
 * 8-byte header in a 16-byte block. encode() writes flags 0 to 7 to bits 0 to 7 of byte 8 and
 * flags 8 to 13 to bits 0 to 5 of byte 9. decode() validates the header against VERSIONS and then
 * reads the same positions back. deserialize() and deserializeMessage() only wrap their input into
 * a Decoder for decode().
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
public final class GattCharacteristicProperties extends Struct {

    public static final int SIZE = 16;

    /**
     * The single entry, version 0 with 16 bytes, is the layout decode() validates against; the 14
     * flags use only 2 of the 8 data bytes.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(16, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public boolean propertyBit0;

    public boolean propertyBit1;

    public boolean propertyBit2;

    public boolean propertyBit3;

    public boolean propertyBit4;

    public boolean propertyBit5;

    public boolean propertyBit6;

    public boolean propertyBit7;

    public boolean propertyBit8;

    public boolean propertyBit9;

    public boolean propertyBit10;

    public boolean propertyBit11;

    public boolean propertyBit12;

    public boolean propertyBit13;

    public GattCharacteristicProperties(int version) {
        super(SIZE, version);
    }

    public GattCharacteristicProperties() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in finally follows increaseStackDepth() even if a read throws.
     */
    public static GattCharacteristicProperties decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            GattCharacteristicProperties result = new GattCharacteristicProperties(mainDataHeader.elementsOrVersion);
            // The byte and bit pairs here mirror encode() exactly, and shifting one would change
            // which flag that bit decodes into.
            result.propertyBit0 = decoder.readBoolean(8, 0);
            result.propertyBit1 = decoder.readBoolean(8, 1);
            result.propertyBit2 = decoder.readBoolean(8, 2);
            result.propertyBit3 = decoder.readBoolean(8, 3);
            result.propertyBit4 = decoder.readBoolean(8, 4);
            result.propertyBit5 = decoder.readBoolean(8, 5);
            result.propertyBit6 = decoder.readBoolean(8, 6);
            result.propertyBit7 = decoder.readBoolean(8, 7);
            result.propertyBit8 = decoder.readBoolean(9, 0);
            result.propertyBit9 = decoder.readBoolean(9, 1);
            result.propertyBit10 = decoder.readBoolean(9, 2);
            result.propertyBit11 = decoder.readBoolean(9, 3);
            result.propertyBit12 = decoder.readBoolean(9, 4);
            result.propertyBit13 = decoder.readBoolean(9, 5);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * An empty handle list is enough because the struct holds no handles.
     */
    public static GattCharacteristicProperties deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static GattCharacteristicProperties deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // Byte is 8 plus the flag number divided by 8, and bit is the number modulo 8; for
        // example, propertyBit10 goes to byte 9, bit 2, so with only that flag true, byte 9 reads
        // 4.
        encoder0.encode(this.propertyBit0, 8, 0);
        encoder0.encode(this.propertyBit1, 8, 1);
        encoder0.encode(this.propertyBit2, 8, 2);
        encoder0.encode(this.propertyBit3, 8, 3);
        encoder0.encode(this.propertyBit4, 8, 4);
        encoder0.encode(this.propertyBit5, 8, 5);
        encoder0.encode(this.propertyBit6, 8, 6);
        encoder0.encode(this.propertyBit7, 8, 7);
        encoder0.encode(this.propertyBit8, 9, 0);
        encoder0.encode(this.propertyBit9, 9, 1);
        encoder0.encode(this.propertyBit10, 9, 2);
        encoder0.encode(this.propertyBit11, 9, 3);
        encoder0.encode(this.propertyBit12, 9, 4);
        encoder0.encode(this.propertyBit13, 9, 5);
    }
}
