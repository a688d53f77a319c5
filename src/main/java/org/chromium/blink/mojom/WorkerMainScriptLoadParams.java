/*
 * Packs an int, a data pipe consumer handle, a response head, loader client endpoints and two
 * pointer arrays into a 48-byte struct. f decodes the slots in offset order, and encode writes the
 * same offsets. The int and the handle share the first 8-byte slot after the header. Each array is
 * read through its own header, and its elements are then read one pointer at a time.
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
import org.chromium.mojo.system.DataPipe;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.network.mojom.UrlLoaderClientEndpoints;
import org.chromium.network.mojom.UrlRequestRedirectInfo;
import org.chromium.network.mojom.UrlResponseHead;

@NullMarked
public final class WorkerMainScriptLoadParams extends Struct {

    /**
     * 48 = 8-byte header + 4-byte int at 8 + 4-byte handle at 12 + four 8-byte pointer slots at
     * 16, 24, 32 and 40.
     */
    public static final int i = 48;
    public static final DataHeader[] j = new DataHeader[] {
        new DataHeader(i, 0)
    };
    public static final DataHeader k = j[0];

    public int c;

    public DataPipe.ConsumerHandle e;

    public UrlResponseHead d;

    public UrlLoaderClientEndpoints f;

    public UrlRequestRedirectInfo[] g;

    public UrlResponseHead[] h;

    public WorkerMainScriptLoadParams(int version) {
        super(i, version);
        // e starts as InvalidHandle.INSTANCE rather than null, so an instance built directly still
        // holds a handle object. f overwrites it with the handle read at offset 12.
        e = InvalidHandle.INSTANCE;
    }

    public WorkerMainScriptLoadParams() {
        this(0);
    }

    public static WorkerMainScriptLoadParams g(ByteBuffer data) {
        return f(new Decoder(new Message(data, new ArrayList<>())));
    }
    /** Deserializes a new instance of this struct from a message. */
    public static WorkerMainScriptLoadParams h(Message message) {
        return f(new Decoder(message));
    }


    public static WorkerMainScriptLoadParams f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            WorkerMainScriptLoadParams result = new WorkerMainScriptLoadParams(decoder0.readAndValidateDataHeader(j).elementsOrVersion);

            result.c = decoder0.readInt(8);

            // The handle takes the 4 bytes right after the int at 8, filling out that 8-byte slot.
            result.e = decoder0.readConsumerHandle(12, false);

            // The response head is decoded into d.
            result.d = UrlResponseHead.f(decoder0.readPointer(16, false));

            // Offset 24 is the only slot read and written with true. The decoder and encode() must
            // agree on this.
            result.f = UrlLoaderClientEndpoints.decode(decoder0.readPointer(24, true));

            {
                
                Decoder decoder1 = decoder0.readPointer(32, false);
                {
                    // The -1 length, also passed to encodePointerArray, fixes no array length. The
                    // element count read from the array header sizes result.g and bounds the loop.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.g = new UrlRequestRedirectInfo[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        // Element pointers start 8 bytes into the array, after its header, and are
                        // 8 bytes apart. For example, element 2 is read at 8 + 2 * 8 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        
                        result.g[i1] = UrlRequestRedirectInfo.f(decoder2);
                    }
                }
            }

            {
                
                Decoder decoder1 = decoder0.readPointer(40, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.h = new UrlResponseHead[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        
                        // Each entry is decoded into its array slot.
                        result.h[i1] = UrlResponseHead.f(decoder2);
                    }
                }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(k);
        encoder0.encode(c, 8);

        encoder0.encode(e, 12, false);

        encoder0.encode(d, 16, false);

        encoder0.encode(f, 24, true);

        // A null g is written through encodeNullPointer, not as an array of length zero.
        if (g == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            // Writes an array header for g.length elements into slot 32. Each element then goes
            // into encoder1 at 8 + 8 * i0, the same positions the decoder reads.
            Encoder encoder1 = encoder0.encodePointerArray(g.length, 32, -1);
            for (int i0 = 0; i0 < g.length; ++i0) {
                // Elements are written with nullable false, matching the false that the decoder
                // passes for each entry.
                encoder1.encode(g[i0], 8 + 8 * i0, false);
            }
        }

        if (h == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            // Same layout as g, but in slot 40 and with UrlResponseHead elements.
            Encoder encoder1 = encoder0.encodePointerArray(h.length, 40, -1);
            for (int i0 = 0; i0 < h.length; ++i0) {
                encoder1.encode(h[i0], 8 + 8 * i0, false);
            }
        }

    }
}
