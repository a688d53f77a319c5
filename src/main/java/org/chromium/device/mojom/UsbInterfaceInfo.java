/*
 * Holds two single-byte values, interfaceNumber and alternateSetting, and an array of
 * UsbAlternateInterfaceInfo, converting them to and from a 24-byte wire body. decode reads the two
 * bytes, then the alternates pointer array, handing each element to
 * UsbAlternateInterfaceInfo.decode; encode writes the same layout.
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
public final class UsbInterfaceInfo extends Struct {

    /**
     * Bytes sit at 8 and 9, then the array pointer moves up to the 8-byte-aligned offset 16: 16 +
     * 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public byte interfaceNumber;
    public byte alternateSetting;

    public UsbAlternateInterfaceInfo[] alternates;

    public UsbInterfaceInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public UsbInterfaceInfo() {
        this(0);
    }

    public static UsbInterfaceInfo deserialize(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static UsbInterfaceInfo decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder returns null. Depth tracking is undone in finally, so an element decode that
     * throws leaves it balanced.
     */
    public static UsbInterfaceInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        UsbInterfaceInfo result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new UsbInterfaceInfo(mainDataHeader.elementsOrVersion);
            {
                result.interfaceNumber = decoder0.readByte(8);
            }
            {
                result.alternateSetting = decoder0.readByte(9);
            }
            {
                // The alternates pointer is non-nullable, and the array length comes from the
                // array's own header, so an empty array gives a zero-length result.
                Decoder decoder1 = decoder0.readPointer(16, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.alternates = new UsbAlternateInterfaceInfo[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element i sits at 8 + 8 * i, after the 8-byte array header; element 1 is at
                    // 16.
                    Decoder decoder2 = decoder1.readPointer(8 + (8 * i1), false);
                    result.alternates[i1] = UsbAlternateInterfaceInfo.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(interfaceNumber, 8);
        encoder1.encode(alternateSetting, 9);

        // Null alternates become a null pointer at 16; otherwise each element is written at the
        // offset decode reads.
        if (alternates == null) {
            encoder1.encodeNullPointer(16, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(alternates.length, 16, -1);
            for (int i0 = 0; i0 < alternates.length; ++i0) {
                encoder2.encode(alternates[i0], 8 + (8 * i0), false);
            }
        }
    }

}
