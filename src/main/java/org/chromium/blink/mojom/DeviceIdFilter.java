/*
 * Holds a device ID filter as a two-case union: either a bare vendor ID or a VendorAndProduct
 * struct, with the tag naming the active case. Each setter changes the tag together with the
 * value. encode() and decode() move the active case through a 16-byte inline slot made of size,
 * tag and value.
 */
package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class DeviceIdFilter extends Union {
    /**
     * Only the field matching the tag is encoded, and the other field keeps whatever it last held.
     */
    public VendorAndProduct vendorAndProduct;
    public short vendorId;

    public static final class Tag {
        public static final int VENDOR = 0;
        public static final int VENDOR_AND_PRODUCT = 1;
    }

    public short getVendorId() {
        return this.vendorId;
    }

    public void setVendorId(short vendorId) {
        super.mTag = 0;
        this.vendorId = vendorId;
    }

    public VendorAndProduct getVendorAndProduct() {
        return this.vendorAndProduct;
    }

    public void setVendorAndProduct(VendorAndProduct vendorAndProduct) {
        super.mTag = 1;
        this.vendorAndProduct = vendorAndProduct;
    }

    // Encodes the union at the given offset: size, tag, then the active value.
    public final void encode(Encoder encoder, int offset) {
        encoder.encode(16, offset);
        encoder.encode(super.mTag, offset + 4);
        switch (super.mTag) {
            case 0:
                // The short vendor ID is stored inline in the value slot. A union at offset 24
                // therefore has its size at 24, its tag at 28 and the ID at 32.
                encoder.encode(this.vendorId, offset + 8);
                return;
            case 1:
                // The struct case is written as a non-nullable pointer in the same 8-byte value
                // slot.
                encoder.encode(this.vendorAndProduct, offset + 8, false);
                return;
            default:
                return;
        }
    }

    public static final DeviceIdFilter decode(Decoder decoder0, int offset) {
        DataHeader mainDataHeader = decoder0.readDataHeaderForUnion(offset);
        // A size of 0 marks a null union, so null is returned instead of an instance.
        if (mainDataHeader.size == 0) {
            return null;
        }
        DeviceIdFilter result = new DeviceIdFilter();
        switch (mainDataHeader.elementsOrVersion) {
            case 0:
                result.vendorId = decoder0.readShort(offset + 8);
                result.mTag = 0;
                return result;
            case 1:
                Decoder decoder1 = decoder0.readPointer(offset + 8, false);
                result.vendorAndProduct = VendorAndProduct.decode(decoder1);
                result.mTag = 1;
                return result;
            // An unknown tag returns an instance with neither case read.
            default:
                return result;
        }
    }

    public static DeviceIdFilter deserializeFromMessage(Message message) {
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }
}
