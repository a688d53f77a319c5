/*
 * Holds a list of server configs and converts it to and from a 16-byte Mojo struct with one array
 * pointer at offset 8. decode reads that pointer as not nullable and decodes each element with
 * DnsOverHttpsServerConfig.decode, so servers is set whenever decode returns normally. encode
 * writes each element at 8 + 8 * i inside the array, the same slots that decode reads.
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
public final class DnsOverHttpsConfig extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_HEADERS = {new DataHeader(16, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_HEADERS[0];

    /**
     * One entry per element of the wire array, in the same order.
     */
    public DnsOverHttpsServerConfig[] servers;

    public DnsOverHttpsConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public DnsOverHttpsConfig() {
        this(0);
    }

    public static DnsOverHttpsConfig decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(STRUCT_HEADERS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            DnsOverHttpsConfig result = new DnsOverHttpsConfig(elementsOrVersion);

            {
                // The false argument means a null pointer here is not accepted.
                Decoder d = decoder.readPointer(8, false);
                {
                    DataHeader si = d.readDataHeaderForPointerArray(-1);
                    // The length comes from the array header; for example, a count of 2 gives
                    // pointer slots at 8 and 16.
                    result.servers = new DnsOverHttpsServerConfig[si.elementsOrVersion];
                    for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                        // Each element pointer is read as not nullable before its struct is
                        // decoded.
                        Decoder d1 = d.readPointer(8 + 8 * i1, false);
                        result.servers[i1] =
                                org.chromium.network.mojom.DnsOverHttpsServerConfig.decode(d1);
                    }
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DnsOverHttpsConfig deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static DnsOverHttpsConfig deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);

        if (servers == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            // Writes the array header at offset 8; element i0 then goes into slot 8 + 8 * i0,
            // matching the reads in decode.
            Encoder encoder1 = encoder0.encodePointerArray(servers.length, 8, -1);
            for (int i0 = 0; i0 < servers.length; ++i0) {
                encoder1.encode(servers[i0], 8 + 8 * i0, false);
            }
        }
    }
}
