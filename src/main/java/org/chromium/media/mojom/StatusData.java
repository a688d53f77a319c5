/*
 * Describes a status as a mojo struct that can nest another status as its cause. It converts that
 * status to and from a 72-byte layout holding a name, a code, a message, details, the cause, a
 * value and a timestamp.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.ListValue;
import org.chromium.mojo_base.mojom.Value;

@NullMarked
public final class StatusData extends Struct {
    /**
     * 72 is 8 header bytes plus 64 field bytes: the inline value at 48 takes 16 bytes, so
     * timestamp at 64 ends the struct at 72.
     */
    public static final int STRUCT_SIZE = 72;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public StatusData cause;
    public ListValue details;
    public String statusMessage;
    public String statusName;
    public long timestamp;
    public Value value;
    public short statusCode = 0;

    public StatusData(int version) {
        super(72, version);
    }

    public StatusData() {
        this(0);
    }

    public static StatusData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static StatusData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static StatusData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            StatusData statusData = new StatusData(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            statusData.statusName = decoder.readString(8, false);
            // statusCode is a short at 16, and the bytes up to 24 are padding before
            // statusMessage.
            statusData.statusCode = decoder.readShort(16);
            statusData.statusMessage = decoder.readString(24, false);
            statusData.details = ListValue.decode(decoder.readPointer(32, false));
            // cause is decoded by this same method, so a chain of causes recurses once per link,
            // and a null pointer ends the chain.
            statusData.cause = decode(decoder.readPointer(40, true));
            // value is read inline at offset 48, not through a pointer.
            statusData.value = Value.decode(decoder, 48);
            statusData.timestamp = decoder.readLong(64);
            return statusData;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.statusName, 8, false);
        encoder0.encode(this.statusCode, 16);
        encoder0.encode(this.statusMessage, 24, false);
        encoder0.encode(this.details, 32, false);
        encoder0.encode(this.cause, 40, true);
        // value is written inline as non-nullable, matching the inline read in decode.
        encoder0.encode(this.value, 48, false);
        encoder0.encode(this.timestamp, 64);
    }
}
