/*
 * Holds a packet's length, actual length and transfer status, and converts them to and from a
 * 24-byte wire body; decode validates status against UsbTransferStatus as it reads it.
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
public final class UsbIsochronousPacket extends Struct {

    /**
     * Three ints at 8, 12 and 16 end at 20, and the body is 24 bytes because it is padded to a
     * multiple of 8.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public int length;
    public int actualLength;
    public int status;

    public UsbIsochronousPacket(int version) {
        super(STRUCT_SIZE, version);
    }

    public UsbIsochronousPacket() {
        this(0);
    }

    public static UsbIsochronousPacket deserialize(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static UsbIsochronousPacket decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. length and actualLength are read as plain ints, while status is
     * stored and then passed to validate.
     */
    public static UsbIsochronousPacket decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        UsbIsochronousPacket result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new UsbIsochronousPacket(mainDataHeader.elementsOrVersion);
            {
                result.length = decoder0.readInt(8);
            }
            {
                result.actualLength = decoder0.readInt(12);
            }
            {
                UsbTransferStatus.validate(  result.status = decoder0.readInt(16));
                UsbTransferStatus.toKnownValue(  result.status);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Writes the three ints at the offsets decode reads; padding bytes 20 to 23 are not written
     * here.
     */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(length, 8);
        encoder1.encode(actualLength, 12);
        encoder1.encode(status, 16);
    }

}
