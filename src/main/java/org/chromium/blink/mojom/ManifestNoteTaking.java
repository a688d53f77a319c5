/*
 * Encodes and decodes a Mojo struct with one Url field at offset 8. The encode() method and the
 * static g → h → f decoder chain must keep that offset and its false flag in step.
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
public final class ManifestNoteTaking extends Struct {

    /**
     * 16 bytes: the 8-byte header plus one 8-byte slot at offset 8 for c.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];

    public Url c;

    public ManifestNoteTaking(int version) {
        super(d, version);
    }

    public ManifestNoteTaking() {
        this(0);
    }

    /** Returns {@link ManifestNoteTaking} decoded from {@code data}. */
    public static ManifestNoteTaking g(ByteBuffer data) {
        // Wraps raw bytes in a Message with an empty handle list, then decodes through h() and
        // f().
        return h(new Message(data, new ArrayList<>()));
    }

    /** Returns {@link ManifestNoteTaking} decoded from the {@link Message}. */
    public static ManifestNoteTaking h(Message message) {
        return f(new Decoder(message));
    }

    /** Returns {@code null} if {@code decoder} is null. */
    public static ManifestNoteTaking f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Paired with the decreaseStackDepth call in the finally block, which runs even when
        // reading c throws.
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(e).elementsOrVersion;
            ManifestNoteTaking result = new ManifestNoteTaking(elementsOrVersion);

            // The offset 8 and the false flag must match what encode() writes.
            result.c = Url.f(decoder.readPointer(8, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        // Writes header f first. The field offset 8 then follows the header, as f() expects.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(f);

        encoder0.encode(this.c, 8, false);
    }
}
