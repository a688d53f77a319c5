/*
 * Options for a listening TCP socket, serialized as a 16-byte mojo struct. backlog is an int at
 * offset 8, and ipv6Only is an int at offset 12 holding an OptionalBool value. When decoding, the
 * header is first checked against VERSION_ARRAY, both ints are read, and ipv6Only is then passed
 * to OptionalBool.validate before the struct is returned.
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
public final class TcpServerSocketOptions extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
    public static final DataHeader VERSION_STRUCT = VERSION_ARRAY[0];
    public int backlog;
    /**
     * Stored as an int rather than a boolean because it carries an OptionalBool value, which
     * decode checks.
     */
    public int ipv6Only;

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder _encoder = encoder.getEncoderAtDataOffset(VERSION_STRUCT);
        _encoder.encode(this.backlog, 8);
        _encoder.encode(this.ipv6Only, 12);
    }

    public TcpServerSocketOptions() {
        this(0);
    }

    public TcpServerSocketOptions(int version) {
        super(16, version);
    }

    public static TcpServerSocketOptions deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static TcpServerSocketOptions deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static TcpServerSocketOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader _mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            TcpServerSocketOptions result = new TcpServerSocketOptions(_mainDataHeader.elementsOrVersion);
            result.backlog = decoder.readInt(8);
            // ipv6Only is read as a plain int first, and its OptionalBool check happens only after
            // both fields have been read.
            result.ipv6Only = decoder.readInt(12);
            // ipv6Only carries an OptionalBool value
            OptionalBool.validate(result.ipv6Only);
            OptionalBool.toKnownValue(result.ipv6Only);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }
}
