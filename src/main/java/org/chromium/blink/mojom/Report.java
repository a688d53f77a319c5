package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

/**
 * Report block of 32 bytes: 8 header bytes, then c at 8, d at 16 and e at 24, each 8 bytes wide
 * (24 + 8 = 32).
 */
@NullMarked
public final class Report extends org.chromium.mojo.bindings.Struct {

    public static final int f = 32;
    public static final org.chromium.mojo.bindings.DataHeader[] g =
            new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(f, 0)};
    public static final org.chromium.mojo.bindings.DataHeader h =
            g[0];

    public String c;

    public org.chromium.url.mojom.Url d;

    public ReportBody e;

    public Report() {
        this(0);
    }

    public Report(int version) {
        super(f, version);
    }

    /**
     * Deserializes a new instance of {@link Report} from the given {@code decoder}.
     */
    public static Report f(org.chromium.mojo.bindings.Decoder decoder) {
        // A null decoder yields null. The finally block runs decreaseStackDepth() after increaseStackDepth() on every exit,
        // including a failed read.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(g);

            Report result = new Report(mainDataHeader.elementsOrVersion);
            {

                result.c = decoder.readString(8, false);
                {

                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(16, false);
                    result.d = org.chromium.url.mojom.Url.f(decoder1);
                }

                {

                    // Only e is read with true; c and d use false. encode() passes the same flags at
                    // the same offsets.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(24, true);
                    result.e = ReportBody.f(decoder1);
                }
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a message into an instance of {@link Report}.
     *
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */

    public static Report g(java.nio.ByteBuffer data) {

        return h(new org.chromium.mojo.bindings.Message(
                data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Deserializes a message into an instance of {@link Report}.
     *
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */

    public static Report h(org.chromium.mojo.bindings.Message message) {

        return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24, true);
    }
}
