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

/**
 * Status record that can chain a cause of the same type. It is 72 bytes, laid out as decode reads
 * it.
 */
@NullMarked
public final class StatusData extends Struct {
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
        decoder.d();
        try {
            StatusData statusData = new StatusData(decoder.e(VERSIONS).b);
            statusData.statusName = decoder.c0(8, false);
            // The short takes 2 bytes at 16, and bytes 18 to 24 stay unused before statusMessage.
            statusData.statusCode = decoder.Z(16);
            statusData.statusMessage = decoder.c0(24, false);
            statusData.details = ListValue.decode(decoder.S(32, false));
            // Nullable, so a chain of causes ends at null, and each level is decoded recursively.
            statusData.cause = decode(decoder.S(40, true));
            // The value slot spans 48 to 64 (16 bytes), so timestamp runs from 64 to 72.
            // Value.decode takes the outer decoder and an offset rather than a pointer.
            statusData.value = Value.decode(decoder, 48);
            statusData.timestamp = decoder.N(64);
            return statusData;
        } finally {
            decoder.b();
        }
    }

    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(HEADER);
        encoder0.t(this.statusName, 8, false);
        encoder0.C(this.statusCode, 16);
        encoder0.t(this.statusMessage, 24, false);
        encoder0.z(this.details, 32, false);
        encoder0.z(this.cause, 40, true);
        encoder0.A(this.value, 48, false);
        encoder0.s(this.timestamp, 64);
    }
}
