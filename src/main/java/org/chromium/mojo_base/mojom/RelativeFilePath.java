/*
 * Carries one string path in the mojo wire format. f reads and validates the 16-byte version-0
 * header, then reads the string pointer at offset 8, and encode writes header f and the string at
 * the same offset. g and h are entry points that wrap a ByteBuffer or a Message and pass it to f,
 * so decoding always goes through the same header check.
 */
package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class RelativeFilePath extends Struct {

    /**
     * 16 bytes: the 8-byte header and one 8-byte pointer slot at offset 8 for c.
     */
    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public String c;

    public RelativeFilePath(int version) {
        super(d, version);
    }

    public RelativeFilePath() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() sits in finally so it always follows increaseStackDepth(), even when
     * reading fails.
     */
    public static RelativeFilePath f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        RelativeFilePath result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new RelativeFilePath(mainDataHeaderVersion);
            {
                // false marks the string as not nullable, matching the false passed in encode.
                result.c = decoder0.readString(8, false);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static RelativeFilePath g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static RelativeFilePath h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8, false);
    }
}
