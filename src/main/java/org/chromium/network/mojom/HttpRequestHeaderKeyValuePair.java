/*
 * Encodes a request header whose name is a string and whose value is a ByteString struct, inside a
 * 24-byte Mojo struct. The name pointer sits at offset 8 and the value pointer at 16. Decoding the
 * value is left to ByteString.decode, called on the decoder that readPointer returns for offset
 * 16. Encoding it is left to the encoder's struct encoding at the same offset.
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

/**
 * A request header name with its value as a byte string.
 */
@NullMarked
public final class HttpRequestHeaderKeyValuePair extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public String name;
    public ByteString value;

    public HttpRequestHeaderKeyValuePair(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpRequestHeaderKeyValuePair() {
        this(0);
    }

    public static HttpRequestHeaderKeyValuePair decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataStructVersion = mainDataHeader.elementsOrVersion;
            HttpRequestHeaderKeyValuePair result = new HttpRequestHeaderKeyValuePair(mainDataStructVersion);
            result.name = decoder0.readString(8, false);
            // readPointer follows the non-nullable pointer at offset 16 and returns a decoder for
            // the nested struct, which ByteString.decode then reads.
            result.value = ByteString.decode(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HttpRequestHeaderKeyValuePair fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static HttpRequestHeaderKeyValuePair fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(this.name, 8, false);
        // The value is written as a non-nullable nested struct pointer, mirroring the read at
        // offset 16.
        encoder1.encode(this.value, 16, false);
    }
}
