/*
 * Describes a reader's reported state: its name, event flags, an ATR length and the ATR bytes. The
 * layout is the header, then a string pointer at 8, a flags-struct pointer at 16, a short at 24
 * and a byte-array pointer at 32. encode and decode use these same offsets. The flags are decoded
 * by SmartCardReaderStateFlags.decode through a pointer.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/** Describes a smart card reader's current state. */
@NullMarked
public final class SmartCardReaderStateOut extends Struct {

    /**
     * 8 header + 8 + 8 + 8 (the short padded) + 8 = 40 bytes.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /** The name of the reader. */
    public String readerName;

    /** The current state for the reader. */
    public SmartCardReaderStateFlags eventState;

    /**
     * Kept as a separate field: neither encode nor decode compares it with atr.length.
     */
    public short atrLength;

    public byte[] atr;

    public SmartCardReaderStateOut(int version) {
        super(STRUCT_SIZE, version);
    }

    public SmartCardReaderStateOut() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.readerName, 8, false);
        // The nested flags struct is written out of line, and false makes its pointer required.
        encoder0.encode(this.eventState, 16, false);
        encoder0.encode(this.atrLength, 24);
        encoder0.encode(this.atr, 32, 0, -1);
    }

    public static SmartCardReaderStateOut decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() runs in finally so it pairs with increaseStackDepth() even when a read throws.
        try {
            SmartCardReaderStateOut result =
                    new SmartCardReaderStateOut(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            result.readerName = decoder0.readString(8, false);
            // The pointer is followed and its target is decoded as a separate struct with its own
            // header.
            result.eventState = SmartCardReaderStateFlags.decode(decoder0.readPointer(16, false));
            result.atrLength = decoder0.readShort(24);
            // The 0 and -1 are the same as in encode, so the array is read with the same rules it
            // was written with.
            result.atr = decoder0.readBytes(32, 0, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SmartCardReaderStateOut deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SmartCardReaderStateOut deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
}
