package org.chromium.bluetooth.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Six flags sit in bits 0 to 5 of the byte at offset 8. The first 8 bytes of SIZE 16 are the
 * header, as the empty structs' SIZE 8 shows.
 */
@NullMarked
public final class GattCharacteristicPermissions extends Struct {

    public static final int SIZE = 16;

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
     * Returns null for a null decoder. b() sits in finally, so it follows d() even when a read
     * throws.
     */
    public static GattCharacteristicPermissions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(VERSIONS);
            GattCharacteristicPermissions result = new GattCharacteristicPermissions(mainDataHeader.b);
            // These byte and bit pairs must match those in a(), or flags come back under other
            // names.
            result.permissionBit0 = decoder.k(8, 0);
            result.permissionBit1 = decoder.k(8, 1);
            result.permissionBit2 = decoder.k(8, 2);
            result.permissionBit3 = decoder.k(8, 3);
            result.permissionBit4 = decoder.k(8, 4);
            result.permissionBit5 = decoder.k(8, 5);

            return result;
        } finally {
            decoder.b();
        }
    }

    public static GattCharacteristicPermissions deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static GattCharacteristicPermissions deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(HEADER);

        encoder0.D(this.permissionBit0, 8, 0);
        encoder0.D(this.permissionBit1, 8, 1);
        encoder0.D(this.permissionBit2, 8, 2);
        encoder0.D(this.permissionBit3, 8, 3);
        encoder0.D(this.permissionBit4, 8, 4);
        encoder0.D(this.permissionBit5, 8, 5);
    }
}
