/*
 * Holds one endpoint's address, interval, packet size, an extra byte array, and four enum-typed
 * values: direction, transfer type, synchronization type and usage type. It converts them to and
 * from a 40-byte wire body. decode validates each enum-typed field as it reads it; encode writes
 * the same offsets.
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
public final class UsbEndpointInfo extends Struct {

    /**
     * Two bytes sit at 8 and 9, five ints run from 12 to 28, and the extra array pointer is at 32:
     * 32 + 8 = 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public byte endpointAddress;
    public byte interval;
    public int direction;
    public int transferType;
    public int maxPacketSize;
    public int synchronizationType;
    public int usageType;
    public byte[] extra;

    public UsbEndpointInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public UsbEndpointInfo() {
        this(0);
    }

    public static UsbEndpointInfo deserialize(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static UsbEndpointInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. The depth raised here is lowered in finally, even when a read or
     * a validation throws.
     */
    public static UsbEndpointInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        UsbEndpointInfo result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new UsbEndpointInfo(mainDataHeader.elementsOrVersion);
            {
                result.endpointAddress = decoder0.readByte(8);
            }
            {
                result.interval = decoder0.readByte(9);
            }
            {
                // The assignment inside the call stores the value in the field first, and then the
                // enum type's validate checks it; the same pattern repeats for the other three
                // enum fields.
                UsbTransferDirection.validate(  result.direction = decoder0.readInt(12));
                UsbTransferDirection.toKnownValue(  result.direction);
            }
            {
                UsbTransferType.validate(  result.transferType = decoder0.readInt(16));
                UsbTransferType.toKnownValue(  result.transferType);
            }
            {
                result.maxPacketSize = decoder0.readInt(20);
            }
            {
                UsbSynchronizationType.validate(  result.synchronizationType = decoder0.readInt(24));
                UsbSynchronizationType.toKnownValue(  result.synchronizationType);
            }
            {
                UsbUsageType.validate(  result.usageType = decoder0.readInt(28));
                UsbUsageType.toKnownValue(  result.usageType);
            }
            {
                // The extra bytes sit behind the pointer at offset 32 and are read with the same
                // two arguments, 0 and -1, that encode passes.
                result.extra = decoder0.readBytes(32, 0, -1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Offsets match decode. Offsets 10 and 11 are never written, because direction starts 4-byte
     * aligned at 12.
     */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(endpointAddress, 8);
        encoder1.encode(interval, 9);
        encoder1.encode(direction, 12);
        encoder1.encode(transferType, 16);
        encoder1.encode(maxPacketSize, 20);
        encoder1.encode(synchronizationType, 24);
        encoder1.encode(usageType, 28);
        encoder1.encode(extra, 32, 0, -1);
    }

}
