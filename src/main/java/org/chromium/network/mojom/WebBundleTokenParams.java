/*
 * Holds a URL, an unguessable token, an optional WebBundleHandle and an int of flags as one Mojo
 * struct, and converts it to and from its wire form. decode and encode use the same fixed offsets,
 * so the two must change together.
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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.mojom.Url;

@NullMarked
public final class WebBundleTokenParams extends Struct {
    /**
     * 40 bytes: the header, the url pointer at 8, the token pointer at 16, the handle field at 24
     * running up to offset 32, and the int flags at 32 padded to the end.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
    public Url url;
    public UnguessableToken token;
    public WebBundleHandle handle;
    public int flags;

    public WebBundleTokenParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebBundleTokenParams() {
        this(0);
    }

    public static WebBundleTokenParams deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebBundleTokenParams deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; the stack depth is restored in finally even when a read
     * throws.
     */
    public static WebBundleTokenParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            WebBundleTokenParams result = new WebBundleTokenParams(mainDataHeader.elementsOrVersion);

            result.url = Url.decode(decoder0.readPointer(8, false));
            result.token = UnguessableToken.decode(decoder0.readPointer(16, false));
            // The true argument makes this field nullable, so handle may be null after decoding;
            // MANAGER supplies the interface type for the read.
            result.handle =
                    decoder0.readServiceInterface(24, true, WebBundleHandle.MANAGER);
            result.flags = decoder0.readInt(32);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(url, 8, false);
        encoder0.encode(token, 16, false);
        encoder0.encode(handle, 24, true, WebBundleHandle.MANAGER);
        encoder0.encode(flags, 32);
    }
    /**
     * Gives the same result as decode, to which it only delegates.
     */
    public static WebBundleTokenParams f(Decoder a0) { return decode(a0); }
}
