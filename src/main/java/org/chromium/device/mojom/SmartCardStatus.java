/*
 * Describes a connected card's status: the reader name, two enum ints for the connection state and
 * the protocol, and the ATR bytes. The layout is the header, a string pointer at 8, two 4-byte
 * ints at 16 and 20, and a byte-array pointer at 24, for 32 bytes. decode validates both enums,
 * while encode writes them as given.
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

/** Describes a smart card reader's status. */
@NullMarked
public final class SmartCardStatus extends Struct {

    /**
     * 8 header + 8 name pointer + 4 state + 4 protocol + 8 ATR pointer = 32 bytes.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /** The name of the reader that has the smart card. */
    public String readerName;

    /** The connection state, one of the SmartCardConnectionState values. */
    public int state;

    /** The protocol, one of the SmartCardProtocol values. */
    public int protocol;

    public byte[] atr;

    public SmartCardStatus(int version) {
        super(STRUCT_SIZE, version);
    }

    public SmartCardStatus() {
        this(0);
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.readerName, 8, false);
        // state and protocol share one 8-byte block at 16 and 20, and encode does not validate
        // either value.
        encoder0.encode(this.state, 16);
        encoder0.encode(this.protocol, 20);
        encoder0.encode(this.atr, 24, 0, -1);
    }

    public static SmartCardStatus decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() runs in finally so it pairs with increaseStackDepth() even when a read or a validation throws.
        try {
            // The header is checked against VERSION_ARRAY before any field is read.
            SmartCardStatus result = new SmartCardStatus(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            result.readerName = decoder0.readString(8, false);
            result.state = decoder0.readInt(16);
            // Each enum is checked right after it is read, so an unknown state stops decoding
            // before protocol and atr are read.
            SmartCardConnectionState.validate(result.state);
            SmartCardConnectionState.toKnownValue(result.state);
            result.protocol = decoder0.readInt(20);
            SmartCardProtocol.validate(result.protocol);
            SmartCardProtocol.toKnownValue(result.protocol);
            // Uses the same 0 and -1 array arguments that encode writes with.
            result.atr = decoder0.readBytes(24, 0, -1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SmartCardStatus deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SmartCardStatus deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
}
