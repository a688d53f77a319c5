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
        // A null decoder yields null. The finally block runs decreaseStackDepth() after increaseStackDepth() even if either string
        // read throws.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);

            ReportBodyElement result = new ReportBodyElement(mainDataHeader.elementsOrVersion);
            {

                result.c = decoder.readString(8, false);
                result.d = decoder.readString(16, false);
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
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
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        // Offsets 8 and 16 with false must match the two c0 reads in f().
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
    }
}
