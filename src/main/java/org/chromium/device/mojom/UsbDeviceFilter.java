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

/**
 * Match criteria for USB devices. Each optional number is paired with a has* bit instead of being
 * nullable. Layout: five flags in byte 8, classCode at 9, vendorId at 10, productId at 12,
 * subclassCode at 14, protocolCode at 15, and serialNumber's pointer at 16, for 16 + 8 = 24 bytes.
 */
@NullMarked
public final class UsbDeviceFilter extends Struct {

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
     * Returns null for a null decoder; the finally block makes the closing call even when a nested
     * decode throws.
     */
    public static UsbDeviceFilter decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.d();
        try {
            UsbDeviceFilter result =
                    new UsbDeviceFilter(decoder0.e(VERSION_ARRAY).b);

            // The five flags share byte 8 as bits 0 to 4 in declaration order; encode must use the
            // same bit numbers.
            result.hasVendorId = decoder0.k(8, 0);

            result.hasProductId = decoder0.k(8, 1);

            result.hasClassCode = decoder0.k(8, 2);

            result.hasSubclassCode = decoder0.k(8, 3);

            result.hasProtocolCode = decoder0.k(8, 4);

            result.classCode = decoder0.n(9);

            // vendorId and productId are 2-byte values at the even offsets 10 and 12.
            result.vendorId = decoder0.Z(10);

            result.productId = decoder0.Z(12);

            result.subclassCode = decoder0.n(14);

            result.protocolCode = decoder0.n(15);

            {
                // serialNumber is read with the flag true, the same flag encode passes for this
                // slot.
                result.serialNumber = String16.decode(decoder0.S(16, true));
            }

            return result;
        } finally {
            decoder0.b();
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
    public final void a(Encoder encoder0) {
        // Offsets and bits mirror decode; moving a field on one side only breaks the round trip.
        Encoder encoder1 = encoder0.i0(DEFAULT_STRUCT_INFO);
        encoder1.D(this.hasVendorId, 8, 0);
        encoder1.D(this.hasProductId, 8, 1);
        encoder1.D(this.hasClassCode, 8, 2);
        encoder1.D(this.hasSubclassCode, 8, 3);
        encoder1.D(this.hasProtocolCode, 8, 4);
        encoder1.o(this.classCode, 9);
        encoder1.C(this.vendorId, 10);
        encoder1.C(this.productId, 12);
        encoder1.o(this.subclassCode, 14);
        encoder1.o(this.protocolCode, 15);
        encoder1.z(this.serialNumber, 16, true);
    }
}
