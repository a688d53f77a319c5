/*
 * Serializes the images of a notification as a 40-byte mojo struct holding three single BitmapN32
 * pointers and an array of them. f decodes each pointer at a fixed offset and sizes the array from
 * its header count, g and h reach f from raw bytes or a Message, and encode writes the same
 * offsets back.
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
import org.chromium.skia.mojom.BitmapN32;

@NullMarked
public final class NotificationResources extends Struct {
    /**
     * 40 = the 8-byte header plus four 8-byte pointers at 8, 16, 24 and 32.
     */
    public static final int g = 40;

    public static final DataHeader[] h = new DataHeader[]{new DataHeader( 40,  0)};

    public static final DataHeader i = h[0];

    public BitmapN32 c;

    public BitmapN32 d;

    public BitmapN32 e;

    public BitmapN32[] f;

    public NotificationResources() {
        this( 0);
    }

    public NotificationResources(int version) {
        super( 40, version);
    }

    /**
     * The static method f and the array field f share a name; result.f below refers to the field.
     */
    public static NotificationResources f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(h).elementsOrVersion;
            NotificationResources result = new NotificationResources(mainVersion);
            {
                result.c = BitmapN32.decode(decoder0.readPointer(8, true));
            }
            {
                result.d = BitmapN32.decode(decoder0.readPointer(16, true));
            }
            {
                result.e = BitmapN32.decode(decoder0.readPointer(24, true));
            }
            {
                // Every pointer here is read with true, array elements included, so the array and
                // any of its entries may be null. NotificationData's action array, by contrast,
                // reads its elements with false.
                Decoder decoder1 = decoder0.readPointer(32, true);
                if (decoder1 == null) {
                    result.f = null;
                } else {
                    DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                    result.f = new BitmapN32[header.elementsOrVersion];
                    // For example, two bitmaps give a header count of 2 and reads at 8 and 16.
                    for (int i1 = 0; i1 < header.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, true);
                        {
                            result.f[i1] = BitmapN32.decode(decoder2);
                        }
                    }
                }
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static NotificationResources g(ByteBuffer data) {
        return h(new Message(data, new ArrayList()));
    }

    public static NotificationResources h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);
        encoder0.encode( c, 8, true);
        encoder0.encode( d, 16, true);
        encoder0.encode( e, 24, true);
        // A null array is written as a null pointer at 32; otherwise each entry, null or not, goes
        // into its slot with true.
        if (f == null) {
            encoder0.encodeNullPointer( 32, true);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray( f.length, 32, -1);
            for (int i0 = 0; i0 < f.length; ++i0) {
                encoder1.encode( f[i0], 8 + 8 * i0, true);
            }
        }
    }
}
