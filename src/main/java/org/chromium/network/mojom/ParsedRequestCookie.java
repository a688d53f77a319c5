/*
 * Carries one cookie as a name and value string and converts it to and from the mojo wire form.
 * deserialize wraps a ByteBuffer in a Message with an empty handle list and builds a Decoder, and
 * decode then reads the header and both string pointers. encode writes the same two slots, at
 * offsets 8 and 16, after the 8-byte header.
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
public final class ParsedRequestCookie extends Struct {

    /**
     * An 8-byte header plus two 8-byte string pointers, at offsets 8 and 16, gives 8 + 16 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    public String name;

    public String value;

    public ParsedRequestCookie(int version) {
        super(STRUCT_SIZE, version);
    }

    public ParsedRequestCookie() {
        this(0);
    }

    public static ParsedRequestCookie deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link ParsedRequestCookie}.
     */
    public static ParsedRequestCookie deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only when handed a null decoder. Otherwise the version comes from the validated
     * header, and both strings are read as non-nullable.
     */
    public static ParsedRequestCookie decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        ParsedRequestCookie result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ParsedRequestCookie(mainDataHeader.elementsOrVersion);

            result.name = decoder0.readString(8, false);

            result.value = decoder0.readString(16, false);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Writes name and value as non-nullable strings at the offsets decode reads, so the two
     * methods must change together.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        encoder1.encode(this.name, 8, false);

        encoder1.encode(this.value, 16, false);
    }
}
