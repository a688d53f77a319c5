/*
 * Holds an Origin and a SchemefulSite and maps them to and from a 24-byte mojo struct: an 8-byte
 * header, then one pointer slot for each field at 8 and 16. g and h both lead into f, which reads
 * the slots in the same order that encode writes them.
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
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final class SharedDictionaryIsolationKey extends Struct {

    /**
     * The size is the 8-byte header plus two 8-byte pointer slots, 8 + 2 * 8 = 24.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader g = f[0];

    public Origin c;

    public SchemefulSite d;

    public SharedDictionaryIsolationKey(int version) {
        super(e, version);
    }

    public SharedDictionaryIsolationKey() {
        this(0);
    }

    /**
     * Null decoder gives null. Both fields pass false to S here and to z in encode(Encoder), and those
     * flags must stay the same on both sides.
     */
    public static SharedDictionaryIsolationKey f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The raised depth is undone in finally even if a nested decode throws, which keeps later
        // decodes on the same decoder in step.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SharedDictionaryIsolationKey result = new SharedDictionaryIsolationKey(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = Origin.f(decoder1);
            }
            {
                Decoder decoder1 = decoder0.readPointer(16, false);
                result.d = SchemefulSite.f(decoder1);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedDictionaryIsolationKey g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedDictionaryIsolationKey h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // getEncoderAtDataOffset writes the version-0, 24-byte header and returns an encoder for
        // this struct, so the offsets below count from the struct's start.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
    }
}
