/*
 * Converts a custom proxy setup to and from a 32-byte Mojo struct. The struct holds a ProxyRules
 * pointer at 8, two flags in bits 0 and 1 of byte 16, and an HttpRequestHeaders pointer at 24. The
 * nested structs use their own decode and encode, and the offsets here must stay the same in both
 * directions.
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
public final class CustomProxyConfig extends Struct {

    /**
     * 32 is the 8-byte header, plus the pointer at 8, plus the flag byte at 16 padded to 8, plus
     * the pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];

    public ProxyRules proxyRules;
    public boolean reverseBypass;
    public boolean fallbackToDirect;
    public HttpRequestHeaders requestHeaders;

    public CustomProxyConfig(int version) {
        super(STRUCT_SIZE, version);
    }

    public CustomProxyConfig() {
        this(0);
    }

    public static CustomProxyConfig deserialize(ByteBuffer data) {
        return CustomProxyConfig.deserialize(new Message(data, new ArrayList<>()));
    }

    public static CustomProxyConfig deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static CustomProxyConfig decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        CustomProxyConfig result;
        decoder0.increaseStackDepth();
        // The depth is raised before the nested structs are decoded and lowered in finally, even
        // if a read throws.
        try {
            result = new CustomProxyConfig(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            result.proxyRules =
                    ProxyRules.decode(decoder0.readPointer(8, false));

            // The flags are read from byte 16, between the two pointers, in the same bit order
            // that encode uses.
            int bi1 = 16;
            result.reverseBypass = decoder0.readBoolean(bi1, 0);
            result.fallbackToDirect = decoder0.readBoolean(bi1, 1);

            result.requestHeaders =
                    HttpRequestHeaders.decode(decoder0.readPointer(24, false));

        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        // Both nested structs are written as non-nullable pointers, matching the false flag that
        // decode passes to readPointer.
        encoder0.encode( proxyRules, 8, false);

        encoder0.encode(reverseBypass, 16, 0);

        encoder0.encode(fallbackToDirect, 16, 1);

        encoder0.encode( requestHeaders, 24, false);
    }
}
