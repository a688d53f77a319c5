/*
 * Holds a server template string and a list of address lists, and converts them to and from a
 * 24-byte Mojo struct with the string pointer at 8 and the outer array pointer at 16. Because
 * ipAddresses is an array of arrays, decode and encode each walk two levels: element i of the
 * outer array points to an inner array, and element j of that inner array sits at 8 + 8 * j. None
 * of these pointers is read as nullable.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DnsOverHttpsServerConfig extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_HEADERS = {new DataHeader(24, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_HEADERS[0];

    public String template;

    /**
     * A jagged array: each inner array may have its own length.
     */
    public IpAddress[][] ipAddresses;

    public DnsOverHttpsServerConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public DnsOverHttpsServerConfig() {
        this(0);
    }

    public static DnsOverHttpsServerConfig decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            DnsOverHttpsServerConfig result = new DnsOverHttpsServerConfig(elementsOrVersion);

            // A string that may not be null, at offset 8, matching encode(template, 8, false).
            result.template = decoder.readString(8, false);
            {
                Decoder d = decoder.readPointer(16, false);
                {
                    DataHeader si = d.readDataHeaderForPointerArray(-1);
                    // Only the outer dimension is allocated here; each inner array gets its size
                    // from its own header in the loop below.
                    result.ipAddresses = new IpAddress[si.elementsOrVersion][];
                    for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                        // The pointer to inner array i1 sits at 8 + 8 * i1 in the outer array.
                        Decoder d1 = d.readPointer(8 + 8 * i1, false);
                        {
                            // For example, with ipAddresses = {{a, b}, {c}} the outer count is 2,
                            // the first inner count is 2 (a at 8, b at 16) and the second is 1 (c
                            // at 8).
                            DataHeader si1 = d1.readDataHeaderForPointerArray(-1);
                            result.ipAddresses[i1] = new IpAddress[si1.elementsOrVersion];
                            for (int i2 = 0; i2 < si1.elementsOrVersion; ++i2) {
                                // Each address pointer is read as not nullable, then handed to
                                // IpAddress.f.
                                Decoder d2 = d1.readPointer(8 + 8 * i2, false);
                                result.ipAddresses[i1][i2] =
                                        org.chromium.network.mojom.IpAddress.f(d2);
                            }
                        }
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DnsOverHttpsServerConfig deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static DnsOverHttpsServerConfig deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        // Written as not nullable at offset 8, the same slot and flag that decode uses.
        encoder0.encode(template, 8, false);

        if (ipAddresses == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(ipAddresses.length, 16, -1);
            for (int i0 = 0; i0 < ipAddresses.length; ++i0) {
                if (ipAddresses[i0] == null) {
                    // A null inner array is written as a null pointer in its slot.
                    encoder1.encodeNullPointer(8 + 8 * i0, false);
                } else {
                    // The inner array's header goes into slot 8 + 8 * i0 of the outer array, and
                    // its elements are then written from offset 8 within it.
                    Encoder encoder2 = encoder1.encodePointerArray(ipAddresses[i0].length, 8 + 8 * i0, -1);
                    for (int i1 = 0; i1 < ipAddresses[i0].length; ++i1) {
                        encoder2.encode(ipAddresses[i0][i1], 8 + 8 * i1, false);
                    }
                }
            }
        }
    }
}
