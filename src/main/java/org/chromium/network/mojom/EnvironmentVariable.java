/*
 * Serializes a name and value pair of strings in a 24-byte struct. Each string is stored out of
 * line and reached by a pointer: name at offset 8, value at offset 16. decode reads the pointers
 * at the same offsets that encode writes them to.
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
public final class EnvironmentVariable extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public String name;
    public String value;

    public EnvironmentVariable() {
        this(0);
    }

    public EnvironmentVariable(int version) {
        super(STRUCT_SIZE, version);
    }

    public static EnvironmentVariable deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static EnvironmentVariable deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static EnvironmentVariable decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            EnvironmentVariable result = new EnvironmentVariable(mainVersion);

            // false marks both strings as non-nullable, so a null pointer in either slot is not
            // accepted.
            result.name = decoder0.readString(8, false);
            result.value = decoder0.readString(16, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder mainEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Must use the same offsets 8 and 16 as decode, or name and value would swap or misread.
        mainEncoder.encode(name, 8, false);
        mainEncoder.encode(value, 16, false);
    }
}
