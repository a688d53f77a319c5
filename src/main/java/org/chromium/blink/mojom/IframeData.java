/*
 * Serializes three required strings and one boolean into a 40-byte mojo struct and reads them
 * back. f and encode share one layout.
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

@NullMarked
final public class IframeData extends Struct {

    /**
     * 40 = the 8-byte header + string pointers at 8, 16 and 24 + the boolean byte at 32, padded to
     * 40.
     */
    public final static int g = 40;
    public final static DataHeader[] h = new DataHeader[] {
        new DataHeader(g, 0)};
    public final static DataHeader i = h[0];


    public boolean f;

    public String c;

    public String d;

    public String e;

    public IframeData(int version) {
        super(g, version);
    }

    public IframeData() {
        this(0);
    }

    /**
     * g and h only wrap their input into a Decoder and end in f.
     */
    public static IframeData g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static IframeData h(Message message) {
        return f(new Decoder(message));
    }

    /** Reads the struct from the decoder; a null decoder yields null. */
    public static IframeData f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            IframeData result = new IframeData(decoder0.readAndValidateDataHeader(h).elementsOrVersion);

            // Strings are read with false and written with false in encode(); the two sides must use
            // the same flag.
            result.c = decoder0.readString(8, false);

            result.d = decoder0.readString(16, false);

            result.e = decoder0.readString(24, false);

            // The boolean sits after the strings, at offset 32, bit 0.
            result.f = decoder0.readBoolean(32, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /** Writes the fields at their wire offsets. */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(i);
        encoder1.encode(c, 8, false);
        encoder1.encode(d, 16, false);
        encoder1.encode(e, 24, false);
        // Bit 0 at offset 32, as read in f.
        encoder1.encode(f, 32, 0);
    }
}
