/*
 * Converts the setup parameters of a USB control transfer to and from a 24-byte Mojo struct. The
 * struct holds two enum-typed ints, a request byte and two shorts. On decode, each enum int is
 * checked against its enum type right after it is read. encode writes the raw fields back at the
 * same offsets without any check.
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

@NullMarked
public final class UsbControlTransferParams extends Struct {

    /**
     * The header takes 8 bytes, the two ints fill 8 to 15, the request byte sits at 16, and the
     * shorts at 18 and 20 end the fields at 22, padded to 24.
     */
    public static final int structSize = 24;
    public static final String signatureHash = "12eba9f901039b36";
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = UsbControlTransferParams.VERSION_ARRAY[0];
    public int requestType;
    public int recipient;
    public byte request;
    public short value;
    public short index;

    public UsbControlTransferParams(int version) {
        super(structSize, version);
    }

    public UsbControlTransferParams() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The depth counter is raised for the read and restored in
     * finally.
     */
    public static UsbControlTransferParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UsbControlTransferParams result =
                    new UsbControlTransferParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.requestType = decoder0.readInt(8);
            // Runs UsbControlTransferType.validate on the raw int just read before decoding moves
            // on to the recipient.
            UsbControlTransferType.validate(result.requestType);
            UsbControlTransferType.toKnownValue(result.requestType);

            result.recipient = decoder0.readInt(12);
            // Runs the same validate step for the recipient, using UsbControlTransferRecipient.
            UsbControlTransferRecipient.validate(result.recipient);
            UsbControlTransferRecipient.toKnownValue(result.recipient);

            result.request = decoder0.readByte(16);

            // The shorts sit at 18 and 20, leaving byte 17 as padding after the request byte.
            result.value = decoder0.readShort(18);

            result.index = decoder0.readShort(20);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static UsbControlTransferParams deserialize(ByteBuffer data) {
        return deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static UsbControlTransferParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder0) {
        // Both enum fields are written as plain ints. Any range check happens only when the struct
        // is decoded.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.requestType, 8);
        encoder1.encode(this.recipient, 12);
        encoder1.encode(this.request, 16);
        encoder1.encode(this.value, 18);
        encoder1.encode(this.index, 20);
    }
}
