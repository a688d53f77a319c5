/*
 * Serializes a set of iframe attributes into a 48-byte mojo struct and reads them back. The
 * attributes are a nullable content security policy, four booleans and three nullable strings. f
 * and encode keep the same offsets, bits and nullable flags, so a field moved in one must move in
 * the other.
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
import org.chromium.network.mojom.ContentSecurityPolicy;

@NullMarked
final public class IframeAttributes extends Struct {

    /**
     * 48 = the 8-byte header + the policy pointer at 8 + one byte of flags at 16, padded to 24 +
     * string pointers at 24, 32 and 40.
     */
    public final static int k = 48;
    public final static DataHeader[] l = new DataHeader[] {
        new DataHeader(k, 0)};
    public final static DataHeader m = l[0];


    public boolean d;

    public boolean e;

    public boolean f;

    public boolean g;

    public String h;

    public String i;

    public String j;

    public ContentSecurityPolicy c;

    public IframeAttributes(int version) {
        super(k, version);
    }

    public IframeAttributes() {
        this(0);
    }

    /**
     * g and h only wrap their input into a Decoder and end in f.
     */
    public static IframeAttributes g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static IframeAttributes h(Message message) {
        return f(new Decoder(message));
    }

    /** Reads the struct from the decoder; a null decoder yields null. */
    public static IframeAttributes f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            IframeAttributes result = new IframeAttributes(decoder0.readAndValidateDataHeader(l).elementsOrVersion);

            result.c = ContentSecurityPolicy.deserialize(decoder0.readPointer(8, true));

            // The four booleans share the byte at offset 16 as bits 0 to 3: d is bit 0, e bit 1, f
            // bit 2 and g bit 3.
            result.d = decoder0.readBoolean(16, 0);

            result.e = decoder0.readBoolean(16, 1);

            result.f = decoder0.readBoolean(16, 2);

            result.g = decoder0.readBoolean(16, 3);

            // The three strings are read as nullable (true), so an absent attribute decodes as
            // null.
            result.h = decoder0.readString(24, true);

            result.i = decoder0.readString(32, true);

            result.j = decoder0.readString(40, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /** Writes the fields at their wire offsets. */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(m);
        // Each write mirrors one read in f, with the same offset, bit and nullable flag.
        encoder1.encode(c, 8, true);
        encoder1.encode(d, 16, 0);
        encoder1.encode(e, 16, 1);
        encoder1.encode(f, 16, 2);
        encoder1.encode(g, 16, 3);
        encoder1.encode(h, 24, true);
        encoder1.encode(i, 32, true);
        encoder1.encode(j, 40, true);
    }
}
