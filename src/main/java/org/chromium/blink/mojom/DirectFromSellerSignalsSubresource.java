/*
 * Holds a URL and an UnguessableToken and converts them to and from a 24-byte Mojo struct: an
 * 8-byte header, the url pointer at offset 8 and the token pointer at offset 16, with both fields
 * required.
 */
package org.chromium.blink.mojom;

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
public final class DirectFromSellerSignalsSubresource extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public Url url;
    public UnguessableToken token;

    public DirectFromSellerSignalsSubresource(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns an instance of this struct with the default version.
     */
    public DirectFromSellerSignalsSubresource() {
        this(0);
    }

    /**
     * Returns null only for a null decoder. url is read before token, in offset order. decreaseStackDepth() in the
     * finally block keeps it paired with increaseStackDepth() even if a read throws.
     */
    public static DirectFromSellerSignalsSubresource decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        DirectFromSellerSignalsSubresource result;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new DirectFromSellerSignalsSubresource(mainDataHeader.elementsOrVersion);
            {
                // url is read as non-nullable, so a null pointer at offset 8 fails decoding.
                result.url = Url.f(decoder.readPointer(8, false));
            }
            {
                // token is non-nullable too, so a struct whose token pointer is null fails
                // decoding even when url is present.
                result.token = UnguessableToken.f(decoder.readPointer(16, false));
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static DirectFromSellerSignalsSubresource fromBuffer(ByteBuffer bytes) {
        return fromMessage(new Message(bytes, new ArrayList<>()));
    }

    public static DirectFromSellerSignalsSubresource fromMessage(Message msg) {
        return decode(new Decoder(msg));
    }

    @Override
    public final void encode(Encoder encoder) { 
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Offsets 8 and 16 and the non-nullable flags must match decode, or encoded structs will
        // no longer decode.
        encoder0.encode(url, 8, false);
        encoder0.encode(token, 16, false);
    }
}
