/*
 * Pairs an ExecutionContextToken with a long byte count and an optional string in a fixed 40-byte
 * struct. encode and decode share one layout: the header in bytes 0 to 7, the token in bytes 8 to
 * 23, totalBytes in bytes 24 to 31, and the slot for text in bytes 32 to 39. fromBuffer and
 * fromMessage both end in decode, which returns null only for a null decoder. Unlike the other
 * fields, text may come back null.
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
public final class PerContextV8MemoryUsage extends Struct {

    /**
     * 40 = 8 for the header + 16 for the inline token + 8 for the long + 8 for the string slot.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public ExecutionContextToken executionContextToken;

    public long totalBytes;

    /**
     * May be null, because both readString and encode pass true for this field.
     */
    public String text;

    public PerContextV8MemoryUsage(int version) {
        super(STRUCT_SIZE, version);
        // totalBytes starts at 0, while the token and text stay null until they are assigned or
        // decoded.
        this.totalBytes = 0L;
    }

    public PerContextV8MemoryUsage() {
        this(0);
    }

    public static PerContextV8MemoryUsage decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            PerContextV8MemoryUsage data0 = new PerContextV8MemoryUsage(si0.elementsOrVersion);


            // The token takes bytes 8 to 23, so totalBytes follows at 24 and the string slot at
            // 32.
            data0.executionContextToken = ExecutionContextToken.decodeAt(decoder0, 8);

            data0.totalBytes =  decoder0.readLong(24)       ;

            // true lets an absent string decode as null, so code reading text must handle null.
            data0.text = decoder0.readString(32, true);


            return data0;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PerContextV8MemoryUsage fromBuffer(ByteBuffer buffer) {
        return PerContextV8MemoryUsage.fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static PerContextV8MemoryUsage fromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(executionContextToken, 8, false);

        encoder1.encode(totalBytes, 24);

        // The same true flag as in decode, so a null text can be encoded. The token, by contrast,
        // is written as not nullable.
        encoder1.encode(text, 32, true);

    }
}
