/*
 * Moves a keep-alive setting, made of two int intervals, an on/off flag and a label, between Java
 * fields and a 32-byte Mojo struct. deserialize(Decoder) checks the header and reads each field at
 * a fixed offset, and encode() writes them back in the same order. The ByteBuffer and Message
 * overloads wrap their input and delegate to deserialize(Decoder).
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Two ints share the 8-byte slot at 8 (offsets 8 and 12), the flag is bit 0 of byte 16, and the
 * label pointer is at 24. encode() must use the same offsets.
 */
@NullMarked
public final class ConnectionKeepAliveConfig extends Struct {

    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_ARRAY_DEFAULT_HEADER = VERSION_ARRAY[0];

    public int initialTimeout;

    public int retryInterval;

    public boolean enabled;

    public String label;

    /**
     * These defaults hold only for instances built directly; deserialize replaces every field with
     * the value it reads.
     */
    public ConnectionKeepAliveConfig(int version) {
        super(STRUCT_SIZE, version);
        this.initialTimeout = 0;
        this.retryInterval = 0;
        this.enabled = false;
        this.label = "";
    }

    public ConnectionKeepAliveConfig() {
        this(0);
    }

    public static ConnectionKeepAliveConfig deserialize(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        ConnectionKeepAliveConfig result;
        decoder.increaseStackDepth();
        try {
            DataHeader header = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new ConnectionKeepAliveConfig(header.elementsOrVersion);
            {
                // Both ints are taken as they are, with no enum or range check, so zero or
                // negative values pass through unchanged.
                result.initialTimeout = decoder.readInt(8);
            }
            {
                result.retryInterval = decoder.readInt(12);
            }
            // Only bit 0 of byte 16 is read; the other bits of that byte are not looked at.
            result.enabled = decoder.readBoolean(16, 0);
            {
                result.label = decoder.readString(24, false);
            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * The empty handle list means no handles are available to this decode.
     */
    public static ConnectionKeepAliveConfig deserialize(ByteBuffer data) {
        return deserialize(new org.chromium.mojo.bindings.Message(data,
                new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static ConnectionKeepAliveConfig deserialize(Message message) {
        return deserialize(new Decoder(message));
    }

    /**
     * Writes in the same order deserialize reads. The label is passed with false, matching
     * readString(24, false).
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_HEADER);
        encoder0.encode(this.initialTimeout, 8);
        encoder0.encode(this.retryInterval, 12);
        encoder0.encode(this.enabled, 16, 0);
        encoder0.encode(this.label, 24, false);
    }

}
