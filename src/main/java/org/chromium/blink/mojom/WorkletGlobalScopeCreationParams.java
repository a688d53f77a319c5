/*
 * Packs eight values into a 72-byte struct: a URL, an origin, an int array, a token, three
 * interface endpoints and a flag. f reads each slot at a fixed offset and passes every array
 * element through the OriginTrialFeature calls. encode writes the same offsets with the same
 * interface managers. The flag is stored last, at bit 0 of offset 64, even though it is declared
 * among the other fields.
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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

@NullMarked
public final class WorkletGlobalScopeCreationParams extends Struct {

    /**
     * 72 = 8-byte header + eight 8-byte slots at offsets 8 through 64; the last slot holds the
     * flag's byte plus padding.
     */
    public static final int k = 72;
    public static final DataHeader[] l = new DataHeader[] {new DataHeader(k, 0)};
    public static final DataHeader m = l[0];

    public Url c;

    public Origin d;

    /** {@link OriginTrialFeature} values. */
    public int[] e;

    public UnguessableToken f;

    public boolean j;

    public WorkletDevToolsHost g;

    public CodeCacheHost h;

    public BrowserInterfaceBroker i;

    /**
     * No field gets a starting value here, so before decoding the references are null and j is
     * false.
     */
    public WorkletGlobalScopeCreationParams(int version) {
        super(k, version);
    }

    public WorkletGlobalScopeCreationParams() {
        this(0);
    }

    public static WorkletGlobalScopeCreationParams g(ByteBuffer data) {
        return f(new Decoder(new Message(data, new ArrayList<>())));
    }
    /** Deserializes a new instance of this struct from a message. */
    public static WorkletGlobalScopeCreationParams h(Message message) {
        return f(new Decoder(message));
    }


    public static WorkletGlobalScopeCreationParams f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            WorkletGlobalScopeCreationParams result = new WorkletGlobalScopeCreationParams(decoder0.readAndValidateDataHeader(l).elementsOrVersion);

            result.c = Url.f(decoder0.readPointer(8, false));

            result.d = Origin.f(decoder0.readPointer(16, false));

            // readInts takes the same 0 and -1 that encode passes at offset 24. The returned
            // array's length then bounds the check loop, which does nothing for an empty array.
            result.e = decoder0.readInts(24, 0, -1);
            for (int i0 = 0; i0 < result.e.length; ++i0) {
                OriginTrialFeature.c(result.e[i0]);
                OriginTrialFeature.b(result.e[i0]);
            }

            result.f = UnguessableToken.f(decoder0.readPointer(32, false));

            // Sa, o6 and d6 must match the managers encode() uses at offsets 40, 48 and 56.
            result.g = (WorkletDevToolsHost) decoder0.readServiceInterface(40, false, WorkletDevToolsHost.MANAGER);

            result.h = (CodeCacheHost) decoder0.readServiceInterface(48, false, CodeCacheHost.MANAGER);

            result.i = (BrowserInterfaceBroker) decoder0.readServiceInterface(56, false, BrowserInterfaceBroker.MANAGER);

            // The flag is bit 0 of the byte at 64, and encode uses the same offset and bit. Adding
            // another boolean would take the next bit of that byte on both sides.
            result.j = decoder0.readBoolean(64, 0);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(m);
        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, false);

        encoder0.encode(e, 24, 0, -1);

        encoder0.encode(f, 32, false);

        encoder0.encode(g, 40, false, WorkletDevToolsHost.MANAGER);

        encoder0.encode(h, 48, false, CodeCacheHost.MANAGER);

        encoder0.encode(i, 56, false, BrowserInterfaceBroker.MANAGER);

        encoder0.encode(j, 64,  0);

    }
}
