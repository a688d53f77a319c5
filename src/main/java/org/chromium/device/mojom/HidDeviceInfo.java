package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

// This struct represents the essential information describing a HID device.
@NullMarked
public final class HidDeviceInfo extends Struct {

    /**
     * The newest layout ends with auxData3 at offset 120 plus 8 bytes, giving 128, including the
     * 8-byte header.
     */
    public static final int STRUCT_SIZE = 128;
    /**
     * Known layouts, oldest first. Version 0 is 104 bytes and ends before auxData1 at 104.
     * Versions 1 and 3 are both 128 bytes, because extraFlag takes a spare bit in the byte at 64.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(104, 0),
        new DataHeader(128, 1),
        new DataHeader(128, 3)};
    /**
     * Encoding always writes this version 3 header, so extraFlag and the aux fields are always
     * sent.
     */
    public static final DataHeader CURRENT_HEADER = VERSIONS[2];

    // An ID that uniquely identifies the device.
    public String deviceId;
    public String physicalDeviceId;
    // The ID of the device vendor.
    public short vendorId;
    // The ID of the device product.
    public short productId;
    // The underlying connection type over which the device is accessed.
    public int busType;
    // The product name
    public String productName;
    // The serial number
    public String serialNumber;
    // The report descriptor
    public byte[] reportDescriptor;
    // The collections that describe the device.
    public HidCollectionInfo[] collections;
    public boolean flag;
    // Only decoded from version 3 on.
    public boolean extraFlag;
    // The maximum size of an input report, in bytes.
    public long maxInputSize;
    // The maximum size of an output report, in bytes.
    public long maxOutputSize;
    // The maximum size of a feature report, in bytes.
    public long maxFeatureSize;
    public String displayName;
    // Optional data, only decoded from version 1 on.
    public byte[] auxData1;
    public byte[] auxData2;
    public byte[] auxData3;

    public HidDeviceInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Defaults to version 3 to match CURRENT_HEADER.
     */
    public HidDeviceInfo() {
        this(3);
    }

    public static HidDeviceInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes from a |message| that may
     * include handles.
     *
     * <p>Use this method to deserialize a Message that may include handles
     * (e.g. a request message expecting a response message).
     */
    public static HidDeviceInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static HidDeviceInfo decode(Decoder decoder0) {
        // A null decoder yields a null struct instead of an exception.
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before any read and lowered in finally. This keeps the count balanced
        // through the nested collection decodes, even when a read throws.
        decoder0.increaseStackDepth();
        try {
            // The version read here decides which of the later fields are read.
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            HidDeviceInfo result = new HidDeviceInfo(elementsOrVersion);

            result.deviceId = decoder0.readString(8, false);

            result.physicalDeviceId = decoder0.readString(16, false);

            result.vendorId = decoder0.readShort(24);

            result.productId = decoder0.readShort(26);

            int busType = decoder0.readInt(28);
            HidBusType.validate(busType);
            result.busType = busType;
            result.busType = HidBusType.toKnownValue(result.busType);

            result.productName = decoder0.readString(32, false);

            result.serialNumber = decoder0.readString(40, false);

            result.reportDescriptor = decoder0.readBytes(48, 0, -1);

            Decoder decoder1 = decoder0.readPointer(56, false);
            DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
            result.collections = new HidCollectionInfo[arrayHeader.elementsOrVersion];
            for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                // Element pointers start after the array's 8-byte header and take 8 bytes each, so
                // element 2 is at 8 + 16 = 24.
                Decoder decoder2 = decoder1.readPointer((i1 * 8) + 8, false);
                result.collections[i1] = HidCollectionInfo.decode(decoder2);
            }

            // flag and extraFlag share the byte at 64, as bits 0 and 1.
            result.flag = decoder0.readBoolean(64, 0);

            // Data of versions 0 and 1 leaves extraFlag at the Java default of false.
            if (elementsOrVersion >= 3) {
            result.extraFlag = decoder0.readBoolean(64, 1);
            }

            result.maxInputSize = decoder0.readLong(72);

            result.maxOutputSize = decoder0.readLong(80);

            result.maxFeatureSize = decoder0.readLong(88);

            result.displayName = decoder0.readString(96, false);

            // Version 0 data ends at 104, so the three aux fields stay null for it.
            if (elementsOrVersion >= 1) {
            result.auxData1 = decoder0.readBytes(104, 1, -1);
            }

            if (elementsOrVersion >= 1) {
            result.auxData2 = decoder0.readBytes(112, 1, -1);
            }

            if (elementsOrVersion >= 1) {
            result.auxData3 = decoder0.readBytes(120, 1, -1);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        // The version 3 header is written whatever version this object was built with.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        encoder0.encode(this.deviceId, 8, false);

        encoder0.encode(this.physicalDeviceId, 16, false);

        encoder0.encode(this.vendorId, 24);

        encoder0.encode(this.productId, 26);

        encoder0.encode(this.busType, 28);

        encoder0.encode(this.productName, 32, false);

        encoder0.encode(this.serialNumber, 40, false);

        encoder0.encode(this.reportDescriptor, 48, 0, -1);

        // Null collections go out as a null pointer at 56 rather than as an array.
        if (this.collections != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.collections.length, 56, -1);
            for (int i0 = 0; i0 < this.collections.length; ++i0) {
                // Uses the same 8 + 8 * i offsets that decode reads from.
                encoder1.encode(this.collections[i0], 8 + (8 * i0), false);
            }
        }
        else {
            encoder0.encodeNullPointer(56, false);
        }

        encoder0.encode(this.flag, 64, 0);

        // Bit 1 is written for every version; decode reads it back only from version 3.
        encoder0.encode(this.extraFlag, 64, 1);

        encoder0.encode(this.maxInputSize, 72);

        encoder0.encode(this.maxOutputSize, 80);

        encoder0.encode(this.maxFeatureSize, 88);

        encoder0.encode(this.displayName, 96, false);

        encoder0.encode(this.auxData1, 104, 1, -1);

        encoder0.encode(this.auxData2, 112, 1, -1);

        encoder0.encode(this.auxData3, 120, 1, -1);

    }

}
