package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * An ordered list of values, each one accessed by index.
 */
@NullMarked
public final class ListValue extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Value[] values;

    public ListValue(int version) {
        super(STRUCT_SIZE, version);
    }

    public ListValue() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link ListValue} data decoded from the given {@link
     * Decoder} and returns it.
     */
    public static ListValue decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ListValue result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ListValue(mainDataHeader.elementsOrVersion);

            {
                // The array is read through a separate decoder taken at offset 8. Its own header,
                // not the struct header, supplies the element count header.elementsOrVersion.
                Decoder decoder1 = decoder0.readPointer(8, false);
                DataHeader header = decoder1.readDataHeaderForUnionArray(-1);
                result.values = new Value[header.elementsOrVersion];
                for (int i = 0; i < header.elementsOrVersion; ++i) {
                    // Each element takes 16 bytes after an 8-byte lead, so element 0 is at 8 and
                    // element 2 is at 40. encode(Encoder) uses the same stride.
                    result.values[i] = Value.decode(decoder1, i * 16 + 8);
                }
            }

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link ListValue} from the given data.
     */
    public static ListValue deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static ListValue deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null array takes this separate branch. A non-null empty array still goes through the
        // array branch with length 0.
        if (this.values == null) {
            encoder0.encodeNullPointer(8, false);
        }
        else
        {
            Encoder encoder1 = encoder0.encodeUnionArray(this.values.length, 8, -1);
            for (int i0 = 0; i0 < this.values.length; ++i0) {
                encoder1.encode(this.values[i0], i0 * 16 + 8, false);
            }
        }
    }
    public static ListValue f(Decoder a0) { return decode(a0); }
}
