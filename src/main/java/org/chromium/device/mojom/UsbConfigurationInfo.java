/*
 * Converts a USB configuration record to and from a 40-byte Mojo struct. The struct holds a
 * configuration value, two flags packed into one byte, a power byte, a nullable UTF-16
 * description, a pointer array of interface structs and a byte array. decode and encode mirror
 * each other offset by offset, so a change to one side must be made to the other. deserialize and
 * deserializeMessage wrap raw bytes in a Decoder and pass it to decode.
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
public final class UsbConfigurationInfo extends Struct {

    /**
     * The header takes 8 bytes and the scalars fill 8 to 10. After padding to 16, three 8-byte
     * pointers at 16, 24 and 32 end at 40.
     */
    public static final int structSize = 40;
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = UsbConfigurationInfo.VERSION_ARRAY[0];
    public byte configurationValue;
    public boolean selfPowered;
    public boolean remoteWakeup;
    public byte maxPower;
    public String16 description;
    public org.chromium.device.mojom.UsbInterfaceInfo[] interfaces;
    public byte[] extraData;

    public UsbConfigurationInfo(int version) {
        super(structSize, version);
    }

    public UsbConfigurationInfo() {
        this(0);
    }

    /**
     * Returns null for a null decoder. The stack depth stays raised while nested interface structs
     * decode and is restored in finally even if a read fails.
     */
    public static UsbConfigurationInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UsbConfigurationInfo result =
                    new UsbConfigurationInfo(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.configurationValue = decoder0.readByte(8);

            // selfPowered and remoteWakeup share byte 9 as bits 0 and 1, so maxPower moves on to
            // byte 10.
            result.selfPowered = decoder0.readBoolean(9, 0);

            result.remoteWakeup = decoder0.readBoolean(9, 1);

            result.maxPower = decoder0.readByte(10);

            {
                // The pointer is read as nullable, so the description may be absent.
                result.description = String16.decode(decoder0.readPointer(16, true));
            }

            {
                Decoder decoder1 = decoder0.readPointer(24, false);
                {
                    // The element count comes from the array header, and the loop reads one
                    // pointer per element.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.interfaces = new org.chromium.device.mojom.UsbInterfaceInfo[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // The slot for element i1 is at 8 + 8 * i1 after the array header; the
                        // first interface pointer is at 8, the fourth at 32.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.interfaces[i1] =
                                org.chromium.device.mojom.UsbInterfaceInfo.decode(decoder2);
                    }
                }
            }

            {
                // The extra bytes are read from the final pointer slot with the same arguments
                // encode uses.
                result.extraData = decoder0.readBytes(32, 0, -1);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static UsbConfigurationInfo deserialize(ByteBuffer data) {
        return deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static UsbConfigurationInfo deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder0) {
        // Bit positions 0 and 1 in byte 9 must match the readBoolean calls in decode.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.configurationValue, 8);
        encoder1.encode(this.selfPowered, 9, 0);
        encoder1.encode(this.remoteWakeup, 9, 1);
        encoder1.encode(this.maxPower, 10);
        encoder1.encode(this.description, 16, true);
        // When interfaces is null, a null pointer is written in its slot instead of an array.
        if (this.interfaces != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.interfaces.length, 24, -1);
            for (int i0 = 0; i0 < this.interfaces.length; ++i0) {
                encoder2.encode(this.interfaces[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(24, false);
        }
        encoder1.encode(this.extraData, 32, 0, -1);
    }
}
