/*
 * Encodes two int fields and a string into a 24-byte struct. The ints share the slot at offset 8,
 * with c at 8 and d at 12, and the string pointer sits at 16. During decoding, f passes c to the
 * ScriptType calls and d to the CredentialsMode calls before it reads the string.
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
import org.chromium.network.mojom.CredentialsMode;

@NullMarked
public final class WorkerOptions extends Struct {

    /**
     * 24 = 8-byte header + two 4-byte ints + one 8-byte string pointer.
     */
    public static final int f = 24;
    public static final DataHeader[] g = new DataHeader[] {
        new DataHeader(f, 0)
    };
    public static final DataHeader h = g[0];

    /** A {@link ScriptType} value. */
    public int c;

    /** A {@link CredentialsMode} value. */
    public int d;

    public String e;

    public WorkerOptions(int version) {
        super(f, version);
        // These starting values (c 0, d 1, e a non-null empty string) last only for instances
        // built directly. f overwrites all three from the message.
        c = 0;
        d = 1;
        e = "";
    }

    public WorkerOptions() {
        this(0);
    }

    public static WorkerOptions g(ByteBuffer data) {
        return f(new Decoder(new Message(data, new ArrayList<>())));
    }
    /** Deserializes a new instance of this struct from a message. */
    public static WorkerOptions h(Message message) {
        return f(new Decoder(message));
    }


    public static WorkerOptions f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            WorkerOptions result = new WorkerOptions(decoder0.readAndValidateDataHeader(g).elementsOrVersion);

            result.c = decoder0.readInt(8);
            // c and d are plain ints, so each decoded value goes through the ScriptType or
            // CredentialsMode calls here. encode() writes them with no such calls.
            ScriptType.c(result.c);
            ScriptType.b(result.c);
            result.d = decoder0.readInt(12);
            CredentialsMode.c(result.d);
            CredentialsMode.b(result.d);

            // Read with nullable false, the same flag that encode passes at offset 16.
            result.e = decoder0.readString(16, false);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
        encoder0.encode(c, 8);

        encoder0.encode(d, 12);

        encoder0.encode(e, 16, false);

    }
}
