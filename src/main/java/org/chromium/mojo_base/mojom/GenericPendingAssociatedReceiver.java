package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.AssociatedInterfaceRequestNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * An interface name paired with a pending associated receiver.
 */
@NullMarked
public final class GenericPendingAssociatedReceiver extends Struct {

    /**
     * Twenty-four bytes: name sits at offset 8 and the associated request slot at 16, which ends
     * the struct at 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String name;
    public AssociatedInterfaceRequestNotSupported associatedRequest;

    public GenericPendingAssociatedReceiver(int version) {
        super(STRUCT_SIZE, version);
    }

    public GenericPendingAssociatedReceiver() {
        this(0);
    }

    /**
     * Deserializes a new instance of {@link GenericPendingAssociatedReceiver} data decoded from the
     * given {@link Decoder} and returns it.
     */
    public static GenericPendingAssociatedReceiver decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        GenericPendingAssociatedReceiver result;
        // If the name or the skipped slot fails to read, the finally call still runs and no result
        // is returned.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new GenericPendingAssociatedReceiver(mainDataHeader.elementsOrVersion);
            result.name = decoder0.readString(8, false);
            // Associated requests are not supported: the field is read past and left null.
            decoder0.readAssociatedInterfaceRequestNotSupported(16, false);
            result.associatedRequest = null;
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserialize a new instance of {@link GenericPendingAssociatedReceiver} from the given data.
     */
    public static GenericPendingAssociatedReceiver deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to {@link #deserialize(java.nio.ByteBuffer)} but takes a {@link Message} as input.
     */
    public static GenericPendingAssociatedReceiver deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.name, 8, false);
        // Offset 16 is the slot that decode reads past. On an instance filled by decode this field
        // is null, and the false flag must match the one decode uses.
        encoder0.encode(this.associatedRequest, 16, false);
    }
}
