/*
 * A 56-byte mojo struct with four optional ints, a long and two TimeDelta pointers. Each optional
 * int uses a presence bit in byte 8 (bits 0 to 3) plus its own int slot. f turns a cleared bit
 * into null, and encode writes 0 with the bit cleared when the field is null. Decoding goes
 * through g, h, then f, and the offsets in f and encode must stay paired.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.TimeDelta;

@NullMarked
public final class ServiceWorkerRouterInfo extends Struct {

    /**
     * The layout puts the flag byte at 8, ints at 12, 16 and 20, the long at 24, pointers at 32
     * and 40, and the fourth int at 48. That int ends at 52, and padding to 8 bytes gives 56.
     */
    public static final int j = 56;
    public static final DataHeader[] k = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader l = k[0];

    /**
     * c starts at 0 rather than null, so a new instance encodes c as present with value 0 until c
     * is set to null; d, e and i start absent.
     */
    public Integer c = 0;

    public Integer d;

    public Integer e;

    public Integer i;

    public long f;

    public TimeDelta g;

    public TimeDelta h;

    public ServiceWorkerRouterInfo(int version) {
        super(j, version);
    }

    public ServiceWorkerRouterInfo() {
        this(0);
    }

    public static ServiceWorkerRouterInfo f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            ServiceWorkerRouterInfo result =
                    new ServiceWorkerRouterInfo(decoder.readAndValidateDataHeader(k).elementsOrVersion);

            // Bit 0 of byte 8 says whether c was sent, and the int at 12 is read only when that
            // bit is set.
            if (decoder.readBoolean(8, 0)) {

                result.c = new Integer(decoder.readInt(12));
            } else {
                result.c = null;
            }

            if (decoder.readBoolean(8, 1)) {

                result.d = new Integer(decoder.readInt(16));
            } else {
                result.d = null;
            }

            if (decoder.readBoolean(8, 2)) {

                result.e = new Integer(decoder.readInt(20));
            } else {
                result.e = null;
            }

            // The flag for i is bit 3, yet its value sits at offset 48, after the pointers rather
            // than beside the other ints.
            if (decoder.readBoolean(8, 3)) {

                result.i = new Integer(decoder.readInt(48));
            } else {
                result.i = null;
            }
            result.f = decoder.readLong(24);

            result.g = TimeDelta.f(decoder.readPointer(32, false));

            result.h = TimeDelta.f(decoder.readPointer(40, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ServiceWorkerRouterInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static ServiceWorkerRouterInfo h(Message mess) {
        return f(new Decoder(mess));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(l);

        // For example, with c null, bit 0 of byte 8 is cleared and 0 is written to offset 12.
        boolean b0 = this.c != null;
        int i0 = b0 ? this.c.intValue() : 0;
        encoder0.encode(b0, 8, 0);
        encoder0.encode(i0, 12);

        boolean b1 = this.d != null;
        int i1 = b1 ? this.d.intValue() : 0;
        encoder0.encode(b1, 8, 1);
        encoder0.encode(i1, 16);

        boolean b2 = this.e != null;
        int i2 = b2 ? this.e.intValue() : 0;
        encoder0.encode(b2, 8, 2);
        encoder0.encode(i2, 20);

        boolean b3 = this.i != null;
        int i3 = b3 ? this.i.intValue() : 0;
        encoder0.encode(b3, 8, 3);
        encoder0.encode(i3, 48);
        encoder0.encode(this.f, 24);
        encoder0.encode(this.g, 32, false);
        encoder0.encode(this.h, 40, false);
    }
}
