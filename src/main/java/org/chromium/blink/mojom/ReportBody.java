/*
 * Wraps an array of ReportBodyElement objects as a 16-byte Mojo struct whose only field is a
 * pointer at offset 8. f decodes the array through a nested pointer array, and encode writes it
 * back with matching offsets and the -1 length argument, so the two methods must be changed
 * together. g and h wrap raw bytes or a Message and call f.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class ReportBody extends org.chromium.mojo.bindings.Struct {

    /**
     * The 8-byte header plus one 8-byte pointer slot for c.
     */
    public static final int d = 16;
    public static final org.chromium.mojo.bindings.DataHeader[] e =
            new org.chromium.mojo.bindings.DataHeader[] {
                    new org.chromium.mojo.bindings.DataHeader(d, 0)};
    public static final org.chromium.mojo.bindings.DataHeader f =
            e[0];

    /**
     * When c is null, encode writes a null pointer at 8. Otherwise each element is written with
     * nullable false.
     */
    public ReportBodyElement[] c;

    public ReportBody() {
        this(0);
    }

    public ReportBody(int version) {
        super(d, version);
    }

    /**
     * Deserializes a new instance of {@link ReportBody} from the given {@code decoder}.
     */
    public static ReportBody f(org.chromium.mojo.bindings.Decoder decoder) {
        // A null decoder yields null. The finally block runs decreaseStackDepth() after increaseStackDepth() even when an element
        // fails to decode.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);

            ReportBody result = new ReportBody(mainDataHeader.elementsOrVersion);
            {

                {

                    // The array's own header gives the element count. Element i lives at 8 + 8*i,
                    // so the third element (i = 2) is at offset 24.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder.readPointer(8, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.c = new ReportBodyElement[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        // Each element pointer is decoded by ReportBodyElement.f, which runs its
                        // own stack-depth step.
                        result.c[i1] = ReportBodyElement.f(decoder2);
                    }
                }
            }

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Deserializes a message into an instance of {@link ReportBody}.
     *
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */

    public static ReportBody g(java.nio.ByteBuffer data) {

        // Wraps the bytes in a Message with an empty handle list before decoding.
        return h(new org.chromium.mojo.bindings.Message(
                data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    /**
     * Deserializes a message into an instance of {@link ReportBody}.
     *
     * @throws org.chromium.mojo.bindings.DeserializationException on deserialization failure.
     */

    public static ReportBody h(org.chromium.mojo.bindings.Message message) {

        return f(new org.chromium.mojo.bindings.Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

        if (this.c == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // The -1 matches readDataHeaderForPointerArray(-1) in f, and the slot offset 8 matches
            // readPointer(8, false).
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.c.length, 8, -1);
            for (int i0 = 0; i0 < this.c.length; ++i0) {
                // Element slots start at 8 inside the array, right after its header.
                encoder1.encode(this.c[i0], 8 + 8 * i0, false);
            }
        }
    }
}
