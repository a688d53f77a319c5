/*
 * Carries a request body as raw bytes with its content type string, and converts it to and from
 * Mojo wire bytes. decode validates the header and reads both required pointers, and encode writes
 * them at the same offsets. The buffer and message helpers only wrap their input before calling
 * decode.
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
import org.chromium.mojo_base.mojom.ByteString;

@NullMarked
public final class ObliviousHttpRequestBody extends Struct {

    /**
     * 24 bytes: the 8-byte header plus two 8-byte pointer slots, bytes at 8 and contentType at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {
        new DataHeader(24,0)
    };
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public String contentType;

    public ByteString bytes;

    public ObliviousHttpRequestBody(int version) {
        super(STRUCT_SIZE, version);
    }

    public ObliviousHttpRequestBody() {
        this(0);
    }

    public static ObliviousHttpRequestBody decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            ObliviousHttpRequestBody result = new ObliviousHttpRequestBody(elementsOrVersion);
            // bytes is read first, at offset 8, although it is declared after contentType; reads
            // follow offsets, not declaration order.
            result.bytes = ByteString.decode(decoder0.readPointer(8, false));
            result.contentType = decoder0.readString(16, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.bytes, 8, false);
        encoder0.encode(this.contentType, 16, false);
    }

    public static ObliviousHttpRequestBody decodeFromBuffer(ByteBuffer buffer) {
        // The Message gets an empty handle list, so this struct is read from plain bytes only.
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static ObliviousHttpRequestBody decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

}
