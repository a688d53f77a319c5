/*
 * Pairs an ExecutionContextToken with a long byte count in a fixed 32-byte struct. encode and
 * decode use the same offsets: the header in bytes 0 to 7, the token in bytes 8 to 23, and
 * totalBytes in bytes 24 to 31. fromBuffer wraps a buffer in a Message, and fromMessage wraps that
 * in a Decoder, so both paths end in decode. decode returns null only when given a null decoder.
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

@NullMarked
public final class PerContextCanvasMemoryUsage extends Struct {

    /**
     * 32 = 8 for the header + 16 for the inline token + 8 for the long.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public ExecutionContextToken executionContextToken;

    public long totalBytes;

    public PerContextCanvasMemoryUsage(int version) {
        super(STRUCT_SIZE, version);
        // totalBytes starts at 0. The token has no default and stays null until it is assigned or
        // decoded.
        this.totalBytes = 0L;
    }

    public PerContextCanvasMemoryUsage() {
        this(0);
    }

    public static PerContextCanvasMemoryUsage decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before the nested token is read and lowered in finally, so an exception
        // while decoding still restores it.
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            PerContextCanvasMemoryUsage data0 = new PerContextCanvasMemoryUsage(si0.elementsOrVersion);


            // The token is decoded in place at offset 8 and fills bytes 8 to 23, which is why the
            // long starts at 24.
            data0.executionContextToken = ExecutionContextToken.decodeAt(decoder0, 8);

            data0.totalBytes =  decoder0.readLong(24)       ;


            return data0;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PerContextCanvasMemoryUsage fromBuffer(ByteBuffer buffer) {
        return PerContextCanvasMemoryUsage.fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PerContextCanvasMemoryUsage fromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // false marks the token as not nullable. Offsets 8 and 24 must match those read in decode.
        encoder1.encode(executionContextToken, 8, false);

        encoder1.encode(totalBytes, 24);

    }
}
