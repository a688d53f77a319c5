/*
 * Pairs a ProxyConfig with a MutableNetworkTrafficAnnotationTag as one struct and encodes both as
 * pointers. decode reads them back from the same offsets that encode writes, so the two methods
 * must stay in step.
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
public final class ProxyConfigWithAnnotation extends Struct {

    /**
     * 24 bytes: an 8-byte data header, then a pointer at offset 8 for proxyConfig and one at
     * offset 16 for trafficAnnotation.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = DATA_HEADERS[0];

    public ProxyConfig proxyConfig;

    public MutableNetworkTrafficAnnotationTag trafficAnnotation;

    public ProxyConfigWithAnnotation() {
        this(0);
    }

    public ProxyConfigWithAnnotation(int version) {
        super(STRUCT_SIZE, version);
    }

    public static ProxyConfigWithAnnotation deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ProxyConfigWithAnnotation deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static ProxyConfigWithAnnotation decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Rejects a header whose size and version do not match the single known layout of (24,
            // 0).
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(DATA_HEADERS);
            ProxyConfigWithAnnotation result =
                    new ProxyConfigWithAnnotation(mainDataHeader.elementsOrVersion);
            // false marks both pointers as non-nullable, matching the flags used in encode.
            result.proxyConfig = ProxyConfig.decode(decoder0.readPointer(8, false));
            result.trafficAnnotation =
                    MutableNetworkTrafficAnnotationTag.decode(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        // Fields are written at the same offsets decode reads them from, proxyConfig first.
        encoder0.encode(proxyConfig, 8, false);
        encoder0.encode(trafficAnnotation, 16, false);
    }
}
