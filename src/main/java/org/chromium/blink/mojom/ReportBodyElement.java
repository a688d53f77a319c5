package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Two string slots, c at 8 and d at 16. The last one ends at 16 + 8 = 24, the size e.
 */
@NullMarked
public final class ReportBodyElement extends org.chromium.mojo.bindings.Struct {

    public static final int e = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] f =
            new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(e, 0)};
    public static final org.chromium.mojo.bindings.DataHeader g =
            f[0];

    public String c;

    public String d;

    public ReportBodyElement() {
        this(0);
    }

    public ReportBodyElement(int version) {
        super(e, version);
    }

    /**
     * Deserializes a new instance of {@link ReportBodyElement} from the given {@code decoder}.
     */
    public static ReportBodyElement f(org.chromium.mojo.bindings.Decoder decoder) {
        // A null decoder yields null. The finally block runs b() after d() even if either string
        // read throws.
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.e(f);

            ReportBodyElement result = new ReportBodyElement(mainDataHeader.b);
            {

                result.c = decoder.c0(8, false);
                result.d = decoder.c0(16, false);
            }

            return result;
        } finally {
            decoder.b();
        }
    }

    /**
     * Deserializes a message into an instance of {@link ReportBodyElement}.
     *
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */

    public static ReportBodyElement g(java.nio.ByteBuffer data) {

        return h(new org.chromium.mojo.bindings.Message(
                data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Deserializes a message into an instance of {@link ReportBodyElement}.
     *
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */

    public static ReportBodyElement h(org.chromium.mojo.bindings.Message message) {

        return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void a(org.chromium.mojo.bindings.Encoder encoder) {
        // Offsets 8 and 16 with false must match the two c0 reads in f().
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.i0(g);

        encoder0.t(this.c, 8, false);
        encoder0.t(this.d, 16, false);
    }
}
