/*
 * Maps an HTTP header name and value to and from a 24-byte Mojo struct: the 8-byte data header,
 * then the name pointer at offset 8 and the value pointer at offset 16. decode reads the two
 * strings at the same offsets where encode writes them, so a change to one side needs the same
 * change on the other.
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
 * An HTTP header name and value.
 */
@NullMarked
public final class HttpHeader extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

    public String name;
    public String value;

    public HttpHeader(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpHeader() {
        this(0);
    }

    public static HttpHeader decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The finally block lowers the depth again even when validation or a string read throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int mainDataStructVersion = mainDataHeader.elementsOrVersion;
            HttpHeader result = new HttpHeader(mainDataStructVersion);
            result.name = decoder0.readString(8, false);
            // Both reads pass false for nullable, matching the false flags that encode passes for
            // the same offsets 8 and 16.
            result.value = decoder0.readString(16, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HttpHeader fromBuffer(ByteBuffer buffer) {
        return fromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static HttpHeader fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(this.name, 8, false);
        encoder1.encode(this.value, 16, false);
    }
}
