/*
 * Converts a raw header name and value to and from a 24-byte Mojo struct; it is the element type
 * of both header arrays in HttpRawRequestResponseInfo. The name sits at offset 8 and the value at
 * offset 16, each an 8-byte pointer after the 8-byte data header.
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

/**
 * A raw HTTP header name and value.
 */
@NullMarked
public final class HttpRawHeaderPair extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public String name;
    public String value;

    public HttpRawHeaderPair(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpRawHeaderPair() {
        this(0);
    }

    public static HttpRawHeaderPair decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // VERSIONS holds only version 0 with size 24; the version read from the validated
            // header is stored through the constructor.
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataStructVersion = mainDataHeader.elementsOrVersion;
            HttpRawHeaderPair result = new HttpRawHeaderPair(mainDataStructVersion);
            result.name = decoder0.readString(8, false);
            result.value = decoder0.readString(16, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * fromBuffer attaches an empty handle list, which is enough here because the struct holds only
     * strings and no handles.
     */
    public static HttpRawHeaderPair fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static HttpRawHeaderPair fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(this.name, 8, false);
        encoder1.encode(this.value, 16, false);
    }
}
