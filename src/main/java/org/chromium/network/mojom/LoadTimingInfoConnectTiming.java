/*
 * Holds six TimeTicks marks for the DNS, connect and SSL phases, each behind a pointer in a
 * 56-byte struct. decode follows each pointer into TimeTicks.decode in offset order, and encode
 * writes them back at the same offsets. LoadTimingInfo embeds this struct through its pointer at
 * offset 48, so decoding it runs one stack depth below that struct.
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
import org.chromium.mojo_base.mojom.TimeTicks;

@NullMarked
public final class LoadTimingInfoConnectTiming extends Struct {

    /**
     * An 8-byte header plus six 8-byte pointers: 8 + 6 * 8 = 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[]{
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    public TimeTicks dnsStart;

    public TimeTicks dnsEnd;

    public TimeTicks connectStart;

    public TimeTicks connectEnd;

    public TimeTicks sslStart;

    public TimeTicks sslEnd;

    /**
     * The version passed in is kept by Struct; the no-argument constructor uses 0.
     */
    public LoadTimingInfoConnectTiming(int version) {
        super(STRUCT_SIZE, version);
    }

    public LoadTimingInfoConnectTiming() {
        this(0);
    }

    public static LoadTimingInfoConnectTiming deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LoadTimingInfoConnectTiming deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static LoadTimingInfoConnectTiming decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        LoadTimingInfoConnectTiming s;
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            // The version from the incoming header is kept on the struct; DATA_HEADERS lists only
            // version 0 at 56 bytes.
            s = new LoadTimingInfoConnectTiming(mainDataHeader.elementsOrVersion);
            // Each pointer is passed false for nullable, and the fields are read in offset order,
            // from dnsStart at 8 to sslEnd at 48.
            s.dnsStart = TimeTicks.decode(decoder.readPointer(8, false));
            s.dnsEnd = TimeTicks.decode(decoder.readPointer(16, false));
            s.connectStart = TimeTicks.decode(decoder.readPointer(24, false));
            s.connectEnd = TimeTicks.decode(decoder.readPointer(32, false));
            s.sslStart = TimeTicks.decode(decoder.readPointer(40, false));
            s.sslEnd = TimeTicks.decode(decoder.readPointer(48, false));
        } finally {
            // Sits in finally so a throw from any TimeTicks.decode still lowers the depth it
            // raised.
            decoder.decreaseStackDepth();
        }
        return s;
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Writes the six marks at the same offsets decode reads, with the same non-nullable flag.
        encoder1.encode(this.dnsStart, 8, false);
        encoder1.encode(this.dnsEnd, 16, false);
        encoder1.encode(this.connectStart, 24, false);
        encoder1.encode(this.connectEnd, 32, false);
        encoder1.encode(this.sslStart, 40, false);
        encoder1.encode(this.sslEnd, 48, false);
    }
}
