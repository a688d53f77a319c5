/*
 * Keep-alive settings for a TCP socket, serialized as a 16-byte mojo struct. The enable flag is
 * bit 0 of the byte at offset 8, and the delay is a 16-bit short at offset 10, with the rest
 * padded to 16. decode reads back exactly what encode writes, and a null decoder yields null.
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
public final class TcpKeepAliveOptions extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
    public static final DataHeader VERSION_STRUCT = VERSION_ARRAY[0];
    public boolean enable = false;
    /**
     * A short, so it holds at most 32767. Any value wider than that cannot be stored in this
     * field.
     */
    public short delay = 0;

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_STRUCT);
        _encoder.encode(this.enable, 8, 0);
        // Offset 10 keeps the short 2-byte aligned after the boolean byte at 8. Bytes 12 to 15 are
        // padding.
        _encoder.encode(this.delay, 10);
    }

    public TcpKeepAliveOptions() {
        this(0);
    }

    public TcpKeepAliveOptions(int version) {
        super(16, version);
    }

    public static TcpKeepAliveOptions deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static TcpKeepAliveOptions deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static TcpKeepAliveOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader _mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            TcpKeepAliveOptions result = new TcpKeepAliveOptions(_mainDataHeader.elementsOrVersion);
            result.enable = decoder.readBoolean(8, 0);
            result.delay = decoder.readShort(10);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}
