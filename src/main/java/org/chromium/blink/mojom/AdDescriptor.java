/*
 * Pairs a required Url with an optional AdSize for Mojo transport. c must be present, while d may
 * be null. decode and encode must agree on offsets 8 and 16 and on which field may be null.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class AdDescriptor extends Struct {
    /**
     * 24 bytes: an 8-byte header plus two 8-byte pointers.
     */
    public static final int e = 24;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public Url c;
    public AdSize d;

    public AdDescriptor() {
        this(0);
    }

    public AdDescriptor(int version) {
        super(e, version);
    }

    public static AdDescriptor f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader eHeader = decoder.readAndValidateDataHeader(f);
            AdDescriptor result = new AdDescriptor(eHeader.elementsOrVersion);
            result.c = Url.f(decoder.readPointer(8, false));
            // The true flag allows a null pointer at offset 16, unlike the read of c above.
            result.d = AdSize.decode(decoder.readPointer(16, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AdDescriptor g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static AdDescriptor h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);
        // true lets a null d be written as a null pointer.
        encoder0.encode(this.d, 16, true);
    }
}
