/*
 * Converts a USB device filter to and from a 24-byte Mojo struct. Five presence flags are packed
 * as bits of byte 8. Each flag sits next to its value field: class code, vendor and product ids,
 * subclass and protocol codes. A nullable UTF-16 serial number pointer follows. decode reads every
 * flag and value on its own, so nothing in this class ties a value to its flag. encode writes them
 * back at the same bit positions and offsets.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class UsbDeviceFilter extends Struct {

    /**
     * The header takes 8 bytes. Flags, codes and ids fill bytes 8 to 15 exactly, and the
     * serial-number pointer at 16 ends the struct at 24.
     */
    public static final int structSize = 24;
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = UsbDeviceFilter.VERSION_ARRAY[0];
    public boolean hasVendorId;
    public boolean hasProductId;
    public boolean hasClassCode;
    public boolean hasSubclassCode;
    public boolean hasProtocolCode;
    public byte classCode;
    public short vendorId;
    public short productId;
    public byte subclassCode;
    public byte protocolCode;
    public String16 serialNumber;

    public UsbDeviceFilter(int version) {
        super(structSize, version);
    }

    public UsbDeviceFilter() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The depth counter is raised around the read and restored in
     * finally.
     */
    public static UsbDeviceFilter decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UsbDeviceFilter result =
                    new UsbDeviceFilter(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The five flags take bits 0 to 4 of byte 8. A sixth flag would go in bit 5, leaving
            // the other offsets unchanged.
            result.hasVendorId = decoder0.readBoolean(8, 0);

            result.hasProductId = decoder0.readBoolean(8, 1);

            result.hasClassCode = decoder0.readBoolean(8, 2);

            result.hasSubclassCode = decoder0.readBoolean(8, 3);

            result.hasProtocolCode = decoder0.readBoolean(8, 4);

            // classCode fills byte 9 so that the two shorts start on an even offset, at 10 and 12.
            result.classCode = decoder0.readByte(9);

            result.vendorId = decoder0.readShort(10);

            result.productId = decoder0.readShort(12);

            result.subclassCode = decoder0.readByte(14);

            result.protocolCode = decoder0.readByte(15);

            {
                // The pointer is read as nullable, so an absent serial number decodes to null.
                result.serialNumber = String16.decode(decoder0.readPointer(16, true));
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static UsbDeviceFilter deserialize(ByteBuffer data) {
        return deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static UsbDeviceFilter deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder0) {
        // The bit numbers and offsets must match decode exactly. For example, hasProtocolCode is
        // bit 4 of byte 8 on both sides.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.hasVendorId, 8, 0);
        encoder1.encode(this.hasProductId, 8, 1);
        encoder1.encode(this.hasClassCode, 8, 2);
        encoder1.encode(this.hasSubclassCode, 8, 3);
        encoder1.encode(this.hasProtocolCode, 8, 4);
        encoder1.encode(this.classCode, 9);
        encoder1.encode(this.vendorId, 10);
        encoder1.encode(this.productId, 12);
        encoder1.encode(this.subclassCode, 14);
        encoder1.encode(this.protocolCode, 15);
        encoder1.encode(this.serialNumber, 16, true);
    }
}
