/*
 * Serializes the full content of a notification as a 120-byte mojo struct, including the list of
 * NotificationAction entries it carries. f reads each field at a fixed offset after checking the
 * header against u, and decodes nested structs and the action array through their own decoders.
 * encode writes the same fields at the same offsets, and g and h reach f from raw bytes or a
 * Message. Since the fields are named by letters, the offset used in f and encode is the surest
 * way to tell them apart.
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
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

@NullMarked
public final class NotificationData extends Struct {
    /**
     * 120 bytes: header 8, pointer c at 8, int d at 16, three booleans packed into the byte at 20,
     * pointers from 24 through 104, and int s at 112, padded from 116 up to 120.
     */
    public static final int t = 120;

    public static final long w = 1048576L;

    public static final long x = 2L;

    public static final DataHeader[] u = new DataHeader[]{new DataHeader( 120,  0)};

    public static final DataHeader v = u[0];

    public String16 c;

    /**
     * These defaults hold only for structs built in Java; f overwrites each one with the value
     * read.
     */
    public int d = 0;

    public String e;

    public String16 f;

    public String g;

    public Time r;

    public boolean o = false;

    public boolean n = false;

    public boolean m = false;

    public byte[] p;

    public Url h;

    public Url i;

    public int[] k;

    public NotificationAction[] q;

    public Url j;

    public double l = 0.0;

    public int s = 0;

    public NotificationData() {
        this( 0);
    }

    public NotificationData(int version) {
        super( 120, version);
    }

    public static NotificationData f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(u).elementsOrVersion;
            NotificationData result = new NotificationData(mainVersion);
            {
                // Offsets here and in encode() must match one for one; moving a field in one place
                // alone breaks round-tripping.
                result.c = String16.f(decoder0.readPointer(8, false));
            }
            {
                result.d = decoder0.readInt( 16);
                NotificationDirection.c(result. d);
                NotificationDirection.b(result. d);
            }
            {
                // m, n and o share the byte at offset 20 as bits 0, 1 and 2, and encode uses the
                // same bit numbers.
                result.m = decoder0.readBoolean( 20, 0);
            }
            {
                result.n = decoder0.readBoolean( 20, 1);
            }
            {
                result.o = decoder0.readBoolean( 20, 2);
            }
            {
                // e is the only nullable string; g at 40 is read as required.
                result.e = decoder0.readString(24, true);
            }
            {
                result.f = String16.f(decoder0.readPointer(32, false));
            }
            {
                result.g = decoder0.readString(40, false);
            }
            {
                result.h = Url.f(decoder0.readPointer(48, false));
            }
            {
                result.i = Url.f(decoder0.readPointer(56, false));
            }
            {
                result.j = Url.f(decoder0.readPointer(64, false));
            }
            {
                // The (1, -1) pair given to readInts here and to readBytes at 88 is repeated in
                // encode and must stay in step with it.
                result.k = decoder0.readInts(72, 1, -1);
            }
            {
                result.l = decoder0.readDouble(80);
            }
            {
                result.p = decoder0.readBytes(88, 1, -1);
            }
            {
                // The action array itself may be null, since it is read with true, but each
                // element pointer inside it is read with false.
                Decoder decoder1 = decoder0.readPointer(96, true);
                if (decoder1 == null) {
                    result.q = null;
                } else {
                    DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    // The array is sized from header.elementsOrVersion. Element i's pointer sits at 8 + 8 * i, so
                    // element 2 is at offset 24.
                    result.q = new NotificationAction[header.elementsOrVersion];
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        {
                            result.q[i1] = NotificationAction.f(decoder2);
                        }
                    }
                }
            }
            {
                // r is nullable, unlike the Url fields at 48 to 64.
                result.r = Time.f(decoder0.readPointer(104, true));
            }
            {
                result.s = decoder0.readInt( 112);
                NotificationScenario.c(result. s);
                NotificationScenario.b(result. s);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static NotificationData g(ByteBuffer data) {
        return h(new Message(data, new ArrayList()));
    }

    public static NotificationData h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Fields are written in the same offset order f reads them. q needs its own branch because
        // a null array is written as a null pointer instead of being passed to encodePointerArray.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(v);
        encoder0.encode( c, 8, false);
        encoder0.encode( d, 16);
        encoder0.encode( m, 20, 0);
        encoder0.encode( n, 20, 1);
        encoder0.encode( o, 20, 2);
        encoder0.encode( e, 24, true);
        encoder0.encode( f, 32, false);
        encoder0.encode( g, 40, false);
        encoder0.encode( h, 48, false);
        encoder0.encode( i, 56, false);
        encoder0.encode( j, 64, false);
        encoder0.encode( k, 72, 1, -1);
        encoder0.encode( l, 80);
        encoder0.encode( p, 88, 1, -1);
        if (q == null) {
            encoder0.encodeNullPointer( 96, true);
        } else {
            // encodePointerArray reserves q.length slots, and each element goes at 8 + 8 * i0, the
            // slot f reads; for example, three actions land at 8, 16 and 24.
            Encoder encoder1 = encoder0.encodePointerArray( q.length, 96, -1);
            for (int i0 = 0; i0 < q.length; ++i0) {
                encoder1.encode( q[i0], 8 + 8 * i0, false);
            }
        }
        encoder0.encode( r, 104, true);
        encoder0.encode( s, 112);
    }
}
