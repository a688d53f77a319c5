/*
 * Describes a port on the wire as a required token, two shorts, three bit-packed booleans and an
 * optional Uuid in a 32-byte struct. f reads each field at a fixed offset, and encode writes each
 * back at the same place. g and h only wrap a buffer or message into a Decoder for f. The token
 * pointer is read and written as non-nullable, while the Uuid pointer is nullable.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class SerialPortInfo extends Struct {

    /**
     * 32 bytes: header (8), token pointer at 8, d at 16, the flag byte at 18, f at 20 padded to
     * 24, then the Uuid pointer at 24.
     */
    public static final int j = 32;
    public static final DataHeader[] k = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader l = k[0];

    public UnguessableToken c;

    public short f;

    public boolean i;

    public boolean e;

    public boolean g;

    public short d;

    public Uuid h;

    public SerialPortInfo(int version) {
        super(j, version);
        this.e = false;
        this.g = false;
    }

    public SerialPortInfo() {
        this(0);
    }

    public static SerialPortInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {

            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(k);
            SerialPortInfo result = new SerialPortInfo(mainDataHeader.elementsOrVersion);
            // false marks the token pointer as non-nullable, mirroring the false that encode
            // passes for c.
            result.c = UnguessableToken.f(decoder0.readPointer(8, false));
            result.d = decoder0.readShort(16);
            // e, g and i are bits 0, 1 and 2 of the single byte at offset 18. encode sets the same
            // bits, so reordering these reads without changing encode would swap the flags.
            result.e = decoder0.readBoolean(18, 0);
            result.g = decoder0.readBoolean(18, 1);
            result.i = decoder0.readBoolean(18, 2);
            result.f = decoder0.readShort(20);
            result.h =
                    Uuid.decode(decoder0.readPointer(24, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SerialPortInfo g(ByteBuffer message0) {
        return h(new Message(message0, new ArrayList()));
    }

    public static SerialPortInfo h(Message message0) {
        return f(new Decoder(message0));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(l);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16);
        encoder0.encode(this.e, 18, 0);
        encoder0.encode(this.g, 18, 1);
        encoder0.encode(this.i, 18, 2);
        encoder0.encode(this.f, 20);
        encoder0.encode(this.h, 24, true);
    }
}
