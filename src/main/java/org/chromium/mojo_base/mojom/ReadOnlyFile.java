package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.InvalidHandle;
import org.chromium.mojo.system.UntypedHandle;

/**
 * A struct that contains a file handle and a flag.
 */
@NullMarked
public final class ReadOnlyFile extends Struct {

    /**
     * Sixteen bytes: handle at offset 8 and readOnly at offset 12 share one 8-byte slot, so the
     * handle occupies at most 4 bytes.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public UntypedHandle handle;
    public boolean readOnly;

    public ReadOnlyFile(int version) {
        super(STRUCT_SIZE, version);
        // handle starts from InvalidHandle.b rather than Java's default null. Decode replaces it,
        // so this value is seen only on instances built directly.
        this.handle = InvalidHandle.INSTANCE;
    }

    public ReadOnlyFile() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link ReadOnlyFile} data decoded from the given {@link
     * Decoder} and returns it.
     */
    public static ReadOnlyFile decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ReadOnlyFile result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ReadOnlyFile(mainDataHeader.elementsOrVersion);
            result.handle = decoder0.readUntypedHandle(8, false);
            // readOnly reads offset 12 with second argument 0. encode(Encoder) writes the same pair,
            // and moving it would overlap the handle.
            result.readOnly = decoder0.readBoolean(12, 0);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link ReadOnlyFile} from the given data.
     */
    public static ReadOnlyFile deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static ReadOnlyFile deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.handle, 8, false);
        encoder0.encode(this.readOnly, 12, 0);
    }
    public static ReadOnlyFile f(Decoder a0) { return decode(a0); }
}
