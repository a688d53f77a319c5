/*
 * Carries an int, two boolean flags, a short and an optional Uuid pointer in a 24-byte struct,
 * with a decode chain g to h to f and a matching encode. Fields sit in wire order, not declaration
 * order: c at 8, d and f as bits 0 and 1 of byte 12, e at 14 and the Uuid pointer at 16.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.bluetooth.mojom.Uuid;
import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SerialPortFilter extends Struct {

    /**
     * 24 bytes: an 8-byte header, 8 bytes packing c, d, f and e, then the 8-byte pointer slot for
     * g.
     */
    public static final int h = 24;
    public static final DataHeader[] i = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader j = i[0];

    public int c;

    public boolean d;

    public boolean f;

    public short e;

    public Uuid g;

    /**
     * No fields are set here, so they keep Java defaults (0, false and null) until assigned or
     * decoded.
     */
    public SerialPortFilter(int version) {
        super(h, version);
    }

    public SerialPortFilter() {
        this(0);
    }

    public static SerialPortFilter f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(i);
            SerialPortFilter result = new SerialPortFilter(mainDataHeader.elementsOrVersion);
            result.c = decoder0.readInt(8);
            result.d = decoder0.readBoolean(12, 0);
            result.f = decoder0.readBoolean(12, 1);
            result.e = decoder0.readShort(14);
            // The true argument marks this pointer as nullable, matching the true passed when
            // encode writes g.
            result.g =
                    Uuid.decode(decoder0.readPointer(16, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SerialPortFilter g(ByteBuffer message0) {
        return h(new Message(message0, new ArrayList()));
    }

    public static SerialPortFilter h(Message message0) {
        return f(new Decoder(message0));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 12, 0);
        encoder0.encode(this.f, 12, 1);
        encoder0.encode(this.e, 14);
        encoder0.encode(this.g, 16, true);
    }
}
