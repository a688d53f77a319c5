/*
 * Options for a connected TCP socket, serialized as a 32-byte mojo struct. sendBufferSize and
 * receiveBufferSize are ints at offsets 8 and 12, and noDelay is bit 0 of the byte at 16.
 * keepAliveOptions is a nullable pointer at 24 to a nested TcpKeepAliveOptions struct, decoded
 * with the same decoder. encode and decode use identical offsets, and no other field layout is
 * carried on the wire.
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
public final class TcpConnectedSocketOptions extends Struct {
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(32, 0)};
    public static final DataHeader VERSION_STRUCT = VERSION_ARRAY[0];
    /**
     * Has no default, so a fresh options object encodes a null pointer here, which the nullable
     * flag allows.
     */
    public TcpKeepAliveOptions keepAliveOptions;
    public int sendBufferSize = 0;
    public int receiveBufferSize = 0;
    /**
     * Defaults to true, unlike the other scalars, so a new options object requests no-delay unless
     * the caller clears it.
     */
    public boolean noDelay = true;

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_STRUCT);
        _encoder.encode(this.sendBufferSize, 8);
        _encoder.encode(this.receiveBufferSize, 12);
        // Writes bit index 0 of the byte at offset 16. The bytes up to 24 are padding, which keeps
        // the pointer 8-byte aligned.
        _encoder.encode(this.noDelay, 16, 0);
        _encoder.encode(this.keepAliveOptions, 24, true);
    }

    public TcpConnectedSocketOptions() {
        this(0);
    }

    public TcpConnectedSocketOptions(int version) {
        super(32, version);
    }

    public static TcpConnectedSocketOptions deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static TcpConnectedSocketOptions deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static TcpConnectedSocketOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader _mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            TcpConnectedSocketOptions result = new TcpConnectedSocketOptions(_mainDataHeader.elementsOrVersion);
            result.sendBufferSize = decoder.readInt(8);
            result.receiveBufferSize = decoder.readInt(12);
            result.noDelay = decoder.readBoolean(16, 0);
            // The nested struct is decoded with the same decoder, so its own decode raises the
            // stack depth one level deeper before this finally block lowers it.
            result.keepAliveOptions = TcpKeepAliveOptions.decode(decoder.readPointer(24, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}
