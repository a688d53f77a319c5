/*
 * Carries six permission flags as a mojo struct, packed into the low six bits of the byte at
 * offset 8 of a 16-byte block whose first 8 bytes are the header. encode() writes each flag to its
 * byte and bit, and decode() validates the header against VERSIONS before reading the same
 * positions back. deserialize() wraps a ByteBuffer in a Message with an empty handle list and
 * passes it through deserializeMessage() to decode().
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
public final class GattCharacteristicPermissions extends Struct {

    public static final int SIZE = 16;

    /**
     * VERSIONS is the table that readAndValidateDataHeader checks incoming headers against, and it
     * lists only version 0 with size 16.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {
    new DataHeader(16, 0)
    };

    public static final DataHeader HEADER = VERSIONS[0];

    public boolean permissionBit0;

    public boolean permissionBit1;

    public boolean permissionBit2;

    public boolean permissionBit3;

    public boolean permissionBit4;

    public boolean permissionBit5;

    public GattCharacteristicPermissions(int version) {
        super(SIZE, version);
    }

    public GattCharacteristicPermissions() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() sits in finally, so it follows increaseStackDepth() even when a read
     * throws.
     */
    public static GattCharacteristicPermissions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            GattCharacteristicPermissions result = new GattCharacteristicPermissions(mainDataHeader.elementsOrVersion);
            // These byte and bit pairs must match those in encode(), or flags come back under other
            // names.
            result.permissionBit0 = decoder.readBoolean(8, 0);
            result.permissionBit1 = decoder.readBoolean(8, 1);
            result.permissionBit2 = decoder.readBoolean(8, 2);
            result.permissionBit3 = decoder.readBoolean(8, 3);
            result.permissionBit4 = decoder.readBoolean(8, 4);
            result.permissionBit5 = decoder.readBoolean(8, 5);

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static GattCharacteristicPermissions deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static GattCharacteristicPermissions deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // Bit i of byte 8 holds permissionBit i; for example, with only permissionBit2 true, byte
        // 8 is binary 100, which is 4.
        encoder0.encode(this.permissionBit0, 8, 0);
        encoder0.encode(this.permissionBit1, 8, 1);
        encoder0.encode(this.permissionBit2, 8, 2);
        encoder0.encode(this.permissionBit3, 8, 3);
        encoder0.encode(this.permissionBit4, 8, 4);
        encoder0.encode(this.permissionBit5, 8, 5);
    }
}
