/*
 * Combines a SharedStorageModifierMethod union with an optional LockName in a 32-byte mojo struct.
 * The union sits inline in the 16 bytes from 8 to 24, so f hands decoder0 and offset 8 to
 * SharedStorageModifierMethod.e instead of following a pointer. LockName follows at 24 behind a
 * nullable pointer, and g and h both end in f.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SharedStorageModifierMethodWithOptions extends Struct {

    /**
     * The size is the 8-byte header, the 16-byte inline union and an 8-byte pointer, 8 + 16 + 8 =
     * 32.
     */
    public static final int e = 32;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader g = f[0];

    public SharedStorageModifierMethod c;

    public LockName d;

    public SharedStorageModifierMethodWithOptions(int version) {
        super(e, version);
    }

    public SharedStorageModifierMethodWithOptions() {
        this(0);
    }

    /**
     * A null decoder gives null. Otherwise f reads the header, the inline union at 8 and the
     * LockName pointer at 24.
     */
    public static SharedStorageModifierMethodWithOptions f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SharedStorageModifierMethodWithOptions result = new SharedStorageModifierMethodWithOptions(mainDataHeader.elementsOrVersion);

            // The union is read in place from decoder0 at offset 8 rather than through S. This
            // matches the A call, not z, in encode(Encoder).
            result.c = SharedStorageModifierMethod.e(decoder0, 8);
            {
                // d alone passes true, both here and in encode(Encoder), and the two flags must match.
                Decoder decoder1 = decoder0.readPointer(24, true);
                result.d = LockName.f(decoder1);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedStorageModifierMethodWithOptions g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageModifierMethodWithOptions h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        // The union is passed with offset 8 and nullable false, and its 16-byte size, tag and
        // pointer layout fills bytes 8 to 24 of this struct.
        encoder0.encode(this.c, 8, false);
        // d may be null here, and the encoder then writes a null pointer at 24, which the nullable
        // read in f accepts.
        encoder0.encode(this.d, 24, true);
    }
}
