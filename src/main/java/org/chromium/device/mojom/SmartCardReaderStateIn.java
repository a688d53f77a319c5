package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Describes a smart card reader and its status for querying status changes. */
@NullMarked
public final class SmartCardReaderStateIn extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /** The name of the reader for which the status is being queried. */
    public String readerName;

    /** The current state that the application is aware of. */
    public SmartCardReaderStateFlags currentState;

    /**
     * Encoded at offset 24, after the reader name at 8 and currentState at 16.
     */
    public short currentCount;

    public SmartCardReaderStateIn(int version) {
        super(STRUCT_SIZE, version);
    }

    public SmartCardReaderStateIn() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Offsets 8, 16 and 24 must match decode; the last field starts at 24, inside STRUCT_SIZE
        // 32.
        encoder0.encode(this.readerName, 8, false);
        encoder0.encode(this.currentState, 16, false);
        encoder0.encode(this.currentCount, 24);
    }

    public static SmartCardReaderStateIn decode(Decoder decoder0) {
        // A null decoder yields null rather than an exception.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() runs in finally so it pairs with increaseStackDepth() even when a read throws.
        try {
            SmartCardReaderStateIn result =
                    new SmartCardReaderStateIn(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            result.readerName = decoder0.readString(8, false);
            // Uses the flags struct's own decode, so that struct's offset and position rules apply
            // to this field.
            result.currentState = SmartCardReaderStateFlags.decode(decoder0.readPointer(16, false));
            result.currentCount = decoder0.readShort(24);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SmartCardReaderStateIn deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SmartCardReaderStateIn deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
}
