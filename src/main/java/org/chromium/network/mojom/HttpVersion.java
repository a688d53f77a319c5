/*
 * Carries a major and minor version number across a Mojo message as a fixed 16-byte struct.
 * deserialize wraps raw bytes in a Message with an empty handle list and hands it to decode, which
 * reads and checks the data header and then each short at its byte offset. encode writes the same
 * two offsets, so the offsets in both methods must change together.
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
 * HTTP version numbers.
 */
@NullMarked
public final class HttpVersion extends Struct {

    /**
     * Eight bytes of data header, then the two shorts at offsets 8 and 10, which fill four bytes;
     * the last four bytes are padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public short major;
    public short minor;

    public HttpVersion(int version) {
        super(STRUCT_SIZE, version);
    }

    public HttpVersion() {
        this(0);
    }

    public static HttpVersion deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HttpVersion deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static HttpVersion decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        HttpVersion s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            // The version read from the incoming header is kept on the new struct, rather than the
            // 0 that the no-argument constructor would give.
            s = new HttpVersion(mainDataHeader.elementsOrVersion);
            s.major = decoder.readShort(8);
            s.minor = decoder.readShort(10);
        } finally {
            // Sits in finally so the depth count drops back even when a read throws partway
            // through.
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.major, 8);
        encoder1.encode(this.minor, 10);
    }
}
