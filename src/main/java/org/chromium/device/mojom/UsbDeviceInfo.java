/*
 * Holds one USB device's descriptor values and names, and converts them to and from the Mojo wire
 * format. decode reads a validated header, then each field at a fixed byte offset, and calls
 * UsbConfigurationInfo.decode for each configuration. encode writes the same fields at the same
 * offsets, so the two methods must be changed together. Scalars are packed into the inline 80-byte
 * body, while the identifier, names, landing page URL and configuration array sit out of line
 * behind 8-byte pointers.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class UsbDeviceInfo extends Struct {

    /**
     * Size of the encoded body including its 8-byte header: the last field, the configurations
     * pointer, starts at offset 72 and takes 8 bytes, so 72 + 8 = 80.
     */
    public static final int STRUCT_SIZE = 80;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(80, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public String identifier;
    public byte deviceClass;
    public byte deviceSubclass;
    public byte deviceProtocol;
    public byte deviceVersionMajor;
    public byte deviceVersionMinor;
    public byte deviceVersionSubminor;
    public short vendorId;
    public int busNumber;
    public int portNumber;
    public short productId;
    public byte maxPacketSize;
    public byte manufacturerIndex;
    public byte productIndex;
    public byte flags;
    public String16 manufacturerName;

    public String16 productName;

    public String16 serialNumber;

    public Url webUsbLandingPage;

    public UsbConfigurationInfo[] configurations;

    public UsbDeviceInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public UsbDeviceInfo() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with an empty handle list; no field here reads a handle.
     */
    public static UsbDeviceInfo deserialize(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static UsbDeviceInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null when given a null decoder; otherwise reads the header, then every field at the
     * offset encode writes it to. A failed read propagates as an exception, and no partial struct
     * is returned.
     */
    public static UsbDeviceInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Nesting depth is raised for this struct and lowered in the finally block, so the count
        // stays balanced even when a read throws.
        decoder0.increaseStackDepth();
        UsbDeviceInfo result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new UsbDeviceInfo(mainDataHeader.elementsOrVersion);
            {
                result.identifier = decoder0.readString(8, false);
            }
            {
                // Six single-byte fields fill offsets 16 to 21, leaving 22 for the 2-byte vendorId
                // so that busNumber starts 4-byte aligned at 24.
                result.deviceClass = decoder0.readByte(16);
            }
            {
                result.deviceSubclass = decoder0.readByte(17);
            }
            {
                result.deviceProtocol = decoder0.readByte(18);
            }
            {
                result.deviceVersionMajor = decoder0.readByte(19);
            }
            {
                result.deviceVersionMinor = decoder0.readByte(20);
            }
            {
                result.deviceVersionSubminor = decoder0.readByte(21);
            }
            {
                result.vendorId = decoder0.readShort(22);
            }
            {
                result.busNumber = decoder0.readInt(24);
            }
            {
                result.portNumber = decoder0.readInt(28);
            }
            {
                result.productId = decoder0.readShort(32);
            }
            {
                result.maxPacketSize = decoder0.readByte(34);
            }
            {
                result.manufacturerIndex = decoder0.readByte(35);
            }
            {
                result.productIndex = decoder0.readByte(36);
            }
            {
                result.flags = decoder0.readByte(37);
            }
            {
                // The four out-of-line fields at 40, 48, 56 and 64 are read as nullable pointers,
                // so each may be absent.
                result.manufacturerName =
                        String16.decode(decoder0.readPointer(40, true));
            }
            {
                result.productName = String16.decode(decoder0.readPointer(48, true));
            }
            {
                result.serialNumber = String16.decode(decoder0.readPointer(56, true));
            }
            {
                result.webUsbLandingPage =
                        Url.decode(decoder0.readPointer(64, true));
            }
            {
                // The configurations array is read through a non-nullable pointer, and its element
                // count comes from the array's own header.
                Decoder decoder1 = decoder0.readPointer(72, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.configurations = new UsbConfigurationInfo[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Each element is an 8-byte pointer after the 8-byte array header, so element
                    // 2 is read at 8 + 8 * 2 = 24.
                    Decoder decoder2 = decoder1.readPointer(8 + (8 * i1), false);
                    result.configurations[i1] = UsbConfigurationInfo.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        // Writes fields at exactly the offsets decode reads from; moving one here without moving
        // it there breaks round-tripping.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(identifier, 8, false);
        encoder1.encode(deviceClass, 16);
        encoder1.encode(deviceSubclass, 17);
        encoder1.encode(deviceProtocol, 18);
        encoder1.encode(deviceVersionMajor, 19);
        encoder1.encode(deviceVersionMinor, 20);
        encoder1.encode(deviceVersionSubminor, 21);
        encoder1.encode(vendorId, 22);
        encoder1.encode(busNumber, 24);
        encoder1.encode(portNumber, 28);
        encoder1.encode(productId, 32);
        encoder1.encode(maxPacketSize, 34);
        encoder1.encode(manufacturerIndex, 35);
        encoder1.encode(productIndex, 36);
        encoder1.encode(flags, 37);
        encoder1.encode(manufacturerName, 40, true);
        encoder1.encode(productName, 48, true);
        encoder1.encode(serialNumber, 56, true);
        encoder1.encode(webUsbLandingPage, 64, true);

        // A null array is written as a null pointer. Otherwise a pointer array sized to
        // configurations.length is laid out with element i at 8 + 8 * i, as decode expects.
        if (configurations == null) {
            encoder1.encodeNullPointer(72, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(configurations.length, 72, -1);
            for (int i0 = 0; i0 < configurations.length; ++i0) {
                encoder2.encode(configurations[i0], 8 + (8 * i0), false);
            }
        }
    }

}
