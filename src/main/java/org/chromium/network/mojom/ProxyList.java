/*
 * A Mojo struct that holds an array of ProxyChain; decode and encode mirror each other. Its 16
 * bytes are an 8-byte header plus a non-nullable pointer at offset 8, which leads to a pointer
 * array whose elements each point to one ProxyChain.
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
public final class ProxyList extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] HEADERS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader STRUCT_HEADER = HEADERS[0];
    public ProxyChain[] proxyChains;

    public ProxyList() {
        this(0);
    }

    public ProxyList(int elementsOrVersion) {
        super(16, elementsOrVersion);
    }

    /**
     * A null decoder gives null. Otherwise it reads the array header, sizes proxyChains from its
     * element count, and decodes each element through its own pointer.
     */
    public static ProxyList decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        ProxyList result;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(HEADERS);
            result = new ProxyList(mainDataHeader.elementsOrVersion);
            Decoder decoder1 = decoder0.readPointer(8, false);
            // -1: the array length is not fixed.
            DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
            result.proxyChains = new ProxyChain[header.elementsOrVersion];
            for (int i0 = 0; i0 < header.elementsOrVersion; i0++) {
                // Element i sits at 8 + 8*i, past the array's 8-byte header; for example, i = 2
                // reads offset 24. Each element pointer is read as non-nullable.
                Decoder decoder2 = decoder1.readPointer((i0 * 8) + 8, false);
                result.proxyChains[i0] = ProxyChain.decode(decoder2);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static ProxyList decodeFromBuffer(ByteBuffer buf) {
        Decoder decoder0 = new Decoder(new Message(buf, new ArrayList()));
        return decode(decoder0);
    }

    public static ProxyList deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
        ProxyChain[] proxyChainArr = this.proxyChains;
        // A null array writes only a null pointer at offset 8 and returns without allocating an
        // array.
        if (proxyChainArr == null) {
            encoder0.encodeNullPointer(8, false);
            return;
        }
        // Allocates a pointer array with one 8-byte slot per chain, with -1 for no fixed length.
        // The loop then encodes chain i at 8 + 8*i, the offsets that decode reads.
        Encoder encoder1 = encoder0.encodePointerArray(proxyChainArr.length, 8, -1);
        int i0 = 0;
        while (true) {
            ProxyChain[] proxyChainArr2 = this.proxyChains;
            if (i0 < proxyChainArr2.length) {
                encoder1.encode(proxyChainArr2[i0], (i0 * 8) + 8, false);
                i0++;
            } else {
                return;
            }
        }
    }
}
