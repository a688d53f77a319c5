package org.chromium.blink.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class DeviceIdFilter extends Union {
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
        super.a = 0;
        this.vendorId = vendorId;
    }

    public VendorAndProduct getVendorAndProduct() {
        return this.vendorAndProduct;
    }

    /**
     * A setter changes the tag but keeps the other member's stored value, so read the getter that
     * matches the tag.
     */
    public void setVendorAndProduct(VendorAndProduct vendorAndProduct) {
        super.a = 1;
        this.vendorAndProduct = vendorAndProduct;
    }

    // Encodes the union at the given offset: size, tag, then the active value.
    public final void a(Encoder encoder, int offset) {
        // This uses the same 16-byte inline layout as other unions. vendorId is written as a short
        // into the value slot, and vendorAndProduct as a pointer there.
        encoder.r(16, offset);
        encoder.r(super.a, offset + 4);
        switch (super.a) {
            case 0:
                encoder.C(this.vendorId, offset + 8);
                return;
            case 1:
                encoder.z(this.vendorAndProduct, offset + 8, false);
                return;
            default:
                return;
        }
    }

    public static final DeviceIdFilter decode(Decoder decoder0, int offset) {
        DataHeader mainDataHeader = decoder0.y(offset);
        // A header size of 0 means a null filter.
        if (mainDataHeader.a == 0) {
            return null;
        }
        DeviceIdFilter result = new DeviceIdFilter();
        switch (mainDataHeader.b) {
            case 0:
                result.vendorId = decoder0.Z(offset + 8);
                result.a = 0;
                return result;
            case 1:
                Decoder decoder1 = decoder0.S(offset + 8, false);
                result.vendorAndProduct = VendorAndProduct.decode(decoder1);
                result.a = 1;
                return result;
            default:
                // An unknown tag returns a filter with no member set.
                return result;
        }
    }

    public static DeviceIdFilter deserializeFromMessage(Message message) {
        return decode(new Decoder(message).a(), 0);
    }
}
