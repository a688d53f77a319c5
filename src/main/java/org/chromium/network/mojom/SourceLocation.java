/*
 * Carries a file name with a line and column number across a Mojo message boundary. Decoding runs
 * from buffer to Message to Decoder to decode, and encode writes the fields back at the offsets
 * decode reads them from. The file string is stored out of line and reached through a pointer in
 * the struct body.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.build.annotations.Nullable;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SourceLocation extends Struct {

    /**
     * Layout: 8-byte header, 8-byte pointer to file at offset 8, line at 16, column at 20, ending
     * at 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public @Nullable String file;

    public int line;

    public int column;

    public SourceLocation(int version) {
        super(STRUCT_SIZE, version);
        // Zero is the starting value for a struct built locally; decode overwrites both numbers.
        this.line = 0;
        this.column = 0;
    }

    public SourceLocation() {
        this(0);
    }

    /**
     * Returns an instance of SourceLocation, or {@code null} if {@code decoder} is null.
     */
    public static SourceLocation decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SourceLocation result = new SourceLocation(s.elementsOrVersion);
            // The false flag declares the file string non-nullable in the wire format, the same
            // flag encode passes at offset 8.
            result.file = decoder0.readString(8, false);
            result.line = decoder0.readInt(16);
            result.column = decoder0.readInt(20);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SourceLocation decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SourceLocation decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.file, 8, false);
        encoder1.encode(this.line, 16);
        encoder1.encode(this.column, 20);
    }
    public static SourceLocation f(Decoder a0) { return decode(a0); }
}
