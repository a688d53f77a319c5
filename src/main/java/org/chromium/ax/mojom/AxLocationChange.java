/*
 * Pairs an int with an AxRelativeBounds in a 24-byte struct: the int at offset 8, then 4 bytes of
 * padding, then the pointer to the bounds at 16. f and encode() use these same offsets, and g and
 * h wrap raw input before calling f.
 */
package org.chromium.ax.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AxLocationChange extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {
        new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public int c;
    public AxRelativeBounds d;

    public AxLocationChange(int version) {
        super(e, version);
    }

    public AxLocationChange() {
        this(0);
    }

    public static AxLocationChange f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            AxLocationChange result = new AxLocationChange(mainDataHeader.elementsOrVersion);

            result.c = decoder0.readInt(8);

            // The bounds pointer is non-nullable, and AxRelativeBounds.f decodes the struct it
            // points to.
            result.d = AxRelativeBounds.f(decoder0.readPointer(16, false));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Uses an empty handle list, since this struct holds no handles.
     */
    public static AxLocationChange g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AxLocationChange h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8);

        // Writes d as a non-nullable pointer at 16, matching the read in f.
        encoder0.encode(this.d, 16, false);
    }
}
