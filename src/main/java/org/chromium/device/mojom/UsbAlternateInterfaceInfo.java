/*
 * Converts a USB alternate-interface record to and from a 40-byte Mojo struct. The struct holds
 * four single-byte fields, a nullable UTF-16 description, a pointer array of endpoint structs and
 * a byte array. decode and encode must agree on every offset and nullability flag, because a field
 * written at one offset is found again only if the other side reads from the same place.
 * deserialize and deserializeMessage only wrap incoming bytes in a Decoder and pass it to decode.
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
public final class UsbAlternateInterfaceInfo extends Struct {

    /**
     * The size includes the 8-byte header. Four one-byte fields sit at 8 to 11, padding runs to
     * 16, and three 8-byte pointers at 16, 24 and 32 end at 40.
     */
    public static final int structSize = 40;
    /**
     * Only version 0 exists, so readAndValidateDataHeader checks an incoming header against this
     * single entry.
     */
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = UsbAlternateInterfaceInfo.VERSION_ARRAY[0];
    public byte alternateSetting;
    public byte interfaceNumber;
    public byte interfaceClass;
    public byte interfaceSubclass;
    public String16 description;
    public org.chromium.device.mojom.UsbEndpointInfo[] endpoints;
    public byte[] extraData;

    public UsbAlternateInterfaceInfo(int version) {
        super(structSize, version);
    }

    public UsbAlternateInterfaceInfo() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise it raises the depth counter for the whole read,
     * nested endpoint decodes included, and lowers it in finally so the counter stays balanced
     * when a read throws.
     */
    public static UsbAlternateInterfaceInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UsbAlternateInterfaceInfo result =
                    new UsbAlternateInterfaceInfo(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.alternateSetting = decoder0.readByte(8);

            result.interfaceNumber = decoder0.readByte(9);

            result.interfaceClass = decoder0.readByte(10);

            result.interfaceSubclass = decoder0.readByte(11);

            {
                // The pointer is read as nullable, so the description may be absent.
                result.description = String16.decode(decoder0.readPointer(16, true));
            }

            {
                // The endpoints array is read through a non-nullable pointer. It is stored out of
                // line, and each of its elements is itself a pointer to an endpoint struct.
                Decoder decoder1 = decoder0.readPointer(24, false);
                {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.endpoints = new org.chromium.device.mojom.UsbEndpointInfo[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element slots follow the array's own 8-byte header at 8 bytes each; for
                        // i1 = 2 the pointer sits at 8 + 16 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.endpoints[i1] =
                                org.chromium.device.mojom.UsbEndpointInfo.decode(decoder2);
                    }
                }
            }

            {
                // The byte array occupies the last pointer slot and is read with the same flags 0
                // and length -1 that encode writes.
                result.extraData = decoder0.readBytes(32, 0, -1);
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static UsbAlternateInterfaceInfo deserialize(ByteBuffer data) {
        return deserializeMessage(
                new Message(data, new ArrayList<>()));
    }

    public static UsbAlternateInterfaceInfo deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes each field at the offset decode reads it from, using the same nullability flags.
     */
    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.alternateSetting, 8);
        encoder1.encode(this.interfaceNumber, 9);
        encoder1.encode(this.interfaceClass, 10);
        encoder1.encode(this.interfaceSubclass, 11);
        encoder1.encode(this.description, 16, true);
        // A null endpoints array takes its own branch and is written as a null pointer at 24,
        // matching the non-nullable read in decode, not as an empty array.
        if (this.endpoints != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.endpoints.length, 24, -1);
            for (int i0 = 0; i0 < this.endpoints.length; ++i0) {
                encoder2.encode(this.endpoints[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(24, false);
        }
        encoder1.encode(this.extraData, 32, 0, -1);
    }
}
