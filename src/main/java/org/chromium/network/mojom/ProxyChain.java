/*
 * Holds an ordered list of proxy servers and a chain index, and converts both to and from the mojo
 * wire form. Unlike the other lists in these files, the servers pointer at offset 8 is nullable.
 * decode maps a null pointer to a null array, and encode writes a null pointer for a null array,
 * so null and empty stay distinct. The index is a plain int at 16.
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
public final class ProxyChain extends Struct {

    /**
     * An 8-byte header, an 8-byte list pointer and the int at 16, padded to 8, give 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader CURRENT_VERSION_HEADER = VERSION_ARRAY[0];

    /**
     * Sequence of proxy servers in the chain; may be null.
     */
    public ProxyServer[] proxyServers;

    public int chainIndex;

    public ProxyChain(int version) {
        super(STRUCT_SIZE, version);
    }

    public ProxyChain() {
        this(0);
    }

    public static ProxyChain deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes this message into a new {@link ProxyChain}.
     */
    public static ProxyChain deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. The list is read before the index, in offset order.
     */
    public static ProxyChain decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        ProxyChain result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ProxyChain(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, true);

                // A null pointer leaves proxyServers null rather than empty, so callers must
                // handle both cases.
                if (decoder1 == null) {
                    result.proxyServers = null;
                } else  {
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.proxyServers = new ProxyServer[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {

                        {
                            // Individual servers are read as non-nullable, even though the list
                            // itself may be null. Server i is at 8 + i*8.
                            Decoder decoder2 = decoder1.readPointer(8 + ((i1) * 8), false);

                            result.proxyServers[i1] = ProxyServer.decode(decoder2);
                        }
                    }
                }
            }
            result.chainIndex = decoder0.readInt(16);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(CURRENT_VERSION_HEADER);
        if (this.proxyServers == null) {
            // Passing true marks the slot as nullable, matching decode's readPointer(8, true), so
            // a null list comes back as null.
            encoder1.encodeNullPointer(8, true);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(this.proxyServers.length, 8, -1);
            for (int i0 = 0; i0 < this.proxyServers.length; ++i0) {
                encoder2.encode(this.proxyServers[i0], 8 + ((i0) * 8), false);
            }
        }

        // chainIndex is written as a raw 4-byte int at 16, with no range check in this class.
        encoder1.encode(this.chainIndex, 16);
    }
}
