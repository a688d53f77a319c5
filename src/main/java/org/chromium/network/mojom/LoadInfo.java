package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.mojo_base.mojom.TimeTicks;

/**
 * Progress of a load: start time, host, load state with its parameter, and upload byte counts.
 */
@NullMarked
public final class LoadInfo extends Struct {

    /**
     * Four 8-byte slots at 8 through 32 are followed by two 64-bit counts at 40 and 48, so the
     * size is 48 + 8 = 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public TimeTicks startTime;

    public String host;

    public int loadState;

    public String16 stateParam;

    public long uploadedBytes;

    public long uploadSize;

    public LoadInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public LoadInfo() {
        this(0);
    }

    public static LoadInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LoadInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder; fields are read in the same offset order the encoder writes
     * them.
     */
    public static LoadInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        LoadInfo s;
        decoder.d();
        try {
            DataHeader mainDataHeader = decoder.e(DATA_HEADERS);
            s = new LoadInfo(mainDataHeader.b);
            s.startTime = TimeTicks.decode(decoder.S(8, false));
            s.host = decoder.c0(16, false);
            // loadState is read as a plain int with no range check, unlike the enum fields decoded
            // in the other structs here.
            s.loadState = decoder.I(24);
            s.stateParam = String16.decode(decoder.S(32, false));
            // Both counts are 64-bit longs, so sizes above 2^31 - 1 fit without wrapping.
            s.uploadedBytes = decoder.N(40);
            s.uploadSize = decoder.N(48);
        } finally {
            decoder.b();
        }
        return s;
    }

    @Override
    public final void a(Encoder encoder0) {
        Encoder encoder1 = encoder0.i0(DEFAULT_STRUCT_INFO);
        encoder1.z(this.startTime, 8, false);
        encoder1.t(this.host, 16, false);
        encoder1.r(this.loadState, 24);
        encoder1.z(this.stateParam, 32, false);
        encoder1.s(this.uploadedBytes, 40);
        encoder1.s(this.uploadSize, 48);
    }
}
